/*
 * Process-wide holder for cached floating-banner state and a gender code derived from the cached
 * current user.
 */
package app.common.config

import app.cache.UserCache
import net.mirinor.common.bean.result.FloatBannerRt

//单例模式
object GlobalState {
    var cachedBanner : FloatBannerRt?= null
    var bannerShown:Boolean = false
    var bannerDismissed:Boolean = false

    @JvmField var genderCode = 0

    init{
        // Inverts the user's gender: 0 gives 1, and any other value gives 0. This runs once, when
        // the object is first accessed.
        var sex = if(UserCache.instance.currentUser.gender == 0){
            1
        }else{
            0
        }
        genderCode = sex
    }
}
