package com.talraren.industrymap;

import android.support.annotation.StringRes;

/**
 * Mirrors the resource ids with static final int constants, so they are compile-time constants
 * that can appear in annotation arguments and switch cases, where plain R fields in a library
 * module cannot. Each value must equal the id the resource build assigns to that name. A stale
 * value here points a view or lookup at a different string without a compile error, so regenerate
 * this class after resources change rather than editing it by hand.
 */
public final class R2 {
    /**
     * One constant per string resource. The constants are neither in id order nor in strict name
     * order: card sits at the top, button_ok falls between button_cancel and button_logout with an
     * id far from both neighbours, and __picker_preview breaks the run of its group. Code that
     * needs order must sort the values, not rely on this listing.
     */
    public static final class string {
        @StringRes
        public static final int card = 0x7f090284;
        @StringRes
        public static final int Has_agreed_to = 0x7f0900d8;
        @StringRes
        public static final int Has_agreed_to_your_friend_request = 0x7f0900d9;
        @StringRes
        public static final int Has_been_cancelled = 0x7f0900da;
        @StringRes
        public static final int Has_refused_to = 0x7f0900db;
        @StringRes
        public static final int Have_downloaded = 0x7f0900dc;
        @StringRes
        public static final int In_the_call = 0x7f0900dd;
        @StringRes
        public static final int Into_the_blacklist = 0x7f0900de;
        @StringRes
        public static final int Introduction = 0x7f0900df;
        @StringRes
        public static final int Invite_you_to_join_a_group_chat = 0x7f0900e0;
        @StringRes
        public static final int Is_download_voice_click_later = 0x7f0900e1;
        @StringRes
        public static final int Is_landing = 0x7f0900e2;
        @StringRes
        public static final int Is_moved_into_blacklist = 0x7f0900e3;
        @StringRes
        public static final int Is_not_yet_connected_to_the_server = 0x7f0900e4;
        @StringRes
        public static final int Is_sending_a_request = 0x7f0900e5;
        @StringRes
        public static final int Is_the_registered = 0x7f0900e6;
        @StringRes
        public static final int Is_to_create_a_group_chat = 0x7f0900e7;
        @StringRes
        public static final int Is_unblock = 0x7f0900e8;
        @StringRes
        public static final int Join_the_group_chat = 0x7f0900e9;
        @StringRes
        public static final int Log_Upload_failed = 0x7f0900ea;
        @StringRes
        public static final int Log_uploaded_successfully = 0x7f0900eb;
        @StringRes
        public static final int Login_failed = 0x7f0900ec;
        @StringRes
        public static final int Logoff_notification = 0x7f0900ed;
        @StringRes
        public static final int Making_sure_your_location = 0x7f0900ee;
        @StringRes
        public static final int Modify_the_group_description_successful = 0x7f0900ef;
        @StringRes
        public static final int Modify_the_group_name_successful = 0x7f0900f0;
        @StringRes
        public static final int Move_into_blacklist_failure = 0x7f0900f1;
        @StringRes
        public static final int Move_into_blacklist_success = 0x7f0900f2;
        @StringRes
        public static final int Move_into_the_blacklist_new = 0x7f0900f3;
        @StringRes
        public static final int Network_error = 0x7f0900f4;
        @StringRes
        public static final int Not_Set = 0x7f0900f5;
        @StringRes
        public static final int Open_group_chat = 0x7f0900f6;
        @StringRes
        public static final int Open_group_members_invited = 0x7f0900f7;
        @StringRes
        public static final int Open_the_equipment_failure = 0x7f0900f8;
        @StringRes
        public static final int Password_cannot_be_empty = 0x7f0900f9;
        @StringRes
        public static final int Please_enter_a_username = 0x7f0900fa;
        @StringRes
        public static final int Recording_without_permission = 0x7f0900fb;
        @StringRes
        public static final int Refused = 0x7f0900fc;
        @StringRes
        public static final int Registered_successfully = 0x7f0900fd;
        @StringRes
        public static final int Remove_the_notification = 0x7f0900fe;
        @StringRes
        public static final int Removed_from_the_failure = 0x7f0900ff;
        @StringRes
        public static final int Request_add_buddy_failure = 0x7f090100;
        @StringRes
        public static final int Request_to_add_you_as_a_friend = 0x7f090101;
        @StringRes
        public static final int Request_to_join = 0x7f090102;
        @StringRes
        public static final int Select_the_contact = 0x7f090103;
        @StringRes
        public static final int Send_the_following_pictures = 0x7f090104;
        @StringRes
        public static final int Send_voice_need_sdcard_support = 0x7f090105;
        @StringRes
        public static final int Shielding_of_the_message = 0x7f090106;
        @StringRes
        public static final int Sync_Groups_From_Server = 0x7f090107;
        @StringRes
        public static final int The_delete_button_is_clicked = 0x7f090108;
        @StringRes
        public static final int The_file_is_not_greater_than_10_m = 0x7f090109;
        @StringRes
        public static final int The_new_group_chat = 0x7f09010a;
        @StringRes
        public static final int The_other_is_hang_up = 0x7f09010b;
        @StringRes
        public static final int The_other_is_not_online = 0x7f09010c;
        @StringRes
        public static final int The_other_is_on_the_phone = 0x7f09010d;
        @StringRes
        public static final int The_other_is_on_the_phone_please = 0x7f09010e;
        @StringRes
        public static final int The_other_party_did_not_answer = 0x7f09010f;
        @StringRes
        public static final int The_other_party_did_not_answer_new = 0x7f090110;
        @StringRes
        public static final int The_other_party_has_refused_to = 0x7f090111;
        @StringRes
        public static final int The_other_party_is_not_online = 0x7f090112;
        @StringRes
        public static final int The_other_party_refused_to_accept = 0x7f090113;
        @StringRes
        public static final int The_recording_time_is_too_short = 0x7f090114;
        @StringRes
        public static final int The_video_to_start = 0x7f090115;
        @StringRes
        public static final int This_user_is_already_your_friend = 0x7f090116;
        @StringRes
        public static final int To_join_the_chat = 0x7f090117;
        @StringRes
        public static final int Two_input_password = 0x7f090118;
        @StringRes
        public static final int Upload_the_log = 0x7f090119;
        @StringRes
        public static final int User_already_exists = 0x7f09011a;
        @StringRes
        public static final int User_name_cannot_be_empty = 0x7f09011b;
        @StringRes
        public static final int Version_number_is_wrong = 0x7f09011c;
        @StringRes
        public static final int Video_footage = 0x7f09011d;
        @StringRes
        public static final int Whether_the_public = 0x7f09011e;
        @StringRes
        public static final int Whether_to_empty_all_chats = 0x7f09011f;
        @StringRes
        public static final int Whether_to_send = 0x7f090120;
        /**
         * Names beginning with __picker come from the image picker's resources and share one id
         * space with the app's own strings. Renaming one here without renaming the resource breaks
         * the match.
         */
        @StringRes
        public static final int __picker_all_image = 0x7f0900a6;
        @StringRes
        public static final int __picker_cancel = 0x7f0900a7;
        @StringRes
        public static final int __picker_confirm_to_delete = 0x7f0900a8;
        @StringRes
        public static final int __picker_delete = 0x7f0900a9;
        @StringRes
        public static final int __picker_deleted_a_photo = 0x7f0900aa;
        @StringRes
        public static final int __picker_done = 0x7f0900ab;
        /**
         * Names such as done_with_count, image_count and image_index suggest format strings, but
         * nothing here shows whether they take arguments. Check the resource text before passing
         * values to getString.
         */
        @StringRes
        public static final int __picker_done_with_count = 0x7f0900ac;
        @StringRes
        public static final int __picker_image_count = 0x7f0900ad;
        @StringRes
        public static final int __picker_image_index = 0x7f0900ae;
        @StringRes
        public static final int __picker_over_max_count_tips = 0x7f0900af;
        @StringRes
        public static final int __picker_preview = 0x7f0901f2;
        @StringRes
        public static final int __picker_title = 0x7f0900b0;
        @StringRes
        public static final int __picker_undo = 0x7f0900b1;
        @StringRes
        public static final int __picker_yes = 0x7f0900b2;
        /**
         * The abc_ entries belong to the support library's own resources. Their ids still come
         * from this app's build, so they can shift between builds like any other entry here.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f090000;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f090001;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f090002;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f090003;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f090004;
        @StringRes
        public static final int abc_action_mode_done = 0x7f090005;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f090006;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f090007;
        @StringRes
        public static final int abc_capital_off = 0x7f090008;
        @StringRes
        public static final int abc_capital_on = 0x7f090009;
        /**
         * The font_family entries occupy a different id block from the other abc_ strings. Ids are
         * assigned by the build and are not grouped by name prefix.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f0901f3;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f0901f4;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f0901f5;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f0901f6;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f0901f7;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f0901f8;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f0901f9;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f0901fa;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f0901fb;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f0901fc;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f0901fd;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f0901fe;
        @StringRes
        public static final int abc_search_hint = 0x7f09000a;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f09000b;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f09000c;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f09000d;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f09000e;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f09000f;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f090010;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f090011;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f090012;
        @StringRes
        public static final int about_us_business = 0x7f0901ff;
        @StringRes
        public static final int about_us_cancel_install = 0x7f090200;
        @StringRes
        public static final int about_us_check = 0x7f090201;
        @StringRes
        public static final int about_us_cooperation = 0x7f090202;
        @StringRes
        public static final int about_us_copyright = 0x7f090203;
        @StringRes
        public static final int about_us_feedback = 0x7f090204;
        @StringRes
        public static final int about_us_share = 0x7f090205;
        @StringRes
        public static final int about_us_title = 0x7f090206;
        @StringRes
        public static final int about_us_top_version = 0x7f090207;
        @StringRes
        public static final int about_us_update = 0x7f090208;
        @StringRes
        public static final int about_us_update_fail = 0x7f090209;
        @StringRes
        public static final int about_us_user = 0x7f09020a;
        @StringRes
        public static final int action_settings = 0x7f09020b;
        @StringRes
        public static final int add_contract_amount = 0x7f09020c;
        @StringRes
        public static final int add_contract_check = 0x7f09020d;
        @StringRes
        public static final int add_contract_default = 0x7f09020e;
        @StringRes
        public static final int add_contract_ensure = 0x7f09020f;
        @StringRes
        public static final int add_contract_explain = 0x7f090210;
        @StringRes
        public static final int add_contract_no_list = 0x7f090211;
        @StringRes
        public static final int add_contract_no_task = 0x7f090212;
        @StringRes
        public static final int add_contract_number = 0x7f090213;
        @StringRes
        public static final int add_contract_protocol = 0x7f090214;
        @StringRes
        public static final int add_contract_remarks = 0x7f090215;
        @StringRes
        public static final int add_contract_select = 0x7f090216;
        @StringRes
        public static final int add_contract_task = 0x7f090217;
        @StringRes
        public static final int add_contract_time = 0x7f090218;
        @StringRes
        public static final int add_contract_title = 0x7f090219;
        @StringRes
        public static final int add_friend = 0x7f090121;
        @StringRes
        public static final int add_friend_fail = 0x7f090122;
        @StringRes
        public static final int add_friend_repeat = 0x7f090123;
        @StringRes
        public static final int add_friend_success = 0x7f090124;
        @StringRes
        public static final int add_public_chat_room = 0x7f090125;
        @StringRes
        public static final int add_public_group_chat = 0x7f090126;
        @StringRes
        public static final int add_task_address = 0x7f09021a;
        @StringRes
        public static final int add_task_amount = 0x7f09021b;
        /**
         * Each task type has its own group of empty-field and length messages: outsource,
         * purchase, recruit, repair and trade. Validation code refers to these ids directly, so a
         * field added to one form needs its own entries and does not reuse another form's.
         */
        @StringRes
        public static final int add_task_amount_zero = 0x7f09021c;
        @StringRes
        public static final int add_task_content = 0x7f09021d;
        @StringRes
        public static final int add_task_expire = 0x7f09021e;
        @StringRes
        public static final int add_task_image_fail = 0x7f09021f;
        @StringRes
        public static final int add_task_image_ing = 0x7f090220;
        @StringRes
        public static final int add_task_ing = 0x7f090221;
        @StringRes
        public static final int add_task_input = 0x7f090222;
        @StringRes
        public static final int add_task_input_amount = 0x7f090223;
        @StringRes
        public static final int add_task_input_number = 0x7f090224;
        @StringRes
        public static final int add_task_input_year = 0x7f090225;
        @StringRes
        public static final int add_task_name = 0x7f090226;
        @StringRes
        public static final int add_task_number = 0x7f090227;
        @StringRes
        public static final int add_task_outsource = 0x7f090228;
        @StringRes
        public static final int add_task_outsource_address_empty = 0x7f090229;
        @StringRes
        public static final int add_task_outsource_amount_length = 0x7f09022a;
        @StringRes
        public static final int add_task_outsource_content = 0x7f09022b;
        @StringRes
        public static final int add_task_outsource_content_empty = 0x7f09022c;
        @StringRes
        public static final int add_task_outsource_content_length = 0x7f09022d;
        @StringRes
        public static final int add_task_outsource_expire_empty = 0x7f09022e;
        @StringRes
        public static final int add_task_outsource_number_empty = 0x7f09022f;
        @StringRes
        public static final int add_task_outsource_number_length = 0x7f090230;
        @StringRes
        public static final int add_task_outsource_title = 0x7f090231;
        @StringRes
        public static final int add_task_outsource_title_empty = 0x7f090232;
        @StringRes
        public static final int add_task_outsource_title_length = 0x7f090233;
        @StringRes
        public static final int add_task_outsource_type_empty = 0x7f090234;
        @StringRes
        public static final int add_task_purchase = 0x7f090235;
        @StringRes
        public static final int add_task_purchase_address_empty = 0x7f090236;
        @StringRes
        public static final int add_task_purchase_amount = 0x7f090237;
        @StringRes
        public static final int add_task_purchase_amount_length = 0x7f090238;
        @StringRes
        public static final int add_task_purchase_content = 0x7f090239;
        @StringRes
        public static final int add_task_purchase_content_empty = 0x7f09023a;
        @StringRes
        public static final int add_task_purchase_content_length = 0x7f09023b;
        @StringRes
        public static final int add_task_purchase_expire = 0x7f09023c;
        @StringRes
        public static final int add_task_purchase_expire_empty = 0x7f09023d;
        @StringRes
        public static final int add_task_purchase_number = 0x7f09023e;
        @StringRes
        public static final int add_task_purchase_number_empty = 0x7f09023f;
        @StringRes
        public static final int add_task_purchase_number_length = 0x7f090240;
        @StringRes
        public static final int add_task_purchase_title = 0x7f090241;
        @StringRes
        public static final int add_task_purchase_title_empty = 0x7f090242;
        @StringRes
        public static final int add_task_purchase_title_length = 0x7f090243;
        @StringRes
        public static final int add_task_purchase_type = 0x7f090244;
        /**
         * The spelling emyty is part of the resource name and must stay as written. Correcting it
         * here alone would no longer match the resource.
         */
        @StringRes
        public static final int add_task_purchase_type_emyty = 0x7f090245;
        @StringRes
        public static final int add_task_recruit = 0x7f090246;
        @StringRes
        public static final int add_task_recruit_amount = 0x7f090247;
        @StringRes
        public static final int add_task_recruit_amount_length = 0x7f090248;
        @StringRes
        public static final int add_task_recruit_content = 0x7f090249;
        @StringRes
        public static final int add_task_recruit_content_empty = 0x7f09024a;
        @StringRes
        public static final int add_task_recruit_content_length = 0x7f09024b;
        @StringRes
        public static final int add_task_recruit_education = 0x7f09024c;
        @StringRes
        public static final int add_task_recruit_education_empty = 0x7f09024d;
        @StringRes
        public static final int add_task_recruit_skill = 0x7f09024e;
        @StringRes
        public static final int add_task_recruit_skill_length = 0x7f09024f;
        @StringRes
        public static final int add_task_recruit_title = 0x7f090250;
        @StringRes
        public static final int add_task_recruit_title_empty = 0x7f090251;
        @StringRes
        public static final int add_task_recruit_title_length = 0x7f090252;
        @StringRes
        public static final int add_task_recruit_type = 0x7f090253;
        @StringRes
        public static final int add_task_recruit_type_empty = 0x7f090254;
        @StringRes
        public static final int add_task_recruit_years = 0x7f090255;
        @StringRes
        public static final int add_task_recruit_years_empty = 0x7f090256;
        @StringRes
        public static final int add_task_recruit_years_length = 0x7f090257;
        @StringRes
        public static final int add_task_repair = 0x7f090258;
        @StringRes
        public static final int add_task_repair_address_empty = 0x7f090259;
        @StringRes
        public static final int add_task_repair_amount = 0x7f09025a;
        @StringRes
        public static final int add_task_repair_amount_length = 0x7f09025b;
        @StringRes
        public static final int add_task_repair_content = 0x7f09025c;
        @StringRes
        public static final int add_task_repair_content_empty = 0x7f09025d;
        @StringRes
        public static final int add_task_repair_content_length = 0x7f09025e;
        @StringRes
        public static final int add_task_repair_door = 0x7f09025f;
        @StringRes
        public static final int add_task_repair_door_emyty = 0x7f090260;
        @StringRes
        public static final int add_task_repair_expire_empty = 0x7f090261;
        @StringRes
        public static final int add_task_repair_title = 0x7f090262;
        @StringRes
        public static final int add_task_repair_title_empty = 0x7f090263;
        @StringRes
        public static final int add_task_repair_title_length = 0x7f090264;
        @StringRes
        public static final int add_task_repair_type = 0x7f090265;
        @StringRes
        public static final int add_task_repair_type_emyty = 0x7f090266;
        @StringRes
        public static final int add_task_select = 0x7f090267;
        @StringRes
        public static final int add_task_title = 0x7f090268;
        @StringRes
        public static final int add_task_trade = 0x7f090269;
        @StringRes
        public static final int add_task_trade_address_empty = 0x7f09026a;
        @StringRes
        public static final int add_task_trade_amount_length = 0x7f09026b;
        @StringRes
        public static final int add_task_trade_content = 0x7f09026c;
        @StringRes
        public static final int add_task_trade_content_empty = 0x7f09026d;
        @StringRes
        public static final int add_task_trade_content_length = 0x7f09026e;
        @StringRes
        public static final int add_task_trade_number_empty = 0x7f09026f;
        @StringRes
        public static final int add_task_trade_number_length = 0x7f090270;
        @StringRes
        public static final int add_task_trade_title = 0x7f090271;
        @StringRes
        public static final int add_task_trade_title_empty = 0x7f090272;
        @StringRes
        public static final int add_task_trade_title_length = 0x7f090273;
        @StringRes
        public static final int add_task_trade_type_emyty = 0x7f090274;
        @StringRes
        public static final int add_task_type = 0x7f090275;
        @StringRes
        public static final int address_book = 0x7f090127;
        @StringRes
        public static final int agree = 0x7f090128;
        @StringRes
        public static final int agreement_info_distribution_one = 0x7f090276;
        @StringRes
        public static final int agreement_info_distribution_three = 0x7f090277;
        @StringRes
        public static final int agreement_info_distribution_two = 0x7f090278;
        @StringRes
        public static final int agreement_info_invoice_one = 0x7f090279;
        @StringRes
        public static final int agreement_info_invoice_two = 0x7f09027a;
        @StringRes
        public static final int agreement_info_settlement_one = 0x7f09027b;
        @StringRes
        public static final int agreement_info_settlement_two = 0x7f09027c;
        @StringRes
        public static final int all_members = 0x7f090129;
        @StringRes
        public static final int answer = 0x7f09012a;
        @StringRes
        public static final int appUpdate = 0x7f09027d;
        @StringRes
        public static final int app_name = 0x7f09027e;
        @StringRes
        public static final int app_tip = 0x7f09027f;
        @StringRes
        public static final int app_version_old = 0x7f090280;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f090281;
        @StringRes
        public static final int are_empty_group_of_news = 0x7f09012b;
        @StringRes
        public static final int attach_add_friend = 0x7f09012c;
        @StringRes
        public static final int attach_card = 0x7f09012d;
        @StringRes
        public static final int attach_contract = 0x7f09012e;
        @StringRes
        public static final int attach_file = 0x7f09012f;
        @StringRes
        public static final int attach_location = 0x7f090130;
        @StringRes
        public static final int attach_picture = 0x7f090131;
        @StringRes
        public static final int attach_red_packet = 0x7f090132;
        @StringRes
        public static final int attach_smile = 0x7f090133;
        @StringRes
        public static final int attach_take_pic = 0x7f090134;
        @StringRes
        public static final int attach_turn = 0x7f090135;
        @StringRes
        public static final int attach_video = 0x7f090136;
        @StringRes
        public static final int attach_video_call = 0x7f090137;
        @StringRes
        public static final int attach_voice_call = 0x7f090138;
        @StringRes
        public static final int back = 0x7f090139;
        @StringRes
        public static final int be_removing = 0x7f09013a;
        @StringRes
        public static final int being_added = 0x7f09013b;
        @StringRes
        public static final int black_item = 0x7f09013c;
        @StringRes
        public static final int blacklist = 0x7f09013d;
        @StringRes
        public static final int book_black = 0x7f09013e;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f090282;
        @StringRes
        public static final int button_add = 0x7f09013f;
        @StringRes
        public static final int button_cancel = 0x7f090140;
        /**
         * button_ok has an id outside the range of the button_ entries around it. Code must not
         * assume ids of related names are adjacent or can be computed from one another.
         */
        @StringRes
        public static final int button_ok = 0x7f090283;
        @StringRes
        public static final int button_logout = 0x7f090141;
        @StringRes
        public static final int button_pushtotalk = 0x7f090142;
        @StringRes
        public static final int button_save = 0x7f090143;
        @StringRes
        public static final int button_search = 0x7f090144;
        @StringRes
        public static final int button_send = 0x7f090145;
        @StringRes
        public static final int button_uploadlog = 0x7f090146;
        @StringRes
        public static final int call_duration = 0x7f090147;
        @StringRes
        public static final int can_not_connect_chat_server_connection = 0x7f090148;
        @StringRes
        public static final int cancel = 0x7f090149;
        @StringRes
        public static final int cant_find_pictures = 0x7f09014a;
        /**
         * The card_add_info entries pair each field with its empty, length or error message. Keep
         * a new field's constants beside its existing group so the field-to-message mapping stays
         * easy to follow.
         */
        @StringRes
        public static final int card_add = 0x7f090285;
        @StringRes
        public static final int card_add_fail = 0x7f090286;
        @StringRes
        public static final int card_add_info = 0x7f090287;
        @StringRes
        public static final int card_add_info_address = 0x7f090288;
        @StringRes
        public static final int card_add_info_address_empty = 0x7f090289;
        @StringRes
        public static final int card_add_info_address_length = 0x7f09028a;
        @StringRes
        public static final int card_add_info_company = 0x7f09028b;
        @StringRes
        public static final int card_add_info_company_empty = 0x7f09028c;
        @StringRes
        public static final int card_add_info_company_length = 0x7f09028d;
        @StringRes
        public static final int card_add_info_fax = 0x7f09028e;
        @StringRes
        public static final int card_add_info_fax_error = 0x7f09028f;
        @StringRes
        public static final int card_add_info_mail = 0x7f090290;
        @StringRes
        public static final int card_add_info_mail_error = 0x7f090291;
        @StringRes
        public static final int card_add_info_mail_length = 0x7f090292;
        @StringRes
        public static final int card_add_info_name = 0x7f090293;
        @StringRes
        public static final int card_add_info_name_empty = 0x7f090294;
        @StringRes
        public static final int card_add_info_name_length = 0x7f090295;
        @StringRes
        public static final int card_add_info_phone = 0x7f090296;
        @StringRes
        public static final int card_add_info_phone_empty = 0x7f090297;
        @StringRes
        public static final int card_add_info_phone_error = 0x7f090298;
        @StringRes
        public static final int card_add_info_position_empty = 0x7f090299;
        @StringRes
        public static final int card_add_info_position_length = 0x7f09029a;
        @StringRes
        public static final int card_add_info_post = 0x7f09029b;
        @StringRes
        public static final int card_add_info_tel = 0x7f09029c;
    }
}
