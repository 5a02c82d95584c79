package com.talraren.industrymap;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.LayoutRes;

/**
 * Holds resource IDs as static final int literals, so each one is a compile-time constant. Callers
 * can use them where Java needs a constant expression, such as annotation arguments and switch
 * case labels. The compiler inlines these values into every class that reads them, so any class
 * using a field must be recompiled when its value changes.
 */
public final class R2 {
  /**
   * Layout resource IDs. Every value shares the prefix 0x7f04, so the type byte for layouts is
   * 0x04. Within that prefix the entries run upward by one, in the same order as the names listed
   * below.
   */
  public static final class layout {
    @LayoutRes
    public static final int ease_activity_baidumap = 0x7f0400e5;

    @LayoutRes
    public static final int ease_activity_show_big_image = 0x7f0400e6;

    @LayoutRes
    public static final int ease_activity_show_file = 0x7f0400e7;

    @LayoutRes
    public static final int ease_alert_dialog = 0x7f0400e8;

    @LayoutRes
    public static final int ease_chat_menu_item = 0x7f0400e9;

    @LayoutRes
    public static final int ease_chat_message_list = 0x7f0400ea;

    @LayoutRes
    public static final int ease_commom_back_btn = 0x7f0400eb;

    @LayoutRes
    public static final int ease_conversation_item = 0x7f0400ec;

    @LayoutRes
    public static final int ease_emojicon = 0x7f0400ed;

    @LayoutRes
    public static final int ease_expression_gridview = 0x7f0400ee;

    @LayoutRes
    public static final int ease_fragment_chat = 0x7f0400ef;

    @LayoutRes
    public static final int ease_fragment_contact_list = 0x7f0400f0;

    @LayoutRes
    public static final int ease_fragment_conversation_list = 0x7f0400f1;

    @LayoutRes
    public static final int ease_layout_chat_primary_menu = 0x7f0400f2;

    @LayoutRes
    public static final int ease_layout_emojicon_menu = 0x7f0400f3;

    @LayoutRes
    public static final int ease_row_big_expression = 0x7f0400f4;

    @LayoutRes
    public static final int ease_row_chat_history = 0x7f0400f5;

    @LayoutRes
    public static final int ease_row_contact = 0x7f0400f6;

    @LayoutRes
    public static final int ease_row_expression = 0x7f0400f7;

    @LayoutRes
    public static final int ease_row_received_bigexpression = 0x7f0400f8;

    @LayoutRes
    public static final int ease_row_received_card_call = 0x7f0400f9;

    @LayoutRes
    public static final int ease_row_received_contract_call = 0x7f0400fa;

    @LayoutRes
    public static final int ease_row_received_file = 0x7f0400fb;

    @LayoutRes
    public static final int ease_row_received_location = 0x7f0400fc;

    @LayoutRes
    public static final int ease_row_received_message = 0x7f0400fd;

    @LayoutRes
    public static final int ease_row_received_picture = 0x7f0400fe;

    @LayoutRes
    public static final int ease_row_received_task_info_call = 0x7f0400ff;

    @LayoutRes
    public static final int ease_row_received_video = 0x7f040100;

    @LayoutRes
    public static final int ease_row_received_video_call = 0x7f040101;

    @LayoutRes
    public static final int ease_row_received_voice = 0x7f040102;

    @LayoutRes
    public static final int ease_row_received_voice_call = 0x7f040103;

    @LayoutRes
    public static final int ease_row_send_card_call = 0x7f040104;

    @LayoutRes
    public static final int ease_row_send_contract_call = 0x7f040105;

    @LayoutRes
    public static final int ease_row_send_task_info_call = 0x7f040106;

    @LayoutRes
    public static final int ease_row_sent_bigexpression = 0x7f040107;

    @LayoutRes
    public static final int ease_row_sent_file = 0x7f040108;

    @LayoutRes
    public static final int ease_row_sent_location = 0x7f040109;

