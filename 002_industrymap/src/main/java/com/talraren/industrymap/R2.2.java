package com.talraren.industrymap;
import android.support.annotation.StyleRes;

// Nested style resource constants, from AnimFade2 through TextAppearance_AppCompat_Large.
public final class R2 {

  /**
   * Every constant here is static final int, so it can appear in annotations and switch labels.
   * Unlike fields that are only static, such uses are copied into calling code when it compiles,
   * so changing a value here needs callers to be rebuilt as well.
   */
  public static final class style {
    /**
     * Each value follows the Android package/type/entry layout. For 0x7f0c00ac the top byte 0x7f
     * is the app package, 0x0c is the style type shared by every field in this class, and the low
     * 16 bits 0x00ac are entry 172.
     */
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
     * Fields are sorted by name, not by id. Anim_style2 sits between 0x00b0 and 0x00b1 yet holds
     * entry 0x000c, so no id can be inferred from a neighbour's value or position.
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
     * BaseDialog holds 0x00e4 while the Base_ entries that follow it start again at 0x00b6. The
     * ids do not group by name prefix.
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
     * This field sorts ahead of Base_DialogWindowTitle_AppCompat by name even though its id is one
     * higher (0x00bc against 0x00bb).
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f0c00bc;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 0x7f0c00bb;

    /**
     * The Base_TextAppearance_AppCompat values run mostly in sequence from 0x0043, but the Inverse
     * variants fall back to 0x000d through 0x0012. Related styles can have very distant ids.
     */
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

    /**
     * Entries 0x0002 to 0x0004 go to the DialogWhenLarge themes and Spinner_Underlined, far from
     * the rest of their families. Code that iterates a numeric range of ids cannot assume a theme
     * family is contiguous.
     */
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

    /**
     * The version-qualified Base_V entries (V7, V11, V12, V21, V22, V23) are separate constants
     * with their own ids. Referring to one of them never selects another version automatically.
     */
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

    /**
     * The entry index here is 0x0000, the lowest in the style type. The full value 0x7f0c0000 is
     * still non-zero, so a zero check meaning "no resource" never confuses it with an unset id.
     */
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

    /**
     * Platform_ styles are spread across 0x0020 to 0x00a4. Each name maps to exactly one id and no
     * two fields here share a value, so a reverse lookup from id to name stays unambiguous.
     */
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

    /**
     * RtlOverlay and RtlUnderlay styles take 0x0035 through 0x0042 in a nearly unbroken run, and
     * each still needs its own constant.
     */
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

    /**
     * TextAppearance_AppCompat and the fields after it take consecutive ids from 0x00f4. Here name
     * order and id order agree, unlike the Base_ block above.
     */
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
     * This is the highest entry in the class at 0x00ff = 255. The entry field is 16 bits wide, so
     * ids can rise past 0x0100 without touching the 0x0c type byte.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 0x7f0c00ff;
  }
}
