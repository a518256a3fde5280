/*
 * Shows a full-width chooser whose visible options depend on the "type" argument, which getBundle
 * reads and initOwner applies. Only type 1 selects the typeOne layout. Every other value,
 * including the default 0 used when no bundle is set, shows the first pair. Each option tells
 * listener its position and then dismisses, so a caller must set listener before the user taps.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.TypeChooseDialogBinding
import app.util.GuideEvents
import app.mvvm.BaseBindingLazyFragment
import app.mvvm.BaseViewModel

/**
 * Chooser sheet that shows one of two option pairs, picked by the "type" argument. The first pair
 * reports positions 0 and 1 to the listener; the typeOne pair reports 2 for its first option.
 */
class TypeChooseDialog :
        BaseBindingLazyFragment<TypeChooseDialogBinding, BaseViewModel<*>>() {

    companion object {
        @JvmStatic
        fun newArgs(type: Int): Bundle {
            return GuideEvents.newIntBundle("type", type)
        }

        const val DEFAULT_TYPE = 0
    }

    interface ChoiceMarker
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
    var tag2: ChoiceMarker? = null

    var type: Int = DEFAULT_TYPE
    /**
     * Does not call super. With no bundle, type stays at DEFAULT_TYPE.
     */
    override fun getBundle() {
        bundle?.let {
            type = it.getInt("type", DEFAULT_TYPE)
        }
    }

    override fun initDialog() {
        isFullScreen = false
        //宽度充满全屏
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        peekHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        useDefaultTheme = true
        setTouchOutsideCancel(true)
    }

    override fun initViewModelBinding() {
    }

    @JvmField var listener: ItemClickListener? = null
    override fun getLayoutId(): Int {
        return R.layout.type_choose_dialog
    }
    override fun observeForRefreshUI() {
    }

    override fun initOwner() {
        super.initOwner()
        binding?.let { binding ->
            if (type==1){
                 binding.firstOption.visibility = View.GONE
                 binding.secondOption.visibility = View.GONE
                 binding.typeOneSecondOption.visibility = View.VISIBLE
                 binding.extraOptionThree.visibility = View.GONE
                 binding.extraOptionTwo.visibility = View.GONE
                 binding.extraOptionOne.visibility = View.GONE

                // The typeOne first option (delete) reports 2, the index the callers delete on.
                // The listener is called before dismiss.
                binding.typeOneFirstOption.setOnClickListener { view->
                    listener?.onItemClick(2)
                    dismiss()
                }
                // This option reports 1, the same position as secondOption, so a listener can tell
                // them apart only by the type it opened the dialog with.
                binding.typeOneSecondOption.setOnClickListener { view->
                    listener?.onItemClick(1)
                    dismiss()
                }
            }else{
                 binding.typeOneFirstOption.visibility = View.GONE
                 binding.typeOneSecondOption.visibility = View.GONE
                 binding.extraOptionThree.visibility = View.GONE
                 binding.extraOptionTwo.visibility = View.GONE
                 binding.extraOptionOne.visibility = View.GONE

                binding.firstOption.setOnClickListener { view->
                    listener?.onItemClick(0)
                    dismiss()
                }
                binding.secondOption.setOnClickListener { view->
                    listener?.onItemClick(1)
                    dismiss()
                }
            }
        }
    }

    override fun requestData() {
    }
}
