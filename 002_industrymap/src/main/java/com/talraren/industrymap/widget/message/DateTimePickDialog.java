/*
 * Shows a DatePicker in an AlertDialog. The picker starts from the target TextView's text or, when
 * that is empty, from the constructor's initial date, both in the yyyy年MM月dd日 form. OK writes the
 * picked date back in the same form, so reopening starts from it; cancel leaves the text
 * unchanged.
 */
package com.talraren.industrymap.widget.message;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.talraren.industrymap.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择：以给定的日期（yyyy年MM月dd日）为初值，选定后写入 TextView
 */
public class DateTimePickDialog {

    /**
     * One formatter for both parsing and formatting keeps the round trip between TextView and
     * picker consistent.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private Activity activity;
    private String initDateTime;

    public DateTimePickDialog(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public void dateTimePicKDialog(final TextView inputDate) {
        View view = View.inflate(activity, R.layout.dialog_select_date, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.mDatePicker);
        // 先用 TextView 中已有的日期，没有则用构造时给的日期
        Calendar calendar = Calendar.getInstance();
        String current = inputDate.getText().toString().trim();
        try {
            // When the text cannot be parsed, the calendar keeps the current date it was created
            // with.
            calendar.setTime(sdf.parse(current.length() > 0 ? current : initDateTime));
        } catch (ParseException e) {
            // 解析不了时用今天
        }
        // Calendar.MONTH and DatePicker months are both zero-based, so no offset is needed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        // Only the date fields are set; the time of day stays at now, which the
                        // date-only format never shows.
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        inputDate.setText(sdf.format(picked.getTime()));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
