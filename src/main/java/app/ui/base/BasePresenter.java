/*
 * Holds a presenter's view and host activity, plus empty lifecycle hooks that BaseActivity calls.
 */
package app.ui.base;

public abstract class BasePresenter<V extends BaseView> implements PresenterContract<V> {
    public V view;
    public BaseActivity activity;


    /**
     * activity is the view itself or a fragment's host; any other view type leaves it unchanged.
     */
    public void attachView(V mvpView) {
        view = mvpView;
        if (view instanceof BaseActivity) {
            activity = (BaseActivity) view;
        } else if (view instanceof BaseFragment) {
            activity = (BaseActivity) ((BaseFragment) view).getActivity();
        }
    }

    public void onResume() {
    }

    public void onPause() {

    }

    public void onStart() {
    }

    public void onStop() {
    }
}
