/*
 * Builds a popup window from a fixed layout, measures it once in the constructor, and places it
 * relative to an anchor view through showUp. The constructor stores the measured width and height.
 * showUp uses them to offset the popup from the anchor's screen position.
 */
package com.talraren.industrymap.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;

import java.util.List;

public class SelectPersonOperateDialog extends PopupWindow {

    private Context mContext;
    private int popupWidth;
    private int popupHeight;
    private PersonOperateListener mListener;
    private List<TaskCommonFilterEntity> mList;


    public SelectPersonOperateDialog(Context context, PersonOperateListener listener) {
        mContext = context;
        mListener = listener;
        View mRootView = LayoutInflater.from(context).inflate(R.layout.dialog_select_person_operate, null);
        this.setContentView(mRootView);

        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        //刷新状态
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.TopDialog);


        initViews(mRootView);

        // 预先测量以获取弹窗的宽和高
        mRootView.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so the sizes read here are the content's natural
        // size, taken before the popup is shown.
        popupHeight = mRootView.getMeasuredHeight();
        popupWidth = mRootView.getMeasuredWidth();
    }

    private void initViews(View mRootView) {
    }


    /**
     * 在锚点 View 上方水平居中于其左边缘显示
     */
    public void showUp(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Example: an anchor at (300, 800) with a 200×120 popup gives x = 200 and y = 680. The
        // popup's bottom then meets the anchor's top, and its centre sits on the anchor's left
        // edge. Gravity 0 means plain screen coordinates.
        showAtLocation(v, 0,  location[0] - popupWidth / 2, location[1] - popupHeight);
    }

    public interface PersonOperateListener {
        void select(int position);
    }
}
