/*
 * Feed item that adds a title and subtitle to DynamicBaseItem, handing the player manager to the
 * base constructor.
 */
package app.moment.ui;

import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;

public class DynamicItemData extends DynamicBaseItem {

    public String title;
    public String subtitle;

    public DynamicItemData(final VideoPlayerManager<Object> parent, String title, final String subtitle) {
        super(parent);
        this.title = title;
        this.subtitle = subtitle;
    }
}
