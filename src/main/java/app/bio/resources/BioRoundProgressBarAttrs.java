/*
 * Pairs an array of thirteen attribute identifiers with one named index constant per array
 * position. A lookup made with the array can then read each attribute by name instead of by
 * position. All members are static final, so their values are inlined into the code that uses
 * them.
 */
package app.bio.resources;

public final class BioRoundProgressBarAttrs {
    /**
     * The index constants below run from 0 to 12 in this array's order, so adding, removing or
     * moving an entry changes which attribute each index points to.
     */
    public static final int[] bio_round_progressBar = new int[]{2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716};
    public static final int bio_round_progressBar_bio_background_color = 0;
    public static final int bio_round_progressBar_bio_color_bg_width = 1;
    public static final int bio_round_progressBar_bio_end_angle = 2;
    public static final int bio_round_progressBar_bio_max = 3;
    public static final int bio_round_progressBar_bio_progress_shader = 4;
    public static final int bio_round_progressBar_bio_round_color = 5;
    public static final int bio_round_progressBar_bio_round_progress_color = 6;
    public static final int bio_round_progressBar_bio_round_width = 7;
    public static final int bio_round_progressBar_bio_start_angle = 8;
    public static final int bio_round_progressBar_bio_style = 9;
    public static final int bio_round_progressBar_bio_text_color = 10;
    public static final int bio_round_progressBar_bio_text_is_displayable = 11;
    public static final int bio_round_progressBar_bio_text_size = 12;
}
