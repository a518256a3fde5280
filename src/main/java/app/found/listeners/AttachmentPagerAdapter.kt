/*
 * Supplies one ImagePreviewFragment per attachment string to a ViewPager2 and keeps a weak
 * reference to each created fragment by position. The page at initialPosition is told to start the
 * postponed transition only until sharedElementDone turns true. SharedElementTransitionListener
 * later sets that flag and reaches the current page's fragment through fragmentRefs.
 */
package app.found.listeners

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.message.view.ImagePreviewFragment
import java.lang.ref.WeakReference
import java.util.ArrayList

internal class AttachmentPagerAdapter(
    activity: FragmentActivity,
    val attachments: List<String>,
    val initialPosition: Int
) : FragmentStateAdapter(activity.getSupportFragmentManager(), activity.getLifecycle()) {
    /**
     * One slot per attachment, pre-filled with null in init so that createFragment can assign any
     * index. The references are weak so the list does not keep discarded pages alive.
     */
    val fragmentRefs: MutableList<WeakReference<ImagePreviewFragment>?>
    var sharedElementDone: Boolean

    init {
        this.sharedElementDone = false
        this.fragmentRefs = ArrayList<WeakReference<ImagePreviewFragment>?>(attachments.size)
        for (count in attachments.indices) {
            fragmentRefs.add(null)
        }
    }

    override fun createFragment(position: Int): Fragment {
        if (position < 0 || position >= this.attachments.size) {
            throw IllegalStateException()
        }
        val att = this.attachments[position]
        // Example: with initialPosition 2, page 2 gets true on first creation, but gets false if
        // it is recreated after the flag is set.
        val b = !this.sharedElementDone && position == this.initialPosition

        val args = Bundle(2)
        args.putString("attach", att)
        args.putBoolean("startPostponedTransition", b)

        val fragment = ImagePreviewFragment()
        fragment.setArguments(args)
        fragmentRefs[position] = WeakReference(fragment)
        return fragment
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return this.attachments.size
    }
}
