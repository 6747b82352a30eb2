/*
 * Named integer constants for dimension entries. Each field is static final with a literal value,
 * so the Java compiler copies the number into every class that reads it; a changed value reaches
 * those callers only after they are recompiled too.
 */
package app.preview;

public final class DimenRes {
    /**
     * Every name below has its own value; giving two names the same number would make them
     * indistinguishable to code that only receives the int.
     */
    public static final int compat_button_inset_horizontal_material = 2131165289;
    public static final int compat_button_inset_vertical_material = 2131165290;
    public static final int compat_button_padding_horizontal_material = 2131165291;
    public static final int compat_button_padding_vertical_material = 2131165292;
    public static final int compat_control_corner_material = 2131165293;
    public static final int compat_notification_large_icon_max_height = 2131165294;
    public static final int compat_notification_large_icon_max_width = 2131165295;
    public static final int notification_action_icon_size = 2131165593;
    public static final int notification_action_text_size = 2131165594;
    public static final int notification_big_circle_margin = 2131165595;
    public static final int notification_content_margin_start = 2131165596;
    public static final int notification_large_icon_height = 2131165597;
    public static final int notification_large_icon_width = 2131165598;
    public static final int notification_main_column_padding_top = 2131165599;
    public static final int notification_media_narrow_margin = 2131165600;
    public static final int notification_right_icon_size = 2131165601;
    public static final int notification_right_side_padding_top = 2131165602;
    public static final int notification_small_icon_background_padding = 2131165603;
    public static final int notification_small_icon_size_as_large = 2131165604;
    public static final int notification_subtext_size = 2131165605;
    public static final int notification_top_pad = 2131165606;
    public static final int notification_top_pad_large_text = 2131165607;
    /**
     * The modifier order differs from the fields above, which Java treats as identical.
     */
    public final static int yms_dimens_50_0_px = 2131165684;
}
