package app.common.data.repository.db.dao

/**
 * Marker interface. It declares no members or queries.
 */
interface LocalDao
