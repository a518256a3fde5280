/*
 * Confirms a match-time purchase: choice type 1 buys one unit with buy type 1 through the
 * presenter, and other choices are ignored.
 */
package app.store

import app.ui.dialog.ConfirmDialog
import net.mirinor.common.bean.result.MatchTimeBean

/*
 * 比赛次数兑换确认对话框选择监听器
 */
class MatchTimeBuyConfirmListener(private val presenter: RedeemStorePresenter, private val matchTime: MatchTimeBean) :
    ConfirmDialog.ChoiceListener {

    override fun onClick(type: Int) {
        when (type) {
            1 -> {
                presenter.buyGood(matchTime.id, 1, 1)
            }
            else -> {
            }
        }
    }
}
