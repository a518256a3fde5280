/*
 * States a Resource can carry: success, error, loading or empty.
 */
package app.resource

/**
 * Resource的状态
 */
enum class ResourceStatus{
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY
}
