package com.talraren.industrymap;

import android.support.annotation.AttrRes;

/*
 * Holds the nested attr class, which maps attribute names to resource IDs
 * for the layout and theme attributes.
 */
public final class R2 {

  /**
   * Each constant here is a static final int initialised with a literal, so Java inlines its value
   * into every class that reads it. After changing any value, recompile every class that uses it,
   * or those classes keep the old number.
   */
  public static final class attr {

    @AttrRes
    public static final int ColorArcProgressBar_back_width = 0x7f010198;

    @AttrRes
    public static final int ColorArcProgressBar_current_value = 0x7f0101a0;

    @AttrRes
    public static final int ColorArcProgressBar_front_color1 = 0x7f010194;

    @AttrRes
    public static final int ColorArcProgressBar_front_color2 = 0x7f010195;

    @AttrRes
    public static final int ColorArcProgressBar_front_color3 = 0x7f010196;

    @AttrRes
    public static final int ColorArcProgressBar_front_width = 0x7f010199;

    @AttrRes
    public static final int ColorArcProgressBar_is_need_content = 0x7f01019b;

    @AttrRes
    public static final int ColorArcProgressBar_is_need_dial = 0x7f01019d;

    @AttrRes
    public static final int ColorArcProgressBar_is_need_title = 0x7f01019a;

    @AttrRes
    public static final int ColorArcProgressBar_is_need_unit = 0x7f01019c;

    @AttrRes
    public static final int ColorArcProgressBar_max_value = 0x7f0101a1;

    @AttrRes
    public static final int ColorArcProgressBar_string_title = 0x7f01019f;

    @AttrRes
    public static final int ColorArcProgressBar_string_unit = 0x7f01019e;

    /**
     * The name keeps the spelling "engle", and that spelling has to stay. Each field name has to
     * match its declared attribute name character for character.
     */
    @AttrRes
    public static final int ColorArcProgressBar_total_engle = 0x7f010197;

    /**
     * These attributes are looked up through the theme rather than set on one view. Their IDs have
     * to stay in step with the resource table, just like the custom view attributes.
     */
    @AttrRes
    public static final int actionBarDivider = 0x7f01008e;

    @AttrRes
    public static final int actionBarItemBackground = 0x7f01008f;

    @AttrRes
    public static final int actionBarPopupTheme = 0x7f010088;

    @AttrRes
    public static final int actionBarSize = 0x7f01008d;

    @AttrRes
    public static final int actionBarSplitStyle = 0x7f01008a;

    @AttrRes
    public static final int actionBarStyle = 0x7f010089;

    @AttrRes
    public static final int actionBarTabBarStyle = 0x7f010084;

    @AttrRes
    public static final int actionBarTabStyle = 0x7f010083;

    @AttrRes
    public static final int actionBarTabTextStyle = 0x7f010085;

    @AttrRes
    public static final int actionBarTheme = 0x7f01008b;

    @AttrRes
    public static final int actionBarWidgetTheme = 0x7f01008c;

    @AttrRes
    public static final int actionButtonStyle = 0x7f0100a9;

    @AttrRes
    public static final int actionDropDownStyle = 0x7f0100a5;

    @AttrRes
    public static final int actionLayout = 0x7f01018e;

    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f010090;

    @AttrRes
    public static final int actionMenuTextColor = 0x7f010091;

    @AttrRes
    public static final int actionModeBackground = 0x7f010094;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f010093;

    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f010096;

    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f010098;

    @AttrRes
    public static final int actionModeCutDrawable = 0x7f010097;

    @AttrRes
    public static final int actionModeFindDrawable = 0x7f01009c;

    @AttrRes
    public static final int actionModePasteDrawable = 0x7f010099;

    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f01009e;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f01009a;

    @AttrRes
    public static final int actionModeShareDrawable = 0x7f01009b;

    @AttrRes
    public static final int actionModeSplitBackground = 0x7f010095;

    @AttrRes
    public static final int actionModeStyle = 0x7f010092;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f01009d;

    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f010086;

    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f010087;

    @AttrRes
    public static final int actionProviderClass = 0x7f010190;

    @AttrRes
    public static final int actionViewClass = 0x7f01018f;

    @AttrRes
    public static final int activityChooserViewStyle = 0x7f0100b1;

