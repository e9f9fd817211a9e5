/*
 * Maps layout names to int ids through public static final constants, so callers name a layout and
 * get back a fixed number. Each initializer is a constant expression, so the Java compiler copies
 * the number into every caller's class file instead of reading this class at run time. The values
 * rise strictly in declaration order, which makes every id in the class distinct. Runs of
 * consecutive values are broken by gaps that no field here fills. Nothing is computed at run time,
 * so there is no shared state and no call order.
 */
package landaZo.core;

/**
 * Holds only constants. Because callers copy each number when they are compiled, a value changed
 * here reaches code built against an older copy only after that code is recompiled.
 */
public final class R$layout {
    /**
     * The first run is 28 fields on consecutive values: abc_action_bar_title_item is 2131623936
     * and abc_tooltip is 2131623963, and 2131623963 - 2131623936 + 1 = 28.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;

    /**
     * abc_tooltip closes that run. The next field jumps by 68, so no field here names any of the
     * 67 values between 2131623963 and 2131624031.
     */
    public static final int abc_tooltip = 2131623963;


    public static final int browser_actions_context_menu_page = 2131624031;
    public static final int browser_actions_context_menu_row = 2131624032;
    /**
     * custom_dialog stands alone: it sits 28 above browser_actions_context_menu_row and 4 below
     * design_bottom_navigation_item, and no field holds the values in between.
     */
    public static final int custom_dialog = 2131624060;

    /**
     * design_bottom_navigation_item through design_text_input_start_icon take 15 consecutive
     * values, 2131624064 to 2131624078; the blank lines between them mark no gap.
     */
    public static final int design_bottom_navigation_item = 2131624064;

    public static final int design_bottom_sheet_dialog = 2131624065;


    public static final int design_layout_snackbar = 2131624066;
    public static final int design_layout_snackbar_include = 2131624067;
    public static final int design_layout_tab_icon = 2131624068;
    public static final int design_layout_tab_text = 2131624069;

    public static final int design_menu_item_action_area = 2131624070;
    public static final int design_navigation_item = 2131624071;
    public static final int design_navigation_item_header = 2131624072;
    public static final int design_navigation_item_separator = 2131624073;
    public static final int design_navigation_item_subheader = 2131624074;
    public static final int design_navigation_menu = 2131624075;
    public static final int design_navigation_menu_item = 2131624076;
    public static final int design_text_input_end_icon = 2131624077;
    public static final int design_text_input_start_icon = 2131624078;

    /**
     * The mtrl_ fields run from 2131624195 to 2131624212 without a break, then skip 2131624213, so
     * mtrl_picker_actions starts a second run at 2131624214.
     */
    public static final int mtrl_alert_dialog = 2131624195;
    public static final int mtrl_alert_dialog_actions = 2131624196;
    public static final int mtrl_alert_dialog_title = 2131624197;
    public static final int mtrl_alert_select_dialog_item = 2131624198;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624199;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624200;
    public static final int mtrl_calendar_day = 2131624201;
    public static final int mtrl_calendar_day_of_week = 2131624202;
    public static final int mtrl_calendar_days_of_week = 2131624203;
    public static final int mtrl_calendar_horizontal = 2131624204;
    public static final int mtrl_calendar_month = 2131624205;
    public static final int mtrl_calendar_month_labeled = 2131624206;
    public static final int mtrl_calendar_month_navigation = 2131624207;
    public static final int mtrl_calendar_months = 2131624208;
    public static final int mtrl_calendar_vertical = 2131624209;
    public static final int mtrl_calendar_year = 2131624210;
    public static final int mtrl_layout_snackbar = 2131624211;
    public static final int mtrl_layout_snackbar_include = 2131624212;
    /**
     * Walking ids upward from mtrl_layout_snackbar_include finds no field for 2131624213 before
     * this one.
     */
    public static final int mtrl_picker_actions = 2131624214;
    public static final int mtrl_picker_dialog = 2131624215;
    public static final int mtrl_picker_fullscreen = 2131624216;
    public static final int mtrl_picker_header_dialog = 2131624217;
    public static final int mtrl_picker_header_fullscreen = 2131624218;
    public static final int mtrl_picker_header_selection_text = 2131624219;
    public static final int mtrl_picker_header_title_text = 2131624220;
    public static final int mtrl_picker_header_toggle = 2131624221;
    public static final int mtrl_picker_text_input_date = 2131624222;
    public static final int mtrl_picker_text_input_date_range = 2131624223;

    /**
     * notification_action through notification_template_part_time hold 15 consecutive values,
     * 2131624225 to 2131624239; the blank line before notification_media_cancel_action does not
     * mark a gap.
     */
    public static final int notification_action = 2131624225;
    public static final int notification_action_tombstone = 2131624226;
    public static final int notification_media_action = 2131624227;

    public static final int notification_media_cancel_action = 2131624228;
    public static final int notification_template_big_media = 2131624229;
    public static final int notification_template_big_media_custom = 2131624230;
    public static final int notification_template_big_media_narrow = 2131624231;
    public static final int notification_template_big_media_narrow_custom = 2131624232;
    public static final int notification_template_custom_big = 2131624233;
    public static final int notification_template_icon_group = 2131624234;
    public static final int notification_template_lines_media = 2131624235;
    public static final int notification_template_media = 2131624236;
    public static final int notification_template_media_custom = 2131624237;
    public static final int notification_template_part_chronometer = 2131624238;
    public static final int notification_template_part_time = 2131624239;
    /**
     * The three select_dialog_ fields resume 115 values after notification_template_part_time, at
     * 2131624354, so a range check spanning the notification_ run excludes them.
     */
    public static final int select_dialog_item_material = 2131624354;
    public static final int select_dialog_multichoice_material = 2131624355;
    public static final int select_dialog_singlechoice_material = 2131624356;
    /**
     * Layouts from this module share one id space with the AppCompat and Material layouts above.
     * The landazo_ prefix keeps their names apart, since two layout files with one name resolve to
     * a single id and one of them replaces the other.
     */
    public static final int landazo_common_layout_fragment_container = 2131624361;

