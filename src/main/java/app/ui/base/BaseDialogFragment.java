/*
 * Base for dialog fragments. On attach it runs initPresenter and keeps the hosting BaseActivity.
 * It builds the view from the subclass layout, using data binding when it can, and sizes the
 * dialog window once the activity exists. Toast and loading calls go to the host activity and are
 * skipped when none is attached. Subclasses provide the layout, theme, presenter setup and
 * initView.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import app.util2.AppUtils;

public abstract class BaseDialogFragment<T extends ViewDataBinding, K extends BasePresenter> extends DialogFragment implements DialogView {
    public T binding;
    public K presenter;
    public BaseActivity activity;
    /**
     * Pixel sizes that subclasses set before onActivityCreated; 0 means unset.
     */
    public int dialogWidth = 0;
    public int dialogHeight = 0;

    public void showToast(String message) {
        if (activity != null) {
            activity.showToast(message);
        }
    }

    public void showToast(int messageId) {
        if (activity != null) {
            activity.showToast(messageId);
        }
    }

    public void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    public void hideLoading() {
        if (activity != null) {
            activity.hideLoading();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The explicit size is used only when both dimensions are nonzero; otherwise the width is
        // 80% of AppUtils.getScreenWidth, e.g. 1080 gives 864, and the height wraps content.
        if (dialogWidth != 0 && dialogHeight != 0) {
            getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        } else {
            int width = (int) (AppUtils.getScreenWidth(getContext()) * 0.8);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initPresenter runs before activity is assigned, so presenter setup cannot read
        // this.activity yet.
        initPresenter();
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 with the subclass theme is passed to the dialog style setter setStyle().
        int style = 1;
        int theme = getTheme();
        setStyle(style, theme);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated both plainly and through DataBindingUtil. When binding or its
        // root is null, the plain rootView is bound, initialised and returned, so layouts without
        // data binding still work; otherwise only the binding root is used.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (binding == null) {
            ButterKnife.bind(this, rootView);
            initView(rootView);
            return rootView;
        }
        View view = binding.getRoot();
        if (view == null) {
            ButterKnife.bind(this, rootView);
            initView(rootView);
            return rootView;
        }
        ButterKnife.bind(this, binding.getRoot());
        initView(binding.getRoot());
        return binding.getRoot();
    }

    public abstract void initView(View rootView);

    public abstract void initPresenter();

    public abstract int getLayoutId();

    public abstract int getTheme();

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The presenter's view link is cleared before super so it holds no destroyed view; a
            // new presenter has to come from initPresenter on the next attach.
            presenter.view = null;
            presenter = null;
        }
        super.onDestroyView();
    }

    public void onDetach() {
        // With activity cleared, the toast and loading helpers do nothing after detach.
        activity = null;
        super.onDetach();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
