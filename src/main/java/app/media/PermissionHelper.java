/*
 * Checks runtime permissions. hasPermissions answers for a whole array against any context.
 * getPermissionArray filters the permissions list down to those the activity field still lacks, so
 * activity must be set and permissions filled before it is called.
 */
package app.media;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限请求的工具类
 */
public class PermissionHelper {
    public Activity activity;
    public boolean  requested;
    public boolean  rationaleShown;
    /**
     * 所需要申请的权限数组
     */
    public List<String> permissions = new ArrayList<>();
    public List<String> permissionsToRequest = new ArrayList<>();

    public PermissionHelper() {
        permissions.clear();
        permissionsToRequest.clear();
    }

    /**
     * 检测是否说有的权限都已经授权
     * @param context
     * @param permissions
     * @return
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Below API 23 this returns true. On API 23 and up, a null context gives false and an
        // empty array gives true.
        if (Build.VERSION.SDK_INT >= 23) {
            if (context != null) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }else {
                return false;
            }
        }
        return true;
    }

    public String[] getPermissionArray() {
        permissionsToRequest.clear();
        for (String permission : permissions) {
            if (isPermissionMissing(permission)) {
                permissionsToRequest.add(permission);
            }
        }

        // Returns null, not an empty array, when nothing is missing; the missing ones also stay in
        // permissionsToRequest.
        if (permissionsToRequest.size() == 0) {
            return null;
        } else {
            return permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
        }
    }

    public boolean isPermissionMissing(String permission) {

        // Below M this is always false, so getPermissionArray returns null there.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