    @LayoutRes
    public static final int ease_row_sent_message = 0x7f04010a;

    @LayoutRes
    public static final int ease_row_sent_picture = 0x7f04010b;

    @LayoutRes
    public static final int ease_row_sent_video = 0x7f04010c;

    @LayoutRes
    public static final int ease_row_sent_video_call = 0x7f04010d;

    @LayoutRes
    public static final int ease_row_sent_voice = 0x7f04010e;

    @LayoutRes
    public static final int ease_row_sent_voice_call = 0x7f04010f;

    @LayoutRes
    public static final int ease_scroll_tab_item = 0x7f040110;

    @LayoutRes
    public static final int ease_search_bar = 0x7f040111;

    @LayoutRes
    public static final int ease_search_bar_with_padding = 0x7f040112;

    @LayoutRes
    public static final int ease_showvideo_activity = 0x7f040113;

    @LayoutRes
    public static final int ease_widget_chat_input_menu = 0x7f040114;

    @LayoutRes
    public static final int ease_widget_chat_primary_menu = 0x7f040115;

    @LayoutRes
    public static final int ease_widget_contact_list = 0x7f040116;

    @LayoutRes
    public static final int ease_widget_emojicon = 0x7f040117;

    @LayoutRes
    public static final int ease_widget_emojicon_tab_bar = 0x7f040118;

    @LayoutRes
    public static final int ease_widget_switch_button = 0x7f040119;

    @LayoutRes
    public static final int ease_widget_title_bar = 0x7f04011a;

    @LayoutRes
    public static final int ease_widget_voice_recorder = 0x7f04011b;

    @LayoutRes
    public static final int em_chat_neterror_item = 0x7f04011c;

    @LayoutRes
    public static final int em_chatroom_member_menu = 0x7f04011d;

    @LayoutRes
    public static final int em_contacts_header = 0x7f04011e;

    @LayoutRes
    public static final int em_context_menu_for_contract = 0x7f04011f;

    @LayoutRes
    public static final int em_context_menu_for_image = 0x7f040120;

    @LayoutRes
    public static final int em_context_menu_for_location = 0x7f040121;

    @LayoutRes
    public static final int em_context_menu_for_text = 0x7f040122;

    @LayoutRes
    public static final int em_context_menu_for_video = 0x7f040123;

    @LayoutRes
    public static final int em_context_menu_for_voice = 0x7f040124;

    @LayoutRes
    public static final int em_grid_owner = 0x7f040125;

    @LayoutRes
    public static final int em_row_contact_with_checkbox = 0x7f040126;

    @LayoutRes
    public static final int em_row_search_message = 0x7f040127;

    @LayoutRes
    public static final int em_widget_contact_item = 0x7f040128;

    /**
     * The name is spelled "esae_", not "ease_". References must use this exact spelling, or the
     * name will not resolve.
     */
    @LayoutRes
    public static final int esae_fragment_myconversation_list = 0x7f040129;

    @LayoutRes
    public static final int foot_view = 0x7f04012a;

    @LayoutRes
    public static final int fragment_big_image = 0x7f04012b;

    @LayoutRes
    public static final int fragment_bus_line = 0x7f04012c;

    @LayoutRes
    public static final int fragment_car_line = 0x7f04012d;

    @LayoutRes
    public static final int fragment_card_clip = 0x7f04012e;

    @LayoutRes
    public static final int fragment_card_model = 0x7f04012f;

    @LayoutRes
    public static final int fragment_demand_item = 0x7f040130;

    @LayoutRes
    public static final int fragment_fankui = 0x7f040131;

    @LayoutRes
    public static final int fragment_find = 0x7f040132;

    @LayoutRes
    public static final int fragment_find_circle = 0x7f040133;

    @LayoutRes
    public static final int fragment_find_job = 0x7f040134;

    @LayoutRes
    public static final int fragment_find_job_mine = 0x7f040135;

    @LayoutRes
    public static final int fragment_find_news = 0x7f040136;

