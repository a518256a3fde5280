/*
 * Keeps a shared stack of activities whose last element is the top, and can finish the top one,
 * finish every activity of a class, read the top, or pop a given one. All state is in the static
 * activities field, so every ActivityStack instance sees the same stack. A null or empty stack
 * makes each method do nothing or return null. getInstance creates the singleton lazily without
 * locking.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Stack;

public class ActivityStack
{
    /**
     * Static and shared across instances; the methods here only read and remove entries, and treat
     * null as empty.
     */
    public static Stack<Activity> activities;
    public static ActivityStack instance;

    public static ActivityStack getInstance()
    {
        if (instance == null)
        {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void finishTopActivity()
    {
        if (activities == null) return;
        if (activities.isEmpty()) return;
        Activity activity = activities.lastElement();
        if (activities != null && !activities.isEmpty() && activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        if (activities == null || activities.empty()) {
            return;
        }
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getClass().equals(cls)) {
                activities.get(i).finish();
                // Removing shifts later entries left, so i steps back to recheck the same index;
                // with matches at 0 and 1, both are finished.
                activities.remove(i);
                i--;
            }
        }
    }

    public Activity getTopActivity() {
        if (activities == null || activities.empty()) {
            return null;
        }
        return activities.lastElement();
    }

    /**
     * The activity on top of the stack (same as getTopActivity()).
     */
    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * Takes the given activity off the stack and finishes it.
     */
    public void pop(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activities != null) {
            activities.remove(activity);
        }
        // The activity is finished even when it was not in the stack.
        activity.finish();
    }

    /**
     * 返回去 Home
     */
    public void returnToHome(Context context) {
        try {
            Intent localIntent = new Intent("android.intent.action.MAIN");
            // Starts the home screen; any exception from the launch is printed, not thrown.
            localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            localIntent.addCategory("android.intent.category.HOME");
            context.startActivity(localIntent);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

}
