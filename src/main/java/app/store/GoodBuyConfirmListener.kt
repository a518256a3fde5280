/*
 * Confirms a goods purchase: choice type 1 buys one unit of the good with buy type 0, and every
 * other choice does nothing.
 */
package app.store

import app.ui.dialog.ConfirmDialog
import net.mirinor.common.bean.result.GoodItemRt

/*
 * 商品购买确认对话框选择监听器
 */
class GoodBuyConfirmListener(private val presenter: RedeemStorePresenter, private val good: GoodItemRt) : ConfirmDialog.ChoiceListener {

    override fun onClick(type: Int) {
        when (type) {
            1 -> {
                presenter.buyGood(good.id, 0, 1)
            }
            else -> {
            }
        }
    }
}
