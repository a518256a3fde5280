/*
 * Names a dialog to show through a nullable TAG; tips is not a constructor parameter, so optional
 * text must be assigned after construction.
 */
package net.mirinor.common.bean.event

class ShowDialogEvent( var tag: TAG?) {

    enum class TAG{
        MATCH_LIMIT_DIALOG,//达到上限
        DAILY_SIGN_DIALOG,//每日签到
        TURNTABLE_DIALOG,//转盘
        INVITED_GAME_VIEW,
        BUY_MATCH_COUNT,//语聊匹配时开通vip
        NEED_MORE_TIME,//增加时间的弹窗
        CHARACTER_TEST_DIALOG,//性格测试
        VOICEMATCH_FINISH_DIALOG,
        VOICEMATCH_DAILY_AWARD_DIALOG
    }

    var tips:String?=null
}
