/*
 * Holds one daily task entry with its prize count, status, time, task type and display texts. Its
 * prize details are kept in a TaskPrize object.
 */
package net.mirinor.common.bean.adapter

class DailySignBean {
    var id: Int = 0
    var prizeNumber: Int = 0
    var status: Int = 0
    var taskTime: Long = 0
    var taskPrize: TaskPrize? =null
    var imgUrl: String? = ""
    var name: String? = ""
    var describe: String? = ""
    var taskType: Int = 0
    var unaccalimed: Int = 0
    var received: Int = 0

    /**
     * Because this is an inner class, each TaskPrize must be created through an existing
     * DailySignBean instance.
     */
    inner class TaskPrize {

        var id: Int = 0
        var type: Int = 0
        var businessId: Int = 0
        var name: String? = ""
        var describe: String? = ""
        var iconUrl: String? = ""

        override fun toString(): String {
            return "TaskPrize(id=$id, name=$name, describe=$describe, type=$type, businessId=$businessId, iconUrl=$iconUrl)"
        }

    }

}
