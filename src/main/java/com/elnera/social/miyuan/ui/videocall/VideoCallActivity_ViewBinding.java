/*
 * Connects the video call screen's views to the activity. The constructor finds each required view
 * by id and stores it in the matching field. For clickable views it also installs a debouncing
 * click listener that forwards to an activity method. Hang up, answer, face and send each have
 * their own handler. The gift, text, mute, camera and hang buttons all share onViewClicked(View),
 * which has to tell them apart by the view it receives. Every lookup is required, so a layout
 * missing any of these ids fails as soon as binding runs.
 */
package com.elnera.social.miyuan.ui.videocall;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoCallActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public VideoCallActivity_ViewBinding(final VideoCallActivity target, View view) {
        // The layout manager that holds the call's video views; every other lookup in this
        // constructor likewise throws when its id is absent.
        target.videoLayoutManager = Utils.findRequiredViewAsType(view, R.id.video_layout_manager, "field 'videoLayoutManager'", TRTCVideoLayoutManager.class);
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.headImg = Utils.findRequiredViewAsType(view, R.id.head_img, "field 'headImg'", ImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(view, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.callCostTv = Utils.findRequiredViewAsType(view, R.id.call_cost_tv, "field 'callCostTv'", AppCompatTextView.class);
        // findRequiredView is used here instead of findRequiredViewAsType because the same view
        // serves as both a field and a click target. The description names both, so a failure
        // message covers either role.
        View view1 = Utils.findRequiredView(view, R.id.hang_up_btn, "field 'hangUpBtn' and method 'onHangUpBtnClicked'");
        // castView checks that the found view is a RelativeLayout before storing it; the listener
        // is then set on that same instance.
        target.hangUpBtn = Utils.castView(view1, R.id.hang_up_btn, "field 'hangUpBtn'", RelativeLayout.class);
        // DebouncingOnClickListener ignores further clicks until the main thread has run its queue
        // again, so a fast double tap on hang up calls the handler once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHangUpBtnClicked();
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.answer_btn, "field 'answerBtn' and method 'onAnswerBtnClicked'");
        // Answer follows the same pattern as hang up but has its own handler, so neither of these
        // two actions goes through the shared onViewClicked.
        target.answerBtn = Utils.castView(view2, R.id.answer_btn, "field 'answerBtn'", RelativeLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAnswerBtnClicked();
            }
        });
        target.phoneLayout = Utils.findRequiredViewAsType(view, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
        target.callLayout = Utils.findRequiredViewAsType(view, R.id.call_layout, "field 'callLayout'", RelativeLayout.class);
        target.calledNickname = Utils.findRequiredViewAsType(view, R.id.called_nickname, "field 'calledNickname'", TextView.class);
        // A Chronometer, so the widget counts elapsed time itself once the activity starts it.
        target.timeTv = Utils.findRequiredViewAsType(view, R.id.time_tv, "field 'timeTv'", Chronometer.class);
        // From here through the hang button, five controls pass the clicked view to
        // onViewClicked(View). That method has to branch on the view's id, so a button added to
        // this group has effect only if the method handles its id.
        View view3 = Utils.findRequiredView(view, R.id.gift_btn, "field 'giftBtn' and method 'onViewClicked'");
        target.giftBtn = Utils.castView(view3, R.id.gift_btn, "field 'giftBtn'", LinearLayout.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.text_btn, "field 'textBtn' and method 'onViewClicked'");
        target.textBtn = Utils.castView(view4, R.id.text_btn, "field 'textBtn'", LinearLayout.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.mute_btn, "field 'muteBtn' and method 'onViewClicked'");
        target.muteBtn = Utils.castView(view5, R.id.mute_btn, "field 'muteBtn'", LinearLayout.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.camera_btn, "field 'cameraBtn' and method 'onViewClicked'");
        target.cameraBtn = Utils.castView(view6, R.id.camera_btn, "field 'cameraBtn'", LinearLayout.class);
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // hang_btn is a separate view from hang_up_btn above, with its own field. It goes through
        // the shared handler rather than onHangUpBtnClicked.
        View view7 = Utils.findRequiredView(view, R.id.hang_btn, "field 'hangBtn' and method 'onViewClicked'");
        target.hangBtn = Utils.castView(view7, R.id.hang_btn, "field 'hangBtn'", LinearLayout.class);
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.buttonsLayout = Utils.findRequiredViewAsType(view, R.id.buttons_layout, "field 'buttonsLayout'", RelativeLayout.class);
        target.callingCostTv = Utils.findRequiredViewAsType(view, R.id.calling_cost_tv, "field 'callingCostTv'", AppCompatTextView.class);
        // The message list is bound as a plain RecyclerView; no adapter is attached here.
        target.callingMessageLayout = Utils.findRequiredViewAsType(view, R.id.calling_message_layout, "field 'callingMessageLayout'", RecyclerView.class);
        target.callingLayout = Utils.findRequiredViewAsType(view, R.id.calling_layout, "field 'callingLayout'", RelativeLayout.class);
        // The input field gets no listener here; only the face and send buttons below react to
        // taps.
        target.chatMessageInput = Utils.findRequiredViewAsType(view, R.id.chat_message_input, "field 'chatMessageInput'", EditText.class);
        // Face and send each get their own handler, separate from the five buttons that share
        // onViewClicked.
        View view8 = Utils.findRequiredView(view, R.id.face_btn, "field 'faceBtn' and method 'onFaceBtnClicked'");
        target.faceBtn = Utils.castView(view8, R.id.face_btn, "field 'faceBtn'", ImageView.class);
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFaceBtnClicked();
            }
        });
        View view9 = Utils.findRequiredView(view, R.id.send_btn, "field 'sendBtn' and method 'onSendBtnClicked'");
        target.sendBtn = Utils.castView(view9, R.id.send_btn, "field 'sendBtn'", Button.class);
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendBtnClicked();
            }
        });
        target.moreGroups = Utils.findRequiredViewAsType(view, R.id.more_groups, "field 'moreGroups'", RelativeLayout.class);
        target.inputLayout = Utils.findRequiredViewAsType(view, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
        // The SVGA animation view is stored like the rest, without a listener; the two money
        // layouts after it are also plain fields.
        target.svgaPlayer = Utils.findRequiredViewAsType(view, R.id.svga_player, "field 'svgaPlayer'", SVGAImageView.class);
        target.ll_money = Utils.findRequiredViewAsType(view, R.id.ll_money, "field 'll_money'", LinearLayout.class);
        target.ll_money2 = Utils.findRequiredViewAsType(view, R.id.ll_money2, "field 'll_money2'", LinearLayout.class);
    }
}
