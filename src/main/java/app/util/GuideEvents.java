package app.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import net.mirinor.common.bean.LocalResult;
import net.mirinor.common.bean.event.GuidePageEvent;

/**
 * Small static helpers shared by many screens: events, bundles, parameter maps, strings and the
 * failure result handed to request callbacks.
 */
public final class GuideEvents {
    private GuideEvents() {
    }

    public static GuidePageEvent newPageEvent(int page) {
        return new GuidePageEvent(page);
    }

    /**
     * A new, empty result for a failed request; setErrorCode fills it.
     */
    public static <T> LocalResult<T> toLocalResult(Throwable error, String paramName, String logTag, Throwable cause) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, paramName);
        return new LocalResult<>();
    }

    /**
     * Gives the result the error's code and message.
     */
    public static void setErrorCode(LocalResult<?> result, int code, Throwable error) {
        result.setCode(code);
        String message = error.getMessage();
        result.setMsg(message == null ? "" : message);
    }

    public static <T> LocalResult<T> buildErrorResult(Throwable error, String paramName, String logTag, Throwable cause) {
        return toLocalResult(error, paramName, logTag, cause);
    }

    public static void fillErrorResult(LocalResult<?> result, int code, Throwable error) {
        setErrorCode(result, code, error);
    }

    public static String getStringRes(Context context, int resId, String expression) {
        String text = context.getResources().getString(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder stringBuilderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends every part to the builder and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(String start, Object value) {
        return start + value;
    }

    public static String concatMessage(String start, Object value) {
        return start + value;
    }

    /**
     * Adds a filter (its key, image and description) to the list.
     */
    public static void addFilter(String key, int imageRes, int desRes, ArrayList<FaceBeautyFilterBean> filters) {
        filters.add(new FaceBeautyFilterBean(key, imageRes, desRes));
    }

    /**
     * Puts four tag to layout id entries into the map.
     */
    public static void putEntries(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2, int id3,
            String tag3, int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }

    public static HashMap<String, Object> newParams(String key, Object value) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    public static HashMap<String, Object> mapOf(String key, Object value) {
        return newParams(key, value);
    }

    public static Bundle newIntBundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /**
     * Gives an unset list LiveData an empty ArrayList (callers cast the value to ArrayList).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void initValue(MutableLiveData liveData) {
        liveData.setValue(new ArrayList<>());
    }

    /**
     * Spaces a list's items by the given left, top, right and bottom offsets in dp.
     */
    public static void setItemSpacing(int left, int top, int right, int bottom, RecyclerView recyclerView) {
        float density = recyclerView.getResources().getDisplayMetrics().density;
        recyclerView.addItemDecoration(new SpaceItemDecoration(Math.round(left * density), Math.round(top * density),
                Math.round(right * density), Math.round(bottom * density)));
    }

    public static View inflate(ViewGroup group, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(group.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
