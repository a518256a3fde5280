package app.core

/**
 * Base of the loaders that fill a screen's live data from the local database or from the network.
 * loadData runs on the calling thread: onLoadStart, then the chosen load, then onLoadEnd; a failed
 * database load goes to onLoadError.
 */
abstract class DataLoader<P> {
    fun loadData(source: LoadSource, params: P?) {
        onLoadStart(params)
        if (source == LoadSource.LOAD_DATA_FROM_DB) {
            try {
                loadFromDatabase(params)
            } catch (e: Exception) {
                onLoadError(params)
            }
        } else {
            loadPage(params)
        }
        onLoadEnd(params)
    }

    open fun onLoadStart(params: P?) {}

    open fun onLoadEnd(params: P?) {}

    open fun onLoadError(params: P?) {}

    open fun loadFromDatabase(params: P?) {}

    open fun loadPage(params: P?) {}
}
