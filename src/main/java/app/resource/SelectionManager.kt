/*
 * Tracks picked photos by file path as SelectBeans numbered by pick order from 1; adding appends
 * with the next number, and removing renumbers later picks so the orders stay contiguous.
 */
package app.resource

import android.text.TextUtils
import app.model.photo.PhotoBean
import app.util2.AppUtils
import net.mirinor.common.bean.adapter.SelectBean

/**
 * 照片选择管理器
 */
class SelectionManager {
    var maxCount = 3
    var selected: SelectBean? = null
    @JvmField var selectedList: MutableList<SelectBean> = arrayListOf()


    /**
     * 判断当前图片是否选择
     * 根据图片的path来判断
     */
    fun isSelected(photo: PhotoBean): Boolean {
        selectedList.forEach {
            if (TextUtils.equals(photo.path, it.selectPath)
                && AppUtils.isValidString(it.selectPath)
            )
                return true
        }
        return false
    }


    fun addPhoto(photo: PhotoBean) {
        SelectBean().apply {
            selectPath = photo.path
            // Order is the list size plus one: with two photos picked, the new one gets 3.
            selectOder = selectedList.size.plus(1)
            remoteUrl = ""
            uploadComplete = false
        }.let {
            selectedList.add(it)
        }

    }

    fun removePhoto(photo: PhotoBean) {
        for (it in selectedList) {
            if (TextUtils.equals(it.selectPath, photo.path)) {
                selected = it
                break
            }
        }
        // Example: with orders 1, 2 and 3, removing order 2 turns the third into 2, leaving 1 and
        // 2 after removal.
        selectedList.forEach {
            if (it.selectOder > selected!!.selectOder) {
                it.selectOder--
            }
        }
        selectedList.remove(selected)


    }
}
