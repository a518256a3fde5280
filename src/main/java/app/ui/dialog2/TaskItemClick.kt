/*
 * Handles a tap on a TaskDialog task row. The tapped TaskBean is flagged showGetNumAnimal and the
 * adapter refreshed, then getTaskObtain is sent with the task's id and the dialog as callback. A
 * null taskList makes the tap do nothing, and childPosition must lie within the list.
 */
package app.ui.dialog2

import android.view.View
import app.api.InstantApi
import app.ui.adapter2.BaseAdapter
import java.util.HashMap

class TaskItemClick(private val taskDialog: TaskDialog) : BaseAdapter.OnItemClickListener {

    override fun onItemClick(
        groupPosition: Int, childPosition: Int, itemView: View?
    ) {
        val taskList = taskDialog.taskList
        taskList?.let {
            it[childPosition].showGetNumAnimal = true
            taskDialog.taskAdapter?.notifyDataSetChanged()

            val taskId = it[childPosition].id
            val params = HashMap<String, Any>()
            params["taskId"] = taskId
            InstantApi.getInstance().friendRequest.getTaskObtain(params, taskDialog)
        }
    }
}
