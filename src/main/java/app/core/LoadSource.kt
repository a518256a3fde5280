package app.core

/**
 * Where a DataLoader takes its data from.
 */
enum class LoadSource {
    LOAD_DATA_FROM_NET,
    LOAD_DATA_FROM_DB
}
