package com.talraren.industrymap;

import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int with a constant initializer, so it is a compile-time
 * constant. Unlike a non-final field, it can appear in annotation attributes and switch case
 * labels. Callers inline the value when they compile, so a changed number only reaches code that
 * is recompiled against it.
 */
public final class R2 {

    public static final class drawable {
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f020052;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f020053;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f020054;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f020055;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f020056;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f020057;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f020058;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f020059;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f02005a;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f02005b;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f02005c;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f02005d;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f02005e;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f02005f;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f020060;
        @DrawableRes
        public static final int abc_vector_test = 0x7f020061;
        @DrawableRes
        public static final int add_friend = 0x7f020062;
        @DrawableRes
        public static final int arrow_back = 0x7f020063;
        @DrawableRes
        public static final int avd_hide_password = 0x7f020064;
        /**
         * Fields are ordered by name, not by value. These suffixed entries sit at 0x02db to
         * 0x02e0, far past their unsuffixed neighbours at 0x0064 and 0x0065. Code must not assume
         * IDs rise in declaration order or that neighbouring names have neighbouring IDs.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f0202db;
        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f0202dc;
        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f0202dd;
        @DrawableRes
        public static final int avd_show_password = 0x7f020065;
        @DrawableRes
        public static final int avd_show_password_1 = 0x7f0202de;
        @DrawableRes
        public static final int avd_show_password_2 = 0x7f0202df;
        @DrawableRes
        public static final int avd_show_password_3 = 0x7f0202e0;
        @DrawableRes
        public static final int back = 0x7f020066;
        @DrawableRes
        public static final int banner_default = 0x7f020067;
        @DrawableRes
        public static final int bg_btn_net_error = 0x7f020068;
        @DrawableRes
        public static final int bg_btn_white_with_gray_outline = 0x7f020069;
        @DrawableRes
        public static final int bg_comment_edit = 0x7f02006a;
        @DrawableRes
        public static final int bg_common_dialog = 0x7f02006b;
        @DrawableRes
        public static final int bg_edit_jiaoyi_content = 0x7f02006c;
        @DrawableRes
        public static final int bg_gallery = 0x7f02006d;
        @DrawableRes
        public static final int bg_home_top = 0x7f02006e;
        @DrawableRes
        public static final int bg_in_redpacket_txt = 0x7f02006f;
        @DrawableRes
        public static final int bg_loading = 0x7f020070;
        @DrawableRes
        public static final int bg_login = 0x7f020071;
        @DrawableRes
        public static final int bg_login_edit = 0x7f020072;
        @DrawableRes
        public static final int bg_login_edit_select = 0x7f020073;
        @DrawableRes
        public static final int bg_login_edit_unselect = 0x7f020074;
        @DrawableRes
        public static final int bg_login_tv = 0x7f020075;
        @DrawableRes
        public static final int bg_login_tv_orange = 0x7f020076;
        @DrawableRes
        public static final int bg_map_infowin = 0x7f020077;
        @DrawableRes
        public static final int bg_map_infowin_myposition = 0x7f020078;
        @DrawableRes
        public static final int bg_mine_top = 0x7f020079;
        @DrawableRes
        public static final int bg_mydemand_item_blue = 0x7f02007a;
        @DrawableRes
        public static final int bg_mydemand_item_blue_white = 0x7f02007b;
        @DrawableRes
        public static final int bg_myresources_type_gou = 0x7f02007c;
        @DrawableRes
        public static final int bg_myresources_type_xiu = 0x7f02007d;
        @DrawableRes
        public static final int bg_red_packet = 0x7f02007e;
        @DrawableRes
        public static final int bg_red_packet_finish = 0x7f02007f;
        @DrawableRes
        public static final int bg_register_tab = 0x7f020080;
        @DrawableRes
        public static final int bg_register_tab_select = 0x7f020081;
        @DrawableRes
        public static final int bg_register_tab_unselect = 0x7f020082;
        @DrawableRes
        public static final int bg_send_red_packet_tv = 0x7f020083;
        @DrawableRes
        public static final int bg_show_red_packet_ad_line = 0x7f020084;
        @DrawableRes
        public static final int bg_text_task_detail_blue = 0x7f020085;
        @DrawableRes
        public static final int bg_text_task_detail_gray = 0x7f020086;
        @DrawableRes
        public static final int bg_text_task_detail_orange = 0x7f020087;
        @DrawableRes
        public static final int bg_text_task_detail_red = 0x7f020088;
        @DrawableRes
        public static final int bg_tx_cunru_yue = 0x7f020089;
        @DrawableRes
        public static final int bg_white_line_bottom = 0x7f02008a;
        @DrawableRes
        public static final int bga_banner_point_disabled = 0x7f02008b;
        @DrawableRes
        public static final int bga_banner_point_enabled = 0x7f02008c;
        @DrawableRes
        public static final int bga_banner_selector_point_hollow = 0x7f02008d;
        @DrawableRes
        public static final int bga_banner_selector_point_solid = 0x7f02008e;
        @DrawableRes
        public static final int boy = 0x7f02008f;
        @DrawableRes
        public static final int card = 0x7f020090;
        @DrawableRes
        public static final int card_one_address = 0x7f020091;
        @DrawableRes
        public static final int card_one_bg = 0x7f020092;
        @DrawableRes
        public static final int card_one_company = 0x7f020093;
        @DrawableRes
        public static final int card_one_email = 0x7f020094;
        @DrawableRes
        public static final int card_one_fax = 0x7f020095;
        @DrawableRes
        public static final int card_one_phone = 0x7f020096;
        @DrawableRes
        public static final int card_three_address = 0x7f020097;
        @DrawableRes
        public static final int card_three_bg = 0x7f020098;
        @DrawableRes
        public static final int card_three_fax = 0x7f020099;
        @DrawableRes
        public static final int card_three_mail = 0x7f02009a;
        @DrawableRes
        public static final int card_three_phone = 0x7f02009b;
        @DrawableRes
        public static final int card_two_address = 0x7f02009c;
        @DrawableRes
        public static final int card_two_bg = 0x7f02009d;
        @DrawableRes
        public static final int card_two_fax = 0x7f02009e;
        @DrawableRes
        public static final int card_two_mail = 0x7f02009f;
        @DrawableRes
        public static final int card_two_phone = 0x7f0200a0;
        @DrawableRes
        public static final int cardselect = 0x7f0200a1;
        @DrawableRes
        public static final int cb_add_task_background = 0x7f0200a2;
        @DrawableRes
        public static final int cb_add_task_default = 0x7f0200a3;
        @DrawableRes
        public static final int cb_add_task_select = 0x7f0200a4;
        @DrawableRes
        public static final int cb_choice_multiple_background = 0x7f0200a5;
        @DrawableRes
        public static final int cb_choice_multiple_default = 0x7f0200a6;
        @DrawableRes
        public static final int cb_choice_multiple_select = 0x7f0200a7;
        @DrawableRes
        public static final int chat_task_info_bg = 0x7f0200a8;
        @DrawableRes
        public static final int checkbox_show_hide_password = 0x7f0200a9;
        @DrawableRes
        public static final int city_search_clear = 0x7f0200aa;
        @DrawableRes
        public static final int company_add_location = 0x7f0200ab;
        @DrawableRes
        public static final int contract = 0x7f0200ac;
        @DrawableRes
        public static final int cp_ic_locate = 0x7f0200ad;
        @DrawableRes
        public static final int cp_ic_search_clear = 0x7f0200ae;
        @DrawableRes
        public static final int cp_overlay_bg = 0x7f0200af;
        @DrawableRes
        public static final int cp_search_box_bg = 0x7f0200b0;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f0200b1;
        @DrawableRes
        public static final int design_fab_background = 0x7f0200b2;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f0200b3;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f0200b4;
        @DrawableRes
        public static final int design_password_eye = 0x7f0200b5;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f0200b6;
        @DrawableRes
        public static final int dialog = 0x7f0200b7;
        /**
         * Names sort as strings, so dir10 through dir16 come before dir2, and their IDs follow
         * that order. For example, dir10 is 0x7f0200b9 and dir2 is 0x7f0200c0. Computing dirN from
         * dir1 plus an offset would therefore pick the wrong drawable.
         */
        @DrawableRes
        public static final int dir1 = 0x7f0200b8;
        @DrawableRes
        public static final int dir10 = 0x7f0200b9;
        @DrawableRes
        public static final int dir11 = 0x7f0200ba;
        @DrawableRes
        public static final int dir12 = 0x7f0200bb;
        @DrawableRes
        public static final int dir13 = 0x7f0200bc;
        @DrawableRes
        public static final int dir14 = 0x7f0200bd;
        @DrawableRes
        public static final int dir15 = 0x7f0200be;
        @DrawableRes
        public static final int dir16 = 0x7f0200bf;
        @DrawableRes
        public static final int dir2 = 0x7f0200c0;
        @DrawableRes
        public static final int dir3 = 0x7f0200c1;
        @DrawableRes
        public static final int dir4 = 0x7f0200c2;
        @DrawableRes
        public static final int dir5 = 0x7f0200c3;
        @DrawableRes
        public static final int dir6 = 0x7f0200c4;
        @DrawableRes
        public static final int dir7 = 0x7f0200c5;
        @DrawableRes
        public static final int dir8 = 0x7f0200c6;
        @DrawableRes
        public static final int dir9 = 0x7f0200c7;
        @DrawableRes
        public static final int drawable_task_filter_selector = 0x7f0200c8;
        @DrawableRes
        public static final int ease_app_panel_video_icon = 0x7f0200c9;
        @DrawableRes
        public static final int ease_appitem_del_btn_normal = 0x7f0200ca;
        @DrawableRes
        public static final int ease_appitem_del_btn_pressed = 0x7f0200cb;
        @DrawableRes
        public static final int ease_blue_add = 0x7f0200cc;
        @DrawableRes
        public static final int ease_btn_blue_normal_shape = 0x7f0200cd;
        @DrawableRes
        public static final int ease_btn_blue_pressed_shape = 0x7f0200ce;
        @DrawableRes
        public static final int ease_btn_blue_selector = 0x7f0200cf;
        @DrawableRes
        public static final int ease_btn_cancel_bj = 0x7f0200d0;
        @DrawableRes
        public static final int ease_btn_cancel_normal_shape = 0x7f0200d1;
        @DrawableRes
        public static final int ease_btn_cancel_pressed_shape = 0x7f0200d2;
        @DrawableRes
        public static final int ease_chat_edit_normal = 0x7f0200d3;
        @DrawableRes
        public static final int ease_chat_face_normal = 0x7f0200d4;
        @DrawableRes
        public static final int ease_chat_face_pressed = 0x7f0200d5;
        @DrawableRes
        public static final int ease_chat_image_normal = 0x7f0200d6;
        @DrawableRes
        public static final int ease_chat_image_pressed = 0x7f0200d7;
        @DrawableRes
        public static final int ease_chat_image_selector = 0x7f0200d8;
        @DrawableRes
        public static final int ease_chat_item_file = 0x7f0200d9;
        @DrawableRes
        public static final int ease_chat_location_normal = 0x7f0200da;
        @DrawableRes
        public static final int ease_chat_location_pressed = 0x7f0200db;
        @DrawableRes
        public static final int ease_chat_location_selector = 0x7f0200dc;
        @DrawableRes
        public static final int ease_chat_press_speak_btn = 0x7f0200dd;
        @DrawableRes
        public static final int ease_chat_press_speak_btn_normal = 0x7f0200de;
        @DrawableRes
        public static final int ease_chat_press_speak_btn_pressed = 0x7f0200df;
        @DrawableRes
        public static final int ease_chat_send_btn_normal = 0x7f0200e0;
        @DrawableRes
        public static final int ease_chat_send_btn_pressed = 0x7f0200e1;
        @DrawableRes
        public static final int ease_chat_send_btn_selector = 0x7f0200e2;
        @DrawableRes
        public static final int ease_chat_takepic_normal = 0x7f0200e3;
        @DrawableRes
        public static final int ease_chat_takepic_pressed = 0x7f0200e4;
        @DrawableRes
        public static final int ease_chat_takepic_selector = 0x7f0200e5;
        @DrawableRes
        public static final int ease_chat_video_call_receive = 0x7f0200e6;
        @DrawableRes
        public static final int ease_chat_video_call_self = 0x7f0200e7;
        @DrawableRes
        public static final int ease_chat_video_mask_to = 0x7f0200e8;
        @DrawableRes
        public static final int ease_chat_voice_call_receive = 0x7f0200e9;
        @DrawableRes
        public static final int ease_chat_voice_call_self = 0x7f0200ea;
        @DrawableRes
        public static final int ease_chatfrom_bg = 0x7f0200eb;
        @DrawableRes
        public static final int ease_chatfrom_bg_focused = 0x7f0200ec;
        @DrawableRes
        public static final int ease_chatfrom_bg_normal = 0x7f0200ed;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing = 0x7f0200ee;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing_f1 = 0x7f0200ef;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing_f2 = 0x7f0200f0;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing_f3 = 0x7f0200f1;
        @DrawableRes
        public static final int ease_chatting_biaoqing_btn_enable = 0x7f0200f2;
        @DrawableRes
        public static final int ease_chatting_biaoqing_btn_normal = 0x7f0200f3;
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn = 0x7f0200f4;
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f0200f5;
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f0200f6;
        @DrawableRes
        public static final int ease_chatting_setmode_voice_btn = 0x7f0200f7;
        @DrawableRes
        public static final int ease_chatting_setmode_voice_btn_normal = 0x7f0200f8;
        @DrawableRes
        public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f0200f9;
        @DrawableRes
        public static final int ease_chatto_bg = 0x7f0200fa;
        @DrawableRes
        public static final int ease_chatto_bg_focused = 0x7f0200fb;
        @DrawableRes
        public static final int ease_chatto_bg_normal = 0x7f0200fc;
        @DrawableRes
        public static final int ease_chatto_voice_playing = 0x7f0200fd;
        @DrawableRes
        public static final int ease_chatto_voice_playing_f1 = 0x7f0200fe;
        @DrawableRes
        public static final int ease_chatto_voice_playing_f2 = 0x7f0200ff;
        @DrawableRes
        public static final int ease_chatto_voice_playing_f3 = 0x7f020100;
        @DrawableRes
        public static final int ease_close_icon = 0x7f020101;
        @DrawableRes
        public static final int ease_common_tab_bg = 0x7f020102;
        @DrawableRes
        public static final int ease_contact_list_normal = 0x7f020103;
        @DrawableRes
        public static final int ease_contact_list_selected = 0x7f020104;
        @DrawableRes
        public static final int ease_conversation_normal = 0x7f020105;
        @DrawableRes
        public static final int ease_conversation_selected = 0x7f020106;
        @DrawableRes
        public static final int ease_default_avatar = 0x7f020107;
        @DrawableRes
        public static final int ease_default_expression = 0x7f020108;
        @DrawableRes
        public static final int ease_default_image = 0x7f020109;
        @DrawableRes
        public static final int ease_delete_expression = 0x7f02010a;
        @DrawableRes
        public static final int ease_dot_emojicon_selected = 0x7f02010b;
        @DrawableRes
        public static final int ease_dot_emojicon_unselected = 0x7f02010c;
        @DrawableRes
        public static final int ease_dx_checkbox_gray_on = 0x7f02010d;
        @DrawableRes
        public static final int ease_dx_checkbox_off = 0x7f02010e;
        @DrawableRes
        public static final int ease_dx_checkbox_on = 0x7f02010f;
        @DrawableRes
        public static final int ease_edit_text_bg = 0x7f020110;
        @DrawableRes
        public static final int ease_group_icon = 0x7f020111;
        @DrawableRes
        public static final int ease_groups_icon = 0x7f020112;
        @DrawableRes
        public static final int ease_ic_launcher = 0x7f020113;
        @DrawableRes
        public static final int ease_icon_marka = 0x7f020114;
        @DrawableRes
        public static final int ease_input_bar_bg_active = 0x7f020115;
        @DrawableRes
        public static final int ease_input_bar_bg_normal = 0x7f020116;
        @DrawableRes
        public static final int ease_location_msg = 0x7f020117;
        @DrawableRes
        public static final int ease_login_error_icon = 0x7f020118;
        @DrawableRes
        public static final int ease_mm_listitem = 0x7f020119;
        @DrawableRes
        public static final int ease_mm_listitem_disable = 0x7f02011a;
        @DrawableRes
        public static final int ease_mm_listitem_grey = 0x7f02011b;
        @DrawableRes
        public static final int ease_mm_listitem_grey_normal = 0x7f02011c;
        @DrawableRes
        public static final int ease_mm_listitem_pressed = 0x7f02011d;
        @DrawableRes
        public static final int ease_mm_listitem_simple = 0x7f02011e;
        @DrawableRes
        public static final int ease_mm_title_back = 0x7f02011f;
        @DrawableRes
        public static final int ease_mm_title_remove = 0x7f020120;
        @DrawableRes
        public static final int ease_msg_state_fail_resend = 0x7f020121;
        @DrawableRes
        public static final int ease_msg_state_fail_resend_pressed = 0x7f020122;
        @DrawableRes
        public static final int ease_msg_state_failed_resend = 0x7f020123;
        @DrawableRes
        public static final int ease_new_friends_icon = 0x7f020124;
        @DrawableRes
        public static final int ease_open_icon = 0x7f020125;
        /**
         * These frames are zero-padded, so string order matches numeric order here.
         * ease_record_animate_01 through _14 take consecutive IDs 0x7f020126 through 0x7f020133.
         * That holds only while no name is inserted between them, so indexing frames by arithmetic
         * on the first ID breaks if another ease_record_animate_ name is added.
         */
        @DrawableRes
        public static final int ease_record_animate_01 = 0x7f020126;
        @DrawableRes
        public static final int ease_record_animate_02 = 0x7f020127;
        @DrawableRes
        public static final int ease_record_animate_03 = 0x7f020128;
        @DrawableRes
        public static final int ease_record_animate_04 = 0x7f020129;
        @DrawableRes
        public static final int ease_record_animate_05 = 0x7f02012a;
        @DrawableRes
        public static final int ease_record_animate_06 = 0x7f02012b;
        @DrawableRes
        public static final int ease_record_animate_07 = 0x7f02012c;
        @DrawableRes
        public static final int ease_record_animate_08 = 0x7f02012d;
        @DrawableRes
        public static final int ease_record_animate_09 = 0x7f02012e;
        @DrawableRes
        public static final int ease_record_animate_10 = 0x7f02012f;
        @DrawableRes
        public static final int ease_record_animate_11 = 0x7f020130;
        @DrawableRes
        public static final int ease_record_animate_12 = 0x7f020131;
        @DrawableRes
        public static final int ease_record_animate_13 = 0x7f020132;
        @DrawableRes
        public static final int ease_record_animate_14 = 0x7f020133;
        @DrawableRes
        public static final int ease_recording_hint_bg = 0x7f020134;
        @DrawableRes
        public static final int ease_recording_text_hint_bg = 0x7f020135;
        @DrawableRes
        public static final int ease_seabar_input = 0x7f020136;
        @DrawableRes
        public static final int ease_search_bar_icon_normal = 0x7f020137;
        @DrawableRes
        public static final int ease_search_clear = 0x7f020138;
        @DrawableRes
        public static final int ease_search_clear_normal = 0x7f020139;
        @DrawableRes
        public static final int ease_search_clear_pressed = 0x7f02013a;
        @DrawableRes
        public static final int ease_settings_normal = 0x7f02013b;
        @DrawableRes
        public static final int ease_settings_selected = 0x7f02013c;
        @DrawableRes
        public static final int ease_show_head_toast_bg = 0x7f02013d;
        @DrawableRes
        public static final int ease_sidebar_background_pressed = 0x7f02013e;
        @DrawableRes
        public static final int ease_slidetab_bg_press = 0x7f02013f;
        @DrawableRes
        public static final int ease_timestampe_bg = 0x7f020140;
        @DrawableRes
        public static final int ease_to_group_details_normal = 0x7f020141;
        @DrawableRes
        public static final int ease_type_select_btn = 0x7f020142;
        @DrawableRes
        public static final int ease_type_select_btn_nor = 0x7f020143;
        @DrawableRes
        public static final int ease_type_select_btn_pressed = 0x7f020144;
        @DrawableRes
        public static final int ease_unread_count_bg = 0x7f020145;
        @DrawableRes
        public static final int ease_unread_dot = 0x7f020146;
        @DrawableRes
        public static final int ease_video_download_btn_nor = 0x7f020147;
        @DrawableRes
        public static final int ease_video_play_btn_small_nor = 0x7f020148;
        @DrawableRes
        public static final int ease_video_recorder_start_btn = 0x7f020149;
        @DrawableRes
        public static final int ease_video_recorder_stop_btn = 0x7f02014a;
        @DrawableRes
        public static final int ease_voice_unread = 0x7f02014b;
        /**
         * As with dir, the numbers here are not zero-padded, so ee_10 through ee_19 sort between
         * ee_1 and ee_2. ee_1 is 0x7f02014c, ee_10 is 0x7f02014d and ee_2 is 0x7f020157. Look each
         * drawable up by its field name, not by adding n - 1 to ee_1.
         */
        @DrawableRes
        public static final int ee_1 = 0x7f02014c;
        @DrawableRes
        public static final int ee_10 = 0x7f02014d;
        @DrawableRes
        public static final int ee_11 = 0x7f02014e;
        @DrawableRes
        public static final int ee_12 = 0x7f02014f;
        @DrawableRes
        public static final int ee_13 = 0x7f020150;
        @DrawableRes
        public static final int ee_14 = 0x7f020151;
        @DrawableRes
        public static final int ee_15 = 0x7f020152;
        @DrawableRes
        public static final int ee_16 = 0x7f020153;
        @DrawableRes
        public static final int ee_17 = 0x7f020154;
        @DrawableRes
        public static final int ee_18 = 0x7f020155;
        @DrawableRes
        public static final int ee_19 = 0x7f020156;
        @DrawableRes
        public static final int ee_2 = 0x7f020157;
        @DrawableRes
        public static final int ee_20 = 0x7f020158;
        @DrawableRes
        public static final int ee_21 = 0x7f020159;
        @DrawableRes
        public static final int ee_22 = 0x7f02015a;
        @DrawableRes
        public static final int ee_23 = 0x7f02015b;
        @DrawableRes
        public static final int ee_24 = 0x7f02015c;
        @DrawableRes
        public static final int ee_25 = 0x7f02015d;
        @DrawableRes
        public static final int ee_26 = 0x7f02015e;
        @DrawableRes
        public static final int ee_27 = 0x7f02015f;
        @DrawableRes
        public static final int ee_28 = 0x7f020160;
        @DrawableRes
        public static final int ee_29 = 0x7f020161;
        @DrawableRes
        public static final int ee_3 = 0x7f020162;
        @DrawableRes
        public static final int ee_30 = 0x7f020163;
        @DrawableRes
        public static final int ee_31 = 0x7f020164;
        @DrawableRes
        public static final int ee_32 = 0x7f020165;
        @DrawableRes
        public static final int ee_33 = 0x7f020166;
        @DrawableRes
        public static final int ee_34 = 0x7f020167;
        @DrawableRes
        public static final int ee_35 = 0x7f020168;
        @DrawableRes
        public static final int ee_4 = 0x7f020169;
        @DrawableRes
        public static final int ee_5 = 0x7f02016a;
        @DrawableRes
        public static final int ee_6 = 0x7f02016b;
    }
}
