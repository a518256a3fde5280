package net.mirinor.common.bean.event

import net.mirinor.common.bean.result.RandomGiftRt

//摇一摇表情回调 退出后
class ShowRandomGiftAnimEvent: RandomGiftRt() {
}
