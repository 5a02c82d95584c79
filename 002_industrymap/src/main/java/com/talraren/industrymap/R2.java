/*
 * Holds the app's resource identifiers as int constants, grouped into thirteen nested classes
 * named after resource kinds: style, styleable, string, menu, layout, integer, id, drawable,
 * dimen, color, attr, anim and array. Every field is public static final and set from a literal,
 * so each is a compile-time constant that javac copies into any class reading it, and a changed
 * value reaches that class only when it is recompiled. Each field carries the support annotation
 * for its kind, which lets lint flag, for example, a layout id passed where a string id is
 * expected. Apart from styleable, whose values are small zero-based positions, each class holds
 * 32-bit ids sharing one upper 16 bits per class, written in hex or decimal with the same meaning.
 * Nothing here runs or keeps state; callers just read the fields, in any order.
 */
package com.talraren.industrymap;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;
import android.support.annotation.StringRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AttrRes;
import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;

/**
 * Each field is a static final int set from a literal, which makes it a constant expression. It
 * can therefore appear in a switch case label or an annotation argument, where a value known only
 * at run time would not compile. The twelve id-holding classes each use a different upper 16 bits,
 * from 0x7f01 for attr up to 0x7f11 for menu, and styleable holds only small positions, so a value
 * from one class can never equal a value from another class.
 */
public final class R2 {
  
  /**
   * Style and theme ids, all in the 0x7f0c range. Declaration order does not set the values: Java
   * gives each field its own literal wherever it sits, so entries can be moved within the class
   * without changing anything. Two names given the same literal would resolve to the same style,
   * so a new entry needs a value not already used in this class.
   */
  public static final class style {
    /**
     * Written in decimal, unlike most entries below. 2131493029 minus 0x7f0c0000 (2131492864)
     * leaves 165, or 0xa5, so this constant is 0x7f0c00a5. The seven decimal entries at the top of
     * this class go from 0xa5 to 0xab, one step per name.
     */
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
    /**
     * 2131493035 is 0x7f0c00ab, the last decimal entry. AnimFade2 just below continues at
     * 0x7f0c00ac, so the change from decimal to hex notation leaves the sequence unbroken.
     */
    @StyleRes
    public static final int AnimFade = 2131493035;
  
  
    @StyleRes
    public static final int AnimFade2 = 0x7f0c00ac;

    @StyleRes
    public static final int AnimHead = 0x7f0c00ad;

    @StyleRes
    public static final int AnimTop = 0x7f0c00ae;

    @StyleRes
    public static final int AnimTop2 = 0x7f0c00af;

    @StyleRes
    public static final int Anim_style = 0x7f0c00b0;

    /**
     * Anim_style2 is 0x7f0c000c, far below Anim_style's 0x7f0c00b0 just above. Names are listed
     * alphabetically but values are not, so the neighbours in the listing do not tell you the next
     * free value.
     */
    @StyleRes
    public static final int Anim_style2 = 0x7f0c000c;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 0x7f0c00b1;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 0x7f0c00b2;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 0x7f0c00b3;

    @StyleRes
    public static final int AppTheme = 0x7f0c00b4;

    @StyleRes
    public static final int AppThemee = 0x7f0c00b5;

    /**
     * BaseDialog (0x7f0c00e4) is listed before the Base_ entries because 'D' (0x44) sorts before
     * '_' (0x5f) in ASCII. Its value is still far higher than the Base_ values that follow it.
     */
    @StyleRes
    public static final int BaseDialog = 0x7f0c00e4;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 0x7f0c00b6;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 0x7f0c00b7;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 0x7f0c00b8;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 0x7f0c00b9;

    @StyleRes
    public static final int Base_CardView = 0x7f0c00ba;