    @LayoutRes
    public static final int fragment_find_person = 0x7f040137;

    @LayoutRes
    public static final int fragment_find_person_mine = 0x7f040138;

    @LayoutRes
    public static final int fragment_group_list = 0x7f040139;

    @LayoutRes
    public static final int fragment_home = 0x7f04013a;

    @LayoutRes
    public static final int fragment_message = 0x7f04013b;

    @LayoutRes
    public static final int fragment_mine = 0x7f04013c;

    @LayoutRes
    public static final int fragment_mycard = 0x7f04013d;

    @LayoutRes
    public static final int fragment_order_item = 0x7f04013e;

    @LayoutRes
    public static final int fragment_task = 0x7f04013f;

    @LayoutRes
    public static final int fragment_task_demand = 0x7f040140;

    @LayoutRes
    public static final int fragment_task_resources = 0x7f040141;

    @LayoutRes
    public static final int fragment_tousu = 0x7f040142;

    @LayoutRes
    public static final int include_no_data = 0x7f040143;

    @LayoutRes
    public static final int include_no_network = 0x7f040144;

    @LayoutRes
    public static final int include_red_titlebar = 0x7f040145;

    @LayoutRes
    public static final int include_titlebar = 0x7f040146;

    /**
     * The name ends in "itemm" with a doubled letter. Callers must use this exact spelling.
     */
    @LayoutRes
    public static final int integral_person_deal_itemm = 0x7f040147;

    @LayoutRes
    public static final int item_activity_addresslist = 0x7f040148;

    @LayoutRes
    public static final int item_activity_integral_headview = 0x7f040149;

    @LayoutRes
    public static final int item_activity_message_seach = 0x7f04014a;

    @LayoutRes
    public static final int item_add_company_person = 0x7f04014b;

    @LayoutRes
    public static final int item_card = 0x7f04014c;

    @LayoutRes
    public static final int item_card_clip = 0x7f04014d;

    @LayoutRes
    public static final int item_card_one = 0x7f04014e;

    @LayoutRes
    public static final int item_card_one_new = 0x7f04014f;

    @LayoutRes
    public static final int item_card_three = 0x7f040150;

    @LayoutRes
    public static final int item_card_three_new = 0x7f040151;

    @LayoutRes
    public static final int item_card_two = 0x7f040152;

    @LayoutRes
    public static final int item_card_two_new = 0x7f040153;

    @LayoutRes
    public static final int item_care_me_company = 0x7f040154;

    @LayoutRes
    public static final int item_choice_multiple_gridview = 0x7f040155;

    @LayoutRes
    public static final int item_circle = 0x7f040156;

    @LayoutRes
    public static final int item_circle_banner = 0x7f040157;

    @LayoutRes
    public static final int item_circle_user = 0x7f040158;

    @LayoutRes
    public static final int item_company_jobs_top = 0x7f040159;

    @LayoutRes
    public static final int item_company_jobs_zhiwei = 0x7f04015a;

    @LayoutRes
    public static final int item_company_nature = 0x7f04015b;

    @LayoutRes
    public static final int item_company_notify = 0x7f04015c;

    @LayoutRes
    public static final int item_company_person = 0x7f04015d;

    @LayoutRes
    public static final int item_company_scale = 0x7f04015e;

    @LayoutRes
    public static final int item_customer_server = 0x7f04015f;

    @LayoutRes
    public static final int item_demand_task = 0x7f040160;

    @LayoutRes
    public static final int item_find_job = 0x7f040161;

    @LayoutRes
    public static final int item_find_person = 0x7f040162;

    @LayoutRes
    public static final int item_fragment_group_list_head = 0x7f040163;

    @LayoutRes
    public static final int item_friend_apply_listview = 0x7f040164;

    @LayoutRes
    public static final int item_funny_person = 0x7f040165;

    @LayoutRes
    public static final int item_gallery = 0x7f040166;

