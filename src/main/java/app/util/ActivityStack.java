/*
 * Keeps a process-wide stack of Activity objects so code can find the topmost one or finish
 * activities by class. Callers push each activity themselves, and both finish methods remove
 * whatever they finish.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    public static ActivityStack instance;

    public static Stack<Activity> activityStack;

    public static ActivityStack getInstance() {
        if (null == instance)
            instance = new ActivityStack();
        return instance;
    }

    /**
     * 入栈
     */
    public void push(Activity activity) {
        // The stack is created on the first push. Until then getTopActivity returns null, while
        // both finish methods need the stack to exist.
        if (null == activityStack)
            activityStack = new Stack<>();
        activityStack.add(activity);
    }

    /**
     * 获取栈顶的activity
     */
    public Activity getTopActivity() {
        if (null == activityStack)
            return null;
        // Once the stack exists, an emptied stack makes lastElement throw NoSuchElementException
        // instead of returning null.
        return activityStack.lastElement();
    }

    /**
     * 移除指定activity之外的所有activity
     *
     * @param aClass aClass
     */
    public void finishAllExcept(Class<?> aClass) {
        Activity activity;
        // Walking from the top down keeps the indices below i valid after each removal.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            activity = activityStack.get(i);
            if (!activity.getClass().equals(aClass)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /**
     * 结束栈中最靠上的指定类的activity
     *
     * @param aClass aClass
     */
    public void finishActivity(Class<?> aClass) {
        Activity activity;
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            activity = activityStack.get(i);
            if (activity.getClass().equals(aClass)) {
                activity.finish();
                activityStack.remove(activity);
                // Stopping after the first match finishes only the topmost instance of the class
                // and leaves older ones in place.
                break;
            }
        }
    }
}
