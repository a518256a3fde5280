/*
 * Holds one page of results as a nullable mutable list of elements, with page size defaulting to
 * 10.
 */
package net.mirinor.common.bean

class PageWrapper2<T> {


    var total: Int = 0
    var currentPage: Int = 0
    var pageSize: Int = 10
    var rows: MutableList<T>? = null

    override fun toString(): String {
        return "PageWrapper2(total=$total, currentPage=$currentPage, pageSize=$pageSize, rows=$rows)"
    }


}
