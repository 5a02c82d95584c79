package com.talraren.industrymap;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource IDs as static final int constants so they can be used where Java needs a
 * compile-time constant, such as annotation arguments and switch case labels. Each value must
 * equal the ID the platform assigns to the same resource at runtime. If a resource is renamed,
 * removed or reordered, a constant left with its old number still compiles but points at a
 * different resource or none.
 */
public final class R2 {

    /**
     * View IDs. Every value here has the form 0x7fTTEEEE: package byte 0x7f, type byte 0x10, then
     * a 16-bit entry index. For example, rl_group_id = 0x7f1001c2 has package 0x7f, type 0x10 and
     * entry 0x01c2, which is 450. Two fields in this class must never share a value, or lookups by
     * ID would hit the wrong view.
     */
    public static final class id {
        @IdRes
        public static final int rl_group_id = 0x7f1001c2;
        @IdRes
        public static final int rl_group_nick = 0x7f1001c5;
        @IdRes
        public static final int rl_group_owner = 0x7f1001c8;
        /**
         * The income and pay integral pages use neighbouring entry numbers: 0x4b7 for srl, 0x4b9
         * for rl and 0x4ba for tv on income, then 0x4bb, 0x4bd and 0x4be on pay. The sets are kept
         * apart by field name, so swapping an income name for a pay name still compiles and
         * silently binds the other page.
         */
        @IdRes
        public static final int rl_income_integral_page = 0x7f1004b9;
        @IdRes
        public static final int rl_pay_integral_page = 0x7f1004bd;
        @IdRes
        public static final int rl_picture = 0x7f10038a;
        @IdRes
        public static final int rl_search = 0x7f1001d3;
        @IdRes
        public static final int rl_switch_block_groupmsg = 0x7f1001cf;
        @IdRes
        public static final int rl_switch_block_offline_message = 0x7f1001d1;
        @IdRes
        public static final int rl_title_base_center = 0x7f100499;
        @IdRes
        public static final int rl_title_base_left = 0x7f100496;
        @IdRes
        public static final int rl_title_base_right = 0x7f10049b;
        @IdRes
        public static final int robot_item = 0x7f1003b7;
        @IdRes
        public static final int root = 0x7f1003a4;
        @IdRes
        public static final int rotate = 0x7f10006b;
        @IdRes
        public static final int round = 0x7f10007e;
        @IdRes
        public static final int rv_photos = 0x7f10008e;
        @IdRes
        public static final int scanner_toolbar_back = 0x7f1004c6;
        @IdRes
        public static final int scanner_toolbar_title = 0x7f1004c7;
        @IdRes
        public static final int scanner_view = 0x7f1002a8;
        @IdRes
        public static final int screen = 0x7f100047;
        @IdRes
        public static final int scroll = 0x7f100043;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f1000ae;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f1000aa;
        @IdRes
        public static final int scrollView = 0x7f1000ab;
        /**
         * scrollView and scroll_view differ only by case and an underscore but have different IDs
         * (0x7f1000ab and 0x7f1003a0). Using the wrong one gives a missing view, not a compile
         * error.
         */
        @IdRes
        public static final int scroll_view = 0x7f1003a0;
        @IdRes
        public static final int scrollable = 0x7f10008a;
        @IdRes
        public static final int search_badge = 0x7f1000c3;
        @IdRes
        public static final int search_bar = 0x7f1000c2;
        @IdRes
        public static final int search_bar_view = 0x7f10035c;
        /**
         * Fields are sorted by name, not by value. An ID's number cannot be inferred from its
         * position. For example, search_book_contents_failed (0x...16) comes after search_bar_view
         * (0x...35c).
         */
        @IdRes
        public static final int search_book_contents_failed = 0x7f100016;
        @IdRes
        public static final int search_book_contents_succeeded = 0x7f100017;
        @IdRes
        public static final int search_button = 0x7f1000c4;
        @IdRes
        public static final int search_clear = 0x7f1001da;
        @IdRes
        public static final int search_close_btn = 0x7f1000c9;
        @IdRes
        public static final int search_edit_frame = 0x7f1000c5;
        @IdRes
        public static final int search_go_btn = 0x7f1000cb;
        @IdRes
        public static final int search_mag_icon = 0x7f1000c6;
        @IdRes
        public static final int search_plate = 0x7f1000c7;
        @IdRes
        public static final int search_src_text = 0x7f1000c8;
        @IdRes
        public static final int search_voice_btn = 0x7f1000cc;
        @IdRes
        public static final int second_desc = 0x7f100236;
        @IdRes
        public static final int select_dialog_listview = 0x7f1000cd;
        @IdRes
        public static final int shortcut = 0x7f1000b7;
        @IdRes
        public static final int showCustom = 0x7f10003c;
        @IdRes
        public static final int showHome = 0x7f10003d;
        @IdRes
        public static final int showTitle = 0x7f10003e;
        @IdRes
        public static final int side_letter_bar = 0x7f100128;
        @IdRes
        public static final int sidebar = 0x7f1001d7;
        @IdRes
        public static final int signature = 0x7f10036b;
        @IdRes
        public static final int smallLabel = 0x7f100320;
        @IdRes
        public static final int snackbar_action = 0x7f100325;
        @IdRes
        public static final int snackbar_text = 0x7f100324;
        @IdRes
        public static final int snap = 0x7f100044;
        @IdRes
        public static final int sp_add_contract_title = 0x7f1000e4;
        @IdRes
        public static final int spacer = 0x7f1000a7;
        @IdRes
        public static final int split_action_bar = 0x7f100018;
        @IdRes
        public static final int spread = 0x7f10002b;
        @IdRes
        public static final int spread_inside = 0x7f10002e;
        @IdRes
        public static final int src_atop = 0x7f100048;
        @IdRes
        public static final int src_in = 0x7f100049;
        @IdRes
        public static final int src_over = 0x7f10004a;
        @IdRes
        public static final int srl_income_integral_page = 0x7f1004b7;
        @IdRes
        public static final int srl_pay_integral_page = 0x7f1004bb;
        @IdRes
        public static final int ssdk_sina_web_title_id = 0x7f100019;
        @IdRes
        public static final int ssdk_sms_id_clCountry = 0x7f10001a;
        @IdRes
        public static final int ssdk_sms_id_et_put_identify = 0x7f10001b;
        @IdRes
        public static final int ssdk_sms_id_ivSearch = 0x7f10001c;
        @IdRes
        public static final int ssdk_sms_id_iv_clear = 0x7f10001d;
        @IdRes
        public static final int ssdk_sms_id_llSearch = 0x7f10001e;
        @IdRes
        public static final int ssdk_sms_id_llTitle = 0x7f10001f;
        @IdRes
        public static final int ssdk_sms_id_ll_back = 0x7f100020;
        @IdRes
        public static final int ssdk_sms_id_tv_title = 0x7f100021;
        @IdRes
        public static final int stack = 0x7f10006c;
        @IdRes
        public static final int start = 0x7f100076;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f1004a5;
        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 0x7f100022;
        @IdRes
        public static final int statusbarutil_translucent_view = 0x7f100023;
        @IdRes
        public static final int submenuarrow = 0x7f1000b9;
        @IdRes
        public static final int submit_area = 0x7f1000ca;
        /**
         * switch_block_offline_message (0x7f1001d2) and rl_switch_block_offline_message
         * (0x7f1001d1) sit next to each other. They are separate views, so do not use one for the
         * other.
         */
        @IdRes
        public static final int switch_block_offline_message = 0x7f1001d2;
        @IdRes
        public static final int switch_btn = 0x7f1001d0;
        @IdRes
        public static final int system = 0x7f100349;
        @IdRes
        public static final int tabMode = 0x7f100039;
        @IdRes
        public static final int tab_bar = 0x7f10039f;
        @IdRes
        public static final int tab_container = 0x7f1003a1;
        @IdRes
        public static final int text = 0x7f100354;
        @IdRes
        public static final int text2 = 0x7f1004b2;
        @IdRes
        public static final int textSize = 0x7f100059;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f1000ad;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f1000ac;
        /**
         * textView (0x7f100350) and textview (0x7f1004d4) are different IDs that differ only by
         * case. Binding to the wrong one yields a missing view, not a compile error.
         */
        @IdRes
        public static final int textView = 0x7f100350;
        @IdRes
        public static final int text_input_password_toggle = 0x7f10032b;
        @IdRes
        public static final int textinput_counter = 0x7f100024;
        @IdRes
        public static final int textinput_error = 0x7f100025;
        /**
         * This is the lower-case textview, not textView. Keep the exact spelling the layout uses.
         */
        @IdRes
        public static final int textview = 0x7f1004d4;
        @IdRes
        public static final int textview_copy = 0x7f1003b9;
        @IdRes
        public static final int textview_delete = 0x7f1003b8;
        @IdRes
        public static final int tick = 0x7f10004d;
        @IdRes
        public static final int time = 0x7f100367;
        @IdRes
        public static final int timestamp = 0x7f10036c;
        @IdRes
        public static final int tipTextView = 0x7f1004d9;
        @IdRes
        public static final int title = 0x7f1000a5;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f1000b4;
        @IdRes
        public static final int title_bar = 0x7f100358;
        @IdRes
        public static final int title_template = 0x7f1000b2;
        @IdRes
        public static final int titlebar = 0x7f10008b;
        @IdRes
        public static final int toolbar = 0x7f10009a;
        @IdRes
        public static final int toolbar_title = 0x7f10009b;
        @IdRes
        public static final int top = 0x7f100063;
        @IdRes
        public static final int topPanel = 0x7f1000b1;
        @IdRes
        public static final int touch_outside = 0x7f100322;
        @IdRes
        public static final int tp_integral_detail = 0x7f1001e4;
        @IdRes
        public static final int transition_current_scene = 0x7f100026;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f100027;
        @IdRes
        public static final int tv_accept_card_page = 0x7f1003c3;
        @IdRes
        public static final int tv_ack = 0x7f100388;
        @IdRes
        public static final int tv_add_contract_amount = 0x7f1000e7;
        @IdRes
        public static final int tv_add_contract_ensure = 0x7f1000e8;
        @IdRes
        public static final int tv_add_contract_number = 0x7f1000e6;
        @IdRes
        public static final int tv_add_contract_protocol = 0x7f1000ec;
        @IdRes
        public static final int tv_add_contract_time = 0x7f1000e9;
        @IdRes
        public static final int tv_add_contract_title_get = 0x7f1000e5;
        @IdRes
        public static final int tv_admin = 0x7f1001bb;
        @IdRes
        public static final int tv_cancel = 0x7f1001db;
        @IdRes
        public static final int tv_card = 0x7f100371;
        @IdRes
        public static final int tv_chatcontent = 0x7f100378;
        @IdRes
        public static final int tv_choose_card_page = 0x7f100123;
        @IdRes
        public static final int tv_connect_errormsg = 0x7f1003ac;
        @IdRes
        public static final int tv_contact_invited = 0x7f1003b6;
        @IdRes
        public static final int tv_content = 0x7f10037c;
        @IdRes
        public static final int tv_contract = 0x7f100372;
        @IdRes
        public static final int tv_contract_info_amount = 0x7f10015d;
        @IdRes
        public static final int tv_contract_info_ensure = 0x7f10015e;
        @IdRes
        public static final int tv_contract_info_name = 0x7f10015b;
        @IdRes
        public static final int tv_contract_info_number = 0x7f10015c;
        @IdRes
        public static final int tv_contract_info_protocol = 0x7f100169;
        @IdRes
        public static final int tv_contract_info_reason = 0x7f100162;
        @IdRes
        public static final int tv_contract_info_receive_date = 0x7f100166;
        @IdRes
        public static final int tv_contract_info_receive_user = 0x7f100165;
        @IdRes
        public static final int tv_contract_info_send_date = 0x7f100164;
        @IdRes
        public static final int tv_contract_info_send_user = 0x7f100163;
        @IdRes
        public static final int tv_contract_info_state = 0x7f100160;
        @IdRes
        public static final int tv_contract_info_time = 0x7f10015f;
        @IdRes
        public static final int tv_delivered = 0x7f100389;
        @IdRes
        public static final int tv_dir_count = 0x7f100093;
        @IdRes
        public static final int tv_dir_name = 0x7f100092;
        @IdRes
        public static final int tv_file_name = 0x7f100374;
        @IdRes
        public static final int tv_file_size = 0x7f100375;
        @IdRes
        public static final int tv_file_state = 0x7f100376;
        @IdRes
        public static final int tv_friend_apply = 0x7f1001ac;
        @IdRes
        public static final int tv_group_id = 0x7f1001c3;
        @IdRes
        public static final int tv_group_id_value = 0x7f1001c4;
        @IdRes
        public static final int tv_group_nick = 0x7f1001c6;
        @IdRes
        public static final int tv_group_nick_value = 0x7f1001c7;
        @IdRes
        public static final int tv_group_owner = 0x7f1001c9;
        @IdRes
        public static final int tv_group_owner_value = 0x7f1001ca;
        @IdRes
        public static final int tv_hot_city_name = 0x7f10031a;
        @IdRes
        public static final int tv_how_integral_pager = 0x7f1004b6;
        @IdRes
        public static final int tv_income_integral_page = 0x7f1004ba;
        @IdRes
        public static final int tv_indicator = 0x7f1001e0;
        @IdRes
        public static final int tv_integral_activity = 0x7f100416;
        @IdRes
        public static final int tv_integral_all = 0x7f100417;
        @IdRes
        public static final int tv_integral_center = 0x7f100419;
        @IdRes
        public static final int tv_integral_detail = 0x7f1001e5;
        @IdRes
        public static final int tv_integral_new = 0x7f100418;
        @IdRes
        public static final int tv_introduction = 0x7f1001bc;
        @IdRes
        public static final int tv_item_card_address = 0x7f100427;
        @IdRes
        public static final int tv_item_card_avatar = 0x7f100422;
        @IdRes
        public static final int tv_item_card_company = 0x7f100426;
        @IdRes
        public static final int tv_item_card_email = 0x7f100429;
        @IdRes
        public static final int tv_item_card_fax = 0x7f10042a;
        @IdRes
        public static final int tv_item_card_name = 0x7f100424;
        @IdRes
        public static final int tv_item_card_phone = 0x7f100428;
        @IdRes
        public static final int tv_item_card_position = 0x7f100425;
        @IdRes
        public static final int tv_item_city_listview_letter = 0x7f100318;
        @IdRes
        public static final int tv_item_city_listview_name = 0x7f100319;
        @IdRes
        public static final int tv_item_integral_detail_date = 0x7f100466;
        @IdRes
        public static final int tv_item_integral_detail_name = 0x7f100465;
        @IdRes
        public static final int tv_item_integral_detail_value = 0x7f100467;
        @IdRes
        public static final int tv_item_integral_state = 0x7f100464;
        @IdRes
        public static final int tv_item_integral_title = 0x7f100463;
        @IdRes
        public static final int tv_item_menu = 0x7f100481;
        @IdRes
        public static final int tv_item_result_listview_name = 0x7f10031b;
        /**
         * tv_left and tv_right take consecutive entries 0x4dc and 0x4dd. A typo that swaps them
         * still compiles and binds the opposite side.
         */
        @IdRes
        public static final int tv_left = 0x7f1004dc;
        @IdRes
        public static final int tv_length = 0x7f100385;
        @IdRes
        public static final int tv_letter_overlay = 0x7f100127;
        @IdRes
        public static final int tv_located_city = 0x7f10031e;
        @IdRes
        public static final int tv_location = 0x7f100377;
        @IdRes
        public static final int tv_name = 0x7f100363;
        @IdRes
        public static final int tv_no_result = 0x7f1001de;
        @IdRes
        public static final int tv_pay_integral_page = 0x7f1004be;
        @IdRes
        public static final int tv_release_card_page = 0x7f100404;
        @IdRes
        public static final int tv_release_card_page_tv_add = 0x7f100405;
        @IdRes
        public static final int tv_release_card_page_tv_auth = 0x7f100406;
        @IdRes
        public static final int tv_right = 0x7f1004dd;
        @IdRes
        public static final int tv_save = 0x7f1001e1;
        @IdRes
        public static final int tv_search = 0x7f1001dc;
        @IdRes
        public static final int tv_title = 0x7f10017c;
        /**
         * The title-bar IDs follow a fixed naming pattern: rl_title_base_* is the container and
         * tv_title_base_* is the text inside it. Their entries are interleaved, for example left
         * 0x496/0x498 and center 0x499/0x49a. A binding that uses the rl_ name where the tv_ name
         * was meant still compiles.
         */
        @IdRes
        public static final int tv_title_base_center = 0x7f10049a;
        @IdRes
        public static final int tv_title_base_left = 0x7f100498;
        @IdRes
        public static final int tv_title_base_right = 0x7f10049d;
        @IdRes
        public static final int tv_total = 0x7f10037d;
        @IdRes
        public static final int tv_userid = 0x7f10036f;
        @IdRes
        public static final int unread_msg_number = 0x7f100366;
        @IdRes
        public static final int up = 0x7f100028;
        @IdRes
        public static final int upush_notification1 = 0x7f1004ca;
        @IdRes
        public static final int upush_notification2 = 0x7f1004ce;
        @IdRes
        public static final int useLogo = 0x7f10003f;
        @IdRes
        public static final int vPager = 0x7f100357;
        @IdRes
        public static final int v_delete = 0x7f100096;
        @IdRes
        public static final int v_selected = 0x7f100097;
        @IdRes
        public static final int viewGroup = 0x7f1004d2;
        @IdRes
        public static final int view_offset_helper = 0x7f100029;
        @IdRes
        public static final int viewfinder_content = 0x7f1002a9;
        @IdRes
        public static final int visible = 0x7f1004df;
        @IdRes
        public static final int voice_recorder = 0x7f10035b;
        @IdRes
        public static final int vp_integral_detail = 0x7f1001e6;
        @IdRes
        public static final int vp_photos = 0x7f100098;
        @IdRes
        public static final int vp_pics = 0x7f1001df;
        @IdRes
        public static final int width = 0x7f10005a;
        @IdRes
        public static final int withText = 0x7f100088;
        @IdRes
        public static final int wrap = 0x7f10002c;
        @IdRes
        public static final int wrap_content = 0x7f10004b;
        @IdRes
        public static final int zoom = 0x7f10006d;
        @IdRes
        public static final int zoomCenter = 0x7f10006e;
        @IdRes
        public static final int zoomFade = 0x7f10006f;
        @IdRes
        public static final int zoomStack = 0x7f100070;
    }