    /**
     * After landazo_common_layout_fragment_container at 2131624361, the landazo_core_ fields
     * continue without a gap: 51 fields from 2131624362 to 2131624412, so 52 of this module's
     * layouts sit on one unbroken range.
     */
    public static final int landazo_core_activity_add_comment = 2131624362;

    public static final int landazo_core_activity_conversation = 2131624363;
    public static final int landazo_core_activity_login = 2131624364;

    public static final int landazo_core_activity_notifications = 2131624365;
    public static final int landazo_core_activity_settings = 2131624366;
    public static final int landazo_core_add_comment_header_new_design = 2131624367;
    public static final int landazo_core_comment_footer_information = 2131624368;
    public static final int landazo_core_comment_user_information = 2131624369;
    public static final int landazo_core_conversation_header = 2131624370;
    public static final int landazo_core_fragment_pre_conversation = 2131624371;

    /**
     * These constant expressions can serve as case labels in a switch over a layout id, and
     * because no two values are equal the labels never clash.
     */
    public static final int landazo_core_item_comment_removed = 2131624372;
    public static final int landazo_core_item_comment_with_image = 2131624373;
    public static final int landazo_core_item_comment_with_link = 2131624374;

    public static final int landazo_core_item_comment_with_text = 2131624375;
    public static final int landazo_core_item_comment_with_text_and_image = 2131624376;

    public static final int landazo_core_item_comment_with_text_and_link = 2131624377;

    public static final int landazo_core_item_community_guidelines = 2131624378;
    public static final int landazo_core_item_community_question_view = 2131624379;
    public static final int landazo_core_item_drop_down = 2131624380;
    public static final int landazo_core_item_full_conv_ad = 2131624381;
    public static final int landazo_core_item_hidden_view = 2131624382;

    public static final int landazo_core_item_loader = 2131624383;
    public static final int landazo_core_item_login_button = 2131624384;
    public static final int landazo_core_item_notification = 2131624385;
    public static final int landazo_core_item_post = 2131624386;

    /**
     * The reply_ variants mirror five of the six comment_ item variants, all but comment_removed,
     * and take the five consecutive values 2131624387 to 2131624391.
     */
    public static final int landazo_core_item_reply_with_image = 2131624387;
    public static final int landazo_core_item_reply_with_link = 2131624388;
    public static final int landazo_core_item_reply_with_text = 2131624389;
    public static final int landazo_core_item_reply_with_text_and_image = 2131624390;
    public static final int landazo_core_item_reply_with_text_and_link = 2131624391;
    public static final int landazo_core_item_spinner_sorting = 2131624392;
    public static final int landazo_core_layout_article_preview = 2131624393;

    public static final int landazo_core_layout_comment_label = 2131624394;
    public static final int landazo_core_layout_comment_labels_container = 2131624395;

    public static final int landazo_core_layout_comment_moderation_statuses = 2131624396;
    public static final int landazo_core_layout_conversation_empty = 2131624397;
    public static final int landazo_core_layout_conversation_error = 2131624398;
    public static final int landazo_core_layout_conversation_info = 2131624399;
    public static final int landazo_core_layout_image_content = 2131624400;
    public static final int landazo_core_layout_pre_conversation_error = 2131624401;
    public static final int landazo_core_layout_preview_link = 2131624402;
    public static final int landazo_core_layout_show_hide_replies = 2131624403;
    public static final int landazo_core_layout_text_content = 2131624404;
    public static final int landazo_core_layout_toolbar = 2131624405;
    public static final int landazo_core_login_prompt_view = 2131624406;
    public static final int landazo_core_notification_layout = 2131624407;

    public static final int landazo_core_profile_activity = 2131624408;
    public static final int landazo_core_profile_collapsing_toolbar_content = 2131624409;
    public static final int landazo_core_profile_no_posts = 2131624410;
    public static final int landazo_core_profile_private_state = 2131624411;
    public static final int landazo_core_reply_user_information = 2131624412;
    /**
     * support_simple_spinner_dropdown_item skips 2131624413 and 2131624414 and lands three above
     * landazo_core_reply_user_information.
     */
    public static final int support_simple_spinner_dropdown_item = 2131624415;

    /**
     * test_action_chip, test_design_checkbox and test_reflow_chipgroup are spaced by gaps of 2 and
     * 3 (2131624420, 2131624422, 2131624425). From test_toolbar on, the last nine fields fill
     * 2131624426 to 2131624434 without a break.
     */
    public static final int test_action_chip = 2131624420;
    public static final int test_design_checkbox = 2131624422;
    public static final int test_reflow_chipgroup = 2131624425;
    public static final int test_toolbar = 2131624426;
    public static final int test_toolbar_custom_background = 2131624427;
    public static final int test_toolbar_elevation = 2131624428;
    public static final int test_toolbar_surface = 2131624429;
    public static final int text_view_with_line_height_from_appearance = 2131624430;
    public static final int text_view_with_line_height_from_layout = 2131624431;
    public static final int text_view_with_line_height_from_style = 2131624432;
    public static final int text_view_with_theme_line_height = 2131624433;
    /**
     * text_view_without_line_height holds 2131624434, the largest value in the class, so every
     * layout id here lies between 2131623936 and 2131624434.
     */
    public static final int text_view_without_line_height = 2131624434;
}
