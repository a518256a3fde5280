/*
 * Room entity for a post being composed: its text, visibility, location, tags, image and voice
 * URLs, and flags tracking upload progress. Being Serializable lets it travel in Intents or
 * Bundles. resetPublish returns every field to its declared default, so one instance can be reused
 * for the next post.
 */
package net.mirinor.model.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * @Description: 发布说一说
 */
@Entity
class Publish : Serializable {
    /**
     * Left at 0, Room generates a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var contentType: Int = 0
    var visibility: Int = 1
    var imgCount: Int = 0
    var content: String? = ""
    var hasLocation = false
    var latitude = 0.0
    var longitude = 0.0
    var location: String? = ""
    var shortLocation: String? = ""
    var tags: String? = ""
    var imgUrls: String? = ""
    var voiceUrl: String? = ""
    var playTime: Int = 0
    var uploadedAllImg: Boolean = true//是否已上传完所有图片
    var uploadAllVoice: Boolean = true//是否已上传完所有语音
    var imgUploadJson: String? = ""//上传图片成功后的json
    var voiceUploadJson: String? = ""//上传语音成功后的json
    var hasSaveHistory: Boolean = false

    override fun toString(): String {
        return "Publish(id=$id, contentType=$contentType, visibility=$visibility, imgCount=$imgCount, content=$content, hasLocation=$hasLocation, latitude=$latitude, longitude=$longitude, location=$location, shortLocation=$shortLocation, tags=$tags, imgUrls=$imgUrls, voiceUrl=$voiceUrl, playTime=$playTime, uploadedAllImg=$uploadedAllImg, uploadAllVoice=$uploadAllVoice, imgUploadJson=$imgUploadJson, voiceUploadJson=$voiceUploadJson, hasSaveHistory=$hasSaveHistory)"
    }

    /**
     * Must mirror each field initializer; a field added above but not here keeps its old value
     * after a reset.
     */
    fun resetPublish() {
        // Zero makes a later insert create a new row instead of reusing the previous id.
        id = 0
        contentType = 0
        visibility = 1
        imgCount = 0
        content = ""
        hasLocation = false
        latitude = 0.0
        longitude = 0.0
        location = ""
        shortLocation = ""
        tags = ""
        imgUrls = ""
        voiceUrl = ""
        playTime = 0
        uploadedAllImg = true
        uploadAllVoice = true
        imgUploadJson = ""
        voiceUploadJson = ""
        hasSaveHistory = false
    }

}
