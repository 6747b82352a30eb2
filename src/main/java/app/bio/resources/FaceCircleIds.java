/*
 * Collects fixed integer identifiers, one per name, as static final compile-time constants. The
 * names cover a framework container, a dialog view, a run of face_circle_ entries and a few
 * others. Because Java inlines these values into the code that uses them, changing one means
 * recompiling that code too.
 */
package app.bio.resources;

public final class FaceCircleIds {
    public static final int FILL = 2131361803;
    public static final int STROKE = 2131361816;
    public static final int bio_framework_container = 2131361956;
    public static final int dialog_view = 2131362148;
    /**
     * The face_circle_ values from here to face_circle_has_face are consecutive, and
     * face_circle_reset skips one value after them.
     */
    public static final int face_circle_face_distance = 2131362272;
    public static final int face_circle_face_gaussian = 2131362273;
    public static final int face_circle_face_id = 2131362274;
    public static final int face_circle_face_integrity = 2131362275;
    public static final int face_circle_face_left_eye_occlusion = 2131362276;
    public static final int face_circle_face_light = 2131362277;
    public static final int face_circle_face_live_score = 2131362278;
    public static final int face_circle_face_motion = 2131362279;
    public static final int face_circle_face_pitch = 2131362280;
    public static final int face_circle_face_quality = 2131362281;
    public static final int face_circle_face_rectWidth = 2131362282;
    public static final int face_circle_face_right_eye_occlusion = 2131362283;
    public static final int face_circle_face_yaw = 2131362284;
    public static final int face_circle_has_face = 2131362285;
    public static final int face_circle_reset = 2131362287;
    public static final int reg_req_code_gif_view = 2131362998;
    public static final int smile_machine_code = 2131363119;
    public static final int smile_version_name = 2131363120;
}