    /**
     * Base_DialogWindowTitleBackground_AppCompat (0x7f0c00bc) is listed ahead of
     * Base_DialogWindowTitle_AppCompat (0x7f0c00bb). This matches ASCII order, where 'B' (0x42)
     * comes before '_' (0x5f), so the listing and the values disagree here.
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f0c00bc;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 0x7f0c00bb;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 0x7f0c0043;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f0c0044;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f0c0045;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 0x7f0c002b;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 0x7f0c0046;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f0c0047;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f0c0048;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f0c0049;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f0c004a;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 0x7f0c004b;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f0c000d;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 0x7f0c004c;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f0c000e;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0c004d;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0c004e;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f0c004f;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0c000f;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f0c0050;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0c00bd;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0c0051;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0c0052;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 0x7f0c0053;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0c0010;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f0c0054;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0c0011;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 0x7f0c0055;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0c0012;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0c0099;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0c0056;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0c0057;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0c0058;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0c0059;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0c005a;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0c005b;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f0c005c;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f0c00a1;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f0c00a2;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0c009a;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0c00be;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f0c005d;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0c005e;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0c005f;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0c0060;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0c0061;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0c00bf;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0c0062;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0c0063;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 0x7f0c00c4;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0c00c5;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0c00c6;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0c00c7;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f0c0019;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0c001a;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0c00c8;

    @StyleRes
    public static final int Base_Theme_AppCompat = 0x7f0c0064;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0c00c0;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 0x7f0c0013;

    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0c0002;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f0c0014;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0c00c1;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f0c0015;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 0x7f0c0065;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0c00c2;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f0c0016;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0c0003;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f0c0017;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0c00c3;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0c0018;

    @StyleRes
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x7f0c001d;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f0c001b;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0c001c;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f0c0027;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText = 0x7f0c0028;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f0c006a;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 0x7f0c0066;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0c0067;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f0c0068;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0c0069;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 0x7f0c0097;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 0x7f0c0098;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 0x7f0c009b;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 0x7f0c009c;

    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f0c00cd;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 0x7f0c00c9;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0c00ca;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f0c00cb;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0c00cc;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0c00ce;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0c00cf;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f0c00d0;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0c00d1;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0c00d2;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0c006b;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0c006c;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f0c006d;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0c006e;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0c006f;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f0c00d3;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0c00d4;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0c0029;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 0x7f0c0070;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f0c0074;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0c00d6;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f0c0071;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0c0072;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0c00d5;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0c009d;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 0x7f0c0073;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0c0075;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0c0076;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0c00d7;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0c0000;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0c00d8;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0c0077;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 0x7f0c002a;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 0x7f0c0078;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0c00d9;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0c00da;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0c00db;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0c0079;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0c007a;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0c007b;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0c007c;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0c007d;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 0x7f0c00dc;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0c007e;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 0x7f0c007f;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0c0080;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0c0081;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0c0082;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0c0083;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0c00dd;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0c001e;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0c001f;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f0c0084;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0c009e;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f0c009f;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 0x7f0c00de;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0c00df;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 0x7f0c0085;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f0c00e0;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 0x7f0c0086;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0c0004;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0c0087;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f0c00e1;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0c0088;

    @StyleRes
    public static final int Base_Widget_Design_AppBarLayout = 0x7f0c00e2;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 0x7f0c00e3;

    @StyleRes
    public static final int BottomDialog = 0x7f0c00e5;

    @StyleRes
    public static final int BottomDialog_AnimationStyle = 0x7f0c00e6;

    @StyleRes
    public static final int CardView = 0x7f0c00a0;

    @StyleRes
    public static final int CardView_Dark = 0x7f0c00e7;

    @StyleRes
    public static final int CardView_Light = 0x7f0c00e8;

    @StyleRes
    public static final int Dialog = 0x7f0c00e9;

    @StyleRes
    public static final int HeadScale = 0x7f0c00ea;

    @StyleRes
    public static final int LetterIndexTextViewStyle = 0x7f0c00eb;

    @StyleRes
    public static final int MyAlertDialog = 0x7f0c00ec;

    @StyleRes
    public static final int MyAppCompat = 0x7f0c00ed;

    @StyleRes
    public static final int MyDialogStyle = 0x7f0c00ee;

    @StyleRes
    public static final int MyDialogStyleBottom = 0x7f0c00ef;

    @StyleRes
    public static final int MyDialogStyleTop = 0x7f0c00f0;

    @StyleRes
    public static final int Platform_AppCompat = 0x7f0c0020;

    @StyleRes
    public static final int Platform_AppCompat_Light = 0x7f0c0021;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat = 0x7f0c0089;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f0c008a;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f0c008b;

    @StyleRes
    public static final int Platform_V11_AppCompat = 0x7f0c0022;

    @StyleRes
    public static final int Platform_V11_AppCompat_Light = 0x7f0c0023;

    @StyleRes
    public static final int Platform_V14_AppCompat = 0x7f0c002c;

    @StyleRes
    public static final int Platform_V14_AppCompat_Light = 0x7f0c002d;

    @StyleRes
    public static final int Platform_V21_AppCompat = 0x7f0c008c;

    @StyleRes
    public static final int Platform_V21_AppCompat_Light = 0x7f0c008d;

    @StyleRes
    public static final int Platform_V25_AppCompat = 0x7f0c00a3;

    @StyleRes
    public static final int Platform_V25_AppCompat_Light = 0x7f0c00a4;

    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner = 0x7f0c0024;

    @StyleRes
    public static final int RedAppTheme = 0x7f0c00f1;

    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f0c0035;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f0c0036;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f0c0037;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f0c0038;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f0c0039;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f0c003a;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f0c0040;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f0c003b;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f0c003c;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f0c003d;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f0c003e;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f0c003f;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f0c0041;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f0c0042;

    @StyleRes
    public static final int SplashTheme = 0x7f0c00f2;

    @StyleRes
    public static final int TaskTabLayoutTextStyle = 0x7f0c00f3;

    @StyleRes
    public static final int TextAppearance_AppCompat = 0x7f0c00f4;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 0x7f0c00f5;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 0x7f0c00f6;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 0x7f0c00f7;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 0x7f0c00f8;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 0x7f0c00f9;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 0x7f0c00fa;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 0x7f0c00fb;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 0x7f0c00fc;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 0x7f0c00fd;

    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 0x7f0c00fe;

    /**
     * TextAppearance_AppCompat_Large closes the class at 0x7f0c00ff. The twelve
     * TextAppearance_AppCompat entries above it go from 0x7f0c00f4 up by one per name.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 0x7f0c00ff;
  
  }
  
  /**
   * These values are not ids. Each is a small zero-based position naming one attribute inside a
   * group, and the group is the first part of the constant's name, such as LinearLayoutCompat or
   * Toolbar. In each group here the positions start at 0 with no gaps, and attributes whose names
   * carry the android_ prefix take the lowest positions. After them come the app's own attributes,
   * in ascending order of their R2.attr ids. The same number recurs across groups, so a position
   * only means something together with its own group.
   */
  public static final class styleable {
    /**
     * LinearLayoutCompat uses positions 0 to 8. The five android_ attributes take 0 to 4. Then
     * divider, measureWithLargestChild, showDividers and dividerPadding take 5 to 8, in the order
     * of their attr ids 0x7f010053, 2130772347, 2130772348 and 0x7f01017d (2130772349). The
     * listing is alphabetical, which is why baselineAligned (2) appears before gravity (0).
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
    /**
     * ListPopupWindow holds only its two android_ offsets, horizontal at 0 and vertical at 1.
     */
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
    /**
     * MagicProgressBar's positions follow the ids of the matching R2.attr entries: mpb_percent
     * 2130772350 is 0, mpb_fill_color 2130772351 is 1, mpb_background_color 2130772352 is 2 and
     * mpb_flat 2130772353 is 3. In this group, position = attribute id minus 2130772350.
     */
    @StyleableRes
    public static final int MagicProgressBar_mpb_background_color = 2;
    @StyleableRes
    public static final int MagicProgressBar_mpb_fill_color = 1;
    @StyleableRes
    public static final int MagicProgressBar_mpb_flat = 3;
    @StyleableRes
    public static final int MagicProgressBar_mpb_percent = 0;
    /**
     * MagicProgressCircle picks up the attribute run one step after MagicProgressBar. mpc_percent
     * 2130772354 gives 0 and mpc_default_color 2130772358 gives 4, so here position = id minus
     * 2130772354. Stroke width (1), start colour (2) and end colour (3) fall in between.
     */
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
    /**
     * MarqueeViewStyle follows its attribute ids 2130772359 to 2130772364: mvInterval 0,
     * mvAnimDuration 1, mvTextSize 2, mvTextColor 3, mvSingleLine 4 and mvGravity 5. In this
     * alphabetical listing the positions look shuffled, but they are in id order.
     */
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
     * MenuGroup holds only android_ attributes, at positions 0 to 5, with enabled at 0 and
     * checkableBehavior at 5.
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
     * MenuItem has 17 positions. The thirteen android_ attributes take 0 to 12. Then come
     * showAsAction 13, actionLayout 14, actionViewClass 15 and actionProviderClass 16, matching
     * their attr ids 2130772365, 0x7f01018e, 0x7f01018f and 0x7f010190, which rise by one each.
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
    /**
     * MenuView puts its seven android_ attributes at 0 to 6. The two app attributes come after
     * them: preserveIconSpacing (attr 2130772369) at 7 and subMenuArrow (2130772370) at 8.
     */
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
    /**
     * A group with one attribute has only position 0. The same is true of RatioImageView_ratio,
     * ScrimInsetsFrameLayout_insetForeground and PopupWindowBackgroundState_state_above_anchor.
     */
    @StyleableRes
    public static final int MetroLayout_metro_divider = 0;
    /**
     * MyColorProgressBar shows the ordering rule most plainly. Each position equals the R2.attr id
     * of the same-named ColorArcProgressBar_ attribute minus 0x7f010194. front_color1 is
     * 0x7f010194, so 0; total_engle is 0x7f010197, so 3; max_value is 0x7f0101a1, so 13. The
     * fourteen positions run 0 to 13 with no gap.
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
    /**
     * MyTitlebar goes from mtb_leftTxt (attr 2130772386) at 0 to mtb_right_icon (2130772390) at 4,
     * so position = id minus 2130772386. mtb_title sits between the left and right pairs by id and
     * so lands at 2.
     */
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
    /**
     * NavigationView puts android_background, fitsSystemWindows and maxWidth at 0 to 2. elevation
     * comes next at 3 because its attr id 0x7f010064 is far below menu's 2130772391 (0x7f0101a7),
     * which takes 4. headerLayout, at 0x7f0101ac, takes the last position, 9.
     */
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
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 0;
    /**
     * PopupWindow has popupBackground at 0 and popupAnimationStyle at 1, the android_ entries.
     * overlapAnchor (attr 2130772397) follows them at 2.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 1;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 0;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 2;
    /**
     * PullZoomLayout has pzHeader (attr 2130772399) at 0 and pzMain (2130772400) at 1, again in
     * attribute-id order.
     */
    @StyleableRes
    public static final int PullZoomLayout_pzHeader = 0;
    @StyleableRes
    public static final int PullZoomLayout_pzMain = 1;
    @StyleableRes
    public static final int RatioImageView_ratio = 0;
    /**
     * RecycleListView has paddingBottomNoButtons (attr 2130772402) at 0 and paddingTopNoTitle
     * (2130772403) at 1. Here id order and alphabetical order agree.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 0;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 1;
    /**
     * RecyclerView gives its two android_ attributes 0 and 1. Then layoutManager (0x7f0101b4),
     * spanCount (2130772405), reverseLayout (2130772406) and stackFromEnd (2130772407) take 2 to 5
     * in that id order. That is why spanCount is 3 and reverseLayout is 4, although the listing
     * shows reverseLayout first.
     */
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
    /**
     * The group name here contains its own underscore, ScrollingViewBehavior_Layout. Its single
     * attribute, behavior_overlapTop, is at 0.
     */
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
    /**
     * SearchView covers 0 to 16. focusable, maxWidth, inputType and imeOptions are the android_
     * entries at 0 to 3. The app attributes follow from layout (0x7f0101ba) at 4 to
     * submitBackground (2130772422, that is 0x7f0101c6) at 16, so for them position = id minus
     * 0x7f0101b6. For example, closeIcon at 0x7f0101be gives 8.
     */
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
     * SmartRefreshLayout has sixteen positions, 0 to 15, none with the android_ prefix.
     * srlAccentColor (2130772032) and srlPrimaryColor (2130772034) take 0 and 1 because their ids
     * are far lower than the rest. srlReboundDuration (2130772423) starts the second run at 2 and
     * srlDisableContentWhenLoading (2130772436) ends it at 15, so within that run position = id
     * minus 2130772421.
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
    /**
     * SnackbarLayout puts android_maxWidth at 0, then elevation (attr 0x7f010064) at 1 and
     * maxActionInlineWidth (2130772437) at 2. The same elevation attribute is position 3 in
     * NavigationView, so a position must only be used with the group it belongs to.
     */
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 0;
    @StyleableRes
    public static final int SnackbarLayout_elevation = 1;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 2;
    /**
     * Spinner puts its four android_ attributes at 0 to 3 and popupTheme, its only app attribute,
     * at 4. Toolbar_popupTheme names the same attribute at position 11.
     */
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
     * SwitchCompat has textOn 0, textOff 1 and thumb 2 as its android_ entries. The eleven app
     * attributes follow in id order from thumbTint (2130772438) at 3 to showText (2130772448) at
     * 13, so for them position = id minus 2130772435.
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
    /**
     * TabItem holds three android_ attributes, icon 0, layout 1 and text 2, and no app attributes.
     */
    @StyleableRes
    public static final int TabItem_android_icon = 0;
    @StyleableRes
    public static final int TabItem_android_layout = 1;
    @StyleableRes
    public static final int TabItem_android_text = 2;
    /**
     * All sixteen TabLayout positions belong to app attributes with consecutive ids, from
     * tabIndicatorColor (2130772449) to tabPadding (2130772464). Each position is the id minus
     * 2130772449, so tabPaddingStart (2130772460) is 11 and tabPadding is 15.
     */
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
    /**
     * TextAppearance puts nine android_ attributes at 0 to 8, with textSize first and shadowRadius
     * last. textAllCaps, the single app attribute, takes 9.
     */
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
    /**
     * TextInputLayout has android_textColorHint at 0 and android_hint at 1. Fourteen app
     * attributes with consecutive ids then take 2 to 15, from hintTextAppearance (0x7f0101f1) to
     * passwordToggleTintMode (2130772478, that is 0x7f0101fe). So position = id minus 0x7f0101ef,
     * and counterMaxLength at 0x7f0101f6 gives 7.
     */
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
     * Toolbar is the largest group, with 29 positions from 0 to 28. The two android_ entries take
     * 0 and 1. The app attributes follow in id order: title (2130772036) at 2, subtitle
     * (2130772046) at 3 and logo (2130772050) at 4, ending with titleTextColor (2130772494) at 27
     * and subtitleTextColor (2130772495) at 28. Because these ids are not consecutive, no single
     * offset converts ids to positions for this whole group.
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
    /**
     * All seven VerticalInfiniteCycleViewPager attributes are app attributes with consecutive ids,
     * 0x7f01000b to 0x7f010011. Position = id minus 0x7f01000b, so icvp_scroll_duration is 6.
     */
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
     * View has android_theme at 0 and android_focusable at 1, then paddingStart (2130772496) at 2,
     * paddingEnd (2130772497) at 3 and theme (2130772498) at 4. View_android_theme and View_theme
     * are two different positions for two different attributes, even though their names differ
     * only in the prefix.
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
    /**
     * ViewBackgroundHelper has android_background at 0, then backgroundTint (0x7f010213) at 1 and
     * backgroundTintMode (0x7f010214) at 2.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 0;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 1;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 2;
    /**
     * ViewStubCompat holds only android_ attributes. layout is 1 and inflatedId is 2, which does
     * not match the order of the listing.
     */
    @StyleableRes
    public static final int ViewStubCompat_android_id = 0;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 2;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 1;
    /**
     * ViewfinderView has nine app attributes with consecutive ids from corner_color (0x7f010215)
     * to label_text_size (0x7f01021d), so position = id minus 0x7f010215. mask_color, written in
     * decimal in R2.attr as 2130772504, is 0x7f010218 and so takes position 3.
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
    
  /**
   * String ids, all with upper half 0x7f09. A hex block comes first and a decimal block follows.
   * The first entry, card (0x7f090284), sits outside the alphabetical run after it; since the
   * value does not depend on where the field is listed, its position here has no effect.
   */
  public static final class string {
        @StringRes
        public static final int card = 0x7f090284;
        /**
         * Has_agreed_to (0x7f0900d8) starts a run of 73 names beginning with a capital letter. It
         * rises by one per entry to Whether_to_send at 0x7f090120. Capital letters sort before '_'
         * and lowercase letters in ASCII, which is why this run comes before the names that start
         * with an underscore or a lowercase letter.
         */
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
         * A name beginning with two underscores is a legal Java identifier and is used as written.
         * The __picker_ strings go from 0x7f0900a6 to 0x7f0900b2, except __picker_preview, which
         * takes 0x7f0901f2.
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
         * The abc_ strings start the string numbering at 0x7f090000 and rise one per name to
         * abc_capital_on at 0x7f090009. The font-family entries below break away from that run,
         * and abc_search_hint continues it at 0x7f09000a.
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
         * The twelve abc_font_family entries take 0x7f0901f3 to 0x7f0901fe, directly after
         * __picker_preview's 0x7f0901f2.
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
        /**
         * The about_us_ strings continue from 0x7f0901ff, one past the last font-family value.
         * action_settings and the add_contract_ entries carry on from 0x7f09020b upward.
         */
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
        /**
         * add_friend (0x7f090121) is one past Whether_to_send (0x7f090120), so this lowercase run
         * continues the capitalised one. The add_task_ names listed between add_public_group_chat
         * (0x7f090126) and address_book (0x7f090127) take values from the higher 0x7f09021a range
         * instead.
         */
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
         * button_ok (0x7f090283) is the only button_ entry outside the 0x7f09013f to 0x7f090146
         * run held by the other button_ names.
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
         * card_add (0x7f090285) is one past card (0x7f090284), which is declared at the top of
         * this class. The card_add_info_ entries continue the sequence up to card_add_info_tel at
         * 0x7f09029c.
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
    
