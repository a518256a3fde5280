// Stand-in for RongCloud IMKit 5.x io.rong.imkit.userinfo.RongUserInfoManager: an in-memory user info
// cache filled from the app's provider and from refreshUserInfoCache.
package io.rong.imkit.userinfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private volatile UserDataProvider.UserInfoProvider provider;
    private volatile boolean cacheProvided;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    /** The cached entry, else what the provider gives at once (it may answer later through refreshUserInfoCache). */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info = users.get(userId);
        if (info == null && provider != null) {
            info = provider.getUserInfo(userId);
            if (info != null && cacheProvided) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public UserInfo getCurrentUserInfo() {
        String current = RongIMClient.getInstance().getCurrentUserId();
        return current == null ? null : users.get(current);
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) {
            return;
        }
        users.put(info.getUserId(), info);
        for (UserDataObserver observer : observers) {
            observer.onUserUpdate(info);
        }
    }

    /**
     * Reads the cache alone. IMKit falls back to a registered group info provider for a group it
     * has not cached; this stub has no such provider, so it gives null for any group not first
     * stored by refreshGroupInfoCache.
     */
    public Group getGroupInfo(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    public void refreshGroupInfoCache(Group group) {
        if (group != null && group.getId() != null) {
            groups.put(group.getId(), group);
        }
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
