/*
 * Shows a small untitled dialog with two tappable text views and forwards the tap to a listener
 * set through setListener. onCreateView inflates the layout, wires both views to onClick and makes
 * the window background transparent. onClick closes the dialog and then calls the listener method
 * that matches the tapped view.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.talraren.industrymap.R;

/**
 * 选择我的位置
 */
@SuppressLint("ValidFragment")
public class SelectMyPositionDialog extends DialogFragment implements View.OnClickListener {

    private OnSelectMyPositionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.layout_dialog_select_my_position, null);
        TextView mMyPositionTV = (TextView) inflate.findViewById(R.id.mMyPositionTV);
        TextView mSelectFromMapTV = (TextView) inflate.findViewById(R.id.mSelectFromMapTV);
        mMyPositionTV.setOnClickListener(this);
        mSelectFromMapTV.setOnClickListener(this);
        // A fully transparent window background leaves only the inflated layout's own drawing
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE); //这句设置去掉系统默认的标题区域
        return inflate;
    }


    @Override
    public void onClick(View v) {
        // The dialog closes on any click. setListener must have been called first, since both
        // cases call listener directly.
        dismiss();
        switch (v.getId()) {
            case R.id.mMyPositionTV:
                listener.onMyPosition();
                break;
            case R.id.mSelectFromMapTV:
                listener.onSelectFromMap();
                break;
        }
    }

    public void setListener(OnSelectMyPositionListener listener) {
        this.listener = listener;
    }

    public interface OnSelectMyPositionListener {
        void onMyPosition();

        void onSelectFromMap();
    }
}
