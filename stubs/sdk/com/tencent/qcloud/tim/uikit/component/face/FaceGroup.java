package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Stand-in for TUIKit's custom face (sticker) group: its id, tab icon, faces and grid size.
 */
public class FaceGroup {
    private int groupId;
    private Bitmap groupIcon;
    private final ArrayList<Emoji> faces = new ArrayList<>();
    private int pageRowCount;
    private int pageColumnCount;

    public int getGroupId() {
        return groupId;
    }

    public Bitmap getGroupIcon() {
        return groupIcon;
    }

    public ArrayList<Emoji> getFaces() {
        return faces;
    }

    public int getPageRowCount() {
        return pageRowCount;
    }

    public int getPageColumnCount() {
        return pageColumnCount;
    }
}
