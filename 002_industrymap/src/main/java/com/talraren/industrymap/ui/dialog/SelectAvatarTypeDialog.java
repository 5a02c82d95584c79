/*
 * Bottom dialog that lets the user choose an avatar source: camera, album or, when enabled, a
 * system avatar. Each choice is throttled to one click per second, forwarded to the
 * SelectAvatarTypeListener, and then closes the dialog. The listener must be set through
 * setListener before any option is tapped, because the handlers call it without a null check.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.BaseBottomDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@SuppressLint("ValidFragment")
public class SelectAvatarTypeDialog extends BaseBottomDialog {
    @BindView(R.id.mCameraTV)
    TextView mCameraTV;
    @BindView(R.id.mAlbumTV)
    TextView mAlbumTV;
    @BindView(R.id.mSystemAvatarTV)
    TextView mSystemAvatarTV;
    private BaseActivity mContext;
    private SelectAvatarTypeListener mListener;
    /**
     * Read in initView to decide whether the system-avatar row is shown; it is fixed at
     * construction.
     */
    private boolean showSystemAvatar = false;

    public SelectAvatarTypeDialog(BaseActivity context, boolean showSystemAvatar) {
        mContext = context;
        this.showSystemAvatar = showSystemAvatar;
    }

    public void setListener(SelectAvatarTypeListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_avatar_type;
    }

    @Override
    public void initView(View mRootView) {
        // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
        mSystemAvatarTV.setVisibility(showSystemAvatar ? View.VISIBLE : View.GONE);
        RxView.clicks(mCameraTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // The listener runs before dismiss, so it is called while the dialog is
                        // still showing.
                        mListener.camera();
                        dismiss();
                    }
                });

        RxView.clicks(mAlbumTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mListener.album();
                        dismiss();
                    }
                });

        RxView.clicks(mSystemAvatarTV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        mListener.systemAvatar();
                        dismiss();
                    }
                });
    }

    @Override
    public boolean getCancelOutside() {
        // Reports true for the cancel-outside setting that BaseBottomDialog reads.
        return true;
    }

    public interface SelectAvatarTypeListener {
        void camera();

        void album();

        void systemAvatar();
    }
}