    @LayoutRes
    public static final int item_gonggao = 0x7f040167;

    @LayoutRes
    public static final int item_group_list = 0x7f040168;

    @LayoutRes
    public static final int item_home_catalog = 0x7f040169;

    @LayoutRes
    public static final int item_home_catalog_item = 0x7f04016a;

    @LayoutRes
    public static final int item_home_default = 0x7f04016b;

    @LayoutRes
    public static final int item_home_headline = 0x7f04016c;

    @LayoutRes
    public static final int item_home_news = 0x7f04016d;

    @LayoutRes
    public static final int item_home_recommend_task = 0x7f04016e;

    @LayoutRes
    public static final int item_home_task_item = 0x7f04016f;

    @LayoutRes
    public static final int item_home_top = 0x7f040170;

    @LayoutRes
    public static final int item_image_grid = 0x7f040171;

    @LayoutRes
    public static final int item_integral_activity = 0x7f040172;

    @LayoutRes
    public static final int item_jiedan = 0x7f040173;

    @LayoutRes
    public static final int item_line = 0x7f040174;

    @LayoutRes
    public static final int item_listview_integral = 0x7f040175;

    @LayoutRes
    public static final int item_listview_integral_detail = 0x7f040176;

    @LayoutRes
    public static final int item_listview_system_photo = 0x7f040177;

    @LayoutRes
    public static final int item_my_care_person = 0x7f040178;

    @LayoutRes
    public static final int item_my_demand = 0x7f040179;

    @LayoutRes
    public static final int item_my_education_experience = 0x7f04017a;

    @LayoutRes
    public static final int item_my_education_experience_modify = 0x7f04017b;

    @LayoutRes
    public static final int item_my_order = 0x7f04017c;

    @LayoutRes
    public static final int item_my_other_experience = 0x7f04017d;

    @LayoutRes
    public static final int item_my_other_experience_modify = 0x7f04017e;

    @LayoutRes
    public static final int item_my_resources = 0x7f04017f;

    @LayoutRes
    public static final int item_my_work_experience = 0x7f040180;

    @LayoutRes
    public static final int item_my_work_experience_modify = 0x7f040181;

    @LayoutRes
    public static final int item_news_detail_comment = 0x7f040182;

    @LayoutRes
    public static final int item_news_detail_content = 0x7f040183;

    @LayoutRes
    public static final int item_news_detail_jianli = 0x7f040184;

    @LayoutRes
    public static final int item_news_double = 0x7f040185;

    @LayoutRes
    public static final int item_news_multiple = 0x7f040186;

    @LayoutRes
    public static final int item_news_no = 0x7f040187;

    @LayoutRes
    public static final int item_news_single = 0x7f040188;

    @LayoutRes
    public static final int item_pw_chat_more_list = 0x7f040189;

    @LayoutRes
    public static final int item_receive_resume = 0x7f04018a;

    @LayoutRes
    public static final int item_red_packet = 0x7f04018b;

    @LayoutRes
    public static final int item_resources_task = 0x7f04018c;

    @LayoutRes
    public static final int item_search_company = 0x7f04018d;

    @LayoutRes
    public static final int item_search_history = 0x7f04018e;

    @LayoutRes
    public static final int item_select_diqu = 0x7f04018f;

    @LayoutRes
    public static final int item_select_receive_person = 0x7f040190;

    @LayoutRes
    public static final int item_step = 0x7f040191;

    @LayoutRes
    public static final int item_system_avatar = 0x7f040192;

    @LayoutRes
    public static final int item_talk_detail_comment = 0x7f040193;

    @LayoutRes
    public static final int item_talk_detail_content = 0x7f040194;

    @LayoutRes
    public static final int item_talk_user = 0x7f040195;

    @LayoutRes
    public static final int item_task = 0x7f040196;

    @LayoutRes
    public static final int item_task_city_filter_city = 0x7f040197;

    @LayoutRes
    public static final int item_task_city_filter_province = 0x7f040198;

