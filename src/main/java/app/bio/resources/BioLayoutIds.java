/*
 * Holds fixed integer identifiers for three layouts as compile-time constants.
 */
package app.bio.resources;

public final class BioLayoutIds {
    public static final int bio_algorithm_info = 2131558529;
    public static final int bio_dialog_loading_layout = 2131558530;
    public static final int bio_framework_main = 2131558531;
}
