/*
 * Connects ReportActivity's public view fields to the inflated layout. Each view is looked up by
 * ID, cast to the field's type and assigned to the target. The submit button, the five type rows
 * and the toolbar back view also get click listeners that call the matching activity method.
 * Utils.findRequiredView throws when an ID is missing and puts the quoted description in its
 * message, so the layout must contain every ID named here. The listeners extend
 * DebouncingOnClickListener, which ignores extra clicks that arrive before the first one has been
 * handled.
 */
package com.elnera.social.miyuan.ui.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class ReportActivity_ViewBinding implements Unbinder {
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.reportType = Utils.findRequiredViewAsType(source, R.id.report_type, "field 'reportType'", TextView.class);
        target.decDetailsText = Utils.findRequiredViewAsType(source, R.id.dec_details_text, "field 'decDetailsText'", EditText.class);
        // The submit view is looked up once and then serves both the typed field and the listener,
        // so the description names both uses.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnSubmitClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // The listener calls through the final target captured here, so onBtnSubmitClicked runs on
        // the same activity that was bound.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnSubmitClicked();
            }
        });
        target.selectType = Utils.findRequiredViewAsType(source, R.id.select_type, "field 'selectType'", LinearLayout.class);
        target.reportDetails = Utils.findRequiredViewAsType(source, R.id.report_details, "field 'reportDetails'", LinearLayout.class);
        target.reportObject = Utils.findRequiredViewAsType(source, R.id.report_object, "field 'reportObject'", TextView.class);
        // Each type row follows the same pattern: it binds the TextView field, then routes the
        // row's click to the handler with the same number.
        View view2 = Utils.findRequiredView(source, R.id.type1, "field 'type1' and method 'onType1Clicked'");
        target.type1 = Utils.castView(view2, R.id.type1, "field 'type1'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onType1Clicked();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'onType2Clicked'");
        target.type2 = Utils.castView(view3, R.id.type2, "field 'type2'", TextView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onType2Clicked();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.type3, "field 'type3' and method 'onType3Clicked'");
        target.type3 = Utils.castView(view4, R.id.type3, "field 'type3'", TextView.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onType3Clicked();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.type4, "field 'type4' and method 'onType4Clicked'");
        target.type4 = Utils.castView(view5, R.id.type4, "field 'type4'", TextView.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onType4Clicked();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.type5, "field 'type5' and method 'onType5Clicked'");
        target.type5 = Utils.castView(view6, R.id.type5, "field 'type5'", TextView.class);
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onType5Clicked();
            }
        });
        target.reportPerson = Utils.findRequiredViewAsType(source, R.id.report_person, "field 'reportPerson'", TextView.class);
        target.reportPhotos = Utils.findRequiredViewAsType(source, R.id.report_photos, "field 'reportPhotos'", RecyclerView.class);
        target.rewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'rewardTv'", TextView.class);
        // The back view only gets a listener and is not stored on the activity, which has no field
        // for it.
        View view7 = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onBackBtnClicked'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
    }

    /**
     * unbind does nothing, so the fields and listeners set above stay in place.
     */
    @Override
    public void unbind() {
    }
}
