/*
 * Maps drawable names to fixed int ids: each public static final int field pairs one name with one
 * literal value, and callers read a field by name to get the id they pass on. There are no
 * methods, no instance state and no required order of use; the only shared data are these
 * constants, fixed at compile time. Values strictly ascend from 2131230728 at the top to
 * 2131231310 at the bottom, so every id here is distinct. Runs of consecutive ids are broken by
 * jumps where no constant in this class takes the skipped values. The list is ordered by id, not
 * by name, so the landazo_core_ group sits after notify_ rather than in its alphabetical place.
 */
package landaZo.core;

/**
 * Final, so it cannot be subclassed; with no constructor declared, Java supplies a public
 * no-argument one, but an instance holds nothing of its own, since every member is static.
 */
public final class R$drawable {
    /**
     * Every field is a constant expression, so the Java compiler copies its value into each class
     * that reads it; a changed number here does not reach callers compiled earlier until they are
     * rebuilt too. From this first id the values rise by exactly one per line down to
     * abc_vector_test at 2131230813, for example abc_btn_check_material_anim is 2131230728 + 4 =
     * 2131230732.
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
    /**
     * Dark and light holo list selectors are separate constants that happen to be adjacent here,
     * 2131230776 and 2131230777; adjacency follows from the id ordering, not from a pairing rule,
     * so pick each by field name rather than adding one.
     */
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
    public static final int abc_vector_test = 2131230813;
    /**
     * Ids jump from 2131230813 to 2131230821 here; no constant in this class holds 2131230814
     * through 2131230820, so code must not assume the whole numeric range is filled.
     */
    public static final int avd_hide_password = 2131230821;
    public static final int avd_show_password = 2131230822;
    /**
     * Another jump, of 15 from 2131230822; from 2131230837 the four checkbox and four radio
     * entries run consecutively to 2131230844.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230837;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230838;
    public static final int btn_checkbox_unchecked_mtrl = 2131230839;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230840;
    public static final int btn_radio_off_mtrl = 2131230841;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230842;
    public static final int btn_radio_on_mtrl = 2131230843;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230844;
    /**
     * Jumps by 80 to 2131230902, and the five design_ entries then run to 2131230906.
     */
    public static final int design_fab_background = 2131230902;
    public static final int design_ic_visibility = 2131230903;
    public static final int design_ic_visibility_off = 2131230904;
    public static final int design_password_eye = 2131230905;
    public static final int design_snackbar_background = 2131230906;
    /**
     * Jumps to 2131231041; the four ic_mtrl_ entries end at 2131231044.
     */
    public static final int ic_mtrl_checked_circle = 2131231041;
    public static final int ic_mtrl_chip_checked_black = 2131231042;
    public static final int ic_mtrl_chip_checked_circle = 2131231043;
    public static final int ic_mtrl_chip_close_circle = 2131231044;
    /**
     * From 2131231114 the ids climb by one through mtrl_ic_error at 2131231119.
     */
    public static final int mtrl_dialog_background = 2131231114;
    public static final int mtrl_dropdown_arrow = 2131231115;
    public static final int mtrl_ic_arrow_drop_down = 2131231116;
    public static final int mtrl_ic_arrow_drop_up = 2131231117;
    public static final int mtrl_ic_cancel = 2131231118;
    public static final int mtrl_ic_error = 2131231119;
    /**
     * A single value, 2131231120, is skipped between mtrl_ic_error and this entry; from here the
     * run continues through navigation_empty_icon at 2131231124.
     */
    public static final int mtrl_popupmenu_background = 2131231121;
    public static final int mtrl_popupmenu_background_dark = 2131231122;
    public static final int mtrl_tabs_default_indicator = 2131231123;
    public static final int navigation_empty_icon = 2131231124;
    /**
     * Twelve notification entries run from 2131231130 to notify_panel_notification_icon_bg at
     * 2131231130 + 11 = 2131231141.
     */
    public static final int notification_action_background = 2131231130;
    public static final int notification_bg = 2131231131;
    public static final int notification_bg_low = 2131231132;
    public static final int notification_bg_low_normal = 2131231133;
    public static final int notification_bg_low_pressed = 2131231134;
    public static final int notification_bg_normal = 2131231135;
    public static final int notification_bg_normal_pressed = 2131231136;
    public static final int notification_icon_background = 2131231137;
    public static final int notification_template_icon_bg = 2131231138;
    public static final int notification_template_icon_low_bg = 2131231139;
    public static final int notification_tile_bg = 2131231140;
    public static final int notify_panel_notification_icon_bg = 2131231141;
    /**
     * The landazo_core_ prefixed entries start here and run in one unbroken sequence from ...1232
     * to ...1302. Within this block, each step down the list adds exactly one to the entry index.
     */
    public static final int landazo_core_bg_create_comment_view_shadow = 2131231232;
    public static final int landazo_core_bg_dark_create_comment_view = 2131231233;
    public static final int landazo_core_bg_dark_pre_conv_create_comment_view = 2131231234;
    public static final int landazo_core_bg_follow_button = 2131231235;
    public static final int landazo_core_bg_following_button = 2131231236;
    /**
     * The light create-comment background, 2131231237, sits four ids past its dark form at
     * 2131231233, so dark and light variants are not a fixed offset apart; choose each by its
     * field name.
     */
    public static final int landazo_core_bg_light_create_comment_view = 2131231237;
    public static final int landazo_core_bg_light_moderation_comment_view = 2131231238;
    public static final int landazo_core_bg_login_button_dark = 2131231239;
    public static final int landazo_core_bg_login_button_light = 2131231240;
    public static final int landazo_core_bg_realtime_dark = 2131231241;
    /**
     * The checkbox like and dislike ids, 2131231243 and 2131231242, are separate from ic_like at
     * 2131231265 and ic_dislike at 2131231257; each _selected form follows its plain form by one,
     * giving 2131231258 and 2131231266.
     */
    public static final int landazo_core_checkbox_dislike = 2131231242;
    public static final int landazo_core_checkbox_like = 2131231243;
    public static final int landazo_core_grey_frame = 2131231244;
    public static final int landazo_core_ic_arrow_down = 2131231245;
    public static final int landazo_core_ic_arrow_hide = 2131231246;
    public static final int landazo_core_ic_arrow_up = 2131231247;
    public static final int landazo_core_ic_arrow_view = 2131231248;
    public static final int landazo_core_ic_back_arrow = 2131231249;
    public static final int landazo_core_ic_back_arrow_black = 2131231250;
    public static final int landazo_core_ic_bell = 2131231251;
    public static final int landazo_core_ic_close = 2131231252;
    public static final int landazo_core_ic_cloud_showers_heavy = 2131231253;
    public static final int landazo_core_ic_comments = 2131231254;
    public static final int landazo_core_ic_comments_read_only = 2131231255;
    public static final int landazo_core_ic_default_avatar = 2131231256;
    public static final int landazo_core_ic_dislike = 2131231257;
    public static final int landazo_core_ic_dislike_selected = 2131231258;
    public static final int landazo_core_ic_facebook = 2131231259;
    public static final int landazo_core_ic_gif = 2131231260;
    public static final int landazo_core_ic_gif_close = 2131231261;
    public static final int landazo_core_ic_gif_close_ad = 2131231262;
    public static final int landazo_core_ic_google = 2131231263;
    public static final int landazo_core_ic_image_content_placeholder = 2131231264;
    public static final int landazo_core_ic_like = 2131231265;
    public static final int landazo_core_ic_like_selected = 2131231266;
    public static final int landazo_core_ic_logout = 2131231267;
    public static final int landazo_core_ic_menu = 2131231268;
    public static final int landazo_core_ic_new_blitz_message_dark = 2131231269;
    public static final int landazo_core_ic_new_blitz_message_light = 2131231270;
    /**
     * The no-posts dark and light ids, 2131231271 and 2131231272, are adjacent only because of
     * name order, unlike the create-comment pair; the sorting and private-profile pairs below
     * happen to be adjacent the same way.
     */
    public static final int landazo_core_ic_no_posts_dark = 2131231271;
    public static final int landazo_core_ic_no_posts_light = 2131231272;
    public static final int landazo_core_ic_person = 2131231273;
    public static final int landazo_core_ic_private_profile_dark = 2131231274;
    public static final int landazo_core_ic_private_profile_light = 2131231275;
    public static final int landazo_core_ic_rejected = 2131231276;
    public static final int landazo_core_ic_settings = 2131231277;
    public static final int landazo_core_ic_sorting_dark = 2131231278;
    public static final int landazo_core_ic_sorting_light = 2131231279;
    public static final int landazo_core_ic_spot_im_icon_mini = 2131231280;
    public static final int landazo_core_ic_star = 2131231281;
    public static final int landazo_core_ic_star_blue = 2131231282;
    public static final int landazo_core_ic_twitter = 2131231283;
    public static final int landazo_core_ic_user = 2131231284;
    public static final int landazo_core_ic_user_black = 2131231285;
    public static final int landazo_core_ic_vertical_menu_24dp = 2131231286;
    public static final int landazo_core_icon_pending = 2131231287;
    public static final int landazo_core_openweb_logo = 2131231288;
    public static final int landazo_core_progress_drawable = 2131231289;
    public static final int landazo_core_realtime_bg = 2131231290;
    public static final int landazo_core_selector_buttons = 2131231291;
    public static final int landazo_core_separator_dark_conversation_items = 2131231292;
    public static final int landazo_core_separator_dark_pre_conversation_items = 2131231293;
    public static final int landazo_core_separator_light_conversation_items = 2131231294;
    public static final int landazo_core_separator_light_pre_conversation_items = 2131231295;
    public static final int landazo_core_shadow_create_comment_view = 2131231296;
    public static final int landazo_core_shape_green_circle = 2131231297;
    public static final int landazo_core_shape_grey_circle = 2131231298;
    public static final int landazo_core_shape_navy_blue_button = 2131231299;
    public static final int landazo_core_shape_navy_blue_disable_button = 2131231300;
    public static final int landazo_core_shape_small_grey_circle = 2131231301;
    /**
     * Last id of the landazo_core_ run; that run holds 2131231302 - 2131231232 + 1 = 71 constants,
     * one per line.
     */
    public static final int landazo_core_shape_white_circle = 2131231302;
    /**
     * Jumps by four, leaving 2131231303 through 2131231305 without a constant here.
     */
    public static final int test_custom_background = 2131231306;
    /**
     * Skips 2131231307 and 2131231308; the dark and light tooltip frames take the last two ids,
     * ending at 2131231310, which is below Integer.MAX_VALUE of 2147483647, so every value here
     * fits a positive int.
     */
    public static final int tooltip_frame_dark = 2131231309;
    public static final int tooltip_frame_light = 2131231310;
}
