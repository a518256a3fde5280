package app.instant.action

import app.ui.state.SpanState
import app.mvvm.BaseViewModel

class EmptyActionPresenter : BaseViewModel<SpanState>() {



    /**
     * Nothing is loaded on init; this presenter only carries SpanState.
     */
    override fun initData() {

    }
}
