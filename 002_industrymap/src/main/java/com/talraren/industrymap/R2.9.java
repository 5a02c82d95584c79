package com.talraren.industrymap;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds Android resource IDs as compile-time constants. Each value has to equal the matching entry
 * in the app's generated R class, or lookups by these IDs will load a different resource or fail
 * to find one. Because every field is static final int, javac copies the literal into each class
 * that uses it, so callers must be recompiled after any value here changes.
 */
public final class R2 {

  /**
   * Every ID in this class has 0x02 as its second byte, and that byte is the resource type. An ID
   * is laid out as 0xPPTTEEEE: package, type, then entry. For example, 0x7f0202a5 is package 0x7f,
   * type 0x02, entry 0x02a5.
   */
  public static final class drawable {

    @DrawableRes public static final int ssdk_oks_classic_platform_cell_back=0x7f0202a5;
    @DrawableRes public static final int turn=0x7f0202ce;
    @DrawableRes public static final int voice_from_icon=0x7f0202cf;
    @DrawableRes public static final int voice_to_icon=0x7f0202d0;
    @DrawableRes public static final int weixinlogo=0x7f0202d1;
    @DrawableRes public static final int wheel_bg=0x7f0202d2;
    @DrawableRes public static final int wheel_val=0x7f0202d3;
    @DrawableRes public static final int wode_weixinzhifu=0x7f0202d4;
    @DrawableRes public static final int wode_zhifubaozhifu=0x7f0202d5;
    @DrawableRes public static final int zhifubaologo=0x7f0202d6;
    /**
     * The fields are not in ID order: the entries above run from 0x02a5 to 0x02d6, and this one
     * drops back to 0x0292. Lookups go by value, so field order here does not matter. Two fields
     * must never share a value.
     */
    @DrawableRes
    public static final int ssdk_oks_classic_email=0x7f020292;
    @DrawableRes
    public static final int ssdk_oks_classic_evernote=0x7f020293;
    @DrawableRes
    public static final int ssdk_oks_classic_facebook=0x7f020294;
    @DrawableRes
    public static final int ssdk_oks_classic_facebookmessenger=0x7f020295;
    @DrawableRes
    public static final int ssdk_oks_classic_flickr=0x7f020296;
    @DrawableRes
    public static final int ssdk_oks_classic_foursquare=0x7f020297;
    @DrawableRes
    public static final int ssdk_oks_classic_googleplus=0x7f020298;
    @DrawableRes
    public static final int ssdk_oks_classic_instagram=0x7f020299;
    @DrawableRes
    public static final int ssdk_oks_classic_instapaper=0x7f02029a;
    @DrawableRes
    public static final int ssdk_oks_classic_kaixin=0x7f02029b;
    @DrawableRes
    public static final int ssdk_oks_classic_kakaostory=0x7f02029c;
    @DrawableRes
    public static final int ssdk_oks_classic_kakaotalk=0x7f02029d;
    @DrawableRes
    public static final int ssdk_oks_classic_laiwang=0x7f02029e;
    @DrawableRes
    public static final int ssdk_oks_classic_laiwangmoments=0x7f02029f;
    @DrawableRes
    public static final int ssdk_oks_classic_line=0x7f0202a0;
    @DrawableRes
    public static final int ssdk_oks_classic_linkedin=0x7f0202a1;
    @DrawableRes
    public static final int ssdk_oks_classic_meipai=0x7f0202a2;
    @DrawableRes
    public static final int ssdk_oks_classic_mingdao=0x7f0202a3;
    @DrawableRes
    public static final int ssdk_oks_classic_pinterest=0x7f0202a4;
    /**
     * This entry, 0x02d9, and the next, 0x02da, sit outside the 0x0292 to 0x02bc run used by the
     * fields around them. Each ID has to be copied from the generated source on its own, not
     * worked out from its neighbours.
     */
    @DrawableRes
    public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f0202d9;
    @DrawableRes
    public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f0202da;
    @DrawableRes
    public static final int ssdk_oks_classic_pocket=0x7f0202a6;
    @DrawableRes
    public static final int ssdk_oks_classic_progressbar=0x7f0202a7;
    @DrawableRes
    public static final int ssdk_oks_classic_qq=0x7f0202a8;
    @DrawableRes
    public static final int ssdk_oks_classic_qzone=0x7f0202a9;
    @DrawableRes
    public static final int ssdk_oks_classic_renren=0x7f0202aa;
    @DrawableRes
    public static final int ssdk_oks_classic_shortmessage=0x7f0202ab;
    @DrawableRes
    public static final int ssdk_oks_classic_sinaweibo=0x7f0202ac;
    @DrawableRes
    public static final int ssdk_oks_classic_telegram=0x7f0202ad;
    @DrawableRes
    public static final int ssdk_oks_classic_tencentweibo=0x7f0202ae;
    @DrawableRes
    public static final int ssdk_oks_classic_tumblr=0x7f0202af;
    @DrawableRes
    public static final int ssdk_oks_classic_twitter=0x7f0202b0;
    @DrawableRes
    public static final int ssdk_oks_classic_vkontakte=0x7f0202b1;
    @DrawableRes
    public static final int ssdk_oks_classic_wechat=0x7f0202b2;
    @DrawableRes
    public static final int ssdk_oks_classic_wechatfavorite=0x7f0202b3;
    @DrawableRes
    public static final int ssdk_oks_classic_wechatmoments=0x7f0202b4;
    @DrawableRes
    public static final int ssdk_oks_classic_whatsapp=0x7f0202b5;
    @DrawableRes
    public static final int ssdk_oks_classic_yixin=0x7f0202b6;
    @DrawableRes
    public static final int ssdk_oks_classic_yixinmoments=0x7f0202b7;
    @DrawableRes
    public static final int ssdk_oks_classic_youdao=0x7f0202b8;
    @DrawableRes
    public static final int ssdk_oks_classic_youtube=0x7f0202b9;
    @DrawableRes
    public static final int ssdk_oks_ptr_ptr=0x7f0202ba;
    @DrawableRes
    public static final int ssdk_title_div=0x7f0202bb;
    @DrawableRes
    public static final int ssdk_weibo_common_shadow_top=0x7f0202bc;
    @DrawableRes
    public static final int ssdk_weibo_empty_failed=0x7f0202bd;
    /**
     * The avatar IDs follow the alphabetical order of their names (eight, eleven, five, and so
     * on), not the numbers in those names. Code that picks an avatar by adding an offset to
     * system_avatar_one would land on the wrong drawable.
     */
    @DrawableRes
    public static final int system_avatar_eight=0x7f0202be;
    @DrawableRes
    public static final int system_avatar_eleven=0x7f0202bf;
    @DrawableRes
    public static final int system_avatar_five=0x7f0202c0;
    @DrawableRes
    public static final int system_avatar_four=0x7f0202c1;
    @DrawableRes
    public static final int system_avatar_nine=0x7f0202c2;
    @DrawableRes
    public static final int system_avatar_one=0x7f0202c3;
    @DrawableRes
    public static final int system_avatar_seven=0x7f0202c4;
    @DrawableRes
    public static final int system_avatar_six=0x7f0202c5;
    @DrawableRes
    public static final int system_avatar_ten=0x7f0202c6;
    @DrawableRes
    public static final int system_avatar_three=0x7f0202c7;
    @DrawableRes
    public static final int system_avatar_twelve=0x7f0202c8;
    @DrawableRes
    public static final int system_avatar_two=0x7f0202c9;
    @DrawableRes
    public static final int tab_main_text_color=0x7f0202ca;
    @DrawableRes
    public static final int tab_register_text_color=0x7f0202cb;
    @DrawableRes
    public static final int task_detail_chat_text_bg=0x7f0202cc;
    @DrawableRes
    public static final int task_detail_ll_bg=0x7f0202cd;
  }
  /**
   * The type byte here is 0x0b, for example 0x7f0b0043. An ID from this class passed to a drawable
   * or color lookup would resolve to a different resource or to none.
   */
  public static final class dimen {

