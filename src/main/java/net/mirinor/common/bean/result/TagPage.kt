/*
 * Describes one page of TagRepositoryRt rows with a total, a current page and a page size that
 * defaults to 10, and the rows stay null until assigned.
 */
package net.mirinor.common.bean.result

class TagPage {
    var total: Int = 0
    var currentPage: Int = 0
    var pageSize: Int = 10
    var rows: List<TagRepositoryRt>? = null

    override fun toString(): String {
        return "TagPage(total=$total, currentPage=$currentPage, pageSize=$pageSize, rows=$rows)"
    }
}
