package com.talraren.industrymap;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Holds compile-time copies of resource identifiers. Every field is static final with a constant
 * initializer, so each can be used where Java requires a constant expression, such as annotation
 * arguments and switch labels. Callers inline these values when they compile, so any change here
 * takes effect only after the code that reads them is recompiled.
 */
public final class R2 {
  /**
   * Style resource identifiers. They are consecutive integers from 2131493029 to 2131493035, so no
   * two styles share a value. Each value is only meaningful in the build that produced it; code
   * should compare against these names rather than store or persist the raw numbers.
   */
  public static final class style {
    @StyleRes
    public static final int AVLoadingIndicatorView = 2131493029;
    @StyleRes
    public static final int AVLoadingIndicatorView_Large = 2131493030;
    @StyleRes
    public static final int AVLoadingIndicatorView_Small = 2131493031;
    @StyleRes
    public static final int AlertDialog_AppCompat = 2131493032;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 2131493033;
    @StyleRes
    public static final int AnimBottom = 2131493034;
    @StyleRes
    public static final int AnimFade = 2131493035;
  }

  /**
   * Attribute indices, not resource identifiers. Each value is a position within the attribute
   * array of the group named by the prefix before the first underscore. For example,
   * LinearLayoutCompat_divider = 5 means slot 5 of the LinearLayoutCompat attribute array. The
   * same number can recur across groups, such as the several fields equal to 0, because each group
   * indexes its own array. An index is only valid against the array of its own group; using it
   * with another group's array reads an unrelated attribute.
   */
  public static final class styleable {
    /**
     * Within a group the indices run 0..n-1 with no gaps and no repeats. LinearLayoutCompat spans
     * 0 to 8 over nine fields. Field order in this file is alphabetical and does not follow index
     * order, so the value, not the position, decides the slot.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 2;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 0;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 1;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 4;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 5;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 8;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 6;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 7;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
    @StyleableRes
    public static final int MagicProgressBar_mpb_background_color = 2;
    @StyleableRes
    public static final int MagicProgressBar_mpb_fill_color = 1;
    @StyleableRes
    public static final int MagicProgressBar_mpb_flat = 3;
    @StyleableRes
    public static final int MagicProgressBar_mpb_percent = 0;
    @StyleableRes
    public static final int MagicProgressCircle_mpc_default_color = 4;
    @StyleableRes
    public static final int MagicProgressCircle_mpc_end_color = 3;
    @StyleableRes
    public static final int MagicProgressCircle_mpc_percent = 0;
    @StyleableRes
    public static final int MagicProgressCircle_mpc_start_color = 2;
    @StyleableRes
    public static final int MagicProgressCircle_mpc_stroke_width = 1;
    @StyleableRes
    public static final int MarqueeViewStyle_mvAnimDuration = 1;
    @StyleableRes
    public static final int MarqueeViewStyle_mvGravity = 5;
    @StyleableRes
    public static final int MarqueeViewStyle_mvInterval = 0;
    @StyleableRes
    public static final int MarqueeViewStyle_mvSingleLine = 4;
    @StyleableRes
    public static final int MarqueeViewStyle_mvTextColor = 3;
    @StyleableRes
    public static final int MarqueeViewStyle_mvTextSize = 2;
    /**
     * MenuGroup has only android-namespace attributes, at indices 0 through 5.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 5;
    @StyleableRes
    public static final int MenuGroup_android_enabled = 0;
    @StyleableRes
    public static final int MenuGroup_android_id = 1;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 3;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 4;
    @StyleableRes
    public static final int MenuGroup_android_visible = 2;
    /**
     * In MenuItem the android-namespace attributes take indices 0 through 12, and the unprefixed
     * ones take 13 through 16. A new attribute in either namespace can therefore move the indices
     * of the others.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 14;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 16;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 15;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 9;
    @StyleableRes
    public static final int MenuItem_android_checkable = 11;
    @StyleableRes
    public static final int MenuItem_android_checked = 3;
    @StyleableRes
    public static final int MenuItem_android_enabled = 1;
    @StyleableRes
    public static final int MenuItem_android_icon = 0;
    @StyleableRes
    public static final int MenuItem_android_id = 2;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 5;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 10;
    @StyleableRes
    public static final int MenuItem_android_onClick = 12;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 6;
    @StyleableRes
    public static final int MenuItem_android_title = 7;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 8;
    @StyleableRes
    public static final int MenuItem_android_visible = 4;
    @StyleableRes
    public static final int MenuItem_showAsAction = 13;
    @StyleableRes
    public static final int MenuView_android_headerBackground = 4;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 2;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 5;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 6;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 1;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 3;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 0;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 7;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 8;
    @StyleableRes
    public static final int MetroLayout_metro_divider = 0;
    /**
     * This group has 14 indices, 0 through 13, covering front_color1..3 at 0 to 2 up to max_value
     * at 13. Every index below the group size must be present, or reads past the last defined slot
     * fall outside the array.
     */
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_back_width = 4;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_current_value = 12;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_front_color1 = 0;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_front_color2 = 1;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_front_color3 = 2;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_front_width = 5;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_is_need_content = 7;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_is_need_dial = 9;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_is_need_title = 6;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_is_need_unit = 8;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_max_value = 13;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_string_title = 11;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_string_unit = 10;
    @StyleableRes
    public static final int MyColorProgressBar_ColorArcProgressBar_total_engle = 3;
    @StyleableRes
    public static final int MyTitlebar_mtb_leftTxt = 0;
    @StyleableRes
    public static final int MyTitlebar_mtb_left_icon = 1;
    @StyleableRes
    public static final int MyTitlebar_mtb_rightTxt = 3;
    @StyleableRes
    public static final int MyTitlebar_mtb_right_icon = 4;
    @StyleableRes
    public static final int MyTitlebar_mtb_title = 2;
    @StyleableRes
    public static final int NavigationView_android_background = 0;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 1;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 2;
    @StyleableRes
    public static final int NavigationView_elevation = 3;
    @StyleableRes
    public static final int NavigationView_headerLayout = 9;
    @StyleableRes
    public static final int NavigationView_itemBackground = 7;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 5;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 8;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 6;
    @StyleableRes
    public static final int NavigationView_menu = 4;
    /**
     * This group has a single index 0 for state_above_anchor. It is separate from the PopupWindow
     * group, which starts its own count at 0.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 0;
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 1;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 0;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 2;
    @StyleableRes
    public static final int PullZoomLayout_pzHeader = 0;
    @StyleableRes
    public static final int PullZoomLayout_pzMain = 1;
    @StyleableRes
    public static final int RatioImageView_ratio = 0;
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 0;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 1;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 1;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 0;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 2;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 4;
    @StyleableRes
    public static final int RecyclerView_spanCount = 3;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 5;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 0;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
    @StyleableRes
    public static final int SearchView_android_focusable = 0;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 3;
    @StyleableRes
    public static final int SearchView_android_inputType = 2;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 1;
    @StyleableRes
    public static final int SearchView_closeIcon = 8;
    @StyleableRes
    public static final int SearchView_commitIcon = 13;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 7;
    @StyleableRes
    public static final int SearchView_goIcon = 9;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 5;
    @StyleableRes
    public static final int SearchView_layout = 4;
    @StyleableRes
    public static final int SearchView_queryBackground = 15;
    @StyleableRes
    public static final int SearchView_queryHint = 6;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 11;
    @StyleableRes
    public static final int SearchView_searchIcon = 10;
    @StyleableRes
    public static final int SearchView_submitBackground = 16;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 14;
    @StyleableRes
    public static final int SearchView_voiceIcon = 12;
    /**
     * SmartRefreshLayout has 16 indices, 0 through 15, each used once. A value read at one of
     * these slots is only correct if it matches the attribute array of this same group.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 0;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 15;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 14;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 5;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 13;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 11;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 10;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadmore = 9;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 12;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableRefresh = 8;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterHeight = 4;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderHeight = 3;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6;
    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 1;
    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 2;
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 0;
    @StyleableRes
    public static final int SnackbarLayout_elevation = 1;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 2;
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 3;
    @StyleableRes
    public static final int Spinner_android_entries = 0;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 1;
    @StyleableRes
    public static final int Spinner_android_prompt = 2;
    @StyleableRes
    public static final int Spinner_popupTheme = 4;
    /**
     * In SwitchCompat the android-namespace attributes textOn, textOff and thumb take 0 to 2,
     * ahead of the unprefixed ones at 3 to 13.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 1;
    @StyleableRes
    public static final int SwitchCompat_android_textOn = 0;
    @StyleableRes
    public static final int SwitchCompat_android_thumb = 2;
    @StyleableRes
    public static final int SwitchCompat_showText = 13;
    @StyleableRes
    public static final int SwitchCompat_splitTrack = 12;
    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 10;
    @StyleableRes
    public static final int SwitchCompat_switchPadding = 11;
    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 9;
    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 8;
    @StyleableRes
    public static final int SwitchCompat_thumbTint = 3;
    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 4;
    @StyleableRes
    public static final int SwitchCompat_track = 5;
    @StyleableRes
    public static final int SwitchCompat_trackTint = 6;
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 7;
    @StyleableRes
    public static final int TabItem_android_icon = 0;
    @StyleableRes
    public static final int TabItem_android_layout = 1;
    @StyleableRes
    public static final int TabItem_android_text = 2;
    @StyleableRes
    public static final int TabLayout_tabBackground = 3;
    @StyleableRes
    public static final int TabLayout_tabContentStart = 2;
    @StyleableRes
    public static final int TabLayout_tabGravity = 5;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 0;
    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 1;
    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 7;
    @StyleableRes
    public static final int TabLayout_tabMinWidth = 6;
    @StyleableRes
    public static final int TabLayout_tabMode = 4;
    @StyleableRes
    public static final int TabLayout_tabPadding = 15;
    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 14;
    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 13;
    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 11;
    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 12;
    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 10;
    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 8;
    @StyleableRes
    public static final int TabLayout_tabTextColor = 9;
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 5;
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 6;
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 7;
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 8;
    @StyleableRes
    public static final int TextAppearance_android_textColor = 3;
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 4;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 0;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 2;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 1;
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 9;
    @StyleableRes
    public static final int TextInputLayout_android_hint = 1;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 0;
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 6;
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 7;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 9;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 8;
    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 4;
    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 5;
    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 10;
    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 3;
    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 2;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 13;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 12;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 11;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 14;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 15;
    /**
     * Toolbar is the largest group shown, with indices 0 through 28. Only the two
     * android-namespace attributes sit at 0 and 1; all other slots belong to unprefixed
     * attributes.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 0;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 1;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 21;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 23;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 22;
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 6;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 10;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 7;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 8;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 5;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 9;
    @StyleableRes
    public static final int Toolbar_logo = 4;
    @StyleableRes
    public static final int Toolbar_logoDescription = 26;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 20;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 25;
    @StyleableRes
    public static final int Toolbar_navigationIcon = 24;
    @StyleableRes
    public static final int Toolbar_popupTheme = 11;
    @StyleableRes
    public static final int Toolbar_subtitle = 3;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 13;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 28;
    @StyleableRes
    public static final int Toolbar_title = 2;
    @StyleableRes
    public static final int Toolbar_titleMargin = 14;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 18;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 16;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 15;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 17;
    @StyleableRes
    public static final int Toolbar_titleMargins = 19;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 12;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 27;
    @StyleableRes
    public static final int VerticalInfiniteCycleViewPager_icvp_center_page_scale_offset = 0;
    @StyleableRes
    public static final int VerticalInfiniteCycleViewPager_icvp_interpolator = 1;
    @StyleableRes
    public static final int VerticalInfiniteCycleViewPager_icvp_max_page_scale = 2;
    @StyleableRes
    public static final int VerticalInfiniteCycleViewPager_icvp_medium_scaled = 3;
    @StyleableRes
    public static final int VerticalInfiniteCycleViewPager_icvp_min_page_scale = 4;
    @StyleableRes
    public static final int VerticalInfiniteCycleViewPager_icvp_min_page_scale_offset = 5;
    @StyleableRes
    public static final int VerticalInfiniteCycleViewPager_icvp_scroll_duration = 6;
    /**
     * View and ViewBackgroundHelper are separate groups. Here View_android_theme = 0 and
     * ViewBackgroundHelper_android_background = 0 each point into their own array, not into a
     * shared one.
     */
    @StyleableRes
    public static final int View_android_focusable = 1;
    @StyleableRes
    public static final int View_android_theme = 0;
    @StyleableRes
    public static final int View_paddingEnd = 3;
    @StyleableRes
    public static final int View_paddingStart = 2;
    @StyleableRes
    public static final int View_theme = 4;
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 0;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 1;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 2;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 0;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 2;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 1;
    /**
     * ViewfinderView uses indices 0 through 8, each once. label_text is 7 and label_text_size is
     * 8, which shows that index order does not follow name order.
     */
    @StyleableRes
    public static final int ViewfinderView_corner_color = 0;
    @StyleableRes
    public static final int ViewfinderView_frame_color = 2;
    @StyleableRes
    public static final int ViewfinderView_label_text = 7;
    @StyleableRes
    public static final int ViewfinderView_label_text_color = 6;
    @StyleableRes
    public static final int ViewfinderView_label_text_size = 8;
    @StyleableRes
    public static final int ViewfinderView_laser_color = 1;
    @StyleableRes
    public static final int ViewfinderView_mask_color = 3;
    @StyleableRes
    public static final int ViewfinderView_result_color = 5;
    @StyleableRes
    public static final int ViewfinderView_result_point_color = 4;
  }
}
