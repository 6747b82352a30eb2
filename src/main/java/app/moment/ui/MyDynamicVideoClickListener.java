/*
 * Click handler for a video in the user's own moment list. On any click it opens
 * VideoDetailsActivity with the MyDynamicAdapter context and the stored MomentData, passing false
 * as the third argument. The clicked view is not read.
 */
package app.moment.ui;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.ui.dynamic.MyDynamicAdapter;
import com.elnera.social.miyuan.ui.home.dynamic.VideoDetailsActivity;

public class MyDynamicVideoClickListener implements View.OnClickListener {

        public final MyDynamicAdapter adapter;
        public final MomentData data;

        public MyDynamicVideoClickListener(MyDynamicAdapter adapter, MomentData data) {
            this.adapter = adapter;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            VideoDetailsActivity.start(adapter.context, data, false);
        }

    }
