/*
 * Switches the emoji panel to a custom face group when that group's tab icon is tapped: sets the
 * owner's group id, rebuilds the pager with the group's faces and grid shape, and moves the
 * selected state from the old tab to the tapped one.
 */
package app.chat.face;

import android.view.View;

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceGroup;
import com.tencent.qcloud.tim.uikit.component.face.FaceGroupIcon;

import java.util.ArrayList;

public class GroupIconClickListener implements View.OnClickListener
{

    public final MoreGroupsFragment owner;
    public final FaceGroup group;

    public GroupIconClickListener(MoreGroupsFragment owner, FaceGroup group)
    {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onClick(View v)
    {
        // Tapping the tab that is already selected causes no rebuild.
        if (owner.selectedGroupIcon != v)
        {
            // currentGroupId must be set before initViewPager, because page size and the delete
            // cell depend on it.
            owner.currentGroupId = group.getGroupId();
            ArrayList<Emoji> groupFaces = group.getFaces();
            owner.selectedGroupIcon.setSelected(false);
            owner.initViewPager(groupFaces, group.getPageColumnCount(), group.getPageRowCount());
            owner.selectedGroupIcon = (FaceGroupIcon) v;
            owner.selectedGroupIcon.setSelected(true);
        }
    }
}