	/**
	 * 字符串
	 */
	
        @StringRes public static final int title_user_profile=2131296728;
        /**
         * From here the entries put the annotation on the same line and use decimal. 2131296729
         * minus 0x7f090000 (2131296256) is 473, or 0x1d9, so toast_nick_not_isnull is 0x7f0901d9,
         * one past title_user_profile just above it.
         */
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
        @StringRes public static final int were_mentioned=2131296751;
        @StringRes public static final int yangshengqi=2131296752;
        @StringRes public static final int you_are_group=2131296753;
        /**
         * title_activity_integral jumps to 2131297297, which is 0x7f090411 and 544 above
         * you_are_group's 2131296753 (0x7f0901f1). From here the decimal run counts upward to zero
         * at 2131297332 (0x7f090434).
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
         * title_activity_company_register_area_choose is 2131297293 (0x7f09040d). The three
         * entries after it fill 0x7f09040e to 0x7f090410. These four fill the space just below
         * title_activity_integral's 0x7f090411, even though they are declared last.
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
		/**
		 * Menu ids, six in all, in decimal. 2131820544 is 0x7f110000, and the others follow one by
		 * one up to 0x7f110005.
		 */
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
		 * Layout ids in decimal, starting at 2130968576, which is 0x7f040000. Each line adds one,
		 * and this block of 229 entries ends at dialog_update_nick, 2130968804 or 0x7f0400e4.
		 */
		@LayoutRes public static final int __picker_activity_photo_pager=2130968576;
		@LayoutRes public static final int __picker_activity_photo_picker=2130968577;
		@LayoutRes public static final int __picker_fragment_photo_picker=2130968578;
		@LayoutRes public static final int __picker_item_directory=2130968579;
		@LayoutRes public static final int __picker_item_photo=2130968580;
		@LayoutRes public static final int __picker_picker_fragment_image_pager=2130968581;
		@LayoutRes public static final int __picker_picker_item_pager=2130968582;
		@LayoutRes public static final int __picker_toolbar=2130968583;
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
	
  
    /**
     * The hex block picks up at 0x7f0400e5, one past dialog_update_nick's 0x7f0400e4, so the
     * decimal and hex parts form one unbroken sequence. It ends at view_titlebar, 0x7f0401cf,
     * giving 464 layout ids counted up from 0x7f040000 with none skipped.
     */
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
   * Integer resource ids, nine entries in the 0x7f0e range. Each value is an id used to look up an
   * integer, not the integer itself; for example, hide_password_duration holds 0x7f0e0006, not a
   * duration.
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
     * design_snackbar_text_max_lines holds the lowest value, 0x7f0e0000, although it is listed
     * sixth. The other eight go from 0x7f0e0001 to 0x7f0e0008 in listing order.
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
  
