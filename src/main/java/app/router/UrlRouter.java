/*
 * Opens an in-app screen, an embedded web page or the system browser from a JSON routing
 * description. openUrl reads openType: 1 picks an internal screen by its action name, 2 opens url
 * in the app's web view, and 3 opens url in an external browser. In each of these types, an http
 * fallbackUrl is used when the chosen target can't be opened. When the JSON is missing, the method
 * goes straight to the fallback; when it can't be parsed, nothing opens. openUrl is static, and
 * the lazily created singleton holds no state.
 */
package app.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import io.rong.imkit.utils.RouteUtils;

import app.navigation.ActivityNavigator;

import app.util2.AppUtils;

import net.mirinor.ui.found.BlockDetailActivity;
import net.mirinor.ui.found.CityInstantActivity;
import net.mirinor.ui.gift.GiftWallActivity;
import net.mirinor.ui.main.MainActivity;
import net.mirinor.ui.mine.ViewTagActivity;
import net.mirinor.ui.store.StoreActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlRouter {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile UrlRouter instance;

    public static UrlRouter getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (UrlRouter.class) {
                if (instance == null) {
                    instance = new UrlRouter();
                }
            }
        }
        return instance;
    }

    public static void openUrl(Context context, String jsonStr, String fallbackUrl) {
        // With no JSON, the fallback opens as given, without the http prefix check the branches
        // below apply.
        if (TextUtils.isEmpty(jsonStr)) {
            if (!TextUtils.isEmpty(fallbackUrl)) {
                RouteUtils.routeToWebActivity(context, fallbackUrl);
            }
            return;
        }
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }

        // optInt gives 0 when openType is absent, and 0, like any type other than 1, 2 or 3,
        // matches no branch, so nothing opens.
        int openType = jsonObject.optInt("openType");
        // optString returns an empty string when url is absent, and the isEmpty checks below treat
        // that as no target.
        String url = jsonObject.optString("url");

        // 内部页面
        if (openType == 1) {
            String action = jsonObject.optString("action");
            // Action names are compared ignoring case, so page_TOPIC also matches. Store, mission
            // and invite all open StoreActivity, differing only in the page index 0, 1 or 2 passed
            // to buildPageArgs.
            if ("page_topic".equalsIgnoreCase(action)) {
                // 话题
                ActivityNavigator
                        .startWithExtras(
                                context, ViewTagActivity.class,
                                ViewTagActivity
                                        .createArguments(jsonObject.optString("topic"))
                        );
            } else if ("page_instant".equalsIgnoreCase(action)) {
                // instantId is passed on as read; when the field is absent it becomes an empty
                // string.
                ActivityNavigator.startWithExtras(
                        context, BlockDetailActivity.class,
                        BlockDetailActivity
                                .newArguments(jsonObject.optString("instantId"))
                );
            } else if ("page_gift".equalsIgnoreCase(action)) {
                // 礼物墙
                ActivityNavigator.start(context, GiftWallActivity.class);

            } else if ("page_store".equalsIgnoreCase(action)) {
                // 商店
                ActivityNavigator.startWithExtras(
                        context, StoreActivity.class,
                        StoreActivity.buildPageArgs(0)
                );

            } else if ("page_mission".equalsIgnoreCase(action)) {
                // 任务
                ActivityNavigator.startWithExtras(
                        context, StoreActivity.class,
                        StoreActivity.buildPageArgs(1)
                );

            } else if ("page_invite".equalsIgnoreCase(action)) {
                // 邀请
                ActivityNavigator.startWithExtras(
                        context, StoreActivity.class,
                        StoreActivity.buildPageArgs(2)
                );

            } else if ("page_planet".equalsIgnoreCase(action)) {
                // planet
                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK lets this start an activity from a context that is not an activity,
                // such as the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if ("page_location".equalsIgnoreCase(action)) {
                // 地点
                String location = jsonObject.optString("location");
                // An invalid location opens nothing and, unlike an unknown action, does not fall
                // back to fallbackUrl.
                if (AppUtils.isValidString(location)) {
                    ActivityNavigator.startWithExtras(
                            context, CityInstantActivity.class,
                            CityInstantActivity.createArguments(location)
                    );
                }
            } else if (!TextUtils.isEmpty(fallbackUrl) && fallbackUrl.startsWith("http")) {
                // Only an unknown action reaches the fallback, and only when the fallback starts
                // with http; for example, action page_foo with an https fallback opens that page
                // in the web view.
                RouteUtils.routeToWebActivity(context, fallbackUrl);
            }

            // app里面web view打开
        } else if (openType == 2) {
            // The http prefix check also accepts https; other schemes and an empty url fall
            // through to the fallback.
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                RouteUtils.routeToWebActivity(context, url);
            } else if (!TextUtils.isEmpty(fallbackUrl) && fallbackUrl.startsWith("http")) {
                RouteUtils.routeToWebActivity(context, fallbackUrl);
            }
        } else if (openType == 3) {
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                // Only type 3 uses the external browser; its fallback still opens in the in-app
                // web view.
                RouteUtils.openLinkInBrowser(context, url);
            } else if (!TextUtils.isEmpty(fallbackUrl) && fallbackUrl.startsWith("http")) {
                RouteUtils.routeToWebActivity(context, fallbackUrl);
            }
        }
    }
}
