/*
 * Bottom dialog for picking a company size range from five fixed CompanyScaleEntity options with
 * codes "1" to "5". The options are built in the constructor and shown through CompanyScaleAdapter
 * once initView runs. A tap checks only the tapped row, passes that entity to the listener,
 * refreshes the list, and closes the dialog 200 ms later.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.CompanyScaleAdapter;
import com.talraren.industrymap.entity.CompanyScaleEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.BaseBottomDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("ValidFragment")
public class SelectCompanyScaleDialog extends BaseBottomDialog {
    @BindView(R.id.mListView)
    ListView mListView;
    private BaseActivity mContext;
    private CompanyScaleAdapter mAdapter;
    private SelectCompanyScaleListener mListener;
    /**
     * Rebuilt for each dialog instance with every option unchecked, so no earlier selection
     * carries over.
     */
    private List<CompanyScaleEntity> mList;

    public SelectCompanyScaleDialog(BaseActivity context, SelectCompanyScaleListener listener) {
        mContext = context;
        mList = new ArrayList<>();
        mList.add(new CompanyScaleEntity("1", "20人以下", false));
        mList.add(new CompanyScaleEntity("2", "20-99人", false));
        mList.add(new CompanyScaleEntity("3", "100-499人", false));
        mList.add(new CompanyScaleEntity("4", "500-999人", false));
        mList.add(new CompanyScaleEntity("5", "1000人以上", false));
        // The listener comes from the constructor and is called without a null check, so it must
        // be non-null.
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_company_scale;
    }

    @Override
    public void initView(View mRootView) {
        mAdapter = new CompanyScaleAdapter(mContext, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single-selection loop: the tapped index is checked and reported, and every other
                // entity is unchecked. A tap on index 4 reports the fifth entity and clears
                // indices 0 to 3.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    CompanyScaleEntity companyScaleEntity = (CompanyScaleEntity) mAdapter.getItem(i);
                    if (i == position) {
                        companyScaleEntity.setCheck(true);
                        mListener.select(companyScaleEntity);
                    } else {
                        companyScaleEntity.setCheck(false);
                    }
                }
                // Needed because setCheck changes the entities in place; without this call the
                // rows would not redraw with the new marks.
                mAdapter.notifyDataSetChanged();

                // Waits 200 ms so the new check mark is visible. The delay runs on RxJava's
                // computation scheduler, the dismiss on the main thread.
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long aLong) throws Exception {
                                dismiss();
                            }
                        });
            }
        });
    }

    public interface SelectCompanyScaleListener {
        void select(CompanyScaleEntity companyScaleEntity);
    }
}
