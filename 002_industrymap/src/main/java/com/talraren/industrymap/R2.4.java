package com.talraren.industrymap;

import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;

/**
 * Holds resource ids as static final int constants, so they can be used where Java requires a
 * compile-time constant, such as annotation arguments and switch case labels. Each value must
 * equal the id the Android build assigned to the same resource name. A mismatched value still
 * compiles, but at run time it resolves to another resource or to none at all.
 */
public final class R2 {

	/**
	 * 字符串
	 */
	public static final class string {
        /**
         * String ids follow the Android 0xPPTTEEEE layout: package byte 0x7f, type byte, then
         * entry index. For example, 2131296728 is 0x7f0901d8, so its type byte is 0x09 and its
         * entry index is 0x01d8.
         */
        @StringRes public static final int title_user_profile=2131296728;
        @StringRes public static final int toast_nick_not_isnull=2131296729;
        @StringRes public static final int toast_no_support=2131296730;
        @StringRes public static final int toast_updatenick_fail=2131296731;
        @StringRes public static final int toast_updatenick_success=2131296732;
        @StringRes public static final int toast_updatephoto_fail=2131296733;
        @StringRes public static final int toast_updatephoto_success=2131296734;
        @StringRes public static final int turn=2131296735;
        @StringRes public static final int unable_to_connect=2131296736;
        @StringRes public static final int unable_to_get_loaction=2131296737;
        @StringRes public static final int update_black_list=2131296738;
        @StringRes public static final int update_black_list_failed=2131296739;
        @StringRes public static final int update_contact_list=2131296740;
        @StringRes public static final int update_contact_list_failed=2131296741;
        @StringRes public static final int update_groups=2131296742;
        @StringRes public static final int update_groups_failed=2131296743;
        @StringRes public static final int user_card=2131296744;
        @StringRes public static final int user_name=2131296745;
        @StringRes public static final int video=2131296746;
        @StringRes public static final int video_call=2131296747;
        @StringRes public static final int voice=2131296748;
        @StringRes public static final int voice_call=2131296749;
        @StringRes public static final int voice_prefix=2131296750;
        /**
         * The string ids here are not in numeric order, and there is a gap after 2131296753.
         * Lookups go only by the number, so the order of lines does not matter. Every value must
         * still be unique within this class.
         */
        @StringRes public static final int were_mentioned=2131296751;
        @StringRes public static final int yangshengqi=2131296752;
        @StringRes public static final int you_are_group=2131296753;
        /**
         * This group continues from 2131297297, so ids between 2131296753 and 2131297293 are not
         * listed here. A string added in that range needs its real id copied in, not the next free
         * number.
         */
        @StringRes public static final int title_activity_integral=2131297297;
        @StringRes public static final int title_activity_integral_detail=2131297298;
        @StringRes public static final int title_activity_modify_address=2131297299;
        @StringRes public static final int title_activity_modify_task=2131297300;
        @StringRes public static final int title_activity_my_base=2131297301;
        @StringRes public static final int title_activity_my_complaint=2131297302;
        @StringRes public static final int title_activity_new_group=2131297303;
        @StringRes public static final int title_activity_orders=2131297304;
        @StringRes public static final int title_activity_personal_register=2131297305;
        @StringRes public static final int title_activity_personnel_manage=2131297306;
        @StringRes public static final int title_activity_register_new=2131297307;
        @StringRes public static final int title_activity_release_complaint_detail=2131297308;
        @StringRes public static final int title_activity_release_task=2131297309;
        @StringRes public static final int title_activity_resume=2131297310;
        @StringRes public static final int title_activity_resume_delivery=2131297311;
        @StringRes public static final int title_activity_resume_modify=2131297312;
        @StringRes public static final int title_activity_rob_order_company=2131297313;
        @StringRes public static final int title_activity_search_factory_result=2131297314;
        @StringRes public static final int title_activity_search_task_result=2131297315;
        @StringRes public static final int title_activity_select_system_photo=2131297316;
        @StringRes public static final int title_activity_send_agreement=2131297317;
        @StringRes public static final int title_activity_task_progress=2131297318;
        @StringRes public static final int title_activity_transaction_details=2131297319;
        @StringRes public static final int title_activity_wxentry=2131297320;
        @StringRes public static final int tryAgain=2131297321;
        @StringRes public static final int update=2131297322;
        @StringRes public static final int user_info_introduction_default=2131297323;
        @StringRes public static final int user_info_no_task=2131297324;
        @StringRes public static final int user_info_other_task=2131297325;
        @StringRes public static final int user_info_statu=2131297326;
        @StringRes public static final int user_info_title=2131297327;
        @StringRes public static final int viewfinderview_status_text1=2131297328;
        @StringRes public static final int viewfinderview_status_text2=2131297329;
        @StringRes public static final int withdraw=2131297330;
        @StringRes public static final int year=2131297331;
        @StringRes public static final int zero=2131297332;
        /**
         * These four ids, 2131297293 to 2131297296, come right before title_activity_integral at
         * 2131297297 even though they are listed after it. Two names must never share one value.
         */
        @StringRes public static final int title_activity_company_register_area_choose=2131297293;
        @StringRes public static final int title_activity_confirm_transaction=2131297294;
        @StringRes public static final int title_activity_feedback=2131297295;
        @StringRes public static final int title_activity_group_pick_contacts=2131297296;
	}
	
		
	/**
	 * MENU
	 */
	public static final class menu {
		@MenuRes public static final int __picker_menu_picker=2131820544;
		@MenuRes public static final int __picker_menu_preview=2131820545;
		@MenuRes public static final int em_delete_message=2131820546;
		@MenuRes public static final int integral_popupmenu=2131820547;
		@MenuRes public static final int menu_company_person_manage=2131820548;
		@MenuRes public static final int menu_message=2131820549;
	}
	
		
	/**
	 * 布局文件
	 */
	public static final class layout {
		/**
		 * Layout ids start at 2130968576, which is 0x7f040000, type byte 0x04 and entry 0. From
		 * there they rise by one per line with no gaps up to 2130968804. An entry added in the
		 * middle would shift every later value, so each one has to be checked against the build's
		 * ids.
		 */
		@LayoutRes public static final int __picker_activity_photo_pager=2130968576;
		@LayoutRes public static final int __picker_activity_photo_picker=2130968577;
		@LayoutRes public static final int __picker_fragment_photo_picker=2130968578;
		@LayoutRes public static final int __picker_item_directory=2130968579;
		@LayoutRes public static final int __picker_item_photo=2130968580;
		@LayoutRes public static final int __picker_picker_fragment_image_pager=2130968581;
		@LayoutRes public static final int __picker_picker_item_pager=2130968582;
		@LayoutRes public static final int __picker_toolbar=2130968583;
		/**
		 * The abc_ entries and, further down, the design_ entries share this numbering with the
		 * app's own layouts. Their values therefore depend on the full set of layouts merged into
		 * the build, not only on this app's files.
		 */
		@LayoutRes public static final int abc_action_bar_title_item=2130968584;
		@LayoutRes public static final int abc_action_bar_up_container=2130968585;
		@LayoutRes public static final int abc_action_bar_view_list_nav_layout=2130968586;
		@LayoutRes public static final int abc_action_menu_item_layout=2130968587;
		@LayoutRes public static final int abc_action_menu_layout=2130968588;
		@LayoutRes public static final int abc_action_mode_bar=2130968589;
		@LayoutRes public static final int abc_action_mode_close_item_material=2130968590;
		@LayoutRes public static final int abc_activity_chooser_view=2130968591;
		@LayoutRes public static final int abc_activity_chooser_view_list_item=2130968592;
		@LayoutRes public static final int abc_alert_dialog_button_bar_material=2130968593;
		@LayoutRes public static final int abc_alert_dialog_material=2130968594;
		@LayoutRes public static final int abc_alert_dialog_title_material=2130968595;
		@LayoutRes public static final int abc_dialog_title_material=2130968596;
		@LayoutRes public static final int abc_expanded_menu_layout=2130968597;
		@LayoutRes public static final int abc_list_menu_item_checkbox=2130968598;
		@LayoutRes public static final int abc_list_menu_item_icon=2130968599;
		@LayoutRes public static final int abc_list_menu_item_layout=2130968600;
		@LayoutRes public static final int abc_list_menu_item_radio=2130968601;
		@LayoutRes public static final int abc_popup_menu_header_item_layout=2130968602;
		@LayoutRes public static final int abc_popup_menu_item_layout=2130968603;
		@LayoutRes public static final int abc_screen_content_include=2130968604;
		@LayoutRes public static final int abc_screen_simple=2130968605;
		@LayoutRes public static final int abc_screen_simple_overlay_action_mode=2130968606;
		@LayoutRes public static final int abc_screen_toolbar=2130968607;
		@LayoutRes public static final int abc_search_dropdown_item_icons_2line=2130968608;
		@LayoutRes public static final int abc_search_view=2130968609;
		@LayoutRes public static final int abc_select_dialog_material=2130968610;
		/**
		 * The activity_ entries are in alphabetical order and their ids rise with them. The
		 * sequence ends at activity_zhiwei_manager, 2130968751. The next id, 2130968752, goes to
		 * bga_banner_item_image.
		 */
		@LayoutRes public static final int activity_a=2130968611;
		@LayoutRes public static final int activity_aboutus=2130968612;
		@LayoutRes public static final int activity_add_address=2130968613;
		@LayoutRes public static final int activity_add_company_person=2130968614;
		@LayoutRes public static final int activity_add_contract=2130968615;
		@LayoutRes public static final int activity_add_education_experience=2130968616;
		@LayoutRes public static final int activity_add_other_experience=2130968617;
		@LayoutRes public static final int activity_add_work_experience=2130968618;
		@LayoutRes public static final int activity_address_list=2130968619;
		@LayoutRes public static final int activity_bus_route_detail=2130968620;
		@LayoutRes public static final int activity_card_detail=2130968621;
		@LayoutRes public static final int activity_card_manage=2130968622;
		@LayoutRes public static final int activity_care_me_company=2130968623;
		@LayoutRes public static final int activity_chakan_personinfo=2130968624;
		@LayoutRes public static final int activity_chakanline=2130968625;
		@LayoutRes public static final int activity_chat=2130968626;
		@LayoutRes public static final int activity_choice_multiple=2130968627;
		@LayoutRes public static final int activity_choose_card=2130968628;
		@LayoutRes public static final int activity_city_pocker=2130968629;
		@LayoutRes public static final int activity_common_pay=2130968630;
		@LayoutRes public static final int activity_company_detail=2130968631;
		@LayoutRes public static final int activity_company_info_and_jobs=2130968632;
		@LayoutRes public static final int activity_company_introduce=2130968633;
		@LayoutRes public static final int activity_company_manage=2130968634;
		@LayoutRes public static final int activity_company_notify_list=2130968635;
		@LayoutRes public static final int activity_company_oa_notify_detail=2130968636;
		@LayoutRes public static final int activity_company_verify=2130968637;
		@LayoutRes public static final int activity_complain=2130968638;
		@LayoutRes public static final int activity_contract_info=2130968639;
		@LayoutRes public static final int activity_cooperation=2130968640;
		@LayoutRes public static final int activity_create_qrcode=2130968641;
		@LayoutRes public static final int activity_customer_server_list=2130968642;
		@LayoutRes public static final int activity_daohang=2130968643;
		@LayoutRes public static final int activity_demand_task_detail=2130968644;
		@LayoutRes public static final int activity_edit=2130968645;
		@LayoutRes public static final int activity_edit_agreement=2130968646;
		@LayoutRes public static final int activity_edit_company_info=2130968647;
		@LayoutRes public static final int activity_edit_demand_task=2130968648;
		@LayoutRes public static final int activity_edit_education_experience=2130968649;
		@LayoutRes public static final int activity_edit_group_picture=2130968650;
		@LayoutRes public static final int activity_edit_other_experience=2130968651;
		@LayoutRes public static final int activity_edit_work_experience=2130968652;
		@LayoutRes public static final int activity_feedback=2130968653;
		@LayoutRes public static final int activity_find_person_detail=2130968654;
		@LayoutRes public static final int activity_findjob_detail=2130968655;
		@LayoutRes public static final int activity_forget_password=2130968656;
		@LayoutRes public static final int activity_friend=2130968657;
		@LayoutRes public static final int activity_friend_apply=2130968658;
		@LayoutRes public static final int activity_friend_detail=2130968659;
		@LayoutRes public static final int activity_funny_person=2130968660;
		@LayoutRes public static final int activity_gonggao=2130968661;
		@LayoutRes public static final int activity_gonggao_detail=2130968662;
		@LayoutRes public static final int activity_group=2130968663;
		@LayoutRes public static final int activity_group_apply_notice=2130968664;
		@LayoutRes public static final int activity_group_detail=2130968665;
		@LayoutRes public static final int activity_group_details=2130968666;
		@LayoutRes public static final int activity_group_pick_contacts=2130968667;
		@LayoutRes public static final int activity_group_search_message=2130968668;
		@LayoutRes public static final int activity_guide=2130968669;
		@LayoutRes public static final int activity_imageview_pager=2130968670;
		@LayoutRes public static final int activity_industry_map=2130968671;
		@LayoutRes public static final int activity_integral_detail=2130968672;
		@LayoutRes public static final int activity_integral_good=2130968673;
		@LayoutRes public static final int activity_integral_goods_detail=2130968674;
		@LayoutRes public static final int activity_integral_person_center=2130968675;
		@LayoutRes public static final int activity_integral_person_center_headview=2130968676;
		@LayoutRes public static final int activity_integral_shop=2130968677;
		@LayoutRes public static final int activity_localimage=2130968678;
		@LayoutRes public static final int activity_location=2130968679;
		@LayoutRes public static final int activity_login=2130968680;
		@LayoutRes public static final int activity_main=2130968681;
		@LayoutRes public static final int activity_map_company_detail=2130968682;
		@LayoutRes public static final int activity_message_search=2130968683;
		@LayoutRes public static final int activity_message_search_headview=2130968684;
		@LayoutRes public static final int activity_modify_password=2130968685;
		@LayoutRes public static final int activity_modify_resume=2130968686;
		@LayoutRes public static final int activity_my_resources=2130968687;
		@LayoutRes public static final int activity_mycare_list=2130968688;
		@LayoutRes public static final int activity_mydemand=2130968689;
		@LayoutRes public static final int activity_mydemand_detail=2130968690;
		@LayoutRes public static final int activity_myorder=2130968691;
		@LayoutRes public static final int activity_myorder_detail=2130968692;
		@LayoutRes public static final int activity_myresource_detail=2130968693;
		@LayoutRes public static final int activity_myresume=2130968694;
		@LayoutRes public static final int activity_mywallet=2130968695;
		@LayoutRes public static final int activity_new_group=2130968696;
		@LayoutRes public static final int activity_news_detail=2130968697;
		@LayoutRes public static final int activity_open_redpacket=2130968698;
		@LayoutRes public static final int activity_order_detali=2130968699;
		@LayoutRes public static final int activity_pay=2130968700;
		@LayoutRes public static final int activity_pay_result=2130968701;
		@LayoutRes public static final int activity_person_details=2130968702;
		@LayoutRes public static final int activity_person_manage=2130968703;
		@LayoutRes public static final int activity_person_market_main=2130968704;
		@LayoutRes public static final int activity_person_verify=2130968705;
		@LayoutRes public static final int activity_personal_info=2130968706;
		@LayoutRes public static final int activity_public_circle=2130968707;
		@LayoutRes public static final int activity_public_demand_task=2130968708;
		@LayoutRes public static final int activity_public_resources_task=2130968709;
		@LayoutRes public static final int activity_public_task_clause=2130968710;
		@LayoutRes public static final int activity_public_zhiwei=2130968711;
		@LayoutRes public static final int activity_qiangdan=2130968712;
		@LayoutRes public static final int activity_receive_resume_list=2130968713;
		@LayoutRes public static final int activity_red_packet_list=2130968714;
		@LayoutRes public static final int activity_register=2130968715;
		@LayoutRes public static final int activity_resources_task_detail=2130968716;
		@LayoutRes public static final int activity_resume_modify_person_info=2130968717;
		@LayoutRes public static final int activity_scan_result=2130968718;
		@LayoutRes public static final int activity_scanner=2130968719;
		@LayoutRes public static final int activity_search=2130968720;
		@LayoutRes public static final int activity_search_result=2130968721;
		@LayoutRes public static final int activity_select_company_address=2130968722;
		@LayoutRes public static final int activity_select_company_receive_user=2130968723;
		@LayoutRes public static final int activity_select_myposition=2130968724;
		@LayoutRes public static final int activity_select_system_avatar=2130968725;
		@LayoutRes public static final int activity_select_system_photo=2130968726;
		@LayoutRes public static final int activity_send_company_notify=2130968727;
		@LayoutRes public static final int activity_send_red_packet=2130968728;
		@LayoutRes public static final int activity_setting=2130968729;
		@LayoutRes public static final int activity_splash=2130968730;
		@LayoutRes public static final int activity_submit_order_detail=2130968731;
		@LayoutRes public static final int activity_talk_detail=2130968732;
		@LayoutRes public static final int activity_task_protocol_content=2130968733;
		@LayoutRes public static final int activity_toudi_history=2130968734;
		@LayoutRes public static final int activity_tousu_fankui=2130968735;
		@LayoutRes public static final int activity_toutiao=2130968736;
		@LayoutRes public static final int activity_verify_code_login=2130968737;
		@LayoutRes public static final int activity_vip_center=2130968738;
		@LayoutRes public static final int activity_vip_jifen=2130968739;
		@LayoutRes public static final int activity_wallet_bill_list=2130968740;
		@LayoutRes public static final int activity_wallet_bind_alipay=2130968741;
		@LayoutRes public static final int activity_wallet_bindwx=2130968742;
		@LayoutRes public static final int activity_wallet_recharge=2130968743;
		@LayoutRes public static final int activity_wallet_withdraw=2130968744;
		@LayoutRes public static final int activity_who_browse_myresume=2130968745;
		@LayoutRes public static final int activity_withdraw_guize=2130968746;
		@LayoutRes public static final int activity_work_experience=2130968747;
		@LayoutRes public static final int activity_wx_pay_entry=2130968748;
		@LayoutRes public static final int activity_zhipai_task=2130968749;
		@LayoutRes public static final int activity_zhiwei_detail=2130968750;
		@LayoutRes public static final int activity_zhiwei_manager=2130968751;
		/**
		 * From here the ids keep rising by one per name in alphabetical order. This block ends at
		 * dialog_update_nick, 2130968804, which is the highest layout id listed in this class.
		 */
		@LayoutRes public static final int bga_banner_item_image=2130968752;
		@LayoutRes public static final int card_char_layout=2130968753;
		@LayoutRes public static final int common_flipping_loading_diloag=2130968754;
		@LayoutRes public static final int common_title_bar=2130968755;
		@LayoutRes public static final int common_title_bar_red=2130968756;
		@LayoutRes public static final int cp_item_city_listview=2130968757;
		@LayoutRes public static final int cp_item_hot_city_gridview=2130968758;
		@LayoutRes public static final int cp_item_search_result_listview=2130968759;
		@LayoutRes public static final int cp_view_hot_city=2130968760;
		@LayoutRes public static final int cp_view_locate_city=2130968761;
		@LayoutRes public static final int cp_view_no_search_result=2130968762;
		@LayoutRes public static final int design_bottom_navigation_item=2130968763;
		@LayoutRes public static final int design_bottom_sheet_dialog=2130968764;
		@LayoutRes public static final int design_layout_snackbar=2130968765;
		@LayoutRes public static final int design_layout_snackbar_include=2130968766;
		@LayoutRes public static final int design_layout_tab_icon=2130968767;
		@LayoutRes public static final int design_layout_tab_text=2130968768;
		@LayoutRes public static final int design_menu_item_action_area=2130968769;
		@LayoutRes public static final int design_navigation_item=2130968770;
		@LayoutRes public static final int design_navigation_item_header=2130968771;
		@LayoutRes public static final int design_navigation_item_separator=2130968772;
		@LayoutRes public static final int design_navigation_item_subheader=2130968773;
		@LayoutRes public static final int design_navigation_menu=2130968774;
		@LayoutRes public static final int design_navigation_menu_item=2130968775;
		@LayoutRes public static final int design_text_input_password_icon=2130968776;
		/**
		 * The dialog_ layouts follow design_text_input_password_icon without a gap. A layout
		 * removed from the build would pull every later id down by one and leave these constants
		 * pointing at the wrong layouts.
		 */
		@LayoutRes public static final int dialog_common=2130968777;
		@LayoutRes public static final int dialog_common_three=2130968778;
		@LayoutRes public static final int dialog_forget_password=2130968779;
		@LayoutRes public static final int dialog_input_weikuan=2130968780;
		@LayoutRes public static final int dialog_loading=2130968781;
		@LayoutRes public static final int dialog_login=2130968782;
		@LayoutRes public static final int dialog_number_input=2130968783;
		@LayoutRes public static final int dialog_person_market=2130968784;
		@LayoutRes public static final int dialog_public_task=2130968785;
		@LayoutRes public static final int dialog_select_avatar_type=2130968786;
		@LayoutRes public static final int dialog_select_company_nature=2130968787;
		@LayoutRes public static final int dialog_select_company_scale=2130968788;
		@LayoutRes public static final int dialog_select_date=2130968789;
		@LayoutRes public static final int dialog_select_diqu=2130968790;
		@LayoutRes public static final int dialog_select_pay_type=2130968791;
		@LayoutRes public static final int dialog_select_person_operate=2130968792;
		@LayoutRes public static final int dialog_select_search_type=2130968793;
		@LayoutRes public static final int dialog_select_sex=2130968794;
		@LayoutRes public static final int dialog_select_task_classify=2130968795;
		@LayoutRes public static final int dialog_select_task_type=2130968796;
		@LayoutRes public static final int dialog_show_redpacket_advertisement=2130968797;
		@LayoutRes public static final int dialog_task_filter_city=2130968798;
		@LayoutRes public static final int dialog_task_filter_common=2130968799;
		@LayoutRes public static final int dialog_three_select_image=2130968800;
		@LayoutRes public static final int dialog_tip_double=2130968801;
		@LayoutRes public static final int dialog_tip_single=2130968802;
		@LayoutRes public static final int dialog_two_select_image=2130968803;
		@LayoutRes public static final int dialog_update_nick=2130968804;
	}
	
		
}
