package com.previewlibrary;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image-preview library's preview screen (the library is not served by any registry).
 * Only its state is kept: the items, the shown index, the pages, the pager and the "n/m" counter, which
 * the app's page and layout listeners (app.preview) read and move.
 */
public class GPreviewActivity extends FragmentActivity {
    public List<IThumbViewInfo> imgUrls = new ArrayList<>();
    public int currentIndex;
    public List<BasePhotoFragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    public TextView ltAddDot;
}
