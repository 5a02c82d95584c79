package com.talraren.industrymap;

import android.support.annotation.DrawableRes;

/**
 * Holds resource ids as static final int constants, so each use site gets the value copied in when
 * it is compiled. If an id here changes, every class that reads it must be recompiled, or it keeps
 * the old number. Because they are compile-time constants, these fields can also be used inside
 * annotation arguments and switch case labels.
 */
public final class R2 {
	/**
	 * Drawable ids only. Every value here starts with 0x7f02, so all entries share one resource
	 * type. Whatever sorts or looks up ids by that upper half will treat them as one group.
	 */
	public static final class drawable {
		/**
		 * The annotation lets lint reject a plain int, or an id of another resource type, passed
		 * where a drawable id is expected. Keep it on every field, or those checks stop covering
		 * that field.
		 */
		@DrawableRes
		public static final int ee_7=0x7f02016c;
		@DrawableRes
		public static final int ee_8=0x7f02016d;
		@DrawableRes
		public static final int ee_9=0x7f02016e;
		@DrawableRes
		public static final int em_app_pref_bg=0x7f02016f;
		@DrawableRes
		public static final int em_appitem_del_btn=0x7f020170;
		@DrawableRes
		public static final int em_btn_bottom_selector=0x7f020171;
		@DrawableRes
		public static final int em_btn_logout_normal_shape=0x7f020172;
		@DrawableRes
		public static final int em_btn_logout_pressed_shape=0x7f020173;
		@DrawableRes
		public static final int em_btn_style_alert_dialog_special=0x7f020174;
		@DrawableRes
		public static final int em_button_normal_shape=0x7f020175;
		@DrawableRes
		public static final int em_chat_error_item_bg=0x7f020176;
		@DrawableRes
		public static final int em_checkbox_bg_gray_selector=0x7f020177;
		@DrawableRes
		public static final int em_checkbox_bg_selector=0x7f020178;
		@DrawableRes
		public static final int em_context_menu_item_bg=0x7f020179;
		@DrawableRes
		public static final int em_dx_checkbox_gray_on=0x7f02017a;
		@DrawableRes
		public static final int em_dx_checkbox_off=0x7f02017b;
		@DrawableRes
		public static final int em_dx_checkbox_on=0x7f02017c;
		@DrawableRes
		public static final int em_groups_icon=0x7f02017d;
		@DrawableRes
		public static final int em_login_error_icon=0x7f02017e;
		@DrawableRes
		public static final int em_mm_title_act_btn=0x7f02017f;
		@DrawableRes
		public static final int em_mm_title_act_btn_normal=0x7f020180;
		@DrawableRes
		public static final int em_mm_title_act_btn_pressed=0x7f020181;
		@DrawableRes
		public static final int em_new_friends_icon=0x7f020182;
		@DrawableRes
		public static final int em_show_head_toast_bg=0x7f020183;
		@DrawableRes
		public static final int em_smiley_add_btn=0x7f020184;
		@DrawableRes
		public static final int em_smiley_add_btn_nor=0x7f020185;
		@DrawableRes
		public static final int em_smiley_add_btn_pressed=0x7f020186;
		@DrawableRes
		public static final int em_unread_count_bg=0x7f020187;
		@DrawableRes
		public static final int flipdialog_bg_selector=0x7f020188;
		/**
		 * The three ids run 0x7f020189, 0x7f02018a and 0x7f02018b. They step by one only because
		 * they sit together in this list. Adding a drawable that sorts between them would shift
		 * the later values, so select them by field name, not by offset from guide1.
		 */
		@DrawableRes
		public static final int guide1=0x7f020189;
		@DrawableRes
		public static final int guide2=0x7f02018a;
		@DrawableRes
		public static final int guide3=0x7f02018b;
		@DrawableRes
		public static final int guide_btn_bg=0x7f02018c;
		/**
		 * The normal and "on" variants are separate ids one apart, e.g. 0x7f02018d and 0x7f02018e.
		 * Pairing them by adding 1 only holds while no name sorts between them.
		 */
		@DrawableRes
		public static final int guide_find_job_nm=0x7f02018d;
		@DrawableRes
		public static final int guide_find_job_on=0x7f02018e;
		@DrawableRes
		public static final int guide_find_mine_nm=0x7f02018f;
		@DrawableRes
		public static final int guide_find_mine_on=0x7f020190;
		@DrawableRes
		public static final int guide_find_nm=0x7f020191;
		@DrawableRes
		public static final int guide_find_on=0x7f020192;
		@DrawableRes
		public static final int guide_find_person_nm=0x7f020193;
		@DrawableRes
		public static final int guide_find_person_on=0x7f020194;
		@DrawableRes
		public static final int guide_home_nm=0x7f020195;
		@DrawableRes
		public static final int guide_home_on=0x7f020196;
		@DrawableRes
		public static final int guide_mine_nm=0x7f020197;
		@DrawableRes
		public static final int guide_mine_on=0x7f020198;
		@DrawableRes
		public static final int guide_msg_nm=0x7f020199;
		@DrawableRes
		public static final int guide_msg_on=0x7f02019a;
		@DrawableRes
		public static final int guide_task_nm=0x7f02019b;
		@DrawableRes
		public static final int guide_task_on=0x7f02019c;
		@DrawableRes
		public static final int ic_add=0x7f02019d;
		@DrawableRes
		public static final int ic_blue_selected=0x7f02019e;
		@DrawableRes
		public static final int ic_card1_address=0x7f02019f;
		@DrawableRes
		public static final int ic_card1_email=0x7f0201a0;
		@DrawableRes
		public static final int ic_card1_phone=0x7f0201a1;
		@DrawableRes
		public static final int ic_chakanline_back=0x7f0201a2;
		@DrawableRes
		public static final int ic_chakanline_left=0x7f0201a3;
		@DrawableRes
		public static final int ic_chakanline_right=0x7f0201a4;
		@DrawableRes
		public static final int ic_daohang_back=0x7f0201a5;
		@DrawableRes
		public static final int ic_daohang_bus=0x7f0201a6;
		@DrawableRes
		public static final int ic_daohang_bus_unselect=0x7f0201a7;
		@DrawableRes
		public static final int ic_daohang_car=0x7f0201a8;
		@DrawableRes
		public static final int ic_daohang_car_unselect=0x7f0201a9;
		@DrawableRes
		public static final int ic_daohang_end=0x7f0201aa;
		@DrawableRes
		public static final int ic_daohang_hide_detail=0x7f0201ab;
		@DrawableRes
		public static final int ic_daohang_info_bg=0x7f0201ac;
		@DrawableRes
		public static final int ic_daohang_mylocation=0x7f0201ad;
		@DrawableRes
		public static final int ic_daohang_show_detail=0x7f0201ae;
		@DrawableRes
		public static final int ic_daohang_spinner=0x7f0201af;
		@DrawableRes
		public static final int ic_daohang_start=0x7f0201b0;
		@DrawableRes
		public static final int ic_daohang_step_bus=0x7f0201b1;
		@DrawableRes
		public static final int ic_daohang_step_car=0x7f0201b2;
		@DrawableRes
		public static final int ic_daohang_step_walk=0x7f0201b3;
		@DrawableRes
		public static final int ic_daohang_walk=0x7f0201b4;
		@DrawableRes
		public static final int ic_daohang_walk_unselect=0x7f0201b5;
		@DrawableRes
		public static final int ic_dialog_tanhao=0x7f0201b6;
		@DrawableRes
		public static final int ic_duihao=0x7f0201b7;
		@DrawableRes
		public static final int ic_find_job_care_me=0x7f0201b8;
		@DrawableRes
		public static final int ic_find_job_my_resume=0x7f0201b9;
		@DrawableRes
		public static final int ic_find_job_toudi_record=0x7f0201ba;
		@DrawableRes
		public static final int ic_find_person_my_care=0x7f0201bb;
		@DrawableRes
		public static final int ic_find_person_shoudao_jianli=0x7f0201bc;
		@DrawableRes
		public static final int ic_find_person_zhiwei_manage=0x7f0201bd;
		@DrawableRes
		public static final int ic_gray_unselected=0x7f0201be;
		@DrawableRes
		public static final int ic_home_gongye_map=0x7f0201bf;
		@DrawableRes
		public static final int ic_home_gongye_market=0x7f0201c0;
		@DrawableRes
		public static final int ic_home_rencai_market=0x7f0201c1;
		@DrawableRes
		public static final int ic_home_sao_erweima=0x7f0201c2;
		@DrawableRes
		public static final int ic_home_task_market=0x7f0201c3;
		@DrawableRes
		public static final int ic_home_top_city_down=0x7f0201c4;
		/**
		 * Numbered levels 1 to 3 hold consecutive ids 0x7f0201c5 to 0x7f0201c7. The left and right
		 * entries follow right after, so any range check must end at ic_jifen_3 and not go past
		 * it.
		 */
		@DrawableRes
		public static final int ic_jifen_1=0x7f0201c5;
		@DrawableRes
		public static final int ic_jifen_2=0x7f0201c6;
		@DrawableRes
		public static final int ic_jifen_3=0x7f0201c7;
		@DrawableRes
		public static final int ic_jifen_left=0x7f0201c8;
		@DrawableRes
		public static final int ic_jifen_right=0x7f0201c9;
		@DrawableRes
		public static final int ic_launcher=0x7f0201ca;
		@DrawableRes
		public static final int ic_line_right=0x7f0201cb;
		@DrawableRes
		public static final int ic_location=0x7f0201cc;
		@DrawableRes
		public static final int ic_map_dingwei=0x7f0201cd;
		@DrawableRes
		public static final int ic_message_add_friend=0x7f0201ce;
		@DrawableRes
		public static final int ic_message_group=0x7f0201cf;
		@DrawableRes
		public static final int ic_mine_myjianli=0x7f0201d0;
		@DrawableRes
		public static final int ic_mine_myorder=0x7f0201d1;
		@DrawableRes
		public static final int ic_mine_myxuqiu=0x7f0201d2;
		@DrawableRes
		public static final int ic_mine_myziyuan=0x7f0201d3;
		@DrawableRes
		public static final int ic_mine_qiandao=0x7f0201d4;
		@DrawableRes
		public static final int ic_mine_right_arrow=0x7f0201d5;
		@DrawableRes
		public static final int ic_net_error=0x7f0201d6;
		@DrawableRes
		public static final int ic_no_network=0x7f0201d7;
		@DrawableRes
		public static final int ic_nodata=0x7f0201d8;
		@DrawableRes
		public static final int ic_notify_unread=0x7f0201d9;
		@DrawableRes
		public static final int ic_public_task_close=0x7f0201da;
		@DrawableRes
		public static final int ic_public_task_demand=0x7f0201db;
		@DrawableRes
		public static final int ic_public_task_resources=0x7f0201dc;
		@DrawableRes
		public static final int ic_red_packet_selected=0x7f0201dd;
		@DrawableRes
		public static final int ic_red_packet_unselected=0x7f0201de;
		@DrawableRes
		public static final int ic_right_arrow_gray=0x7f0201df;
		@DrawableRes
		public static final int ic_search_down=0x7f0201e0;
		@DrawableRes
		public static final int ic_shop_setting=0x7f0201e1;
		@DrawableRes
		public static final int ic_splash=0x7f0201e2;
		@DrawableRes
		public static final int ic_task_public=0x7f0201e3;
		@DrawableRes
		public static final int ic_task_search=0x7f0201e4;
		@DrawableRes
		public static final int ic_txt_daohang_bus=0x7f0201e5;
		@DrawableRes
		public static final int ic_txt_daohang_car=0x7f0201e6;
		@DrawableRes
		public static final int ic_txt_daohang_walk=0x7f0201e7;
		/**
		 * Eight numbered ids run from 0x7f0201e8 (ic_vip1) to 0x7f0201ef (ic_vip8), that is base
		 * plus 0 to 7. Any lookup by level number has to stay inside 1 to 8. Level 9 would land on
		 * ico_del at 0x7f0201f0.
		 */
		@DrawableRes
		public static final int ic_vip1=0x7f0201e8;
		@DrawableRes
		public static final int ic_vip2=0x7f0201e9;
		@DrawableRes
		public static final int ic_vip3=0x7f0201ea;
		@DrawableRes
		public static final int ic_vip4=0x7f0201eb;
		@DrawableRes
		public static final int ic_vip5=0x7f0201ec;
		@DrawableRes
		public static final int ic_vip6=0x7f0201ed;
		@DrawableRes
		public static final int ic_vip7=0x7f0201ee;
		@DrawableRes
		public static final int ic_vip8=0x7f0201ef;
		/**
		 * Note that ico_del and icon_delete (0x7f020201) are distinct ids. Swapping one name for
		 * the other changes which drawable is shown.
		 */
		@DrawableRes
		public static final int ico_del=0x7f0201f0;
		/**
		 * Both "icon" and "image" are plain single-word names. They stay separate entries from the
		 * prefixed icon_ and img_ families below.
		 */
		@DrawableRes
		public static final int icon=0x7f0201f1;
		@DrawableRes
		public static final int icon_add_company_person_select=0x7f0201f2;
		@DrawableRes
		public static final int icon_add_company_person_unselect=0x7f0201f3;
		@DrawableRes
		public static final int icon_add_fujian=0x7f0201f4;
		@DrawableRes
		public static final int icon_app_circle=0x7f0201f5;
		@DrawableRes
		public static final int icon_back=0x7f0201f6;
		@DrawableRes
		public static final int icon_back_black=0x7f0201f7;
		@DrawableRes
		public static final int icon_clear_edittext=0x7f0201f8;
		@DrawableRes
		public static final int icon_close_open_red_packet=0x7f0201f9;
		@DrawableRes
		public static final int icon_close_red_packet_ad=0x7f0201fa;
		@DrawableRes
		public static final int icon_company_add_avatar=0x7f0201fb;
		@DrawableRes
		public static final int icon_company_manage_more=0x7f0201fc;
		@DrawableRes
		public static final int icon_company_zhengjian=0x7f0201fd;
		@DrawableRes
		public static final int icon_default_address_selected=0x7f0201fe;
		@DrawableRes
		public static final int icon_default_address_unselected=0x7f0201ff;
		@DrawableRes
		public static final int icon_default_avatar=0x7f020200;
		@DrawableRes
		public static final int icon_delete=0x7f020201;
		@DrawableRes
		public static final int icon_eye=0x7f020202;
		@DrawableRes
		public static final int icon_find_job=0x7f020203;
		@DrawableRes
		public static final int icon_find_person=0x7f020204;
		@DrawableRes
		public static final int icon_funny_add_friend=0x7f020205;
		@DrawableRes
		public static final int icon_gonggao_white=0x7f020206;
		@DrawableRes
		public static final int icon_headline=0x7f020207;
		@DrawableRes
		public static final int icon_hide_password=0x7f020208;
		@DrawableRes
		public static final int icon_home_redpacket=0x7f020209;
		@DrawableRes
		public static final int icon_idcard_fan=0x7f02020a;
		@DrawableRes
		public static final int icon_idcard_zheng=0x7f02020b;
		@DrawableRes
		public static final int icon_img_back=0x7f02020c;
		@DrawableRes
		public static final int icon_laba=0x7f02020d;
		@DrawableRes
		public static final int icon_message_menu_friend=0x7f02020e;
		@DrawableRes
		public static final int icon_message_menu_group=0x7f02020f;
		@DrawableRes
		public static final int icon_mine_aboutus=0x7f020210;
		@DrawableRes
		public static final int icon_mine_company_manage=0x7f020211;
		@DrawableRes
		public static final int icon_mine_erweima=0x7f020212;
		@DrawableRes
		public static final int icon_mine_feedback=0x7f020213;
		@DrawableRes
		public static final int icon_mine_kefu=0x7f020214;
		@DrawableRes
		public static final int icon_mine_mingpian=0x7f020215;
		@DrawableRes
		public static final int icon_mine_mywallet=0x7f020216;
		@DrawableRes
		public static final int icon_mine_setting=0x7f020217;
		@DrawableRes
		public static final int icon_mine_vip=0x7f020218;
		@DrawableRes
		public static final int icon_more_vertical=0x7f020219;
		@DrawableRes
		public static final int icon_no_data=0x7f02021a;
		@DrawableRes
		public static final int icon_open_redpacket_bg=0x7f02021b;
		@DrawableRes
		public static final int icon_pic_default=0x7f02021c;
		@DrawableRes
		public static final int icon_point=0x7f02021d;
		@DrawableRes
		public static final int icon_point_pre=0x7f02021e;
		@DrawableRes
		public static final int icon_propser_add=0x7f02021f;
		@DrawableRes
		public static final int icon_recharge=0x7f020220;
		@DrawableRes
		public static final int icon_red_packet=0x7f020221;
		@DrawableRes
		public static final int icon_red_packet_finish=0x7f020222;
		@DrawableRes
		public static final int icon_register_upload_avatar=0x7f020223;
		@DrawableRes
		public static final int icon_right_top_gou=0x7f020224;
		@DrawableRes
		public static final int icon_right_top_jia=0x7f020225;
		@DrawableRes
		public static final int icon_right_top_pin=0x7f020226;
		@DrawableRes
		public static final int icon_right_top_xiu=0x7f020227;
		@DrawableRes
		public static final int icon_send_red_packet=0x7f020228;
		@DrawableRes
		public static final int icon_setting_white=0x7f020229;
		@DrawableRes
		public static final int icon_shop_all=0x7f02022a;
		@DrawableRes
		public static final int icon_shop_new=0x7f02022b;
		@DrawableRes
		public static final int icon_shop_self=0x7f02022c;
		@DrawableRes
		public static final int icon_shop_xianshi=0x7f02022d;
		@DrawableRes
		public static final int icon_show_password=0x7f02022e;
		@DrawableRes
		public static final int icon_show_red_packet_ad_open=0x7f02022f;
		@DrawableRes
		public static final int icon_signin_bg=0x7f020230;
		@DrawableRes
		public static final int icon_talk_list_comment=0x7f020231;
		@DrawableRes
		public static final int icon_talk_list_see=0x7f020232;
		@DrawableRes
		public static final int icon_talk_list_zan=0x7f020233;
		@DrawableRes
		public static final int icon_task_collect=0x7f020234;
		@DrawableRes
		public static final int icon_task_filter_down=0x7f020235;
		@DrawableRes
		public static final int icon_task_filter_up=0x7f020236;
		@DrawableRes
		public static final int icon_task_public_tanhao=0x7f020237;
		@DrawableRes
		public static final int icon_task_share=0x7f020238;
		@DrawableRes
		public static final int icon_task_uncollect=0x7f020239;
		@DrawableRes
		public static final int icon_test_list_start=0x7f02023a;
		@DrawableRes
		public static final int icon_tixian=0x7f02023b;
		@DrawableRes
		public static final int icon_vip=0x7f02023c;
		@DrawableRes
		public static final int icon_vip_lable=0x7f02023d;
		@DrawableRes
		public static final int icon_vip_qi=0x7f02023e;
		@DrawableRes
		public static final int icon_wallet_recharge_selected=0x7f02023f;
		@DrawableRes
		public static final int icon_yun=0x7f020240;
		@DrawableRes
		public static final int image=0x7f020241;
		@DrawableRes
		public static final int img_default=0x7f020242;
		@DrawableRes
		public static final int img_load=0x7f020243;
		@DrawableRes
		public static final int integral_activity=0x7f020244;
		@DrawableRes
		public static final int integral_all=0x7f020245;
		@DrawableRes
		public static final int integral_center=0x7f020246;
		/**
		 * Each direction (how, in, out) has four separate ids: default, select, selected and
		 * text_select. "select" and "selected" are different fields with different values, e.g.
		 * 0x7f020248 and 0x7f020249, so a one-letter slip in the name picks the other drawable.
		 */
		@DrawableRes
		public static final int integral_detail_how_default=0x7f020247;
		@DrawableRes
		public static final int integral_detail_how_select=0x7f020248;
		@DrawableRes
		public static final int integral_detail_how_selected=0x7f020249;
		@DrawableRes
		public static final int integral_detail_how_text_select=0x7f02024a;
		@DrawableRes
		public static final int integral_detail_in_default=0x7f02024b;
		@DrawableRes
		public static final int integral_detail_in_select=0x7f02024c;
		@DrawableRes
		public static final int integral_detail_in_selected=0x7f02024d;
		@DrawableRes
		public static final int integral_detail_in_text_select=0x7f02024e;
		@DrawableRes
		public static final int integral_detail_out_default=0x7f02024f;
		@DrawableRes
		public static final int integral_detail_out_select=0x7f020250;
		@DrawableRes
		public static final int integral_detail_out_selected=0x7f020251;
		@DrawableRes
		public static final int integral_detail_out_text_select=0x7f020252;
		@DrawableRes
		public static final int integral_integral=0x7f020253;
		@DrawableRes
		public static final int integral_new=0x7f020254;
		@DrawableRes
		public static final int loading=0x7f020255;
		@DrawableRes
		public static final int loading_dialog_bg=0x7f020256;
		@DrawableRes
		public static final int location=0x7f020257;
		@DrawableRes
		public static final int location_factory_detail=0x7f020258;
		@DrawableRes
		public static final int location_marker=0x7f020259;
		@DrawableRes
		public static final int location_myposition_marker=0x7f02025a;
		@DrawableRes
		public static final int login_btn_bg=0x7f02025b;
		@DrawableRes
		public static final int login_btn_bg_default=0x7f02025c;
		@DrawableRes
		public static final int login_btn_bg_selected=0x7f02025d;
		@DrawableRes
		public static final int map_marker_img_zoom=0x7f02025e;
		@DrawableRes
		public static final int map_search=0x7f02025f;
		@DrawableRes
		public static final int myself_fragment_bg=0x7f020260;
		@DrawableRes
		public static final int myself_fragment_right_arrow=0x7f020261;
		/**
		 * The ids for myself_head_default and myself_head_default1 differ by one: 0x7f020262 and
		 * 0x7f020263. Only the trailing digit tells them apart in source.
		 */
		@DrawableRes
		public static final int myself_head_default=0x7f020262;
		@DrawableRes
		public static final int myself_head_default1=0x7f020263;
		@DrawableRes
		public static final int navigation_empty_icon=0x7f020264;
		/**
		 * The notification_ entries below follow the same ascending order, except for the two
		 * template ids noted further down.
		 */
		@DrawableRes
		public static final int notification_action_background=0x7f020265;
		@DrawableRes
		public static final int notification_bg=0x7f020266;
		@DrawableRes
		public static final int notification_bg_low=0x7f020267;
		@DrawableRes
		public static final int notification_bg_low_normal=0x7f020268;
		@DrawableRes
		public static final int notification_bg_low_pressed=0x7f020269;
		@DrawableRes
		public static final int notification_bg_normal=0x7f02026a;
		@DrawableRes
		public static final int notification_bg_normal_pressed=0x7f02026b;
		@DrawableRes
		public static final int notification_icon_background=0x7f02026c;
		/**
		 * This id breaks the otherwise ascending run. 0x7f0202d7 sits far past its neighbours
		 * 0x7f02026c and 0x7f02026d. Code must not treat the ids in this class as one contiguous
		 * block or iterate over them by adding to a base value.
		 */
		@DrawableRes
		public static final int notification_template_icon_bg=0x7f0202d7;
		/**
		 * This is the second out-of-run id, at 0x7f0202d8. It follows the one above, not the
		 * entries around it.
		 */
		@DrawableRes
		public static final int notification_template_icon_low_bg=0x7f0202d8;
		/**
		 * The sequence picks up again right after the entry at 0x7f02026c. The two ids above do
		 * not take slots in it.
		 */
		@DrawableRes
		public static final int notification_tile_bg=0x7f02026d;
		@DrawableRes
		public static final int notify_panel_notification_icon_bg=0x7f02026e;
		@DrawableRes
		public static final int people_factory_detail=0x7f02026f;
		@DrawableRes
		public static final int pw_chat_more_bg=0x7f020270;
		@DrawableRes
		public static final int red_packet=0x7f020271;
		@DrawableRes
		public static final int search_clear_history_bg_selector=0x7f020272;
		@DrawableRes
		public static final int search_title_box_bg=0x7f020273;
		/**
		 * The selector ids come after the guide_ ids they are named like, at 0x7f020274 to
		 * 0x7f02027b. There is no fixed offset between a guide_ id and its selector_ id, so map
		 * one to the other by name.
		 */
		@DrawableRes
		public static final int selector_icon_find=0x7f020274;
		@DrawableRes
		public static final int selector_icon_find_job=0x7f020275;
		@DrawableRes
		public static final int selector_icon_find_mine=0x7f020276;
		@DrawableRes
		public static final int selector_icon_find_person=0x7f020277;
		@DrawableRes
		public static final int selector_icon_home=0x7f020278;
		@DrawableRes
		public static final int selector_icon_mine=0x7f020279;
		@DrawableRes
		public static final int selector_icon_msg=0x7f02027a;
		@DrawableRes
		public static final int selector_icon_task=0x7f02027b;
		@DrawableRes
		public static final int shape_rectangle_show_image=0x7f02027c;
		@DrawableRes
		public static final int shape_round_corner_bg_app_theme=0x7f02027d;
		@DrawableRes
		public static final int shape_round_corner_bg_white=0x7f02027e;
		@DrawableRes
		public static final int single_tip_dialog_bg=0x7f02027f;
		@DrawableRes
		public static final int splash_icon=0x7f020280;
		/**
		 * The ssdk_ entries run ascending from 0x7f020281 and end at 0x7f020291, the last id in
		 * this class. Any new drawable whose name sorts after these gets a higher value than all
		 * of them.
		 */
		@DrawableRes
		public static final int ssdk_auth_title_back=0x7f020281;
		@DrawableRes
		public static final int ssdk_back_arr=0x7f020282;
		@DrawableRes
		public static final int ssdk_country_back_arrow=0x7f020283;
		@DrawableRes
		public static final int ssdk_country_cl_divider=0x7f020284;
		@DrawableRes
		public static final int ssdk_country_clear_search=0x7f020285;
		@DrawableRes
		public static final int ssdk_country_search_icon=0x7f020286;
		@DrawableRes
		public static final int ssdk_country_sharesdk_icon=0x7f020287;
		@DrawableRes
		public static final int ssdk_input_bg_focus=0x7f020288;
		@DrawableRes
		public static final int ssdk_logo=0x7f020289;
		/**
		 * The ssdk_oks_classic_ ids are consecutive from 0x7f02028a through 0x7f020291. The two
		 * check_ state entries sit inside that range, so not every id in it is a sharing-target
		 * icon.
		 */
		@DrawableRes
		public static final int ssdk_oks_classic_alipay=0x7f02028a;
		@DrawableRes
		public static final int ssdk_oks_classic_alipaymoments=0x7f02028b;
		@DrawableRes
		public static final int ssdk_oks_classic_bluetooth=0x7f02028c;
		@DrawableRes
		public static final int ssdk_oks_classic_check_checked=0x7f02028d;
		@DrawableRes
		public static final int ssdk_oks_classic_check_default=0x7f02028e;
		@DrawableRes
		public static final int ssdk_oks_classic_dingding=0x7f02028f;
		@DrawableRes
		public static final int ssdk_oks_classic_douban=0x7f020290;
		@DrawableRes
		public static final int ssdk_oks_classic_dropbox=0x7f020291;
	}
}
