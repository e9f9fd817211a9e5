/*
 * Holds integer identifiers for dimension resources, one public static final int per entry, which
 * callers pass to Android lookups such as Resources.getDimension or getDimensionPixelSize to fetch
 * the value the resource table holds under that identifier. There are no methods, no state beyond
 * these constants and no call order to keep. Every value begins with the same 0x7f07 high half,
 * and the low half rises in field order but skips whole ranges, so an identifier must always be
 * taken from its field and never computed by adding an offset to a neighbouring one.
 */
package androidx.appcompat;

/**
 * Each field is a compile-time constant, so javac copies its number into every class that reads
 * it; changing a value here does not reach callers already compiled against the old number until
 * they are rebuilt as well.
 */
public final class R$dimen {
    /**
     * The abc_action_bar_* entries occupy 0x7f070001 through 0x7f07000d in unbroken steps of one,
     * so the content insets, heights, paddings and stacked limits of this group sit next to each
     * other in numeric order.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070001;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
    public static final int abc_action_bar_default_height_material = 0x7f070003;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070004;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070005;
    public static final int abc_action_bar_elevation_material = 0x7f070006;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;
    /**
     * Stacked max height and stacked tab max width are two separate identifiers, 0x7f07000a and
     * 0x7f07000b, so a caller that needs both limits must look each one up on its own.
     */
    public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
    public static final int abc_action_button_min_height_material = 0x7f07000e;
    public static final int abc_action_button_min_width_material = 0x7f07000f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
    /**
     * The two alert dialog entries, 0x7f070011 and 0x7f070012, follow straight after the action
     * button minimums that end at 0x7f070010.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
    public static final int abc_alert_dialog_button_dimen = 0x7f070012;
    public static final int abc_button_inset_horizontal_material = 0x7f070013;
    public static final int abc_button_inset_vertical_material = 0x7f070014;
    public static final int abc_button_padding_horizontal_material = 0x7f070015;
    public static final int abc_button_padding_vertical_material = 0x7f070016;
    /**
     * This is a single identifier for a minimum smallest width, read on its own with no paired
     * major or minor variant beside it.
     */
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;
    public static final int abc_config_prefDialogWidth = 0x7f070018;
    public static final int abc_control_corner_material = 0x7f070019;
    public static final int abc_control_inset_material = 0x7f07001a;
    public static final int abc_control_padding_material = 0x7f07001b;
    public static final int abc_dialog_corner_radius_material = 0x7f07001c;
    /**
     * The dialog size entries come as major and minor pairs for fixed height, fixed width and
     * minimum width, spread over 0x7f07001d through 0x7f070024; each pair member has its own
     * identifier, so a caller choosing between major and minor picks a field rather than adjusting
     * a number.
     */
    public static final int abc_dialog_fixed_height_major = 0x7f07001d;
    public static final int abc_dialog_fixed_height_minor = 0x7f07001e;
    public static final int abc_dialog_fixed_width_major = 0x7f07001f;
    public static final int abc_dialog_fixed_width_minor = 0x7f070020;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070022;
    public static final int abc_dialog_min_width_major = 0x7f070023;
    public static final int abc_dialog_min_width_minor = 0x7f070024;
    public static final int abc_dialog_padding_material = 0x7f070025;
    public static final int abc_dialog_padding_top_material = 0x7f070026;
    public static final int abc_dialog_title_divider_material = 0x7f070027;
    /**
     * Although the names speak of alpha, these identifiers live in the dimension class, so they
     * are read through the dimension lookup and come back as a float rather than through a color
     * or integer lookup.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070028;
    public static final int abc_disabled_alpha_material_light = 0x7f070029;
    public static final int abc_dropdownitem_icon_width = 0x7f07002a;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002b;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002c;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002d;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002e;
    public static final int abc_edit_text_inset_top_material = 0x7f07002f;
    public static final int abc_floating_window_z = 0x7f070030;
    public static final int abc_list_item_height_large_material = 0x7f070031;
    public static final int abc_list_item_height_material = 0x7f070032;
    public static final int abc_list_item_height_small_material = 0x7f070033;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070034;
    public static final int abc_panel_menu_list_width = 0x7f070035;
    public static final int abc_progress_bar_height_material = 0x7f070036;
    public static final int abc_search_view_preferred_height = 0x7f070037;
    public static final int abc_search_view_preferred_width = 0x7f070038;
    public static final int abc_seekbar_track_background_height_material = 0x7f070039;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003a;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003b;
    public static final int abc_switch_padding = 0x7f07003c;
    /**
     * The abc_text_size_* group runs from 0x7f07003d to 0x7f07004e, eighteen consecutive values,
     * covering body, button, caption, display, headline, menu, subhead and title sizes.
     */
    public static final int abc_text_size_body_1_material = 0x7f07003d;
    public static final int abc_text_size_body_2_material = 0x7f07003e;
    public static final int abc_text_size_button_material = 0x7f07003f;
    public static final int abc_text_size_caption_material = 0x7f070040;
    public static final int abc_text_size_display_1_material = 0x7f070041;
    public static final int abc_text_size_display_2_material = 0x7f070042;
    public static final int abc_text_size_display_3_material = 0x7f070043;
    public static final int abc_text_size_display_4_material = 0x7f070044;
    public static final int abc_text_size_headline_material = 0x7f070045;
    public static final int abc_text_size_large_material = 0x7f070046;
    public static final int abc_text_size_medium_material = 0x7f070047;
    public static final int abc_text_size_menu_header_material = 0x7f070048;
    public static final int abc_text_size_menu_material = 0x7f070049;
    public static final int abc_text_size_small_material = 0x7f07004a;
    public static final int abc_text_size_subhead_material = 0x7f07004b;
    /**
     * Toolbar subtitle and title sizes have identifiers of their own, distinct from
     * abc_text_size_title_material at 0x7f07004d, so a lookup with one never returns the entry
     * stored under another.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004c;
    public static final int abc_text_size_title_material = 0x7f07004d;
    public static final int abc_text_size_title_material_toolbar = 0x7f07004e;
    /**
     * Numbering jumps here from 0x7f07004e to 0x7f070083; the seven compat_* entries fill
     * 0x7f070083 through 0x7f070089 without gaps.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070083;
    public static final int compat_button_inset_vertical_material = 0x7f070084;
    public static final int compat_button_padding_horizontal_material = 0x7f070085;
    public static final int compat_button_padding_vertical_material = 0x7f070086;
    public static final int compat_control_corner_material = 0x7f070087;
    /**
     * The compat large icon maximum height and width are separate from
     * notification_large_icon_height and width further down, so each of the four fields resolves
     * to its own entry.
     */
    public static final int compat_notification_large_icon_max_height = 0x7f070088;
    public static final int compat_notification_large_icon_max_width = 0x7f070089;
    /**
     * These unprefixed disabled alpha entries, 0x7f0700bd and 0x7f0700be, are different
     * identifiers from abc_disabled_alpha_material_dark and light at 0x7f070028 and 0x7f070029,
     * even though the rest of the names match.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700bd;
    public static final int disabled_alpha_material_light = 0x7f0700be;
    /**
     * Highlight, hint and hint pressed alpha entries take the seven consecutive values 0x7f0700f9
     * through 0x7f0700ff, with dark and light kept as separate fields.
     */
    public static final int highlight_alpha_material_colored = 0x7f0700f9;
    public static final int highlight_alpha_material_dark = 0x7f0700fa;
    public static final int highlight_alpha_material_light = 0x7f0700fb;
    public static final int hint_alpha_material_dark = 0x7f0700fc;
    public static final int hint_alpha_material_light = 0x7f0700fd;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700fe;
    public static final int hint_pressed_alpha_material_light = 0x7f0700ff;
    /**
     * The notification_* entries occupy 0x7f0701fa through 0x7f070208, fifteen consecutive values
     * covering icon sizes, margins, paddings and top pads.
     */
    public static final int notification_action_icon_size = 0x7f0701fa;
    public static final int notification_action_text_size = 0x7f0701fb;
    public static final int notification_big_circle_margin = 0x7f0701fc;
    public static final int notification_content_margin_start = 0x7f0701fd;
    public static final int notification_large_icon_height = 0x7f0701fe;
    public static final int notification_large_icon_width = 0x7f0701ff;
    public static final int notification_main_column_padding_top = 0x7f070200;
    public static final int notification_media_narrow_margin = 0x7f070201;
    public static final int notification_right_icon_size = 0x7f070202;
    public static final int notification_right_side_padding_top = 0x7f070203;
    public static final int notification_small_icon_background_padding = 0x7f070204;
    public static final int notification_small_icon_size_as_large = 0x7f070205;
    public static final int notification_subtext_size = 0x7f070206;
    /**
     * The plain top pad and the large text top pad are two distinct identifiers, 0x7f070207 and
     * 0x7f070208, so choosing between them means choosing a field.
     */
    public static final int notification_top_pad = 0x7f070207;
    public static final int notification_top_pad_large_text = 0x7f070208;
    /**
     * The tooltip entries end the class at 0x7f0702bb through 0x7f0702c2, eight consecutive values
     * for corner radius, paddings, margin, anchor offsets and y offsets.
     */
    public static final int tooltip_corner_radius = 0x7f0702bb;
    public static final int tooltip_horizontal_padding = 0x7f0702bc;
    public static final int tooltip_margin = 0x7f0702bd;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0702be;
    public static final int tooltip_precise_anchor_threshold = 0x7f0702bf;
    public static final int tooltip_vertical_padding = 0x7f0702c0;
    /**
     * The y offsets for touch and non-touch are separate identifiers, 0x7f0702c1 and 0x7f0702c2,
     * so a caller that needs both cases holds two values.
     */
    public static final int tooltip_y_offset_non_touch = 0x7f0702c1;
    public static final int tooltip_y_offset_touch = 0x7f0702c2;
}
