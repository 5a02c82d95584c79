package com.talraren.industrymap.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment基类：加载布局、绑定控件，然后调用initViews()和initData()
 */
public abstract class BaseFragment extends RxFragment {

    /**
     * The host activity. Public, because fragments of other packages read it from their parent.
     */
    public BaseActivity mContext;

    protected View mBaseView;

    private Unbinder mUnbinder;

    private boolean mPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A tab host detaches the fragment and attaches it again: the view that was set up is
        // shown again as it is, so initViews and initData run once for each fragment.
        if (mBaseView != null) {
            if (mBaseView.getParent() != null) {
                ((ViewGroup) mBaseView.getParent()).removeView(mBaseView);
            }
            return mBaseView;
        }
        mBaseView = inflater.inflate(getLayoutId(), container, false);
        // Bound fields must be set before initViews reads them.
        mUnbinder = ButterKnife.bind(this, mBaseView);
        initViews(savedInstanceState);
        return mBaseView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mPrepared) {
            mPrepared = true;
            onViewPrepared();
        }
    }

    /**
     * Called once the view exists; loads the data at once. BaseLazyFragment defers it.
     */
    void onViewPrepared() {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();
}
