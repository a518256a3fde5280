/*
 * Immutable value pairing a ResourceStatus with optional data and message; equality, hashing and
 * toString all cover the three fields, as a data class would.
 */
package app.resource

class Resource<T>(
    @JvmField val status: ResourceStatus,
    @JvmField val data: T?,
    @JvmField val message: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resource<*>) return false
        if (status != other.status) return false
        if (data != other.data) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Null data or message adds 0, so resources with equal fields always hash alike.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Resource(status=$status, data=$data, message=$message)"
    }

}