  public static final class id {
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

    @IdRes
    public static final int action0 = 0x7f1004a3;

    @IdRes
    public static final int action_bar = 0x7f1000c7;

    /**
     * action_bar_activity_content holds 0x7f100000, the lowest value in this class.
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
     * The activity_addAddress_ ids have the bar at 0x7f1000d7 and the form fields at 0x7f1000e0 to
     * 0x7f1000e9. In value order, each tv_ label comes just before its edt_ field: tv_consignee
     * 0x7f1000e0, edt_consignee 0x7f1000e1, and so on up to the checkbox at 0x7f1000e9.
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

    /**
     * The activity_addressList_ ids are consecutive in a different order from the listing: bar
     * 0x7f100101, btn_add 0x7f100102, sw 0x7f100103, listView 0x7f100104.
     */
    @IdRes
    public static final int activity_addressList_bar = 0x7f100101;

    @IdRes
    public static final int activity_addressList_btn_add = 0x7f100102;

    @IdRes
    public static final int activity_addressList_listView = 0x7f100104;

    @IdRes
    public static final int activity_addressList_sw = 0x7f100103;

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

    @IdRes
    public static final int activity_group_appply_notice_listview = 0x7f1001bc;

    @IdRes
    public static final int activity_group_appply_notice_textView = 0x7f1001bd;

