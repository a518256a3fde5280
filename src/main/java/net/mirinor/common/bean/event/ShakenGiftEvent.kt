package net.mirinor.common.bean.event

//摇一摇表情
class ShakenGiftEvent {

}
