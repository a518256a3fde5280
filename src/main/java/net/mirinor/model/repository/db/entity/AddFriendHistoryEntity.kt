package net.mirinor.model.repository.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["str"], unique = true)])
class AddFriendHistoryEntity {
    /**
     * An id of 0 makes Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var str = ""
}
