/*
 * Loading and toast contract that activities, fragments and dialog fragments implement.
 */
package app.ui.base;

public interface BaseView {
    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void showToast(String message);

    public abstract void showToast(int messageId);
}
