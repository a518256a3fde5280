/*
 * One invitation record: id, avatar, name, a creation time as a Long, and integer effective and
 * state codes.
 */
package net.mirinor.common.bean.result

class InvitationRecordRt {

    var id: Long = 0
    var avatar: String?=null
    var name: String?=null
    var createTime: Long = 0;
    var effective: Int = 0
    var state: Int = 0
}