    /**
     * The fields with this prefix keep the spelling "Boarder". Renaming them to "Border" would
     * break every reference to these names.
     */
    @AttrRes
    public static final int aiv_BoarderColor = 0x7f0100f9;

    @AttrRes
    public static final int aiv_BoarderWidth = 0x7f0100fb;

    @AttrRes
    public static final int aiv_ShowBoarder = 0x7f0100fc;

    @AttrRes
    public static final int aiv_TextColor = 0x7f0100fa;

    @AttrRes
    public static final int aiv_TextMaskRatio = 0x7f0100f8;

    @AttrRes
    public static final int aiv_TextSizeRatio = 0x7f0100f7;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f0100d5;

    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f0100d6;

    @AttrRes
    public static final int alertDialogStyle = 0x7f0100d4;

    @AttrRes
    public static final int alertDialogTheme = 0x7f0100d7;

    @AttrRes
    public static final int allowStacking = 0x7f010114;

    @AttrRes
    public static final int alpha = 0x7f010135;

    @AttrRes
    public static final int arcCapRound = 0x7f0100f3;

    @AttrRes
    public static final int arcbgColor = 0x7f0100f1;

    @AttrRes
    public static final int arrowHeadLength = 0x7f01014d;

    @AttrRes
    public static final int arrowShaftLength = 0x7f01014e;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f0100dc;

    @AttrRes
    public static final int background = 0x7f010054;

    @AttrRes
    public static final int backgroundSplit = 0x7f010056;

    @AttrRes
    public static final int backgroundStacked = 0x7f010055;

    @AttrRes
    public static final int backgroundTint = 0x7f010213;

    @AttrRes
    public static final int backgroundTintMode = 0x7f010214;

    /**
     * The fields sharing the banner_ prefix belong to one view's attribute set. Their values are
     * not in alphabetical order, so do not rely on name order to find or derive an ID.
     */
    @AttrRes
    public static final int banner_aspectRatio = 0x7f010110;

    @AttrRes
    public static final int banner_contentBottomMargin = 0x7f01010f;

    @AttrRes
    public static final int banner_indicatorGravity = 0x7f010102;

    @AttrRes
    public static final int banner_isNeedShowIndicatorOnOnlyOnePage = 0x7f01010e;

    @AttrRes
    public static final int banner_isNumberIndicator = 0x7f01010a;

    @AttrRes
    public static final int banner_numberIndicatorBackground = 0x7f01010d;

    @AttrRes
    public static final int banner_numberIndicatorTextColor = 0x7f01010b;

    @AttrRes
    public static final int banner_numberIndicatorTextSize = 0x7f01010c;

    @AttrRes
    public static final int banner_pageChangeDuration = 0x7f010105;

    @AttrRes
    public static final int banner_placeholderDrawable = 0x7f010109;

    @AttrRes
    public static final int banner_pointAutoPlayAble = 0x7f010103;

    @AttrRes
    public static final int banner_pointAutoPlayInterval = 0x7f010104;

    @AttrRes
    public static final int banner_pointContainerBackground = 0x7f0100fd;

    @AttrRes
    public static final int banner_pointContainerLeftRightPadding = 0x7f0100ff;

    @AttrRes
    public static final int banner_pointDrawable = 0x7f0100fe;

    @AttrRes
    public static final int banner_pointLeftRightMargin = 0x7f010101;

    @AttrRes
    public static final int banner_pointTopBottomMargin = 0x7f010100;

    @AttrRes
    public static final int banner_tipTextColor = 0x7f010107;

    @AttrRes
    public static final int banner_tipTextSize = 0x7f010108;

    @AttrRes
    public static final int banner_transitionEffect = 0x7f010106;

    @AttrRes
    public static final int barLength = 0x7f01014f;

    @AttrRes
    public static final int behavior_autoHide = 0x7f010174;

    @AttrRes
    public static final int behavior_hideable = 0x7f010112;

    @AttrRes
    public static final int behavior_overlapTop = 0x7f0101b9;

    @AttrRes
    public static final int behavior_peekHeight = 0x7f010111;

    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f010113;

    @AttrRes
    public static final int bgShow = 0x7f0100ef;

    @AttrRes
    public static final int bigEmojiconRows = 0x7f010161;

    @AttrRes
    public static final int borderWidth = 0x7f0100ea;

    @AttrRes
    public static final int borderlessButtonStyle = 0x7f0100ae;

    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f010146;

