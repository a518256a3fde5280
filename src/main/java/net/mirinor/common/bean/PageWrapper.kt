/*
 * Holds one page of results with paging counts; rows may be any type or null, and pageSize starts
 * at 10.
 */
package net.mirinor.common.bean

class PageWrapper<T> {
    var total: Int = 0
    var currentPage: Int = 0
    var pageSize: Int = 10
    var rows: T? = null
    override fun toString(): String {
        return "PageWrapper(total=$total, currentPage=$currentPage, pageSize=$pageSize, rows=$rows)"
    }

}
