/*
 * Hosts the conversation tab's ViewPager. The presenter is created and attached once in
 * initPresenter. onViewCreated expects conversationVp to be bound already by
 * ConversationFragment_ViewBinding, then installs a pager adapter built on the child fragment
 * manager, so the pages belong to this fragment. The adapter exposes one page, the
 * InformationFragment, although two titles are loaded.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ConversationBinding;
import app.ui.base.BaseFragment;
import app.social.friend.FriendPresenter;
import app.social.friend.FriendView;

import com.elnera.social.miyuan.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ConversationFragment extends BaseFragment<ConversationBinding, FriendPresenter> implements FriendView {
    public ViewPager conversationVp;
    /**
     * A single instance is created with the fragment and returned each time the adapter asks for
     * page 0.
     */
    public InformationFragment informationFragment = new InformationFragment();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void initPresenter() {
        if (isPresenterNull()) {
            presenter = new FriendPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        conversationVp.setAdapter(new ConversationPagerAdapter(getChildFragmentManager()));
        conversationVp.setCurrentItem(0);
    }

    public class ConversationPagerAdapter extends FragmentPagerAdapter {

        /**
         * The titles are read through the outer fragment's getString when the adapter is
         * constructed, so the fragment must be attached by then.
         */
        public String[] titles = new String[]{
                getString(R.string.conversation_tab1),
                getString(R.string.conversation_tab2)
                };

        public ConversationPagerAdapter(FragmentManager fm) {
            // Only the current page reaches the resumed state; the other pages stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // With a count of 1, the pager only asks for position 0, so the second title is not
            // shown and getItem's null return is not reached.
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return informationFragment;
            }

            return (null);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (titles[position]);
        }
    }
}