    @IdRes
    public static final int activity_group_detail_back = 0x7f1001be;

    @IdRes
    public static final int activity_group_detail_loading = 0x7f1001bf;

    @IdRes
    public static final int activity_integral_good_listView = 0x7f1001f0;

    @IdRes
    public static final int activity_integral_good_mySwipeRefreshLayout = 0x7f1001ef;

    @IdRes
    public static final int activity_integral_goods_detail_bar = 0x7f1001f1;

    @IdRes
    public static final int activity_integral_goods_detail_btn = 0x7f1001f2;

    @IdRes
    public static final int activity_integral_goods_detail_imageCycleView = 0x7f1001f3;

    @IdRes
    public static final int activity_integral_goods_detail_tv_goodsContent = 0x7f1001f8;
  
    
        /**
         * The entries from here are indented one level deeper. The compiler ignores indentation,
         * so they are still members of the id class.
         */
        @IdRes
        public static final int rl_group_id = 0x7f1001c2;
        @IdRes
        public static final int rl_group_nick = 0x7f1001c5;
        @IdRes
        public static final int rl_group_owner = 0x7f1001c8;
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
        /**
         * The income and pay integral pages use parallel ids. srl_income is 0x7f1004b7, rl_income
         * 0x7f1004b9 and tv_income 0x7f1004ba; srl_pay is 0x7f1004bb, rl_pay 0x7f1004bd and tv_pay
         * 0x7f1004be. Each pay id is four above its income counterpart.
         */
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
        @IdRes
        public static final int textView = 0x7f100350;
        @IdRes
        public static final int text_input_password_toggle = 0x7f10032b;
        @IdRes
        public static final int textinput_counter = 0x7f100024;
        @IdRes
        public static final int textinput_error = 0x7f100025;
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
        /**
         * In value order the tv_add_contract_ ids go title_get (0x7f1000e5), number (e6), amount
         * (e7), ensure (e8), time (e9) and protocol (0x7f1000ec), after sp_add_contract_title at
         * 0x7f1000e4.
         */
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
        /**
         * In value order the tv_contract_info_ ids go name 0x7f10015b, number 15c, amount 15d,
         * ensure 15e, time 15f, state 160, reason 162, send_user 163, send_date 164, receive_user
         * 165, receive_date 166 and protocol 169.
         */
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
        /**
         * The tv_item_integral_ ids rise title 0x7f100463, state 464, then detail name 465, date
         * 466 and value 467, so the date is listed first here but is second in the detail trio.
         */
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
         * The title-bar ids pair up by side. The rl_title_base_ containers are left 0x7f100496,
         * center 0x7f100499 and right 0x7f10049b. The tv_title_base_ texts are left 0x7f100498,
         * center 0x7f10049a and right 0x7f10049d. Each text id is above its container's id.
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
        /**
         * zoom, zoomCenter, zoomFade and zoomStack hold consecutive values, 0x7f10006d to
         * 0x7f100070, in the same order as the listing.
         */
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
   * Drawable ids, with upper half 0x7f02. They rise one per name from __picker_bg_material_item at
   * 0x7f020000. A few entries instead take values from a separate block at 0x7f0202d7 to
   * 0x7f0202e0, past the end of the main sequence.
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
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f02000f;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f020010;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f020011;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f020012;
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
         * avd_hide_password_1 to _3 (0x7f0202db to 0x7f0202dd) and avd_show_password_1 to _3
         * (0x7f0202de to 0x7f0202e0) come from the high block, while avd_hide_password and
         * avd_show_password themselves are 0x7f020064 and 0x7f020065.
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
         * The dir entries follow string order, not numeric order: dir1 is 0x7f0200b8, then dir10
         * to dir16 take 0x7f0200b9 to 0x7f0200bf, and dir2 is 0x7f0200c0. Adding n−1 to dir1's
         * value gives dirn only for n = 1.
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
         * The ee_ entries are in string order, so ee_10 to ee_19 come straight after ee_1 and
         * before ee_2. ee_1 is 0x7f02014c, ee_10 is 0x7f02014d and ee_2 is 0x7f020157. Adding n−1
         * to ee_1's value does not give ee_n; each number has to be looked up by its name.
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
    
	
		/**
		 * These tab-indented entries without spaces around '=' continue the same sequence. ee_7 is
		 * 0x7f02016c, one past ee_6's 0x7f02016b.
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
		@DrawableRes
		public static final int guide1=0x7f020189;
		@DrawableRes
		public static final int guide2=0x7f02018a;
		@DrawableRes
		public static final int guide3=0x7f02018b;
		@DrawableRes
		public static final int guide_btn_bg=0x7f02018c;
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
		 * ic_vip1 to ic_vip8 have single-digit suffixes, so string order and numeric order agree
		 * here. ic_vipn is 0x7f0201e7 + n, from 0x7f0201e8 to 0x7f0201ef.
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
		@DrawableRes
		public static final int ico_del=0x7f0201f0;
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
		 * The integral_detail_ drawables form three sets of four consecutive values: how_ from
		 * 0x7f020247, in_ from 0x7f02024b and out_ from 0x7f02024f. In each set the order is
		 * default, select, selected, text_select.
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
		@DrawableRes
		public static final int myself_head_default=0x7f020262;
		@DrawableRes
		public static final int myself_head_default1=0x7f020263;
		@DrawableRes
		public static final int navigation_empty_icon=0x7f020264;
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
		@DrawableRes
		public static final int notification_template_icon_bg=0x7f0202d7;
		@DrawableRes
		public static final int notification_template_icon_low_bg=0x7f0202d8;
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
	
  
    /**
     * These one-line entries are out of listing order. ssdk_oks_classic_platform_cell_back
     * (0x7f0202a5) sits between 0x7f0202a4 and ssdk_oks_classic_pocket's 0x7f0202a6 further below.
     * The nine entries from turn onward take 0x7f0202ce to 0x7f0202d6, continuing after
     * task_detail_ll_bg's 0x7f0202cd at the end of the class.
     */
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
     * ssdk_oks_classic_platfrom_cell_back_nor and _sel (0x7f0202d9 and 0x7f0202da) come from the
     * same high block as notification_template_icon_bg (0x7f0202d7) and the numbered avd_ frames.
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
     * The system_avatar_ suffixes are number words sorted alphabetically, so eight is 0x7f0202be,
     * one is 0x7f0202c3 and two is 0x7f0202c9. The order of the number words does not give the
     * order of the values.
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
   * Dimension ids in the 0x7f0b range. As with integer, each value is an id used to look up a
   * size, not the size itself.
   */
  public static final class dimen {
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
    @DimenRes
    public static final int dp=0x7f0b0026;
    @DimenRes
    public static final int fab_margin=0x7f0b0027;
    @DimenRes
    public static final int field_margin_right=0x7f0b0028;
    @DimenRes
    public static final int field_textsize=0x7f0b0029;
    /**
     * The font_size_ entries go from 0x7f0b002a to 0x7f0b0034 in listing order. font_size_10 is
     * therefore the id 0x7f0b002a, not the number 10.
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
   * Color ids in the 0x7f0f range. __picker_common_primary holds the lowest value, 0x7f0f0000,
   * although it is listed second. The other __picker_ colours take 0x7f0f0002 to 0x7f0f000c.
   */
  public static final class color {
    @ColorRes
    public static final int __picker_black_40=0x7f0f0002;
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
     * The abc_ colours jump to 0x7f0f0126 and rise one per name from there.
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
  
