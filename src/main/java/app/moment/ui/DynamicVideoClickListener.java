/*
 * Click handler for a moment's video in the main feed. On any click it opens VideoDetailsActivity
 * with the adapter's context and the stored MomentData, passing false as the third argument. The
 * clicked view itself is not read.
 */
package app.moment.ui;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.ui.dynamic.DynamicAdapter;
import com.elnera.social.miyuan.ui.home.dynamic.VideoDetailsActivity;

public class DynamicVideoClickListener implements View.OnClickListener {

        public final DynamicAdapter adapter;
        public final MomentData data;

        public DynamicVideoClickListener(DynamicAdapter adapter, MomentData data) {
            this.adapter = adapter;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            VideoDetailsActivity.start(adapter.context, data, false);
        }

    }
