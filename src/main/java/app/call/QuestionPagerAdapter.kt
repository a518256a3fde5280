/*
 * Feeds a ViewPager one QuestionFragment per question and builds the arguments for each page from
 * the list on demand.
 */
package app.call

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import net.mirinor.common.bean.result.QuestionInfoRt

class QuestionPagerAdapter(activity: FragmentActivity, private val questions: MutableList<QuestionInfoRt>) :
    FragmentStatePagerAdapter(activity.supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        val question: QuestionInfoRt = questions.get(position)
        // The keys "position" and "info" must match what QuestionFragment.getBundle reads, and the
        // list index becomes the page number shown.
        val args = Bundle(2).apply {
            putInt("position", position)
            putParcelable("info", question)
        }
        return QuestionFragment().apply {
            arguments = args
        }
    }

    /**
     * The page count is the list size at the time of the call.
     */
    override fun getCount(): Int {
        return questions.size
    }
}
