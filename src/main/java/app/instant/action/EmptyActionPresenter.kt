package app.instant.action

import app.ui.state.SpanState
import app.mvvm.BaseViewModel

class EmptyActionPresenter : BaseViewModel<SpanState>() {



    /**
     * Nothing to release; this presenter only carries SpanState.
     */
    override fun clearResources() {

    }
}
