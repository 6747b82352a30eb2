/*
 * Home screen that hosts a ViewPager with a single nearby-people page and a recharge shortcut
 * icon. HomePagerAdapter returns the one NewNearByFragment instance that is created together with
 * this fragment. ManHomeFragment_ViewBinding assigns the pager and icon and routes icon taps to
 * click(), and initPresenter attaches a BannerPresenter once.
 */
package com.elnera.social.miyuan.ui.home.homefragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.HomeBindingBase;
import app.ui.base.BaseFragment;
import app.home.nearby.BannerPresenter;
import app.home.nearby.BannerView;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 主页
 */

public class ManHomeFragment extends BaseFragment<HomeBindingBase, BannerPresenter> implements BannerView {

    public ViewPager homeVp;
    public ImageView iv_goto_recharge;

    /**
     * Created eagerly and returned for both pager positions 0 and 1, so the pager only ever holds
     * this one instance.
     */
    public NewNearByFragment nearByFragment = new NewNearByFragment();


    public void click() {
        startActivity(RechargeActivity.createIntent(getContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_men_home;
    }

    @Override
    public void initPresenter() {
        if (isPresenterNull()) {
            presenter = new BannerPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeVp.setAdapter(new HomePagerAdapter(getChildFragmentManager()));
        // getCount returns 1, so ViewPager clamps this request for page 1 down to page 0.
        homeVp.setCurrentItem(1);
    }


    public class HomePagerAdapter extends FragmentPagerAdapter {
        /**
         * getString needs an attached fragment, which holds because the adapter is built in
         * onViewCreated.
         */
        public String[] titles = {getString(R.string.home_tab1), getString(R.string.home_tab2)};

        public HomePagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches RESUMED, and other pages stop at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                case 1:
                    return nearByFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // There is one page, and getPageTitle returns the first title whatever position it is
            // asked for.
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[0];
        }

    }
}
