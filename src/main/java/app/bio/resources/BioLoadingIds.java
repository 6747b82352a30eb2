/*
 * Holds fixed integer identifiers for loading-dialog resources as compile-time constants.
 */
package app.bio.resources;

public final class BioLoadingIds {
    public static final int bio_dialog_loading_anim_progress = 2131230937;
    public static final int bio_processing = 2131230938;
    public static final int circle_bg = 2131230976;
}
