package app.instant.action

import app.ui.state.ScoreState
import app.mvvm.BaseViewModel

class EmptyDetailPresenter : BaseViewModel<ScoreState>() {



    /**
     * Nothing to release; this presenter only carries ScoreState.
     */
    override fun clearResources() {

    }
}