    /**
     * Names starting with a double underscore are kept exactly as they are, because the name has
     * to match the resource name the ID was built from.
     */
    @DimenRes
    public static final int __picker_item_camera_size=0x7f0b0043;
    @DimenRes
    public static final int __picker_item_directory_height=0x7f0b0044;
    @DimenRes
    public static final int __picker_item_photo_size=0x7f0b0045;
    @DimenRes
    public static final int __picker_iwf_actionBarSize=0x7f0b0046;
    @DimenRes
    public static final int abc_action_bar_content_inset_material=0x7f0b000e;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav=0x7f0b000f;
    /**
     * The entry numbers are not sequential by name: this one is 0x0001, while the fields next to
     * it are 0x000e and 0x0010. A missing or out-of-order value is therefore not a sign that an
     * entry was dropped.
     */
    @DimenRes
    public static final int abc_action_bar_default_height_material=0x7f0b0001;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material=0x7f0b0010;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material=0x7f0b0011;
    @DimenRes
    public static final int abc_action_bar_elevation_material=0x7f0b0047;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f0b0048;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material=0x7f0b0049;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material=0x7f0b004a;
    @DimenRes
    public static final int abc_action_bar_progress_bar_size=0x7f0b0002;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height=0x7f0b004b;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width=0x7f0b004c;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f0b004d;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f0b004e;
    @DimenRes
    public static final int abc_action_button_min_height_material=0x7f0b004f;
    @DimenRes
    public static final int abc_action_button_min_width_material=0x7f0b0050;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material=0x7f0b0051;
    /**
     * This dimen holds the lowest entry in the class, 0x7f0b0000. An entry of zero is still a
     * valid ID, because the package byte keeps the full value non-zero.
     */
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height=0x7f0b0000;
    @DimenRes
    public static final int abc_button_inset_horizontal_material=0x7f0b0052;
    @DimenRes
    public static final int abc_button_inset_vertical_material=0x7f0b0053;
    @DimenRes
    public static final int abc_button_padding_horizontal_material=0x7f0b0054;
    @DimenRes
    public static final int abc_button_padding_vertical_material=0x7f0b0055;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width=0x7f0b0056;
    @DimenRes
    public static final int abc_config_prefDialogWidth=0x7f0b0005;

