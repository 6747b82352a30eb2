/*
 * Fragment showing an emoji panel: a ViewPager of grid pages for the current face set plus a row
 * of tabs for the default set and each custom face group. onAttach picks up the listener and the
 * recent-emoji store, onCreate loads the default emoji list and the saved recent list, and
 * onCreateView sizes the panel to the soft keyboard height, builds the default pages and adds one
 * tab per custom group. initViewPager is the shared rebuild path for first creation, the default
 * tab and the custom tabs; it sets columns, rows and rowMargin, which the grid adapter and
 * EmojiItemClickListener read back. Pages of the default set reserve their last cell for a delete
 * button, while custom groups use every cell.
 */
package app.chat.face;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.PlainFragment;

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView;
import com.tencent.qcloud.tim.uikit.component.face.FaceGroup;
import com.tencent.qcloud.tim.uikit.component.face.FaceGroupIcon;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.elnera.social.miyuan.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MoreGroupsFragment extends PlainFragment implements View.OnClickListener {

    /**
     * Set by setListener, or by onAttach when the activity implements MoreGroupsListener; item
     * clicks cast it to BottomInputDialog.InputDialogListener.
     */
    public MoreGroupsListener listener;
    /**
     * Tab currently marked selected; becomes the default tab in onCreateView, and the tab click
     * handlers call setSelected on it.
     */
    public FaceGroupIcon selectedGroupIcon;
    public ViewPager viewPager;
    public FaceGroupIcon defaultGroupIcon;
    public EmojiIndicatorView indicator;
    public LinearLayout groupContainer;
    public ArrayList<Emoji> emojis;
    /**
     * Pages of the current pager; cleared and refilled by each initViewPager call.
     */
    public ArrayList<View> pageViews = new ArrayList<View>();
    public ArrayList<Emoji> recentEmojis;
    public ArrayList<FaceGroup> customGroups;
    /**
     * 0 means the default emoji set; a positive id means a custom group, which changes page size
     * and click behaviour.
     */
    public int currentGroupId = 0;
    /**
     * Grid shape of the current set; overwritten by initViewPager and read by getPagerCount and
     * the grid adapter.
     */
    public int columns = 7;
    public int rows = 3;
    /**
     * Vertical gap used for row margins, computed in initViewPager from the keyboard height.
     */
    public int rowMargin = 0;

    public RecentEmojiManager recentManager;

    public void setListener(MoreGroupsListener listener)
    {
        this.listener = listener;
    }

    /**
     * 获取表情总的页数
     */
    public final int getPagerCount(ArrayList<Emoji> list) {
        // Pages of the default set hold columns*rows-1 emojis because one cell is the delete
        // button, while custom groups use all cells; the count rounds up. For example, 50 emojis
        // with 7x3 give a page size of 20, so 50/20 is 2 remainder 10, giving 3 pages.
        int count = list.size();
        int column = 1;
        if (currentGroupId > 0) {
            column = 0;
        }
        int pageSize = (columns * rows) - column;
        return count % pageSize == 0 ? count / pageSize : count / pageSize + 1;
    }

    /**
     * Rebuilds every page for a face list; cols and chartlets become the new grid shape, and
     * callers set currentGroupId before calling.
     */
    public final void initViewPager(ArrayList<Emoji> groupFaces, int cols, int chartlets) {
        columns = cols;
        rows = chartlets;
        if (groupFaces.size() > 0) {
            // Space left after 60dp is spread over the row gaps; three rows take four margins in
            // getView (top row top, middle row both, bottom row bottom). For example, keyboard
            // 800px minus 180px leaves 620, and with emojis 120px tall (620-360)/4 gives 65.
            int remainHeight = SoftKeyBoardUtil.getSoftKeyBoardHeight() - ScreenUtil.getPxByDp(60);
            rowMargin = (remainHeight - (groupFaces.get(0).getHeight() * rows)) / 4;
        }
        // One indicator dot per page.
        indicator.init(getPagerCount(groupFaces));
        this.pageViews.clear();

        /** viewpager的逻辑 */
        for (int i = 0; i < getPagerCount(groupFaces); i++) {
            // Each page inflates its own grid view from layout_face_grid.
            GridView gv = (GridView) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_face_grid, null).findViewById(R.id.chart_face_gv);
            List<Emoji> subList = new ArrayList<Emoji>();
            int column = 1;
            if (currentGroupId > 0) {
                column = 0;
            }
            // Page i takes the slice from pageSize*i to pageSize*(i+1), clamped to the list size;
            // with page size 20 and 50 emojis, page 2 takes indexes 40 up to 50.
            subList.addAll(groupFaces.subList((columns * rows - column) * i,
                    ((columns * rows - column) * (i + 1) > groupFaces.size() ? groupFaces.size() : (columns * rows - column)
                            * (i + 1))));

            // The last default page is padded with nulls up to the page size, so the delete icon
            // always lands in cell columns*rows-1, which EmojiItemClickListener treats as delete.
            if (currentGroupId == 0 && subList.size() < (columns * rows - column)) {
                for (int size = subList.size(); size < (columns * rows - column); size++) {
                    subList.add(null);
                }
            }
            if (currentGroupId == 0) {
                // The delete cell is an Emoji with only an icon set.
                Emoji emoji = new Emoji();
                emoji.setIcon(BitmapFactory.decodeResource(getResources(), R.drawable.face_delete));
                subList.add(emoji);
            }

            // The adapter and the click listener get the same subList, so a grid position refers
            // to the same entry in both.
            EmojiGridAdapter gridAdapter = new EmojiGridAdapter(subList, getActivity());
            gv.setAdapter(gridAdapter);
            gv.setNumColumns(columns);
            // 单击表情执行的操作
            gv.setOnItemClickListener(new EmojiItemClickListener(this, subList));
            pageViews.add(gv);
        }

        // A fresh adapter wraps the rebuilt pages on every call.
        EmojiPagerAdapter mpAdapter = new EmojiPagerAdapter(pageViews);
        viewPager.setAdapter(mpAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last selected page, kept so the indicator can animate from it; each rebuild creates
            // a new listener starting at 0.
            public int previousPage = 0;

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicator.playBy(previousPage, position);
                previousPage = position;
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        // The activity becomes the listener only if it implements MoreGroupsListener;
        // recentManager is created here because onCreate reads from it.
        if (activity instanceof MoreGroupsListener) {
            listener = (MoreGroupsListener) activity;
        }
        recentManager = RecentEmojiManager.make(activity);
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        // Default tab: reset the group id before rebuilding so pages regain the delete cell, and
        // restore the built-in 7x3 grid.
        if (v.getId() == R.id.face_first_set) {
            if (selectedGroupIcon != v) {
                currentGroupId = 0;
                selectedGroupIcon.setSelected(false);
                selectedGroupIcon = (FaceGroupIcon) v;
                initViewPager(emojis, 7, 3);
                selectedGroupIcon.setSelected(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Recent emojis are read under the key recentFace, and a missing entry starts an empty
        // list; on an IO or class error recentEmojis stays null and the error is only printed.
        emojis = FaceManager.getEmojiList();
        try {
            if (recentManager.getCollection("recentFace") != null) {
                recentEmojis = (ArrayList<Emoji>) recentManager.getCollection("recentFace");
            } else {
                recentEmojis = new ArrayList<>();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_face, container, false);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The panel takes the soft keyboard's height, which is the same height initViewPager uses
        // to compute row spacing.
        layoutParams.height = SoftKeyBoardUtil.getSoftKeyBoardHeight();
        rootView.setLayoutParams(layoutParams);

        viewPager = (ViewPager) rootView.findViewById(R.id.face_viewPager);
        indicator = (EmojiIndicatorView) rootView.findViewById(R.id.face_indicator);
        defaultGroupIcon = (FaceGroupIcon) rootView.findViewById(R.id.face_first_set);
        groupContainer = (LinearLayout) rootView.findViewById(R.id.face_view_group);
        // The default set is built while currentGroupId is still 0, and before selectedGroupIcon
        // is assigned.
        initViewPager(emojis, 7, 3);
        selectedGroupIcon = defaultGroupIcon;
        selectedGroupIcon.setSelected(true);
        defaultGroupIcon.setOnClickListener(this);

        // One 70dp-wide tab per custom group is appended to the tab row, and each tab's listener
        // rebuilds the pager for its own group.
        customGroups = FaceManager.getCustomFaceList();
        int margin = ScreenUtil.getPxByDp(70);
        for (int i = 0; i < customGroups.size(); i++) {
            FaceGroup group = customGroups.get(i);
            FaceGroupIcon icon = new FaceGroupIcon(getActivity());
            icon.setFaceTabIcon(group.getGroupIcon());
            icon.setOnClickListener(new GroupIconClickListener(this, group));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(margin, ViewGroup.LayoutParams.MATCH_PARENT);
            groupContainer.addView(icon, params);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The recent list is saved back under the same key it was read from; an IO error is
            // only printed.
            recentManager.putCollection("recentFace", recentEmojis);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pager adapter over prebuilt page views: instantiateItem adds the stored view to the pager
     * and returns it as the key, destroyItem removes it, and isViewFromObject compares them by
     * identity.
     */
    public static class EmojiPagerAdapter extends PagerAdapter {
        public List<View> views;

        public EmojiPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Has no methods; an activity that implements it is picked up as the listener in onAttach.
     */
    public interface MoreGroupsListener
    {

    }

    /**
     * Grid adapter for one page; it reads columns, rows and rowMargin from the fragment, so it
     * uses the values set by the latest initViewPager.
     */
    public class EmojiGridAdapter extends BaseAdapter {
        public List<Emoji> list;
        public Context context;

        public EmojiGridAdapter(List<Emoji> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // An entry may be null for a padding cell.
            Emoji emoji = list.get(position);
            // Size and margins are set only when a cell view is first inflated; a recycled view
            // keeps the ones it already has.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_face, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.face_image);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.imageView.getLayoutParams();
                // Null padding cells keep the layout's default image size.
                if (emoji != null) {
                    layoutParams.width = emoji.getWidth();
                    layoutParams.height = emoji.getHeight();
                }
                // The row is position / columns. With 3 rows, row 0 gets a top margin, row 1 gets
                // top and bottom margins, and row 2 gets a bottom margin; with 2 rows, both rows
                // get only a top margin.
                if ((position / columns) == 0) {
                    layoutParams.setMargins(0, rowMargin, 0, 0);
                } else if (rows == 2) {
                    layoutParams.setMargins(0, rowMargin, 0, 0);
                } else if ((position / columns) < rows - 1) {
                    layoutParams.setMargins(0, rowMargin, 0, rowMargin);
                } else {
                    layoutParams.setMargins(0, 0, 0, rowMargin);
                }
                holder.imageView.setLayoutParams(layoutParams);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Null cells show no image.
            if (emoji != null) {
                holder.imageView.setImageBitmap(emoji.getIcon());
            }

            return convertView;
        }

        /**
         * Cached in the cell view's tag, so recycled views skip findViewById.
         */
        public class ViewHolder {
            public ImageView imageView;
        }
    }
}
