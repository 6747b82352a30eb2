/*
 * Gives each name in this listing a fixed int value, so other code can refer to an entry by name
 * instead of by a raw number. Every member is a public static final int, and the class has no
 * methods; its only behaviour is the static initializer, which assigns seven of the fields when
 * the class is initialized. Most fields have a constant-expression initializer, so javac copies
 * their values into any class that reads them. The seven assigned later are instead read from this
 * class at run time. In declaration order the values strictly increase, including those seven, so
 * no two fields share a value.
 */
package app.res.drawable;

/**
 * Being final, the class cannot be subclassed to add or shadow entries. It declares no
 * constructor, so the implicit public no-arg one exists, but an instance would hold no state.
 * Callers should read the fields through the class name.
 */
public final class DrawableIds {
    /**
     * Fields like this one, declared final with a literal initializer, are constant variables. Any
     * class that reads one gets the number compiled into it, and reading it does not trigger
     * initialization of this class. If a value here changes, every class that reads it has to be
     * recompiled, or it keeps using the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_star_black_16dp = 2131230761;
    public static final int abc_ic_star_black_36dp = 2131230762;
    public static final int abc_ic_star_black_48dp = 2131230763;
    public static final int abc_ic_star_half_black_16dp = 2131230764;
    public static final int abc_ic_star_half_black_36dp = 2131230765;
    public static final int abc_ic_star_half_black_48dp = 2131230766;
    public static final int abc_ic_voice_search_api_material = 2131230767;
    public static final int abc_item_background_holo_dark = 2131230768;
    public static final int abc_item_background_holo_light = 2131230769;
    public static final int abc_list_divider_material = 2131230770;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_list_pressed_holo_light = 2131230775;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    public static final int abc_switch_thumb_material = 2131230797;
    public static final int abc_switch_track_mtrl_alpha = 2131230798;
    public static final int abc_tab_indicator_material = 2131230799;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
    public static final int abc_text_cursor_material = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_material = 2131230812;
    /**
     * The values are not contiguous. This field is 2131230813 and the next one is 2131230830, a
     * step of 17, so code must not compute a neighbouring entry by adding or subtracting from a
     * value.
     */
    public static final int abc_vector_test = 2131230813;
    public static final int avd_hide_password = 2131230830;
    public static final int avd_show_password = 2131230831;
    /**
     * Within this bg_ group the steps vary as well: 2131230858, then 2131230882, then 2131230908.
     * Ordering only shows which value is larger; it does not tell how many entries lie between.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230858;
    public static final int bg_menu_done_easy_photos = 2131230882;
    public static final int bg_second_level_menu_easy_photos = 2131230908;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230909;
    /**
     * This is a blank final and the first of seven in the class. It gets its value only in the
     * static block below, so it is not a constant variable. A switch case label cannot use it,
     * because case labels require constant expressions. Reading it also forces this class to
     * initialize before the value is returned.
     */
    public static final int bg_select_false_easy_photos;
    /**
     * Like the field above, this one is assigned 2131230912 in the static block. That fits between
     * bg_select_false_easy_photos (2131230911) and bg_select_true_easy_photos (2131230913), which
     * keeps the values strictly increasing.
     */
    public static final int bg_select_false_unable_easy_photos;
    public static final int bg_select_true_easy_photos;
    /**
     * From here on the bg_ fields have literal initializers again. Code that treats the bg_select_
     * entries differently from their neighbours therefore behaves differently depending on which
     * kind of field it reads: constants are copied into the reading class, while blank finals are
     * read at run time.
     */
    public static final int bg_selected_frame_easy_photos = 2131230914;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230915;
    public static final int bg_text_sticker_editor_easy_photos = 2131230921;
    public static final int btn_checkbox_checked_mtrl = 2131230943;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230944;
    public static final int btn_checkbox_unchecked_mtrl = 2131230945;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230946;
    public static final int btn_radio_off_mtrl = 2131230950;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230951;
    public static final int btn_radio_on_mtrl = 2131230952;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230953;
    public static final int design_bottom_navigation_item_background = 2131230988;
    public static final int design_fab_background = 2131230989;
    public static final int design_ic_visibility = 2131230990;
    public static final int design_ic_visibility_off = 2131230991;
    public static final int design_password_eye = 2131230992;
    public static final int design_snackbar_background = 2131230993;
    /**
     * From here the ic_ entries increase from 2131231107 to 2131231232. The gaps include
     * 2131231110 to 2131231112 and 2131231191 to 2131231194, so the ic_ group does not cover one
     * unbroken range either.
     */
    public static final int ic_album_item_choose_easy_photos = 2131231107;
    public static final int ic_album_items_name_easy_photos = 2131231108;
    public static final int ic_arrow_back_easy_photos = 2131231110;
    /**
     * This is another blank final, assigned 2131231112 in the static block. It lies between
     * ic_arrow_back_easy_photos at 2131231110 and ic_arrow_up_easy_photos at 2131231113.
     */
    public static final int ic_arrow_down_easy_photos;
    public static final int ic_arrow_up_easy_photos;
    public static final int ic_black_easy_photos = 2131231116;
    public static final int ic_blue_easy_photos = 2131231117;
    public static final int ic_camera_easy_photos = 2131231120;
    public static final int ic_clear_easy_photos = 2131231125;
    public static final int ic_cyan_easy_photos = 2131231126;
    public static final int ic_delete_easyy_photos = 2131231128;
    public static final int ic_edit_easy_photos = 2131231130;
    public static final int ic_gray_easy_photos = 2131231140;
    public static final int ic_green_easy_photos = 2131231141;
    public static final int ic_mtrl_checked_circle = 2131231171;
    public static final int ic_mtrl_chip_checked_black = 2131231172;
    public static final int ic_mtrl_chip_checked_circle = 2131231173;
    public static final int ic_mtrl_chip_close_circle = 2131231174;
    public static final int ic_notifications_easy_photos = 2131231177;
    public static final int ic_orange_easy_photos = 2131231180;
    public static final int ic_play_easy_photos = 2131231183;
    public static final int ic_purple_easy_photos = 2131231184;
    public static final int ic_puzzle_corner_easy_photos = 2131231185;
    public static final int ic_puzzle_flip_easy_photos = 2131231186;
    public static final int ic_puzzle_mirror_easy_photos = 2131231187;
    public static final int ic_puzzle_padding_easy_photos = 2131231188;
    public static final int ic_puzzle_replace_easy_photos = 2131231189;
    public static final int ic_puzzle_rotate_easy_photos = 2131231190;
    public static final int ic_red_easy_photos = 2131231191;
    /**
     * This blank final and the next one get 2131231194 and 2131231195 in the static block. Both
     * fall between ic_red_easy_photos (2131231191) and ic_settings_easy_photos (2131231200).
     */
    public static final int ic_selector_easy_photos;
    public static final int ic_selector_true_easy_photos;
    public static final int ic_settings_easy_photos = 2131231200;
    public static final int ic_white_easy_photos = 2131231231;
    public static final int ic_yelow_easy_photos = 2131231232;
    /**
     * The mtrl_ entries run from 2131231258 to 2131231266 with no gap. The next field,
     * navigation_empty_icon, is 2131231268, a step of 2.
     */
    public static final int mtrl_dialog_background = 2131231258;
    public static final int mtrl_dropdown_arrow = 2131231259;
    public static final int mtrl_ic_arrow_drop_down = 2131231260;
    public static final int mtrl_ic_arrow_drop_up = 2131231261;
    public static final int mtrl_ic_cancel = 2131231262;
    public static final int mtrl_ic_error = 2131231263;
    public static final int mtrl_popupmenu_background = 2131231264;
    public static final int mtrl_popupmenu_background_dark = 2131231265;
    public static final int mtrl_tabs_default_indicator = 2131231266;
    public static final int navigation_empty_icon = 2131231268;
    /**
     * The notification_ and notify_ fields take consecutive values from 2131231269 through
     * 2131231280. That is twelve fields in a row with a step of 1.
     */
    public static final int notification_action_background = 2131231269;
    public static final int notification_bg = 2131231270;
    public static final int notification_bg_low = 2131231271;
    public static final int notification_bg_low_normal = 2131231272;
    public static final int notification_bg_low_pressed = 2131231273;
    public static final int notification_bg_normal = 2131231274;
    public static final int notification_bg_normal_pressed = 2131231275;
    public static final int notification_icon_background = 2131231276;
    public static final int notification_template_icon_bg = 2131231277;
    public static final int notification_template_icon_low_bg = 2131231278;
    public static final int notification_tile_bg = 2131231279;
    public static final int notify_panel_notification_icon_bg = 2131231280;
    /**
     * After 2131231280 the values jump to 2131231346 here and then to 2131231348 for the next
     * field. Anyone adding an entry must keep each value unique, because nothing in this class
     * checks for collisions.
     */
    public static final int test_custom_background = 2131231346;
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231348;
    public static final int tooltip_frame_dark = 2131231364;
    public static final int tooltip_frame_light = 2131231365;
    /**
     * The ucrop_ entries are consecutive from 2131231373 to 2131231391, nineteen fields in all.
     * The last one, on the closing field line, is the largest value in the class.
     */
    public static final int ucrop_crop = 2131231373;
    public static final int ucrop_ic_angle = 2131231374;
    public static final int ucrop_ic_crop = 2131231375;
    public static final int ucrop_ic_crop_unselected = 2131231376;
    public static final int ucrop_ic_cross = 2131231377;
    public static final int ucrop_ic_done = 2131231378;
    public static final int ucrop_ic_next = 2131231379;
    public static final int ucrop_ic_reset = 2131231380;
    public static final int ucrop_ic_rotate = 2131231381;
    public static final int ucrop_ic_rotate_unselected = 2131231382;
    public static final int ucrop_ic_scale = 2131231383;
    public static final int ucrop_ic_scale_unselected = 2131231384;
    public static final int ucrop_rotate = 2131231385;
    public static final int ucrop_scale = 2131231386;
    public static final int ucrop_shadow_upside = 2131231387;
    public static final int ucrop_vector_ic_crop = 2131231388;
    public static final int ucrop_vector_loader = 2131231389;
    public static final int ucrop_vector_loader_animated = 2131231390;
    public static final int ucrop_wrapper_controls_shape = 2131231391;

    static {
        // The static initializer runs once, during class initialization, before any access to
        // these seven fields returns a value. Each blank final must be definitely assigned here
        // exactly once. Leaving one out, or assigning it a second time, is a compile error.
        bg_select_false_easy_photos = 2131230911;
        bg_select_false_unable_easy_photos = 2131230912;
        bg_select_true_easy_photos = 2131230913;
        // No assignment in this block reads another field, so the order of these lines does not
        // affect the result. Moving a field between a literal initializer and this block leaves
        // its value the same, but changes whether callers inline it or read it at run time.
        ic_arrow_down_easy_photos = 2131231112;
        ic_arrow_up_easy_photos = 2131231113;
        // These are the last two assignments, giving 2131231194 and 2131231195. After this block
        // finishes, all seven blank finals hold their values, and nothing else in the class can
        // change them.
        ic_selector_easy_photos = 2131231194;
        ic_selector_true_easy_photos = 2131231195;
    }
}