    @LayoutRes
    public static final int item_task_common_filter = 0x7f040199;

    @LayoutRes
    public static final int item_toudi_history = 0x7f04019a;

    @LayoutRes
    public static final int item_vip_member = 0x7f04019b;

    @LayoutRes
    public static final int item_vip_privilege = 0x7f04019c;

    @LayoutRes
    public static final int item_wallet_bill = 0x7f04019d;

    @LayoutRes
    public static final int item_who_browse_my_resume = 0x7f04019e;

    @LayoutRes
    public static final int item_zhipai_task = 0x7f04019f;

    @LayoutRes
    public static final int item_zhiwei_detail_top = 0x7f0401a0;

    @LayoutRes
    public static final int item_zhiwei_manager = 0x7f0401a1;

    @LayoutRes
    public static final int layout_dialog_select_my_position = 0x7f0401a2;

    @LayoutRes
    public static final int layout_home_headline = 0x7f0401a3;

    @LayoutRes
    public static final int layout_integral_detail = 0x7f0401a4;

    @LayoutRes
    public static final int layout_title_base = 0x7f0401a5;

    @LayoutRes
    public static final int layout_update_nick = 0x7f0401a6;

    @LayoutRes
    public static final int listview_footer = 0x7f0401a7;

    @LayoutRes
    public static final int map_marker_img_zoom = 0x7f0401a8;

    @LayoutRes
    public static final int notification_action = 0x7f0401a9;

    @LayoutRes
    public static final int notification_action_tombstone = 0x7f0401aa;

    @LayoutRes
    public static final int notification_media_action = 0x7f0401ab;

    @LayoutRes
    public static final int notification_media_cancel_action = 0x7f0401ac;

    @LayoutRes
    public static final int notification_template_big_media = 0x7f0401ad;

    @LayoutRes
    public static final int notification_template_big_media_custom = 0x7f0401ae;

    @LayoutRes
    public static final int notification_template_big_media_narrow = 0x7f0401af;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 0x7f0401b0;

    @LayoutRes
    public static final int notification_template_custom_big = 0x7f0401b1;

    @LayoutRes
    public static final int notification_template_icon_group = 0x7f0401b2;

    @LayoutRes
    public static final int notification_template_lines_media = 0x7f0401b3;

    @LayoutRes
    public static final int notification_template_media = 0x7f0401b4;

    @LayoutRes
    public static final int notification_template_media_custom = 0x7f0401b5;

    @LayoutRes
    public static final int notification_template_part_chronometer = 0x7f0401b6;

    @LayoutRes
    public static final int notification_template_part_time = 0x7f0401b7;

    @LayoutRes
    public static final int pager_accept_card = 0x7f0401b8;

    @LayoutRes
    public static final int pager_how_integral = 0x7f0401b9;

    @LayoutRes
    public static final int pager_income_integral = 0x7f0401ba;

    @LayoutRes
    public static final int pager_pay_integral = 0x7f0401bb;

    @LayoutRes
    public static final int popupwindows_city_choice = 0x7f0401bc;

    @LayoutRes
    public static final int pw_chat_more = 0x7f0401bd;

    @LayoutRes
    public static final int scanner_toolbar = 0x7f0401be;

    @LayoutRes
    public static final int select_dialog_item_material = 0x7f0401bf;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 0x7f0401c0;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 0x7f0401c1;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 0x7f0401c2;

    @LayoutRes
    public static final int tab_main = 0x7f0401c3;

    @LayoutRes
    public static final int tab_mydemand = 0x7f0401c4;

    @LayoutRes
    public static final int upush_notification = 0x7f0401c5;

    @LayoutRes
    public static final int view_banner_content = 0x7f0401c6;

    @LayoutRes
    public static final int view_guide_one = 0x7f0401c7;

    @LayoutRes
    public static final int view_guide_three = 0x7f0401c8;

    @LayoutRes
    public static final int view_guide_two = 0x7f0401c9;

