package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for TUIKit's emoji manager. The emojis are the app's string array "emoji_filter" (their
 * text forms, e.g. "[微笑]") with the pictures "emoji/&lt;filter&gt;@2x.png" from the app's assets;
 * texts show each known filter as its picture. The app configures no custom face groups.
 */
public class FaceManager {
    private static final Pattern FILTER = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static ArrayList<Emoji> emojiList;

    public static ArrayList<Emoji> getEmojiList() {
        if (emojiList == null) emojiList = load(V2TIMManager.getAppContext());
        return emojiList;
    }

    public static ArrayList<FaceGroup> getCustomFaceList() {
        // This stub always returns a new empty list, whatever was set through setCustomFaceConfig.
        // TUIKit builds the custom face groups from that configuration.
        return new ArrayList<>();
    }

    public static boolean isFaceChar(String text) {
        return getEmoji(text) != null;
    }

    /** The emoji of a filter text, or null (stand-in API). */
    public static Emoji getEmoji(String filter) {
        for (Emoji emoji : getEmojiList()) {
            if (emoji.getFilter().equals(filter)) return emoji;
        }
        return null;
    }

    public static void handlerEmojiText(TextView view, String content, boolean typing) {
        handlerEmojiText(view, content, typing, view.getTextSize());
    }

    /** Shows content in the view with each known filter as its picture, at the given text size. */
    public static void handlerEmojiText(TextView view, String content, boolean typing, float size) {
        SpannableStringBuilder text = new SpannableStringBuilder(content == null ? "" : content);
        Matcher m = FILTER.matcher(text);
        while (m.find()) {
            Emoji emoji = getEmoji(m.group());
            if (emoji != null && emoji.getIcon() != null) {
                int px = Math.max(1, (int) size);
                Bitmap icon = Bitmap.createScaledBitmap(emoji.getIcon(), px, px, true);
                text.setSpan(new ImageSpan(view.getContext(), icon), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        int selection = view.getSelectionStart();
        view.setText(text);
        if (typing && view instanceof EditText && selection >= 0) {
            ((EditText) view).setSelection(Math.min(selection, text.length()));
        }
    }

    private static ArrayList<Emoji> load(Context context) {
        ArrayList<Emoji> list = new ArrayList<>();
        int id = context.getResources().getIdentifier("emoji_filter", "array", context.getPackageName());
        if (id == 0) return list;
        for (String filter : context.getResources().getStringArray(id)) {
            Emoji emoji = new Emoji();
            emoji.setFilter(filter);
            try (InputStream in = context.getAssets().open("emoji/" + filter + "@2x.png")) {
                emoji.setIcon(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // an emoji without a picture stays text
            }
            list.add(emoji);
        }
        return list;
    }
}
