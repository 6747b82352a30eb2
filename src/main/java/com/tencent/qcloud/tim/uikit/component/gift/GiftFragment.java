/*
 * Fragment showing a paged grid of gifts: the list given at construction is cut into pages of
 * columns × rows cells, each page a GridView inside a ViewPager, with a GiftIndicatorView that
 * follows the current page. onCreateView sizes the root, looks up the pager and indicator, and
 * only then calls initViews, which builds the pages through initViewPager. Clicks on a cell
 * highlight it and pass the Gift to an OnGiftClickListener, taken from the host activity in
 * onAttach or set later with setListener. The columns and rows fields are shared by page counting,
 * page slicing and the cell margin logic in GiftGVAdapter, so they must be set before any pages
 * are built.
 */
package com.tencent.qcloud.tim.uikit.component.gift;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceGroupIcon;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftFragment extends Fragment {
    public static final String TAG = GiftFragment.class.getSimpleName();
    /**
     * Holds the cell View that was last highlighted, not an index, so the next click can reset its
     * background.
     */
    public View checkedPosition;
    /**
     * Defaults only; initViewPager overwrites both columns and rows before building pages.
     */
    public int columns = 4;
    public ArrayList<GiftGroup> customGifts;
    public ArrayList<Gift> giftList;
    public ViewPager giftViewPager;
    public OnGiftClickListener listener;
    public int mCurrentGroupIndex = 0;
    /**
     * One GridView per page, in page order; the pager adapter keeps this same list object.
     */
    public ArrayList<View> ViewPagerItems = new ArrayList<>();
    public int rows = 2;
    /**
     * Set in initViewPager from the keyboard height, the first gift's height and the row count.
     */
    public int vMargin = 0;
    public GiftIndicatorView giftIndicator;

    public GiftFragment(ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }

    /**
     * Ceiling division of the gift count by cells per page. Example with 4 × 2: 10 gifts gives
     * remainder 2 and 1 full page, so 2 pages; 8 gifts gives exactly 1; an empty list gives 0
     * pages. A zero column or row count throws ArithmeticException.
     */
    private int getPagerCount(ArrayList<Gift> list) {
        int size = list.size();
        int pageColumns = this.columns;
        int pageRows = this.rows;
        int remainder = size % (pageColumns * pageRows);
        int fullPages = size / (pageColumns * pageRows);
        return remainder != 0 ? fullPages + 1 : fullPages;
    }

    /**
     * Copies one page's slice of the list into its own list and binds it to a new grid. Example
     * with 4 × 2 and 10 gifts: page 1 takes indexes 8 up to min(16, 10), so 2 items. It returns
     * the GridView found inside the inflated layout, not the inflated root.
     */
    private View getViewPagerItem(int page, ArrayList<Gift> list) {
        View inflate = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.layout_gift_grid, (ViewGroup) null);
        GridView gridView = (GridView) inflate.findViewById(R.id.chart_face_gv);
        final List<Gift> subData = new ArrayList<>();
        int pageColumns = this.columns;
        int pageRows = this.rows;
        subData.addAll(list.subList(pageColumns * pageRows * page, (pageColumns * pageRows) * (page + 1) > list.size() ? list.size() : (page + 1) * (this.columns * this.rows)));
        gridView.setAdapter(new GiftGVAdapter(subData, getActivity()));
        gridView.setNumColumns(this.columns);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // For a group index above 0 the click goes straight to onCustomGiftClick, with no
                // highlight and no null check on the listener.
                if (mCurrentGroupIndex > 0) {
                    listener.onCustomGiftClick(mCurrentGroupIndex, subData.get(position));
                    return;
                }
                // Reset the previously checked item before highlighting the new one
                if (checkedPosition != null) {
                    checkedPosition.setBackground(GiftFragment.this.getResources().getDrawable(R.drawable.bg_recharge_unchecked_item));
                }
                view.setBackground(GiftFragment.this.getResources().getDrawable(R.drawable.bg_item_gift));
                // Only one cell at a time is remembered across all pages, so a highlight on
                // another page is reset when this new click is handled.
                checkedPosition = view;
                // The listener can be null when the host activity does not implement the interface
                // and setListener was never called.
                if (listener != null) {
                    listener.onGiftClick(subData.get(position));
                }
            }
        });
        return gridView;
    }

    /**
     * Stores columns and rows first, because getPagerCount, getViewPagerItem and the grid adapter
     * all read these fields.
     */
    private void initViewPager(ArrayList<Gift> list, int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        // The guard keeps list.get(0) from throwing on an empty list; the margin becomes a quarter
        // of what is left after 60 dp plus rows × the first gift's height are taken from the
        // keyboard height.
        if (list.size() > 0) {
            int softKeyBoardHeight = SoftKeyBoardUtil.getSoftKeyBoardHeight();
            int pxByDp = ScreenUtil.getPxByDp(60);
            this.vMargin = (softKeyBoardHeight - (pxByDp + (list.get(0).getHeight() * rows))) / 4;
        }
        // The indicator receives the page count before any pages are built; with an empty list it
        // is given 0.
        intiIndicator(list);
        // Cleared so that a repeated call does not add a second set of pages to the same list.
        this.ViewPagerItems.clear();
        int pagerCount = getPagerCount(list);
        for (int page = 0; page < pagerCount; page++) {
            this.ViewPagerItems.add(getViewPagerItem(page, list));
        }
        GiftVPAdapter giftVPAdapter = new GiftVPAdapter(this.ViewPagerItems);
        this.giftViewPager.setAdapter(giftVPAdapter);
        this.giftViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0 to match the pager's first page, so the first selection moves the
            // indicator from page 0.
            public int oldPosition = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                GiftFragment.this.giftIndicator.playBy(this.oldPosition, position);
                this.oldPosition = position;
            }
        });
    }

    /**
     * Builds the default gift pages with a fixed 4 × 2 layout, then reads the custom groups from
     * GiftManager and creates a FaceGroupIcon for each one with its group icon.
     */
    private void initViews() {
        initViewPager(this.giftList, 4, 2);
        ArrayList<GiftGroup> customGiftList = GiftManager.getCustomGiftList();
        this.customGifts = customGiftList;
        for (int index = 0; index < customGiftList.size(); index++) {
            new FaceGroupIcon(getActivity()).setFaceTabIcon(this.customGifts.get(index).getGroupIcon());
        }
    }

    /**
     * Sizes the indicator with the same page count that the pager will show.
     */
    private void intiIndicator(ArrayList<Gift> list) {
        this.giftIndicator.init(getPagerCount(list));
    }

    @Override
    public void onAttach(Activity activity) {
        if (activity instanceof OnGiftClickListener) {
            this.listener = (OnGiftClickListener) activity;
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gift, container, false);
        // The inflated root only carries layout params because a parent container was passed to
        // inflate, so a null container would leave these params null.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // The panel height is one third of the screen height plus 20 dp.
        layoutParams.height = (ScreenUtil.getScreenHeight(getContext()) / 3) + ScreenUtil.getPxByDp(20);
        inflate.setLayoutParams(layoutParams);
        this.giftViewPager = (ViewPager) inflate.findViewById(R.id.gift_viewPager);
        this.giftIndicator = (GiftIndicatorView) inflate.findViewById(R.id.gift_indicator);
        // Must run after the pager and indicator lookups, because initViewPager uses both fields.
        initViews();
        return inflate;
    }

    public void setListener(OnGiftClickListener listener) {
        this.listener = listener;
    }

    /**
     * Pager adapter over prebuilt page views: instantiateItem adds the stored view for the
     * position, destroyItem removes it, and a view matches its key object only by identity.
     */
    public class GiftVPAdapter extends PagerAdapter {
        public List<View> views;

        public GiftVPAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View container, int position, Object obj) {
            ((ViewPager) container).removeView((View) obj);
        }

        @Override
        public int getCount() {
            return this.views.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }

    /**
     * Grid adapter for one page's gifts, using a ViewHolder so that a reused cell skips inflation
     * and the view lookups.
     */
    public class GiftGVAdapter extends BaseAdapter {
        public List<Gift> list;

        public Context mContext;

        public GiftGVAdapter(List<Gift> list, Context context) {
            this.list = list;
            this.mContext = context;
        }

        public class ViewHolder {
            public ImageView iv;

            public TextView name;

            public TextView value;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Layout params and margins are set only when a new cell is inflated, so a reused cell
         * keeps the margins chosen for the position it was first made for.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            Gift giftBean = this.list.get(position);
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(this.mContext).inflate(R.layout.item_gift, (ViewGroup) null);
                viewHolder.iv = (ImageView) view.findViewById(R.id.gift_icon);
                viewHolder.name = (TextView) view.findViewById(R.id.gift_name_tv);
                viewHolder.value = (TextView) view.findViewById(R.id.gift_value_tv);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.iv.getLayoutParams();
                if (giftBean != null) {
                    layoutParams.width = ScreenUtil.getPxByDp(55);
                    layoutParams.height = ScreenUtil.getPxByDp(55);
                    layoutParams.gravity = 17;
                }
                // First row gets a 4 dp top margin; when rows is 2 the other row does too. With
                // more rows, middle rows get 4 dp top and bottom, and the last row gets 4 dp
                // bottom only. Example with 4 columns and 3 rows: position 5 is row 1, which is
                // below rows − 1 = 2, so it gets both margins.
                if (position / columns == 0) {
                    layoutParams.setMargins(0, ScreenUtil.getPxByDp(4), 0, 0);
                } else if (rows == 2) {
                    layoutParams.setMargins(0, ScreenUtil.getPxByDp(4), 0, 0);
                } else if (position / columns < rows - 1) {
                    layoutParams.setMargins(0, ScreenUtil.getPxByDp(4), 0, ScreenUtil.getPxByDp(4));
                } else {
                    layoutParams.setMargins(0, 0, 0, ScreenUtil.getPxByDp(4));
                }
                viewHolder.iv.setLayoutParams(layoutParams);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            if (giftBean != null) {
                GlideEngine.loadImage(viewHolder.iv, giftBean.getGiftIconPath());
                viewHolder.name.setText(giftBean.getName());
                // Removes every occurrence of the fixed label text from the value before display;
                // a null value would throw here.
                viewHolder.value.setText(giftBean.getValue().replace("价值", ""));
            }
            return view;
        }
    }

    /**
     * Callbacks for the host: onGiftClick is used for the default grid and onCustomGiftClick for
     * group indexes above 0, which also carries the group index.
     */
    public interface OnGiftClickListener {
        void onCustomGiftClick(int groupIndex, Gift gift);

        void onGiftClick(Gift gift);

        void onGiftDelete();
    }
}