    @DimenRes
    public static final int abc_control_corner_material=0x7f0b0057;
    @DimenRes
    public static final int abc_control_inset_material=0x7f0b0058;
    @DimenRes
    public static final int abc_control_padding_material=0x7f0b0059;
    @DimenRes
    public static final int abc_dialog_fixed_height_major=0x7f0b0006;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor=0x7f0b0007;
    @DimenRes
    public static final int abc_dialog_fixed_width_major=0x7f0b0008;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor=0x7f0b0009;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f0b005a;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title=0x7f0b005b;
    @DimenRes
    public static final int abc_dialog_min_width_major=0x7f0b000a;
    @DimenRes
    public static final int abc_dialog_min_width_minor=0x7f0b000b;
    @DimenRes
    public static final int abc_dialog_padding_material=0x7f0b005c;
    @DimenRes
    public static final int abc_dialog_padding_top_material=0x7f0b005d;
    @DimenRes
    public static final int abc_dialog_title_divider_material=0x7f0b005e;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark=0x7f0b005f;
    @DimenRes
    public static final int abc_disabled_alpha_material_light=0x7f0b0060;
    @DimenRes
    public static final int abc_dropdownitem_icon_width=0x7f0b0061;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left=0x7f0b0062;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right=0x7f0b0063;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material=0x7f0b0064;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material=0x7f0b0065;
    @DimenRes
    public static final int abc_edit_text_inset_top_material=0x7f0b0066;
    @DimenRes
    public static final int abc_floating_window_z=0x7f0b0067;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material=0x7f0b0068;
    @DimenRes
    public static final int abc_panel_menu_list_width=0x7f0b0069;
    @DimenRes
    public static final int abc_progress_bar_height_material=0x7f0b006a;
    @DimenRes
    public static final int abc_search_view_preferred_height=0x7f0b006b;
    @DimenRes
    public static final int abc_search_view_preferred_width=0x7f0b006c;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material=0x7f0b006d;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material=0x7f0b006e;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material=0x7f0b006f;
    @DimenRes
    public static final int abc_switch_padding=0x7f0b001b;

