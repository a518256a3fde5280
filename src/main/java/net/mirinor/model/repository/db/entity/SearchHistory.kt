/*
 * Room table of search strings; the unique index on str forbids duplicate rows.
 */
package net.mirinor.model.repository.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["str"], unique = true)])
class SearchHistory {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var str: String = ""
}
