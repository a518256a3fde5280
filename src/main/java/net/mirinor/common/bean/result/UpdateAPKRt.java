/*
 * Holds an update check: an isUpdate value and a nested VersionMessage giving version name and
 * number, remark, update way and remind values, timestamps as text, download path and tip lines.
 */
package net.mirinor.common.bean.result;

import java.util.ArrayList;

public class UpdateAPKRt {

    public VersionMessage versionMessage;
    public Integer isUpdate;

    public static class VersionMessage {

        public Integer updateWay;
        public String versionName;
        public String versionRemark;
        public Integer updateRemind;
        public String createTime;
        public Long versionNo;
        public String updateTime;
        public String id;
        public String downloadPath;
        public ArrayList<String> updateTips;
    }
}