    @LayoutRes
    public static final int view_load_fail = 0x7f0401ca;

    @LayoutRes
    public static final int view_loading = 0x7f0401cb;

    @LayoutRes
    public static final int view_loading_dialog = 0x7f0401cc;

    @LayoutRes
    public static final int view_map_infowin = 0x7f0401cd;

    @LayoutRes
    public static final int view_map_myposition_infowin = 0x7f0401ce;

    @LayoutRes
    public static final int view_titlebar = 0x7f0401cf;
  }

  /**
   * Integer resource IDs, all with type byte 0x0e. They are not listed in numeric order, so the
   * position of a field says nothing about its value.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 0x7f0e0001;

    @IntegerRes
    public static final int abc_config_activityShortDur = 0x7f0e0002;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 0x7f0e0003;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 0x7f0e0004;

    @IntegerRes
    public static final int cancel_button_image_alpha = 0x7f0e0005;

    /**
     * This is the lowest entry in the group (index 0), even though it appears in the middle of the
     * list. Sorting the fields by name or by value changes nothing at runtime, because each name
     * is tied to its own literal.
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 0x7f0e0000;

    @IntegerRes
    public static final int hide_password_duration = 0x7f0e0006;

    @IntegerRes
    public static final int show_password_duration = 0x7f0e0007;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x7f0e0008;
  }

  /**
   * View ID constants, all with type byte 0x10. Fields are listed by name, and the values jump
   * around (for example 0x7f100033, then 0x7f10003e, then 0x7f10003c). Do not assume neighbouring
   * fields have neighbouring values.
   */
  public static final class id {
    /**
     * The four capitalized names (FixedBehind, FixedFront, Scale, Translate) are case-sensitive
     * Java identifiers. Lower-casing one makes it a different name that will not resolve.
     */
    @IdRes
    public static final int FixedBehind = 0x7f100033;

    @IdRes
    public static final int FixedFront = 0x7f10003e;

    @IdRes
    public static final int Scale = 0x7f10003c;

    @IdRes
    public static final int Translate = 0x7f10003d;

    @IdRes
    public static final int accordion = 0x7f10006c;

    /**
     * The value 0x7f1004a3 has entry index 0x04a3, which is 1187. That is far above the other
     * entries near it in the list, which shows again that name order and value order are
     * unrelated.
     */
    @IdRes
    public static final int action0 = 0x7f1004a3;

    @IdRes
    public static final int action_bar = 0x7f1000c7;

    /**
     * Entry index 0 of the id type (0x7f100000). Zero in the low bits is a valid index, so callers
     * must not treat a zero entry as "unset". Only the whole int 0 means no resource.
     */
    @IdRes
    public static final int action_bar_activity_content = 0x7f100000;

    @IdRes
    public static final int action_bar_container = 0x7f1000c6;

    @IdRes
    public static final int action_bar_root = 0x7f1000c2;

    @IdRes
    public static final int action_bar_spinner = 0x7f100001;

    @IdRes
    public static final int action_bar_subtitle = 0x7f1000a5;

    @IdRes
    public static final int action_bar_title = 0x7f1000a4;

    @IdRes
    public static final int action_container = 0x7f1004a0;

    @IdRes
    public static final int action_context_bar = 0x7f1000c8;

    @IdRes
    public static final int action_divider = 0x7f1004a7;

    @IdRes
    public static final int action_image = 0x7f1004a1;

    @IdRes
    public static final int action_menu_divider = 0x7f100002;

    @IdRes
    public static final int action_menu_presenter = 0x7f100003;

    @IdRes
    public static final int action_mode_bar = 0x7f1000c4;

    @IdRes
    public static final int action_mode_bar_stub = 0x7f1000c3;

    @IdRes
    public static final int action_mode_close_button = 0x7f1000a6;

    @IdRes
    public static final int action_text = 0x7f1004a2;

    @IdRes
    public static final int actions = 0x7f1004af;

