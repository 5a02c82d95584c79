package com.talraren.industrymap;

import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds resource ids as static final int constants. Java inlines such constants into every class
 * that reads them at compile time, so any class using these values must be recompiled whenever the
 * values here change. The values follow the Android 0xPPTTEEEE id layout: package byte, type byte,
 * then a 16-bit entry index.
 */
public final class R2 {
    /**
     * Animation ids all share the prefix 0x7F05. For example, 2131034112 is 0x7F050000, which is
     * package 0x7F, type 0x05, entry 0.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 2131034112;
        @AnimRes
        public static final int abc_fade_out = 2131034113;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 2131034114;
        @AnimRes
        public static final int abc_popup_enter = 2131034115;
        @AnimRes
        public static final int abc_popup_exit = 2131034116;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 2131034117;
        @AnimRes
        public static final int abc_slide_in_bottom = 2131034118;
        @AnimRes
        public static final int abc_slide_in_top = 2131034119;
        @AnimRes
        public static final int abc_slide_out_bottom = 2131034120;
        @AnimRes
        public static final int abc_slide_out_top = 2131034121;
        @AnimRes
        public static final int anim_marquee_in = 2131034122;
        @AnimRes
        public static final int anim_marquee_out = 2131034123;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 2131034124;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 2131034125;
        @AnimRes
        public static final int design_fab_in = 2131034126;
        @AnimRes
        public static final int design_fab_out = 2131034127;
        @AnimRes
        public static final int design_snackbar_in = 2131034128;
        @AnimRes
        public static final int design_snackbar_out = 2131034129;
        @AnimRes
        public static final int dialog_enter = 2131034130;
        @AnimRes
        public static final int dialog_exit = 2131034131;
        @AnimRes
        public static final int fade_in = 2131034132;
        @AnimRes
        public static final int fade_ins = 2131034133;
        @AnimRes
        public static final int fade_out = 2131034134;
        @AnimRes
        public static final int head_in = 2131034135;
        @AnimRes
        public static final int head_out = 2131034136;
        @AnimRes
        public static final int hold = 2131034137;
        @AnimRes
        public static final int loading_bar = 2131034138;
        @AnimRes
        public static final int loading_dialog_animation = 2131034139;
        @AnimRes
        public static final int push_bottom_in = 2131034140;
        @AnimRes
        public static final int push_bottom_out = 2131034141;
        @AnimRes
        public static final int push_left_in = 2131034142;
        @AnimRes
        public static final int push_left_out = 2131034143;
        @AnimRes
        public static final int push_right_in = 2131034144;
        @AnimRes
        public static final int push_right_out = 2131034145;
        @AnimRes
        public static final int push_top_in = 2131034146;
        @AnimRes
        public static final int push_top_in2 = 2131034147;
        @AnimRes
        public static final int push_top_out = 2131034148;
        @AnimRes
        public static final int push_top_out2 = 2131034149;
        @AnimRes
        public static final int slide_in_from_bottom = 2131034150;
        @AnimRes
        public static final int slide_in_from_left = 2131034151;
        @AnimRes
        public static final int slide_in_from_right = 2131034152;
        @AnimRes
        public static final int slide_in_from_top = 2131034153;
        @AnimRes
        public static final int slide_out_to_bottom = 2131034154;
        @AnimRes
        public static final int slide_out_to_left = 2131034155;
        @AnimRes
        public static final int slide_out_to_right = 2131034156;
        /**
         * This is the last animation entry. 2131034157 - 2131034112 = 45, so the block runs from
         * entry 0x0000 to 0x002D, which is 46 ids with no gaps.
         */
        @AnimRes
        public static final int slide_out_to_top = 2131034157;
    }

    /**
     * Array ids share the prefix 0x7F0A. For example, 2131361792 is 0x7F0A0000.
     */
    public static final class array {
        /**
         * The 26 country groups take entries 0 through 25 in letter order. For example,
         * smssdk_country_group_c is 2131361794, which is 0x7F0A0002. Callers should name the
         * constant rather than compute an id from a letter offset, because a new array resource
         * could shift these entries.
         */
        @ArrayRes
        public static final int smssdk_country_group_a = 2131361792;
        @ArrayRes
        public static final int smssdk_country_group_b = 2131361793;
        @ArrayRes
        public static final int smssdk_country_group_c = 2131361794;
        @ArrayRes
        public static final int smssdk_country_group_d = 2131361795;
        @ArrayRes
        public static final int smssdk_country_group_e = 2131361796;
        @ArrayRes
        public static final int smssdk_country_group_f = 2131361797;
        @ArrayRes
        public static final int smssdk_country_group_g = 2131361798;
        @ArrayRes
        public static final int smssdk_country_group_h = 2131361799;
        @ArrayRes
        public static final int smssdk_country_group_i = 2131361800;
        @ArrayRes
        public static final int smssdk_country_group_j = 2131361801;
        @ArrayRes
        public static final int smssdk_country_group_k = 2131361802;
        @ArrayRes
        public static final int smssdk_country_group_l = 2131361803;
        @ArrayRes
        public static final int smssdk_country_group_m = 2131361804;
        @ArrayRes
        public static final int smssdk_country_group_n = 2131361805;
        @ArrayRes
        public static final int smssdk_country_group_o = 2131361806;
        @ArrayRes
        public static final int smssdk_country_group_p = 2131361807;
        @ArrayRes
        public static final int smssdk_country_group_q = 2131361808;
        @ArrayRes
        public static final int smssdk_country_group_r = 2131361809;
        @ArrayRes
        public static final int smssdk_country_group_s = 2131361810;
        @ArrayRes
        public static final int smssdk_country_group_t = 2131361811;
        @ArrayRes
        public static final int smssdk_country_group_u = 2131361812;
        @ArrayRes
        public static final int smssdk_country_group_v = 2131361813;
        @ArrayRes
        public static final int smssdk_country_group_w = 2131361814;
        @ArrayRes
        public static final int smssdk_country_group_x = 2131361815;
        @ArrayRes
        public static final int smssdk_country_group_y = 2131361816;
        /**
         * The last array entry is 2131361817 - 2131361792 = 25 (0x0019), which matches z as the
         * 26th letter.
         */
        @ArrayRes
        public static final int smssdk_country_group_z = 2131361817;
    }

    /**
     * Attribute ids share the prefix 0x7F01. Unlike the other two blocks, the fields here are
     * listed by name, and the ids are not in name order. For example,
     * layout_constraintVertical_chainStyle is 2130772017 (entry 0x0031), while
     * layout_dodgeInsetEdges, listed two fields later, is 2130772293 (entry 0x0145). Adjacent
     * fields therefore say nothing about adjacent ids.
     */
    public static final class attr {
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130772017;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130772018;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130772019;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130772020;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130772021;
        /**
         * The id jumps here. 2130772293 - 2130772017 = 276 entries beyond the field before it, so
         * code must not step from one attribute to the next by adding 1.
         */
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130772293;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130772022;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130772023;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130772024;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130772025;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130772026;
        @AttrRes
        public static final int layout_goneMarginRight = 2130772027;
        @AttrRes
        public static final int layout_goneMarginStart = 2130772028;
        @AttrRes
        public static final int layout_goneMarginTop = 2130772029;
        /**
         * layout_insetEdge (entry 0x0144) sits just below layout_dodgeInsetEdges (0x0145), even
         * though it is listed after it. Name order and id order disagree here as well.
         */
        @AttrRes
        public static final int layout_insetEdge = 2130772292;
        @AttrRes
        public static final int layout_keyline = 2130772290;
        @AttrRes
        public static final int layout_optimizationLevel = 2130772030;
        @AttrRes
        public static final int layout_scrollFlags = 2130772082;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130772083;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772169;
        @AttrRes
        public static final int listDividerAlertDialog = 2130772132;
        @AttrRes
        public static final int listItemLayout = 2130772077;
        @AttrRes
        public static final int listLayout = 2130772074;
        @AttrRes
        public static final int listMenuViewStyle = 2130772201;
        @AttrRes
        public static final int listPopupWindowStyle = 2130772163;
        @AttrRes
        public static final int listPreferredItemHeight = 2130772157;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772159;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772158;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772160;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772161;
        /**
         * From this field to the end of the block, the ids range from 2130772030 to 2130772506.
         * Every one keeps the 0x7F01 prefix, so only the low 16 bits differ between attributes.
         */
        @AttrRes
        public static final int loadingImg = 2130772342;
        @AttrRes
        public static final int logo = 2130772050;
        @AttrRes
        public static final int logoDescription = 2130772493;
        @AttrRes
        public static final int main_bg = 2130772031;
        @AttrRes
        public static final int mask_color = 2130772504;
        @AttrRes
        public static final int maxActionInlineWidth = 2130772437;
        @AttrRes
        public static final int maxButtonHeight = 2130772487;
        @AttrRes
        public static final int maxHeight = 2130772041;
        @AttrRes
        public static final int maxWidth = 2130772039;
        @AttrRes
        public static final int measureWithLargestChild = 2130772347;
        @AttrRes
        public static final int menu = 2130772391;
        @AttrRes
        public static final int metro_divider = 2130772371;
        @AttrRes
        public static final int minHeight = 2130772040;
        @AttrRes
        public static final int minWidth = 2130772038;
        @AttrRes
        public static final int mpb_background_color = 2130772352;
        @AttrRes
        public static final int mpb_fill_color = 2130772351;
        @AttrRes
        public static final int mpb_flat = 2130772353;
        @AttrRes
        public static final int mpb_percent = 2130772350;
        @AttrRes
        public static final int mpc_default_color = 2130772358;
        @AttrRes
        public static final int mpc_end_color = 2130772357;
        @AttrRes
        public static final int mpc_percent = 2130772354;
        @AttrRes
        public static final int mpc_start_color = 2130772356;
        @AttrRes
        public static final int mpc_stroke_width = 2130772355;
        @AttrRes
        public static final int msgListMyBubbleBackground = 2130772306;
        @AttrRes
        public static final int msgListOtherBubbleBackground = 2130772307;
        @AttrRes
        public static final int msgListShowUserAvatar = 2130772308;
        @AttrRes
        public static final int msgListShowUserNick = 2130772309;
        @AttrRes
        public static final int mtb_leftTxt = 2130772386;
        @AttrRes
        public static final int mtb_left_icon = 2130772387;
        @AttrRes
        public static final int mtb_rightTxt = 2130772389;
        @AttrRes
        public static final int mtb_right_icon = 2130772390;
        @AttrRes
        public static final int mtb_title = 2130772388;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130772075;
        @AttrRes
        public static final int mvAnimDuration = 2130772360;
        @AttrRes
        public static final int mvGravity = 2130772364;
        @AttrRes
        public static final int mvInterval = 2130772359;
        @AttrRes
        public static final int mvSingleLine = 2130772363;
        @AttrRes
        public static final int mvTextColor = 2130772362;
        @AttrRes
        public static final int mvTextSize = 2130772361;
        @AttrRes
        public static final int navigationContentDescription = 2130772492;
        @AttrRes
        public static final int navigationIcon = 2130772491;
        @AttrRes
        public static final int navigationMode = 2130772044;
        @AttrRes
        public static final int numColumns = 2130772305;
        @AttrRes
        public static final int overlapAnchor = 2130772397;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130772402;
        @AttrRes
        public static final int paddingEnd = 2130772497;
        @AttrRes
        public static final int paddingStart = 2130772496;
        @AttrRes
        public static final int paddingTopNoTitle = 2130772403;
        @AttrRes
        public static final int panelBackground = 2130772166;
        @AttrRes
        public static final int panelMenuListTheme = 2130772168;
        @AttrRes
        public static final int panelMenuListWidth = 2130772167;
        @AttrRes
        public static final int passwordToggleContentDescription = 2130772476;
        @AttrRes
        public static final int passwordToggleDrawable = 2130772475;
        @AttrRes
        public static final int passwordToggleEnabled = 2130772474;
        @AttrRes
        public static final int passwordToggleTint = 2130772477;
        @AttrRes
        public static final int passwordToggleTintMode = 2130772478;
        @AttrRes
        public static final int popupMenuStyle = 2130772148;
        @AttrRes
        public static final int popupTheme = 2130772069;
        @AttrRes
        public static final int popupWindowStyle = 2130772149;
        @AttrRes
        public static final int preserveIconSpacing = 2130772369;
        @AttrRes
        public static final int pressedTranslationZ = 2130772338;
        @AttrRes
        public static final int progressBarPadding = 2130772059;
        @AttrRes
        public static final int progressBarStyle = 2130772057;
        @AttrRes
        public static final int progressColor = 2130772204;
        @AttrRes
        public static final int progressStyle = 2130772212;
        @AttrRes
        public static final int pzHeader = 2130772399;
        @AttrRes
        public static final int pzMain = 2130772400;
        @AttrRes
        public static final int queryBackground = 2130772421;
        @AttrRes
        public static final int queryHint = 2130772412;
        @AttrRes
        public static final int radioButtonStyle = 2130772194;
        @AttrRes
        public static final int radius = 2130772208;
        @AttrRes
        public static final int ratingBarStyle = 2130772195;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772196;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130772197;
        @AttrRes
        public static final int ratio = 2130772401;
        @AttrRes
        public static final int result_color = 2130772506;
        @AttrRes
        public static final int result_point_color = 2130772505;
        @AttrRes
        public static final int reverseLayout = 2130772406;
        @AttrRes
        public static final int rippleColor = 2130772336;
        /**
         * The name is spelled sapcing, and that exact spelling is the key for this id. Renaming
         * the field without renaming the attribute it mirrors would break references that use the
         * name.
         */
        @AttrRes
        public static final int sapcing = 2130772346;
        @AttrRes
        public static final int scrimAnimationDuration = 2130772271;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130772270;
        @AttrRes
        public static final int searchHintIcon = 2130772417;
        @AttrRes
        public static final int searchIcon = 2130772416;
        @AttrRes
        public static final int searchViewStyle = 2130772156;
        @AttrRes
        public static final int seekBarStyle = 2130772198;
        @AttrRes
        public static final int selectableItemBackground = 2130772140;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772141;
        @AttrRes
        public static final int showAsAction = 2130772365;
        @AttrRes
        public static final int showDividers = 2130772348;
        @AttrRes
        public static final int showText = 2130772448;
        @AttrRes
        public static final int showTitle = 2130772078;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772076;
        @AttrRes
        public static final int spanCount = 2130772405;
        @AttrRes
        public static final int spinBars = 2130772298;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772135;
        @AttrRes
        public static final int spinnerStyle = 2130772199;
        @AttrRes
        public static final int splitTrack = 2130772447;
        @AttrRes
        public static final int srcCompat = 2130772084;
        /**
         * The srl attributes are split into two ranges. srlAccentColor, srlClassicsSpinnerStyle,
         * srlPrimaryColor and srlSpinnerStyle fall in 2130772032 to 2130772035, while the rest
         * fall in 2130772423 to 2130772436. Code must not treat the prefix group as one contiguous
         * range.
         */
        @AttrRes
        public static final int srlAccentColor = 2130772032;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130772033;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130772436;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130772435;
        @AttrRes
        public static final int srlDragRate = 2130772426;
        @AttrRes
        public static final int srlEnableAutoLoadmore = 2130772434;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130772432;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130772431;
        @AttrRes
        public static final int srlEnableLoadmore = 2130772430;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130772433;
        @AttrRes
        public static final int srlEnableRefresh = 2130772429;
        @AttrRes
        public static final int srlFooterHeight = 2130772425;
        @AttrRes
        public static final int srlFooterMaxDragRate = 2130772428;
        @AttrRes
        public static final int srlHeaderHeight = 2130772424;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130772427;
        @AttrRes
        public static final int srlPrimaryColor = 2130772034;
        @AttrRes
        public static final int srlReboundDuration = 2130772423;
        @AttrRes
        public static final int srlSpinnerStyle = 2130772035;
        @AttrRes
        public static final int stackFromEnd = 2130772407;
        @AttrRes
        public static final int state_above_anchor = 2130772398;
        @AttrRes
        public static final int state_collapsed = 2130772080;
        @AttrRes
        public static final int state_collapsible = 2130772081;
        @AttrRes
        public static final int statusBarBackground = 2130772287;
        @AttrRes
        public static final int statusBarScrim = 2130772268;
        @AttrRes
        public static final int subMenuArrow = 2130772370;
        @AttrRes
        public static final int submitBackground = 2130772422;
        @AttrRes
        public static final int subtitle = 2130772046;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772480;
        @AttrRes
        public static final int subtitleTextColor = 2130772495;
        @AttrRes
        public static final int subtitleTextStyle = 2130772048;
        @AttrRes
        public static final int suggestionRowLayout = 2130772420;
        @AttrRes
        public static final int switchCloseImage = 2130772330;
        @AttrRes
        public static final int switchMinWidth = 2130772445;
        @AttrRes
        public static final int switchOpenImage = 2130772329;
        @AttrRes
        public static final int switchPadding = 2130772446;
        @AttrRes
        public static final int switchStatus = 2130772331;
        @AttrRes
        public static final int switchStyle = 2130772200;
        @AttrRes
        public static final int switchTextAppearance = 2130772444;
        @AttrRes
        public static final int tabBackground = 2130772452;
        @AttrRes
        public static final int tabContentStart = 2130772451;
        @AttrRes
        public static final int tabGravity = 2130772454;
        @AttrRes
        public static final int tabIndicatorColor = 2130772449;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772450;
        @AttrRes
        public static final int tabMaxWidth = 2130772456;
        @AttrRes
        public static final int tabMinWidth = 2130772455;
        @AttrRes
        public static final int tabMode = 2130772453;
        @AttrRes
        public static final int tabPadding = 2130772464;
        @AttrRes
        public static final int tabPaddingBottom = 2130772463;
        @AttrRes
        public static final int tabPaddingEnd = 2130772462;
        @AttrRes
        public static final int tabPaddingStart = 2130772460;
        @AttrRes
        public static final int tabPaddingTop = 2130772461;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772459;
        @AttrRes
        public static final int tabTextAppearance = 2130772457;
        @AttrRes
        public static final int tabTextColor = 2130772458;
        @AttrRes
        public static final int textAllCaps = 2130772088;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772127;
        @AttrRes
        public static final int textAppearanceListItem = 2130772164;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772165;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772129;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772154;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772153;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772128;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772184;
        @AttrRes
        public static final int textColorError = 2130772296;
        @AttrRes
        public static final int textColorSearchUrl = 2130772155;
        @AttrRes
        public static final int theme = 2130772498;
        @AttrRes
        public static final int thickness = 2130772304;
        @AttrRes
        public static final int thumbTextPadding = 2130772443;
        @AttrRes
        public static final int thumbTint = 2130772438;
        @AttrRes
        public static final int thumbTintMode = 2130772439;
        @AttrRes
        public static final int tickDensity = 2130772206;
        @AttrRes
        public static final int tickMark = 2130772085;
        @AttrRes
        public static final int tickMarkTint = 2130772086;
        @AttrRes
        public static final int tickMarkTintMode = 2130772087;
        @AttrRes
        public static final int tickWidth = 2130772205;
        @AttrRes
        public static final int title = 2130772036;
        @AttrRes
        public static final int titleBarBackground = 2130772335;
        @AttrRes
        public static final int titleBarLeftImage = 2130772333;
        @AttrRes
        public static final int titleBarRightImage = 2130772334;
        @AttrRes
        public static final int titleBarTitle = 2130772332;
        @AttrRes
        public static final int titleEnabled = 2130772274;
        @AttrRes
        public static final int titleMargin = 2130772481;
        @AttrRes
        public static final int titleMarginBottom = 2130772485;
        @AttrRes
        public static final int titleMarginEnd = 2130772483;
        @AttrRes
        public static final int titleMarginStart = 2130772482;
        @AttrRes
        public static final int titleMarginTop = 2130772484;
        @AttrRes
        public static final int titleMargins = 2130772486;
        @AttrRes
        public static final int titleTextAppearance = 2130772479;
        @AttrRes
        public static final int titleTextColor = 2130772494;
        @AttrRes
        public static final int titleTextStyle = 2130772047;
        @AttrRes
        public static final int toolbarId = 2130772269;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772147;
        @AttrRes
        public static final int toolbarStyle = 2130772146;
        @AttrRes
        public static final int track = 2130772440;
        @AttrRes
        public static final int trackTint = 2130772441;
        @AttrRes
        public static final int trackTintMode = 2130772442;
        /**
         * The name is spelled unprogresColor, and that spelling is the key for this id. It sits
         * one entry below progressColor (2130772204), but nothing should rely on that adjacency.
         */
        @AttrRes
        public static final int unprogresColor = 2130772203;
        @AttrRes
        public static final int useCompatPadding = 2130772339;
        @AttrRes
        public static final int voiceIcon = 2130772418;
        @AttrRes
        public static final int white_bg = 2130772037;
        @AttrRes
        public static final int windowActionBar = 2130772089;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772091;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772092;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772096;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772094;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772093;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772095;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772097;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772098;
        /**
         * This is the last attribute field. Its id, 2130772090, is lower than many fields listed
         * above it, which confirms again that this block is ordered by name and not by id.
         */
        @AttrRes
        public static final int windowNoTitle = 2130772090;
    }
}
