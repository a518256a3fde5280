package net.mirinor.ui.match

import androidx.lifecycle.Observer
import app.resource.Resource
import net.mirinor.common.bean.result.QuestionInfoRt

/**
 * The character test's observer of the question list's load state. It holds no screen, so a state
 * changes nothing on it; the questions themselves arrive through questionListState.
 */
class CharacterTestObserver : Observer<Resource<List<QuestionInfoRt>>> {
    override fun onChanged(t: Resource<List<QuestionInfoRt>>?) {
    }
}