  /**
   * Attribute ids with upper half 0x7f01. The styleable positions above are ordered by these ids.
   * The hex part ends at layout_constraintVertical_bias (0x7f010030), and a decimal part carries
   * the same sequence on from there.
   */
  public static final class attr {
    /**
     * The ColorArcProgressBar_ attributes hold 0x7f010194 to 0x7f0101a1. Subtracting 0x7f010194
     * gives the matching MyColorProgressBar_ styleable position; for example, current_value at
     * 0x7f0101a0 gives 12.
     */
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

    @AttrRes
    public static final int ColorArcProgressBar_total_engle = 0x7f010197;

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
     * The aiv_ attributes fill 0x7f0100f7 to 0x7f0100fc in the order TextSizeRatio, TextMaskRatio,
     * BoarderColor, TextColor, BoarderWidth, ShowBoarder, which differs from the listing.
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
     * The twenty banner_ attributes fill 0x7f0100fd to 0x7f010110 exactly, starting with
     * pointContainerBackground and ending with aspectRatio. The first value comes straight after
     * the aiv_ block's 0x7f0100fc.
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
     * The civ_ attributes rise border_width 0x7f010120, border_color 0x7f010121, border_overlay
     * 0x7f010122 and fill_color 0x7f010123, so the colour listed first has the second value.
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

