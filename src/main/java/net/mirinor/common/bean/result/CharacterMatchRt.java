/*
 * Holds a match between two users as public fields: for each side a name, id, avatar, personal
 * color and its URL, plus a match value, chatIntimacyNum and isFocus values, content lines, a
 * distance string and a city code. Implementing Serializable lets instances go through Java
 * serialization, which also requires the List held in content to be serializable.
 */
package net.mirinor.common.bean.result;

import java.io.Serializable;
import java.util.List;

public class CharacterMatchRt implements Serializable {

    /**
     * Boxed Integer and Long fields stay null until set, so unboxing them to int or long throws
     * NullPointerException.
     */
    public Integer chatIntimacyNum;
    public Integer isFocus;
    public String matchValue;
    public String otherUserAvatar;
    public Long otherUserId;
    public String otherUserName;
    public String otherUserPersonalColor;
    public String otherUserPersonalColorUrl;
    public String personalColor;
    public String personalColorUrl;
    public String userAvatar;
    public Long userId;
    public String userName;
    public List<String> content;
    public String distance;
    public String otherUserCityCodeReal;

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "CharacterMatchRt{" +
                "chatIntimacyNum=" + chatIntimacyNum +
                ", isFocus=" + isFocus +
                ", matchValue='" + matchValue + '\'' +
                ", otherUserAvatar='" + otherUserAvatar + '\'' +
                ", otherUserId=" + otherUserId +
                ", otherUserName='" + otherUserName + '\'' +
                ", otherUserPersonalColor='" + otherUserPersonalColor + '\'' +
                ", otherUserPersonalColorUrl='" + otherUserPersonalColorUrl + '\'' +
                ", personalColor='" + personalColor + '\'' +
                ", personalColorUrl='" + personalColorUrl + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", content=" + content +
                ", distance='" + distance + '\'' +
                ", otherUserCityCodeReal='" + otherUserCityCodeReal + '\'' +
                '}';
    }
}