    @AttrRes
    public static final int bottomSheetStyle = 0x7f010147;

    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f0100ab;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f0100da;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f0100db;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f0100d9;

    @AttrRes
    public static final int buttonBarStyle = 0x7f0100aa;

    @AttrRes
    public static final int buttonGravity = 0x7f010208;

    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f010069;

    @AttrRes
    public static final int buttonStyle = 0x7f0100dd;

    @AttrRes
    public static final int buttonStyleSmall = 0x7f0100de;

    @AttrRes
    public static final int buttonTint = 0x7f01013c;

    @AttrRes
    public static final int buttonTintMode = 0x7f01013d;

    @AttrRes
    public static final int cardBackgroundColor = 0x7f010115;

    @AttrRes
    public static final int cardCornerRadius = 0x7f010116;

    @AttrRes
    public static final int cardElevation = 0x7f010117;

    @AttrRes
    public static final int cardMaxElevation = 0x7f010118;

    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f01011a;

    @AttrRes
    public static final int cardUseCompatPadding = 0x7f010119;

    @AttrRes
    public static final int checkboxStyle = 0x7f0100df;

    @AttrRes
    public static final int checkedTextViewStyle = 0x7f0100e0;

    /**
     * The fields sharing the civ_ prefix are read together by one view. Renaming one of them means
     * renaming the matching attribute everywhere it is declared and used.
     */
    @AttrRes
    public static final int civ_border_color = 0x7f010121;

    @AttrRes
    public static final int civ_border_overlay = 0x7f010122;

    @AttrRes
    public static final int civ_border_width = 0x7f010120;

    @AttrRes
    public static final int civ_fill_color = 0x7f010123;

    @AttrRes
    public static final int clickableBackground = 0x7f010002;

    @AttrRes
    public static final int closeIcon = 0x7f0101be;

    @AttrRes
    public static final int closeItemLayout = 0x7f010066;

    @AttrRes
    public static final int collapseContentDescription = 0x7f01020a;

    @AttrRes
    public static final int collapseIcon = 0x7f010209;

    @AttrRes
    public static final int collapsedTitleGravity = 0x7f010130;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f01012a;

    @AttrRes
    public static final int color = 0x7f010149;

    @AttrRes
    public static final int colorAccent = 0x7f0100cc;

    @AttrRes
    public static final int colorBackgroundFloating = 0x7f0100d3;

    @AttrRes
    public static final int colorButtonNormal = 0x7f0100d0;

    @AttrRes
    public static final int colorControlActivated = 0x7f0100ce;

    @AttrRes
    public static final int colorControlHighlight = 0x7f0100cf;

    @AttrRes
    public static final int colorControlNormal = 0x7f0100cd;

    @AttrRes
    public static final int colorPrimary = 0x7f0100ca;

    @AttrRes
    public static final int colorPrimaryDark = 0x7f0100cb;

    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f0100d1;

    @AttrRes
    public static final int commitIcon = 0x7f0101c3;

    @AttrRes
    public static final int constraintSet = 0x7f010003;

    @AttrRes
    public static final int contactItemImage = 0x7f010000;

    @AttrRes
    public static final int contactItemName = 0x7f010001;

    @AttrRes
    public static final int contentInsetEnd = 0x7f01005f;

    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f010063;

    @AttrRes
    public static final int contentInsetLeft = 0x7f010060;

    @AttrRes
    public static final int contentInsetRight = 0x7f010061;

    @AttrRes
    public static final int contentInsetStart = 0x7f01005e;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f010062;

    @AttrRes
    public static final int contentPadding = 0x7f01011b;

    @AttrRes
    public static final int contentPaddingBottom = 0x7f01011f;

    @AttrRes
    public static final int contentPaddingLeft = 0x7f01011c;

    @AttrRes
    public static final int contentPaddingRight = 0x7f01011d;

    @AttrRes
    public static final int contentPaddingTop = 0x7f01011e;

    @AttrRes
    public static final int contentScrim = 0x7f01012b;

    @AttrRes
    public static final int controlBackground = 0x7f0100d2;

    @AttrRes
    public static final int corner_color = 0x7f010215;

    @AttrRes
    public static final int counterEnabled = 0x7f0101f5;

    @AttrRes
    public static final int counterMaxLength = 0x7f0101f6;

    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0101f8;

    @AttrRes
    public static final int counterTextAppearance = 0x7f0101f7;

