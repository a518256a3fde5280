/*
 * Holds a refresh flag, false by default, and a square type that starts as PUBLIC_RECOMMEND.
 */
package net.mirinor.common.bean.event

import app.message.view.SquareFragment

class SwitchMomentShowRefreshEvent{
    var showRefresh = false
    var type = SquareFragment.SquareType.PUBLIC_RECOMMEND
}
