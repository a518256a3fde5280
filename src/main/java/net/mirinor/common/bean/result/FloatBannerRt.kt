package net.mirinor.common.bean.result

class FloatBannerRt {
    var chatFloat: List<BannerRt>? = null//chat界面动图
    /**
     * Unlike the other fields, this holds a single banner, not a list.
     */
    var momentInnerBanner: BannerRt? = null//moment界面动图
    var privateChatFloat:List<BannerRt>?=null//私聊界面 滚动广告
    var starFloat:List<BannerRt>?=null//点赞关注界面 滚动广告
    var momentFloat:List<BannerRt>?=null//动态界面 滚动广告
}
