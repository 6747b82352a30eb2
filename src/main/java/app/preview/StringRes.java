package app.preview;

/**
 * Named integer constants for string entries; string_count is used as a format taking a position
 * and a total.
 */
public final class StringRes {
    public static final int app_name = 2131886139;
    public static final int Playback_failed = 2131886080;

    public static final int string_count = 2131886468;

    public static final int status_bar_notification_info_overflow = 2131886463;
}
