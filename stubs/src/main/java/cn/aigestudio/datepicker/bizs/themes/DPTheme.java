// Stand-in for DatePicker (cn.aigestudio.datepicker.bizs.themes.DPTheme): the colours of a date
// picker theme, which the app subclasses (DPThemeImp). The app never installs its theme, so the
// stand-in DatePicker does not read one.
package cn.aigestudio.datepicker.bizs.themes;

public abstract class DPTheme {

    public DPTheme() {
    }

    public abstract int colorBG();

    public abstract int colorBGCircle();

    public abstract int colorTitleBG();

    public abstract int colorTitle();

    public abstract int colorToday();

    public abstract int colorG();

    public abstract int colorF();

    public abstract int colorWeekend();

    public abstract int colorHoliday();
}
