/*
 * Bottom dialog listing a fixed set of company-nature options, each a CompanyNatureEntity with a
 * string code, a label and a checked flag. The list is built in the constructor and handed to
 * CompanyNatureAdapter in initView. Tapping a row checks that row and unchecks all the others,
 * reports the picked entity to the listener, refreshes the list, and closes the dialog after 200
 * ms.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.CompanyNatureAdapter;
import com.talraren.industrymap.entity.CompanyNatureEntity;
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
public class SelectCompanyNatureDialog extends BaseBottomDialog {
    @BindView(R.id.mListView)
    ListView mListView;
    private BaseActivity mContext;
    private CompanyNatureAdapter mAdapter;
    private SelectCompanyNatureListener mListener;
    /**
     * Built fresh for each dialog with every entry unchecked, so an earlier choice is never shown
     * as checked when a new dialog opens.
     */
    private List<CompanyNatureEntity> mList;

    public SelectCompanyNatureDialog(BaseActivity context, SelectCompanyNatureListener listener) {
        mContext = context;
        mList = new ArrayList<>();
        mList.add(new CompanyNatureEntity("10", "国有企业", false));
        mList.add(new CompanyNatureEntity("20", "事业单位", false));
        mList.add(new CompanyNatureEntity("30", "合资企业", false));
        mList.add(new CompanyNatureEntity("40", "民营企业", false));
        mList.add(new CompanyNatureEntity("50", "外商独资企业", false));
        mList.add(new CompanyNatureEntity("60", "个体工商户", false));
        // The codes are not contiguous: the last option jumps from 60 to 90, so callers must not
        // derive codes from list positions.
        mList.add(new CompanyNatureEntity("90", "其他", false));
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_company_nature;
    }

    @Override
    public void initView(View mRootView) {
        mAdapter = new CompanyNatureAdapter(mContext, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Walks all rows so that exactly one entity ends up checked. For a tap on position
                // 2, rows 0, 1 and 3 to 6 are cleared, and row 2 is set and passed to select.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    CompanyNatureEntity companyNatureEntity = (CompanyNatureEntity) mAdapter.getItem(i);
                    if (i == position) {
                        companyNatureEntity.setCheck(true);
                        mListener.select(companyNatureEntity);
                    } else {
                        companyNatureEntity.setCheck(false);
                    }
                }
                // Redraws the rows so the new check state appears, since the entities were changed
                // in place.
                mAdapter.notifyDataSetChanged();

                // Closing is delayed by 200 ms so the user can see the check mark. The timer runs
                // on RxJava's computation scheduler; the dismiss is handed to the main thread.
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

    public interface SelectCompanyNatureListener {
        void select(CompanyNatureEntity companyNatureEntity);
    }
}
