package app.common.data.repository.db.dao

/**
 * Empty interface. It declares no members or queries.
 */
interface CacheDao
