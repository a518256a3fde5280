/*
 * Binds invitation records to list rows: avatar, name, a success or failure status with a matching
 * icon, and the formatted creation time. Null items are left unbound. Each row's layout gets a
 * StepItemClickListener built from the adapter and the row position.
 */
package app.invite

import android.content.Context
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.result.InvitationRecordRt

class InvitationRecordAdapter(context: Context, list: MutableList<InvitationRecordRt>) :
    BaseAdapter<InvitationRecordRt?>(context, list as MutableList<InvitationRecordRt?>) {

    override fun initViewHolder(vh: BaseViewHolder) {
    }

    override fun bindItem(holder: BaseViewHolder, data: InvitationRecordRt?, position: Int) {
        data?.let {
            ImageLoaderUtils.loadCircleImage(context, it.avatar, holder.getImageView(R.id.avatarView))
            holder.setText2(R.id.nameView, it.name)
            // Only state 1 counts as a success; any other state, including 0, shows as failed.
            if (it.state == 1) {
                holder.setText2(R.id.statusView, "Successful Invitation")
                holder.setImageResource2(R.id.iconView, R.drawable.icon_check)
            } else {
                holder.setText2(R.id.statusView, "Failed Invitation")
                holder.setImageResource2(R.id.iconView, R.drawable.icon_x)
            }
            // The empty-string prefix turns the result of formatDate into text for the view.
            holder.setText2(R.id.timeView, "" + AppUtils.formatDate(it.createTime))
            "it.name" + it.name

            // A new listener is attached on every bind, and it replaces the one left from the
            // recycled row's earlier item.
            holder.getConstraintLayout(R.id.constraintLayout).setOnClickListener(StepItemClickListener(this, position))
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cell_invitation_record
    }


}