    /**
     * contactItemImage (0x7f010000), contactItemName (0x7f010001) and clickableBackground
     * (0x7f010002, listed earlier) hold the three lowest attribute ids.
     */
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
     * The layout_constraint attributes rise one per name from 0x7f010014. They continue through
     * the decimal part as well, with layout_editor_absoluteX at 2130772022 (0x7f010036) and
     * layout_optimizationLevel at 2130772030 (0x7f01003e).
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
  
    
        /**
         * The notation switches to decimal without breaking the sequence. 2130772017 minus
         * 0x7f010000 (2130771968) is 49, or 0x31, so layout_constraintVertical_chainStyle is
         * 0x7f010031, one past the bias entry above; weight follows at 0x7f010032.
         */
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
        @AttrRes
        public static final int loadingImg = 2130772342;
        @AttrRes
        public static final int logo = 2130772050;
        @AttrRes
        public static final int logoDescription = 2130772493;
        @AttrRes
        public static final int main_bg = 2130772031;
        /**
         * mask_color is 2130772504, which is 0x7f010218. It sits between frame_color (0x7f010217)
         * and result_point_color (2130772505, that is 0x7f010219), matching its ViewfinderView
         * position 3.
         */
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
        /**
         * The mpb_ and mpc_ attributes take nine consecutive ids, 2130772350 to 2130772358.
         * MagicProgressBar uses the first four and MagicProgressCircle the last five, each
         * counting its positions from its own first id.
         */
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
        /**
         * The mv attributes take 2130772359 to 2130772364. MarqueeViewStyle's positions 0 to 5
         * follow this id order, not the alphabetical listing.
         */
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
         * srlAccentColor, srlClassicsSpinnerStyle, srlPrimaryColor and srlSpinnerStyle take the
         * low ids 2130772032 to 2130772035. The other srl attributes take 2130772423 to
         * 2130772436, which is why accent and primary colour get the first two SmartRefreshLayout
         * positions.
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
        /**
         * The tab attributes take the consecutive ids 2130772449 to 2130772464. Subtracting
         * 2130772449 from any of them gives its TabLayout styleable position; for example,
         * tabBackground at 2130772452 gives 3.
         */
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
        @AttrRes
        public static final int windowNoTitle = 2130772090;
    
  }
    
  /**
   * Animation ids in decimal. 2131034112 is 0x7f050000, and the 46 entries count up by one in
   * listing order to slide_out_to_top at 2131034157 (0x7f05002d).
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
        @AnimRes
        public static final int slide_out_to_top = 2131034157;
    
  }
    
  /**
   * Array ids in decimal. 2131361792 is 0x7f0a0000, and the 26 smssdk_country_group_ entries take
   * one value each, from _a at 0x7f0a0000 to _z at 0x7f0a0019. A suffix letter's distance from 'a'
   * equals its value's distance from _a's; for example, _k is 2131361802, ten above _a.
   */
  public static final class array {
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
        @ArrayRes
        public static final int smssdk_country_group_z = 2131361817;
    
  }
}