    @DimenRes
    public static final int abc_text_size_body_1_material=0x7f0b0070;
    @DimenRes
    public static final int abc_text_size_body_2_material=0x7f0b0071;
    @DimenRes
    public static final int abc_text_size_button_material=0x7f0b0072;
    @DimenRes
    public static final int abc_text_size_caption_material=0x7f0b0073;
    @DimenRes
    public static final int abc_text_size_display_1_material=0x7f0b0074;

    @DimenRes
    public static final int abc_text_size_display_2_material=0x7f0b0075;
    @DimenRes
    public static final int abc_text_size_display_3_material=0x7f0b0076;
    @DimenRes
    public static final int abc_text_size_display_4_material=0x7f0b0077;
    @DimenRes
    public static final int abc_text_size_headline_material=0x7f0b0078;
    @DimenRes
    public static final int abc_text_size_large_material=0x7f0b0079;
    @DimenRes
    public static final int abc_text_size_medium_material=0x7f0b007a;
    @DimenRes
    public static final int abc_text_size_menu_header_material=0x7f0b007b;
    @DimenRes
    public static final int abc_text_size_menu_material=0x7f0b007c;
    @DimenRes
    public static final int abc_text_size_small_material=0x7f0b007d;
    @DimenRes
    public static final int abc_text_size_subhead_material=0x7f0b007e;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar=0x7f0b0003;
    @DimenRes
    public static final int abc_text_size_title_material=0x7f0b007f;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar=0x7f0b0004;

    @DimenRes
    public static final int activity_horizontal_margin=0x7f0b001c;
    @DimenRes
    public static final int activity_vertical_margin=0x7f0b001d;
    @DimenRes
    public static final int call_button_padding_left=0x7f0b001e;
    @DimenRes
    public static final int call_button_padding_right=0x7f0b001f;
    @DimenRes
    public static final int call_button_padding_vertical=0x7f0b0020;
    @DimenRes
    public static final int cardview_compat_inset_shadow=0x7f0b0080;
    @DimenRes
    public static final int cardview_default_elevation=0x7f0b0081;
    @DimenRes
    public static final int cardview_default_radius=0x7f0b0082;
    @DimenRes
    public static final int chat_icon_height=0x7f0b0021;
    @DimenRes
    public static final int chat_icon_width=0x7f0b0022;
    @DimenRes
    public static final int chat_nick_margin_left=0x7f0b0023;
    @DimenRes
    public static final int chat_nick_text_size=0x7f0b0024;
    @DimenRes
    public static final int city_text_size=0x7f0b0025;

    @DimenRes
    public static final int design_appbar_elevation=0x7f0b0083;
    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width=0x7f0b0084;
    @DimenRes
    public static final int design_bottom_navigation_active_text_size=0x7f0b0085;
    @DimenRes
    public static final int design_bottom_navigation_elevation=0x7f0b0086;
    @DimenRes
    public static final int design_bottom_navigation_height=0x7f0b0087;
    @DimenRes
    public static final int design_bottom_navigation_item_max_width=0x7f0b0088;
    @DimenRes
    public static final int design_bottom_navigation_item_min_width=0x7f0b0089;