    /**
     * Drawable IDs use type byte 0x02, so every value is 0x7f02EEEE. The entries here run without
     * gaps from __picker_bg_material_item = 0x7f020000 (entry 0) to abc_switch_thumb_material =
     * 0x7f020051 (entry 0x51, which is 81), so this class lists 82 drawables. Adding a drawable
     * that sorts earlier shifts every later entry number by one, which is why these values must
     * not be edited by hand.
     */
    public static final class drawable {
        @DrawableRes
        public static final int __picker_bg_material_item = 0x7f020000;
        @DrawableRes
        public static final int __picker_camera = 0x7f020001;
        @DrawableRes
        public static final int __picker_checkbox_bg = 0x7f020002;
        @DrawableRes
        public static final int __picker_checkbox_marked = 0x7f020003;
        @DrawableRes
        public static final int __picker_checkbox_n = 0x7f020004;
        @DrawableRes
        public static final int __picker_default_weixin = 0x7f020005;
        @DrawableRes
        public static final int __picker_delete = 0x7f020006;
        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 0x7f020007;
        @DrawableRes
        public static final int __picker_ic_camera_n = 0x7f020008;
        @DrawableRes
        public static final int __picker_ic_camera_p = 0x7f020009;
        @DrawableRes
        public static final int __picker_ic_delete_black_24dp = 0x7f02000a;
        @DrawableRes
        public static final int __picker_ic_delete_n = 0x7f02000b;
        @DrawableRes
        public static final int __picker_ic_delete_p = 0x7f02000c;
        @DrawableRes
        public static final int __picker_ic_photo_black_48dp = 0x7f02000d;
        @DrawableRes
        public static final int __picker_photo_bg = 0x7f02000e;
        /**
         * From here on the abc_ names follow straight after the __picker_ ones in the same
         * numbering (0x0e, then 0x0f). Names are ordered by their characters, so the leading
         * underscores put the picker entries first.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f02000f;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f020010;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f020011;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f020012;
        /**
         * _000/_015 and similar suffixes are separate drawables with separate IDs. One cannot be
         * derived from another by arithmetic on the constant.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020013;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020014;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f020015;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f020016;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f020017;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020018;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020019;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02001a;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02001b;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f02001c;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f02001d;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f02001e;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f02001f;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f020020;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f020021;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f020022;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f020023;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f020024;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020025;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f020026;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020027;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020028;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f020029;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02002a;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02002b;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02002c;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f02002d;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f02002e;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f02002f;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f020030;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f020031;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f020032;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f020033;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f020034;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f020035;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f020036;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f020037;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f020038;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f020039;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f02003a;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f02003b;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f02003c;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f02003d;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f02003e;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f02003f;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f020040;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f020041;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020042;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f020043;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f020044;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f020045;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f020046;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f020047;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f020048;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f020049;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f02004a;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f02004b;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f02004c;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f02004d;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f02004e;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f02004f;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f020050;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f020051;
    }
}
