/*
 * A DialogFragment base whose subclasses supply a layout and fill it in initView after ButterKnife
 * binding. Window styling is applied in onStart, once the dialog window exists: a transparent
 * background, gravity and width from overridable hooks, and a height that wraps the content. The
 * hooks are read again each time onStart runs.
 */
package com.talraren.industrymap.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * 对话框基类：加载 getLayoutRes() 的布局，绑定 ButterKnife 后调用 initView(view)
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * A fixed tag, so show(FragmentManager) adds every BaseDialog under the same fragment tag.
     */
    private static final String TAG = "base_dialog";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which DialogFragment does only after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Binding comes before initView so that bound fields are already non-null inside it.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame, so only the layout's
            // own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            params.width = getWidth();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Changes to the attributes take effect only once they are set back on the window.
            window.setAttributes(params);
        }
    }

    /**
     * 窗体位置，默认居中
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 窗体宽度，默认包裹内容
     */
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public abstract int getLayoutRes();

    public abstract void initView(View v);

    /**
     * 点击外部是否取消，默认可取消
     */
    public boolean getCancelOutside() {
        return true;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }
}
