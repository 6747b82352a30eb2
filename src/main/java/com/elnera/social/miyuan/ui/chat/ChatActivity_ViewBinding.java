/*
 * Binds ChatActivity's view fields and click handlers from a layout root in one constructor pass.
 * Each id under source is looked up as required, cast to its field's type and stored on target.
 * Clickable ids also get a debounced listener that forwards to a handler on target. header1Img,
 * intimacyImg and header2Img share onViewClicked, which receives the tapped View so it can tell
 * them apart by id. Every other clickable view has its own no-argument handler. Lookups run in the
 * order written and stop at the first missing or mistyped view.
 */
package com.elnera.social.miyuan.ui.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.AutoVerticalCarouselTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatActivity_ViewBinding implements Unbinder {
    /**
     * source must be the root that already contains every id below, because each lookup searches
     * only beneath it. target's fields and handler methods are reached directly, so they cannot be
     * private.
     */
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        // The raw View is kept in view so the listener is attached to the same instance that
        // castView narrows for the field. The same local is reused for each clickable id.
        View view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // The debounced listener ignores repeat clicks until a reset posted to the main thread
        // runs. That flag is shared across all debounced listeners, so a fast tap on send and then
        // gift within one frame delivers only the first handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });

        // header1Img is the first of three views that route to onViewClicked. A missing id here
        // throws IllegalStateException naming both the field and the method.
        view = Utils.findRequiredView(source, R.id.header1_img, "field 'header1Img' and method 'onViewClicked'");
        target.header1Img = Utils.castView(view, R.id.header1_img, "field 'header1Img'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets the single handler branch on the clicked view's id. The other
                // handlers in this class take no argument, so they need no such check.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.intimacy_img, "field 'intimacyImg' and method 'onViewClicked'");
        target.intimacyImg = Utils.castView(view, R.id.intimacy_img, "field 'intimacyImg'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // heartLineImg is bound without a listener even though it sits between clickable avatars,
        // so taps on it are not forwarded to target by this class.
        target.heartLineImg = Utils.findRequiredViewAsType(source, R.id.iv_heart_line, "field 'heartLineImg'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.header2_img, "field 'header2Img' and method 'onViewClicked'");
        target.header2Img = Utils.castView(view, R.id.header2_img, "field 'header2Img'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The view inflated for intimacy_tv must be an AppCompatTextView or a subclass, or
        // castView inside findRequiredViewAsType throws.
        target.intimacyTv = Utils.findRequiredViewAsType(source, R.id.intimacy_tv, "field 'intimacyTv'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onMenuBtnClicked'");
        target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuBtnClicked();
            }
        });

        // The cast needs the layout to declare this app-specific widget class or a subclass at
        // marquee_tv.
        target.marqueeTv = Utils.findRequiredViewAsType(source, R.id.marquee_tv, "field 'marqueeTv'", AutoVerticalCarouselTextView.class);
        // addFriendText and addFriendBtn have the same widget type, but only the button gets a
        // listener.
        target.addFriendText = Utils.findRequiredViewAsType(source, R.id.add_friend_text, "field 'addFriendText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.add_friend_btn, "field 'addFriendBtn' and method 'onAddFriendBtnClicked'");
        target.addFriendBtn = Utils.castView(view, R.id.add_friend_btn, "field 'addFriendBtn'", AppCompatTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddFriendBtnClicked();
            }
        });

        // chatLayout must be the Tencent UIKit MessageLayout type. Any other class at chat_layout
        // fails the cast at bind time.
        target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", MessageLayout.class);
        view = Utils.findRequiredView(source, R.id.voice_input_switch, "field 'voiceInputSwitch' and method 'onVoiceInputSwitchClicked'");
        target.voiceInputSwitch = Utils.castView(view, R.id.voice_input_switch, "field 'voiceInputSwitch'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVoiceInputSwitchClicked();
            }
        });

        // chatMessageInput has no listener attached here, so text entry and focus are left to the
        // EditText itself and to code in target.
        target.chatMessageInput = Utils.findRequiredViewAsType(source, R.id.chat_message_input, "field 'chatMessageInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.chat_voice_input, "field 'chatVoiceInput' and method 'onChatVoiceInputClicked'");
        // chatVoiceInput is cast to Button, unlike the ImageView toggle bound just above.
        target.chatVoiceInput = Utils.castView(view, R.id.chat_voice_input, "field 'chatVoiceInput'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatVoiceInputClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.face_btn, "field 'faceBtn' and method 'onFaceBtnClicked'");
        target.faceBtn = Utils.castView(view, R.id.face_btn, "field 'faceBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFaceBtnClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSendBtnClicked'");
        target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendBtnClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.gift_btn, "field 'giftBtn' and method 'onGiftBtnClicked'");
        target.giftBtn = Utils.castView(view, R.id.gift_btn, "field 'giftBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGiftBtnClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.picture_btn, "field 'pictureBtn' and method 'onPictureBtnClicked'");
        target.pictureBtn = Utils.castView(view, R.id.picture_btn, "field 'pictureBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPictureBtnClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.phone_btn, "field 'phoneBtn' and method 'onPhoneBtnClicked'");
        target.phoneBtn = Utils.castView(view, R.id.phone_btn, "field 'phoneBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneBtnClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.video_btn, "field 'videoBtn' and method 'onVideoBtnClicked'");
        target.videoBtn = Utils.castView(view, R.id.video_btn, "field 'videoBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoBtnClicked();
            }
        });

        // inputLayout is a container with its own listener. Taps that land on a child that
        // consumes clicks itself are handled by that child and do not reach onInputLayoutClicked.
        view = Utils.findRequiredView(source, R.id.input_layout, "field 'inputLayout' and method 'onInputLayoutClicked'");
        target.inputLayout = Utils.castView(view, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInputLayoutClicked();
            }
        });

        // The bindings from here to the end attach no listeners. They are still required, so each
        // of these nineteen ids must exist with the stated type.
        target.recordingIcon = Utils.findRequiredViewAsType(source, R.id.recording_icon, "field 'recordingIcon'", ImageView.class);
        target.recordingTips = Utils.findRequiredViewAsType(source, R.id.recording_tips, "field 'recordingTips'", TextView.class);
        target.voiceRecordingView = Utils.findRequiredViewAsType(source, R.id.voice_recording_view, "field 'voiceRecordingView'", RelativeLayout.class);
        target.moreGroups = Utils.findRequiredViewAsType(source, R.id.more_groups, "field 'moreGroups'", RelativeLayout.class);
        // svgaPlayer must be an SVGAImageView from the SVGA player library, or the cast throws.
        target.svgaPlayer = Utils.findRequiredViewAsType(source, R.id.svga_player, "field 'svgaPlayer'", SVGAImageView.class);
        target.bottomButtons = Utils.findRequiredViewAsType(source, R.id.bottom_buttons, "field 'bottomButtons'", LinearLayout.class);
        // These fields keep their underscore names, and the description strings quote them
        // verbatim, so exception messages name the field exactly as declared on target.
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.chat_bg = Utils.findRequiredViewAsType(source, R.id.chat_bg, "field 'chat_bg'", ImageView.class);
        target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tv_pride = Utils.findRequiredViewAsType(source, R.id.tv_pride, "field 'tv_pride'", TextView.class);
        target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
        target.rl_head_view = Utils.findRequiredViewAsType(source, R.id.rl_head_view, "field 'rl_head_view'", RelativeLayout.class);
        target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
        target.tv_charm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tv_charm'", TextView.class);
        target.iv_real_person = Utils.findRequiredViewAsType(source, R.id.iv_real_person, "field 'iv_real_person'", ImageView.class);
        // head_close is bound last and gets no listener here. Any click behaviour for it has to be
        // set by target after binding.
        target.head_close = Utils.findRequiredViewAsType(source, R.id.head_close, "field 'head_close'", ImageView.class);
    }

    public void unbind() {
    }
}
