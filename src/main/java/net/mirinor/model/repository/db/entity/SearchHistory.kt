package net.mirinor.model.repository.db.entity

class SearchHistory {
    var id: Long = 0

    /**
     * Never null; a new entry starts as an empty string.
     */
    var str: String = ""
}
