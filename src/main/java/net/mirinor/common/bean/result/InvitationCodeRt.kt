package net.mirinor.common.bean.result

class InvitationCodeRt {

    var invitationCode:String?=""
    var invitationCommissionSum:Int=0//Total commission（ HipoCoins）
    var invitationActivieUser:Int=0//Effective user
    var appDownLoadUrl:String?=""//Download Address
    var isFillinvitationCode:Int=0//Do you have an invitation code filled in?
    /**
     * The type is inferred as Int. It defaults to -1, while the other counts default to 0.
     */
    var effectiveNumMold=-1;
}
