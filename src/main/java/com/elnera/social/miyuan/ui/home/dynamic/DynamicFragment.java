/*
 * Hosts a pager with a single page, a RecommendFragment, plus a button that opens
 * ReleaseNewsActivity with an extra named "type" set to 514. The inner adapter reads the pages
 * from fragments and the labels from titles by the same position, so the two must stay the same
 * length. If a page were added without a title, getPageTitle would read past the end of titles.
 * DynamicFragment_ViewBinding assigns dynamic_vp and push_dynamic, and onViewCreated dereferences
 * both, so they must be set before it runs.
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseFragment;
import app.message.send.RecommendPresenter;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.dynamic.ReleaseNewsActivity;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseFragment {
    public ViewPager dynamic_vp;
    public ImageView push_dynamic;
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Page labels by pager position; entry 0 labels the recommend page.
     */
    public String[] titles = new String[]{"推荐"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initPresenter() {
        // The presenter is created and attached only when none exists, so repeated calls keep the
        // first instance.
        if (this.isPresenterNull()) {
            presenter = new RecommendPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is filled here, not in the field initializer, so the adapter set below already
        // sees one page; it is cleared first so a second call on the same instance keeps one page.
        fragments.clear();
        BaseFragment recommend = new RecommendFragment();
        fragments.add(recommend);
        push_dynamic.setOnClickListener(v -> {
            Intent intent = ReleaseNewsActivity.createIntent(getActivity());
            intent.putExtra("type", 514);
            startActivity(intent);
        });
        // Pages come from the child fragment manager, so they belong to this fragment rather than
        // to the activity; 0 is passed as the behavior argument of the two-argument
        // FragmentPagerAdapter constructor.
        dynamic_vp.setAdapter(new DynamicPagerAdapter(getChildFragmentManager(), 0));
        dynamic_vp.setCurrentItem(0);
    }

    /**
     * Declared non-static so it reads the enclosing fragment's fragments list and titles array
     * directly; getCount follows the list size.
     */
    public class DynamicPagerAdapter extends FragmentPagerAdapter {

        public DynamicPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
