/*
 * Host fragment that embeds a NewNearByFragment in its women_home_container and pairs itself with
 * a presenter that adds no behaviour. The presenter is created at most once, and the child
 * fragment is put in place each time the view is created.
 */
package app.home.nearby;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.WomenHomeBindingBase;
import app.ui.base.BaseFragment;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.home.homefragment.NewNearByFragment;

import androidx.fragment.app.FragmentTransaction;

public class WomenHomeFragment extends BaseFragment<WomenHomeBindingBase, WomenHomePresenter> implements WomenHomeView {

    @Override
    public void initPresenter() {
        // The guard keeps one presenter across repeated initPresenter calls, so attachView runs
        // only for a newly created instance.
        if (isPresenterNull()) {
            presenter = new WomenHomePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_women_home;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager ties the nested fragment to this fragment's lifecycle. Using
        // replace rather than add swaps out whatever the container already holds when the view is
        // recreated.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.women_home_container, new NewNearByFragment());
        beginTransaction.commit();
    }
}
