package com.elnera.social.miyuan.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.map.location.LocationAdapter;
import app.map.location.LocationHelper;
import app.map.location.PoiSearcher;
import app.ui.base.BaseActivity;
import app.util2.AppUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Picks the place a new moment shows (ReleaseNewsActivity): the places around the current
 * position (AMap POI search within 1 km), or those a keyword finds, page by page. A tapped place
 * comes back under "poiItem" with RESULT_OK; "不显示位置" comes back as the result code
 * HIDE_LOCATION.
 */
public class LocationActivity extends BaseActivity {

    public static final int REQUEST_CODE = 10000;
    public static final int HIDE_LOCATION = -20000;
    private static final int PAGE_SIZE = 20;

    public PoiItem selected;
    public LocationAdapter adapter;
    public PoiSearcher searcher;
    public EditText searchEdit;
    public int page = 1;
    public String keyword = "";

    public static void start(Activity activity, PoiItem poiItem) {
        Intent intent = new Intent(activity, LocationActivity.class);
        intent.putExtra("poiItem", poiItem);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void initPreviousState() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selected = getIntent().getParcelableExtra("poiItem");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchEdit = new EditText(this);
        searchEdit.setHint("搜索地点");
        searchEdit.setSingleLine(true);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        root.addView(searchEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView hide = new TextView(this);
        int padding = AppUtils.dpToPxRound(15f);
        hide.setPadding(padding, padding, padding, padding);
        hide.setText("不显示位置");
        root.addView(hide);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        adapter = new LocationAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> choose((PoiItem) adapter.getData().get(position)));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> search(page + 1));
        hide.setOnClickListener(v -> {
            setResult(HIDE_LOCATION);
            finish();
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                keyword = searchEdit.getText().toString().trim();
                search(1);
                return true;
            }
            return false;
        });

        searcher = new PoiSearcher(this);
        searcher.listener = this::showPois;
        LocationHelper helper = LocationHelper.getInstance();
        if (helper.client == null) {
            helper.init(getApplicationContext());
        }
        helper.startLocation(location -> {
            if (location != null) {
                searcher.latitude = location.getLatitude();
                searcher.longitude = location.getLongitude();
                if (location instanceof AMapLocation) {
                    searcher.cityCode = ((AMapLocation) location).getCity();
                }
            }
            search(1);
        });
    }

    public void search(int pageNum) {
        page = pageNum;
        searcher.searchPoi(pageNum, PAGE_SIZE, keyword);
    }

    public void showPois(ArrayList<PoiItem> pois) {
        runOnUiThread(() -> {
            ArrayList<PoiItem> items = pois == null ? new ArrayList<>() : pois;
            for (PoiItem item : items) {
                item.setIndoorMap(selected != null && TextUtils.equals(selected.getTitle(), item.getTitle()));
            }
            if (page == 1) {
                adapter.setList(items);
            } else {
                adapter.addData(items);
            }
            if (items.size() < PAGE_SIZE) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    public void choose(PoiItem item) {
        Intent data = new Intent();
        data.putExtra("poiItem", item);
        setResult(RESULT_OK, data);
        finish();
    }
}