    @DimenRes
    public static final int design_bottom_navigation_margin=0x7f0b008a;
    @DimenRes
    public static final int design_bottom_navigation_shadow_height=0x7f0b008b;
    @DimenRes
    public static final int design_bottom_navigation_text_size=0x7f0b008c;
    @DimenRes
    public static final int design_bottom_sheet_modal_elevation=0x7f0b008d;
    @DimenRes
    public static final int design_bottom_sheet_peek_height_min=0x7f0b008e;
    @DimenRes
    public static final int design_fab_border_width=0x7f0b008f;
    @DimenRes
    public static final int design_fab_elevation=0x7f0b0090;
    @DimenRes
    public static final int design_fab_image_size=0x7f0b0091;
    @DimenRes
    public static final int design_fab_size_mini=0x7f0b0092;
    @DimenRes
    public static final int design_fab_size_normal=0x7f0b0093;
    @DimenRes
    public static final int design_fab_translation_z_pressed=0x7f0b0094;
    @DimenRes
    public static final int design_navigation_elevation=0x7f0b0095;
    @DimenRes
    public static final int design_navigation_icon_padding=0x7f0b0096;
    @DimenRes
    public static final int design_navigation_icon_size=0x7f0b0097;
    @DimenRes
    public static final int design_navigation_max_width=0x7f0b0012;
    @DimenRes
    public static final int design_navigation_padding_bottom=0x7f0b0098;
    @DimenRes
    public static final int design_navigation_separator_vertical_padding=0x7f0b0099;
    @DimenRes
    public static final int design_snackbar_action_inline_max_width=0x7f0b0013;
    @DimenRes
    public static final int design_snackbar_background_corner_radius=0x7f0b0014;
    @DimenRes
    public static final int design_snackbar_elevation=0x7f0b009a;
    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal=0x7f0b0015;
    @DimenRes
    public static final int design_snackbar_max_width=0x7f0b0016;
    @DimenRes
    public static final int design_snackbar_min_width=0x7f0b0017;

    @DimenRes
    public static final int design_snackbar_padding_horizontal=0x7f0b009b;
    @DimenRes
    public static final int design_snackbar_padding_vertical=0x7f0b009c;
    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines=0x7f0b0018;
    @DimenRes
    public static final int design_snackbar_text_size=0x7f0b009d;
    @DimenRes
    public static final int design_tab_max_width=0x7f0b009e;
    @DimenRes
    public static final int design_tab_scrollable_min_width=0x7f0b0019;

    @DimenRes
    public static final int design_tab_text_size=0x7f0b009f;
    @DimenRes
    public static final int design_tab_text_size_2line=0x7f0b00a0;
    @DimenRes
    public static final int disabled_alpha_material_dark=0x7f0b00a1;
    @DimenRes
    public static final int disabled_alpha_material_light=0x7f0b00a2;
    /**
     * The name is used as it stands. The only fact shown here is its ID, 0x7f0b0026.
     */
    @DimenRes
    public static final int dp=0x7f0b0026;
    @DimenRes
    public static final int fab_margin=0x7f0b0027;
    @DimenRes
    public static final int field_margin_right=0x7f0b0028;
    @DimenRes
    public static final int field_textsize=0x7f0b0029;
    /**
     * The numbers in the font_size names are not ordered with any gap: 16 is followed by 18, and
     * 18 by 20. The entries themselves go up by one each time, from 0x002a to 0x0034. Reaching a
     * size by adding to an ID therefore does not track the number in the name.
     */
    @DimenRes
    public static final int font_size_10=0x7f0b002a;
    @DimenRes
    public static final int font_size_11=0x7f0b002b;
    @DimenRes
    public static final int font_size_12=0x7f0b002c;
    @DimenRes
    public static final int font_size_13=0x7f0b002d;
    @DimenRes
    public static final int font_size_14=0x7f0b002e;
    @DimenRes
    public static final int font_size_15=0x7f0b002f;
    @DimenRes
    public static final int font_size_16=0x7f0b0030;
    @DimenRes
    public static final int font_size_18=0x7f0b0031;
    @DimenRes
    public static final int font_size_20=0x7f0b0032;
    @DimenRes
    public static final int font_size_22=0x7f0b0033;
    @DimenRes
    public static final int font_size_24=0x7f0b0034;
    @DimenRes
    public static final int height_row_weixin=0x7f0b00a3;
    @DimenRes
    public static final int height_top_bar=0x7f0b0035;
    @DimenRes
    public static final int highlight_alpha_material_colored=0x7f0b00a4;
    @DimenRes
    public static final int highlight_alpha_material_dark=0x7f0b00a5;
    @DimenRes
    public static final int highlight_alpha_material_light=0x7f0b00a6;
    @DimenRes
    public static final int hint_alpha_material_dark=0x7f0b00a7;
    @DimenRes
    public static final int hint_alpha_material_light=0x7f0b00a8;
    @DimenRes
    public static final int hint_pressed_alpha_material_dark=0x7f0b00a9;
    @DimenRes
    public static final int hint_pressed_alpha_material_light=0x7f0b00aa;
    @DimenRes
    public static final int image_thumbnail_size=0x7f0b000c;
    @DimenRes
    public static final int image_thumbnail_spacing=0x7f0b000d;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0b00ab;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0b00ac;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity=0x7f0b00ad;
    @DimenRes
    public static final int map_icon_height=0x7f0b0036;
    @DimenRes
    public static final int map_icon_width=0x7f0b0037;
    @DimenRes
    public static final int margin_chat_activity=0x7f0b0038;

