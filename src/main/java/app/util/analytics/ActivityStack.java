/*
 * Keeps a static stack of pushed activities so they can be finished and removed, or looked up by
 * exact class.
 */
package app.util.analytics;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    /**
     * Static, so every ActivityStack instance shares it; it is created on the first pushActivity.
     */
    public static Stack<Activity> activityStack;
    public static ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 缓存Activity
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     *销毁Activity
     */
    public void finishActivity(Activity activity){
        if(null != activity){
            activity.finish();
            // Finishes first, then drops the reference; a null activity is ignored.
            activityStack.remove(activity);
        }
    }

    /**
     * 通过Class寻找Activity
     */
    public static Activity findActivity(Class<?> clazz) {
        // Iterates from the oldest push, so the first activity whose class is exactly clazz is
        // returned; subclasses do not match, and the result is null when none match or nothing was
        // ever pushed.
        Activity aty = null;
        if (null != activityStack) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(clazz)) {
                    aty = activity;
                    break;
                }
            }
        }
        return aty;
    }
}