    @AttrRes
    public static final int ctsListInitialLetterBg = 0x7f010159;

    @AttrRes
    public static final int ctsListInitialLetterColor = 0x7f01015a;

    @AttrRes
    public static final int ctsListPrimaryTextColor = 0x7f010156;

    @AttrRes
    public static final int ctsListPrimaryTextSize = 0x7f010157;

    @AttrRes
    public static final int ctsListShowSiderBar = 0x7f010158;

    @AttrRes
    public static final int ctvDirection = 0x7f01013b;

    @AttrRes
    public static final int ctvProgress = 0x7f01013a;

    @AttrRes
    public static final int ctvText = 0x7f010136;

    @AttrRes
    public static final int ctvText_change_color = 0x7f010139;

    @AttrRes
    public static final int ctvText_origin_color = 0x7f010138;

    @AttrRes
    public static final int ctvText_size = 0x7f010137;

    @AttrRes
    public static final int customNavigationLayout = 0x7f010057;

    @AttrRes
    public static final int cvsListPrimaryTextColor = 0x7f01015b;

    @AttrRes
    public static final int cvsListPrimaryTextSize = 0x7f01015e;

    @AttrRes
    public static final int cvsListSecondaryTextColor = 0x7f01015c;

    @AttrRes
    public static final int cvsListSecondaryTextSize = 0x7f01015f;

    @AttrRes
    public static final int cvsListTimeTextColor = 0x7f01015d;

    @AttrRes
    public static final int cvsListTimeTextSize = 0x7f010160;

    @AttrRes
    public static final int defaultHeight = 0x7f010179;

    @AttrRes
    public static final int defaultQueryHint = 0x7f0101bd;

    @AttrRes
    public static final int defaultWidth = 0x7f010178;

    @AttrRes
    public static final int degree = 0x7f0100f2;

    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0100a3;

    @AttrRes
    public static final int dialogTheme = 0x7f0100a2;

    @AttrRes
    public static final int displayOptions = 0x7f01004d;

    @AttrRes
    public static final int divider = 0x7f010053;

    @AttrRes
    public static final int dividerHorizontal = 0x7f0100b0;

    @AttrRes
    public static final int dividerPadding = 0x7f01017d;

    @AttrRes
    public static final int dividerVertical = 0x7f0100af;

    @AttrRes
    public static final int divider_black = 0x7f010004;

    @AttrRes
    public static final int divider_light_grey = 0x7f010005;

    @AttrRes
    public static final int drawableSize = 0x7f01014b;

    @AttrRes
    public static final int drawerArrowStyle = 0x7f010006;

    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0100c2;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0100a6;

    /**
     * The fields sharing the ease_ prefix are used together. Keep the whole group when removing or
     * renaming any single one of them.
     */
    @AttrRes
    public static final int ease_border_color = 0x7f010163;

    @AttrRes
    public static final int ease_border_width = 0x7f010164;

    @AttrRes
    public static final int ease_press_alpha = 0x7f010165;

    @AttrRes
    public static final int ease_press_color = 0x7f010166;

    @AttrRes
    public static final int ease_radius = 0x7f010167;

    @AttrRes
    public static final int ease_shape_type = 0x7f010168;

    @AttrRes
    public static final int editTextBackground = 0x7f0100b7;

    @AttrRes
    public static final int editTextColor = 0x7f0100b6;

    @AttrRes
    public static final int editTextStyle = 0x7f0100e1;

    @AttrRes
    public static final int elevation = 0x7f010064;

    @AttrRes
    public static final int emojiconColumns = 0x7f010162;

    @AttrRes
    public static final int errorEnabled = 0x7f0101f3;

    @AttrRes
    public static final int errorImg = 0x7f010177;

    @AttrRes
    public static final int errorTextAppearance = 0x7f0101f4;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f010068;

    @AttrRes
    public static final int expanded = 0x7f01006f;

    @AttrRes
    public static final int expandedTitleGravity = 0x7f010131;

    @AttrRes
    public static final int expandedTitleMargin = 0x7f010124;

    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f010128;

    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f010127;

    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f010125;

    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f010126;

    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f010129;

    @AttrRes
    public static final int fabSize = 0x7f010171;

    @AttrRes
    public static final int font_color = 0x7f010007;

    @AttrRes
    public static final int font_color2 = 0x7f010008;

    @AttrRes
    public static final int font_red = 0x7f010009;

