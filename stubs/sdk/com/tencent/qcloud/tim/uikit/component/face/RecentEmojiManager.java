package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

/**
 * Stand-in for TUIKit's store of recently used emojis: serialized collections in the app's
 * preferences.
 */
public class RecentEmojiManager {
    private final SharedPreferences preferences;

    private RecentEmojiManager(Context context) {
        preferences = context.getSharedPreferences("recent_emoji", Context.MODE_PRIVATE);
    }

    public static RecentEmojiManager make(Context context) {
        return new RecentEmojiManager(context);
    }

    public Object getCollection(String key) throws IOException, ClassNotFoundException {
        String stored = preferences.getString(key, null);
        if (stored == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return in.readObject();
        }
    }

    public void putCollection(String key, Collection collection) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(collection);
        }
        preferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }
}
