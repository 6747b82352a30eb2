/*
 * Connects PerfectPersonHeadActivity's views and clicks. Each view is looked up by id in source
 * and cast into the target's public fields, and four of them send clicks to target.click through
 * DebouncingOnClickListener, which drops rapid repeat taps. The constructor must run before the
 * activity touches these fields. A missing id makes findRequiredView fail, with the description
 * string naming the field or method in the error.
 */
package com.elnera.social.miyuan.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class PerfectPersonHeadActivity_ViewBinding implements Unbinder {
	/**
	 * Views are bound one by one in a fixed order. Fields not yet assigned stay null if an earlier
	 * lookup throws.
	 */
	public PerfectPersonHeadActivity_ViewBinding(final PerfectPersonHeadActivity target, View source) {

		View view;
		view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'click'");
		target.iv_head = Utils.castView(view,  R.id.iv_head, "field 'iv_head'", ImageView.class);
		// Each listener captures target, so clicks reach the activity with the clicked view, which
		// click() switches on by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.click(clickedView);
			}
		});
		target.toolbar_title = Utils.findRequiredViewAsType(source,  R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
		// toolbar_iv_menu gets a field but no click listener.
		target.toolbar_iv_menu = Utils.findRequiredViewAsType(source,  R.id.toolbar_iv_menu, "field 'toolbar_iv_menu'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.toolbar_back_all, "field 'toolbar_back_all' and method 'click'");
		target.toolbar_back_all = Utils.castView(view,  R.id.toolbar_back_all, "field 'toolbar_back_all'", ImageView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.click(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "field 'toolbar_tv_menu' and method 'click'");
		target.toolbar_tv_menu = Utils.castView(view,  R.id.toolbar_tv_menu, "field 'toolbar_tv_menu'", TextView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.click(clickedView);
			}
		});
		target.iv_tip = Utils.findRequiredViewAsType(source,  R.id.iv_tip, "field 'iv_tip'", ImageView.class);
		// btn_complete gets only a click listener and no field.
		view = Utils.findRequiredView(source, R.id.btn_complete, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.click(clickedView);
			}
		});
	}

	/**
	 * Unbinding does nothing here: fields and listeners keep their references.
	 */
	@Override
	public void unbind() {

	}
}