    @AttrRes
    public static final int foregroundInsidePadding = 0x7f010175;

    @AttrRes
    public static final int frame_color = 0x7f010217;

    @AttrRes
    public static final int gapBetweenBars = 0x7f01014c;

    @AttrRes
    public static final int goIcon = 0x7f0101bf;

    @AttrRes
    public static final int headerLayout = 0x7f0101ac;

    @AttrRes
    public static final int height = 0x7f01000a;

    @AttrRes
    public static final int hideOnContentScroll = 0x7f01005d;

    @AttrRes
    public static final int hintAnimationEnabled = 0x7f0101f9;

    @AttrRes
    public static final int hintEnabled = 0x7f0101f2;

    @AttrRes
    public static final int hintTextAppearance = 0x7f0101f1;

    @AttrRes
    public static final int homeAsUpIndicator = 0x7f0100a8;

    @AttrRes
    public static final int homeLayout = 0x7f010058;

    @AttrRes
    public static final int icon = 0x7f010051;

    @AttrRes
    public static final int iconifiedByDefault = 0x7f0101bb;

    @AttrRes
    public static final int icvp_center_page_scale_offset = 0x7f01000b;

    @AttrRes
    public static final int icvp_interpolator = 0x7f01000c;

    @AttrRes
    public static final int icvp_max_page_scale = 0x7f01000d;

    @AttrRes
    public static final int icvp_medium_scaled = 0x7f01000e;

    @AttrRes
    public static final int icvp_min_page_scale = 0x7f01000f;

    @AttrRes
    public static final int icvp_min_page_scale_offset = 0x7f010010;

    @AttrRes
    public static final int icvp_scroll_duration = 0x7f010011;

    @AttrRes
    public static final int imageButtonStyle = 0x7f0100b8;

    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f01005a;

    @AttrRes
    public static final int indicatorColor = 0x7f01004b;

    @AttrRes
    public static final int indicatorName = 0x7f01004a;

    @AttrRes
    public static final int initialActivityCount = 0x7f010067;

    @AttrRes
    public static final int insetForeground = 0x7f0101b8;

    @AttrRes
    public static final int isColorUi = 0x7f010012;

    @AttrRes
    public static final int isLightTheme = 0x7f010013;

    @AttrRes
    public static final int itemBackground = 0x7f0101aa;

    @AttrRes
    public static final int itemIconTint = 0x7f0101a8;

    @AttrRes
    public static final int itemPadding = 0x7f01005c;

    @AttrRes
    public static final int itemTextAppearance = 0x7f0101ab;

    @AttrRes
    public static final int itemTextColor = 0x7f0101a9;

    @AttrRes
    public static final int keylines = 0x7f01013e;

    @AttrRes
    public static final int label_text = 0x7f01021c;

    @AttrRes
    public static final int label_text_color = 0x7f01021b;

    @AttrRes
    public static final int label_text_size = 0x7f01021d;

    @AttrRes
    public static final int laser_color = 0x7f010216;

    @AttrRes
    public static final int layout = 0x7f0101ba;

    @AttrRes
    public static final int layoutManager = 0x7f0101b4;

    @AttrRes
    public static final int layout_anchor = 0x7f010141;

    @AttrRes
    public static final int layout_anchorGravity = 0x7f010143;

    @AttrRes
    public static final int layout_auto_baseheight = 0x7f0100f6;

    @AttrRes
    public static final int layout_auto_basewidth = 0x7f0100f5;

    @AttrRes
    public static final int layout_behavior = 0x7f010140;

    @AttrRes
    public static final int layout_collapseMode = 0x7f010133;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f010134;

    /**
     * The constraint layout attributes sit in a block of consecutive IDs. Adding or removing one
     * can shift the values that follow it, so regenerate all of them together rather than editing
     * one by hand.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f010014;

    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f010015;

    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f010016;

    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f010017;

    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f010018;

    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f010019;

    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f01001a;

    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f01001b;

    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f01001c;

    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f01001d;

    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f01001e;

    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f01001f;

    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f010020;

    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f010021;

    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f010022;

    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f010023;

    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f010024;

    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f010025;

    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f010026;

    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f010027;

    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f010028;

    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f010029;

    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f01002a;

    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f01002b;

    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f01002c;

    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f01002d;

    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f01002e;

    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f01002f;

    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f010030;
  }
}