    @DimenRes
    public static final int notification_action_icon_size=0x7f0b00ae;
    @DimenRes
    public static final int notification_action_text_size=0x7f0b00af;
    @DimenRes
    public static final int notification_big_circle_margin=0x7f0b00b0;
    @DimenRes
    public static final int notification_content_margin_start=0x7f0b0040;
    @DimenRes
    public static final int notification_large_icon_height=0x7f0b00b1;
    @DimenRes
    public static final int notification_large_icon_width=0x7f0b00b2;
    @DimenRes
    public static final int notification_main_column_padding_top=0x7f0b0041;
    @DimenRes
    public static final int notification_media_narrow_margin=0x7f0b0042;
    @DimenRes
    public static final int notification_right_icon_size=0x7f0b00b3;
    @DimenRes
    public static final int notification_right_side_padding_top=0x7f0b001a;
    @DimenRes
    public static final int notification_small_icon_background_padding=0x7f0b00b4;

    @DimenRes
    public static final int notification_small_icon_size_as_large=0x7f0b00b5;
    @DimenRes
    public static final int notification_subtext_size=0x7f0b00b6;
    @DimenRes
    public static final int notification_top_pad=0x7f0b00b7;
    @DimenRes
    public static final int notification_top_pad_large_text=0x7f0b00b8;
    @DimenRes
    public static final int padding_search_bar=0x7f0b0039;
    @DimenRes
    public static final int side_letter_bar_letter_size=0x7f0b003a;
    @DimenRes
    public static final int side_letter_bar_width=0x7f0b003b;
    @DimenRes
    public static final int sidebar_text_size=0x7f0b003c;
    @DimenRes
    public static final int size_avatar=0x7f0b003d;
    @DimenRes
    public static final int statusbar_view_height=0x7f0b003e;
    @DimenRes
    public static final int task_fragment_tab_lint_height=0x7f0b003f;
  }

  /**
   * The type byte here is 0x0f. The entries jump from 0x000c to 0x0126, which shows that IDs
   * within a type need not be dense.
   */
  public static final class color {

    @ColorRes
    public static final int __picker_black_40=0x7f0f0002;
    /**
     * Entry 0x0000 belongs to this field, even though it is listed second in the class.
     */
    @ColorRes
    public static final int __picker_common_primary=0x7f0f0000;
    @ColorRes
    public static final int __picker_item_photo_border_n=0x7f0f0003;
    @ColorRes
    public static final int __picker_item_photo_border_selected=0x7f0f0004;
    @ColorRes
    public static final int __picker_item_selected_cover=0x7f0f0005;
    @ColorRes
    public static final int __picker_item_unselected_border=0x7f0f0006;
    @ColorRes
    public static final int __picker_item_unselected_center=0x7f0f0007;
    @ColorRes
    public static final int __picker_pager_bg=0x7f0f0008;
    @ColorRes
    public static final int __picker_selected_bg=0x7f0f0009;
    @ColorRes
    public static final int __picker_text_120=0x7f0f000a;
    @ColorRes
    public static final int __picker_text_40=0x7f0f000b;
    @ColorRes
    public static final int __picker_text_80=0x7f0f000c;
    /**
     * This entry and the ones after it are numbered from 0x0126 upward, in name order. Adding a
     * new colour in the generated R class can shift them, and the values here would then have to
     * be updated to match.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=0x7f0f0126;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light=0x7f0f0127;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material=0x7f0f0128;
    @ColorRes
    public static final int abc_btn_colored_text_material=0x7f0f0129;
    @ColorRes
    public static final int abc_color_highlight_material=0x7f0f012a;
    @ColorRes
    public static final int abc_hint_foreground_material_dark=0x7f0f012b;
  }
}
