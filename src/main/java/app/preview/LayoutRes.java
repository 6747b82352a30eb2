/*
 * Named integer constants for layout entries; being compile-time constants, they are inlined into
 * callers, so edits here need those callers recompiled.
 */
package app.preview;

public final class LayoutRes {
    public static final int activity_gpvideoplayer = 2131558458;
    public static final int activity_image_preview_photo = 2131558463;

    public static final int custom_dialog = 2131558552;
    public static final int notification_action = 2131558751;
    public static final int notification_action_tombstone = 2131558752;
    public static final int notification_template_custom_big = 2131558760;
    public static final int notification_template_icon_group = 2131558761;
    public static final int notification_template_part_chronometer = 2131558765;
    public static final int notification_template_part_time = 2131558766;

    /**
     * Field order carries no meaning; only each name's value matters.
     */
    public static final int fragment_image_photo_layout = 2131558626;
}
