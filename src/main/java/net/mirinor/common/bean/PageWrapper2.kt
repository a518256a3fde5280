package net.mirinor.common.bean

class PageWrapper2<T> {


    var total: Int = 0
    var currentPage: Int = 0
    var pageSize: Int = 10
    /**
     * The setter stores the given list itself, so the caller's later changes show through the
     * getter.
     */
    private var rows: MutableList<T>? = null

    fun setRows(rows: MutableList<T>?) {
        this.rows = rows
    }

    fun getRows(): MutableList<T>? {
        return rows
    }

    override fun toString(): String {
        return "PageWrapper2(total=$total, currentPage=$currentPage, pageSize=$pageSize, rows=$rows)"
    }


}
