/*
 * Base for data-bound fragments. On attach it runs initPresenter and keeps the host BaseActivity,
 * then inflates the subclass layout with DataBindingUtil and binds views with ButterKnife.
 * BaseView calls go to the host activity and are skipped while the fragment is detached.
 */
package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import androidx.databinding.DataBindingUtil;

public abstract class BaseFragment<T extends ViewDataBinding, K extends BasePresenter> extends Fragment implements BaseView {
    public T binding;
    public K presenter;
    public BaseActivity activity;

    @Override
    public void showToast(String message) {
        if (activity != null) {
            activity.showToast(message);
        }
    }

    @Override
    public void showToast(int messageId) {
        if (activity != null) {
            activity.showToast(messageId);
        }
    }

    @Override
    public void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (activity != null) {
            activity.hideLoading();
        }
    }

    /**
     * True until initPresenter assigns a presenter, and for good if it never does.
     */
    public boolean isPresenterNull() {
        return presenter == null;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // initPresenter is called before activity is set, so it cannot rely on that field.
        initPresenter();
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            Handler handler = activity.handler;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding.getRoot() is used without a null check, so getLayoutId must name a data-binding
        // layout.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        ButterKnife.bind(this, binding.getRoot());
        if (binding.getRoot() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            return binding.getRoot();
        }
    }

    @Override
    public void onDestroyView() {
        // binding stays null after the view is destroyed, until the next onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // With activity cleared, the toast and loading helpers do nothing.
        activity = null;
        super.onDetach();

    }

    public void startActivity(Intent intent) {
        super.startActivity(intent);

    }

    public abstract int getLayoutId();

    public abstract void initPresenter();
}
