/*
 * Holds a mutable tag list; changing it notifies no observers.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class TagListState : BaseObservable() {
    var tags: MutableList<String> = mutableListOf()
}