    /**
     * IDs for the add-address screen. The fields mix camelCase and underscores (addAddress,
     * edt_address_detail), and each must be referenced with its exact spelling and case.
     */
    @IdRes
    public static final int activity_addAddress_bar = 0x7f1000d7;

    @IdRes
    public static final int activity_addAddress_checkBox_addressDefault = 0x7f1000e9;

    @IdRes
    public static final int activity_addAddress_edt_address_detail = 0x7f1000e8;

    @IdRes
    public static final int activity_addAddress_edt_consignee = 0x7f1000e1;

    @IdRes
    public static final int activity_addAddress_edt_tel = 0x7f1000e3;

    @IdRes
    public static final int activity_addAddress_edt_zipCode = 0x7f1000e5;

    @IdRes
    public static final int activity_addAddress_tv_address = 0x7f1000e7;

    @IdRes
    public static final int activity_addAddress_tv_addressLeft = 0x7f1000e6;

    @IdRes
    public static final int activity_addAddress_tv_consignee = 0x7f1000e0;

    @IdRes
    public static final int activity_addAddress_tv_tel = 0x7f1000e2;

    @IdRes
    public static final int activity_addAddress_tv_zipCode = 0x7f1000e4;

    @IdRes
    public static final int activity_addressList_bar = 0x7f100101;

    @IdRes
    public static final int activity_addressList_btn_add = 0x7f100102;

    @IdRes
    public static final int activity_addressList_listView = 0x7f100104;

    @IdRes
    public static final int activity_addressList_sw = 0x7f100103;

    /**
     * The only activity_ entry in this range that does not follow the screen_widget naming pattern
     * used by its neighbours. Its value is still unique within the id type.
     */
    @IdRes
    public static final int activity_chooser_view_content = 0x7f1000a7;

    @IdRes
    public static final int activity_editGroupPicture_iv = 0x7f100191;

    @IdRes
    public static final int activity_friendDetail_bar = 0x7f1001b5;

    @IdRes
    public static final int activity_friendDetail_btn_add = 0x7f1001b9;

    @IdRes
    public static final int activity_friendDetail_img = 0x7f1001b7;

    @IdRes
    public static final int activity_friendDetail_rl = 0x7f1001b6;

    @IdRes
    public static final int activity_friendDetail_tv_name = 0x7f1001b8;

    /**
     * "appply" has three p's in this name and the next one. References must match that spelling
     * exactly.
     */
    @IdRes
    public static final int activity_group_appply_notice_listview = 0x7f1001bc;

    @IdRes
    public static final int activity_group_appply_notice_textView = 0x7f1001bd;

    @IdRes
    public static final int activity_group_detail_back = 0x7f1001be;

    @IdRes
    public static final int activity_group_detail_loading = 0x7f1001bf;

    /**
     * The name says "good" but the next fields say "goods". The two spellings are separate
     * identifiers, and swapping one for the other will not compile.
     */
    @IdRes
    public static final int activity_integral_good_listView = 0x7f1001f0;

    /**
     * IDs in this block go 0x7f1001f0, 0x7f1001ef, 0x7f1001f1. Each name has its own fixed
     * literal, so reordering these declarations does not change any value.
     */
    @IdRes
    public static final int activity_integral_good_mySwipeRefreshLayout = 0x7f1001ef;

    @IdRes
    public static final int activity_integral_goods_detail_bar = 0x7f1001f1;

    @IdRes
    public static final int activity_integral_goods_detail_btn = 0x7f1001f2;

    /**
     * The field names encode screen, then widget type, then role. A new ID added by hand needs a
     * literal that no other field in this class uses within the 0x7f10 range, or two views would
     * share one ID.
     */
    @IdRes
    public static final int activity_integral_goods_detail_imageCycleView = 0x7f1001f3;

    @IdRes
    public static final int activity_integral_goods_detail_tv_goodsContent = 0x7f1001f8;
  }
}
