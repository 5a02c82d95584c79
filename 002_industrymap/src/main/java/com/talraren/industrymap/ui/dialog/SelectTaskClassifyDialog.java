/*
 * Shows a bottom dialog listing 21 fixed categories, built in the constructor as
 * TaskCommonFilterEntity rows from parallel label and code arrays. initView binds them through a
 * TaskCommonFilterAdapter. A tap checks only that row, reports its entity to the listener,
 * refreshes the list and dismisses 200 ms later on the main thread. Check flags live in mList on
 * this instance, and each initView builds a new adapter over that same list.
 */
package com.talraren.industrymap.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.TaskCommonFilterAdapter;
import com.talraren.industrymap.entity.TaskCommonFilterEntity;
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
public class SelectTaskClassifyDialog extends BaseBottomDialog {

    private BaseActivity mContext;

    private SelectTaskClassifyListener mListener;

    @BindView(R.id.mListView)
    ListView mListView;

    private List<TaskCommonFilterEntity> mList = new ArrayList<>();

    private final String[] classifyItems = {"机械加工制造", "航空/航天", "汽车产业", "船舶制造", "电子技术/半导体",
            "通讯/网络设备", "大型设备/重工业", "纺织/皮革/造纸/印刷", "食品加工", "日用化工", "建筑材料/家装建材", "原料加工/模具",
            "仪器仪表", "医疗设备/器械", "医药/生物工程", "能源/采掘/冶炼", "水利/电力/新能源", "石油/化工", "木材/石料陶瓷/玻璃",
            "物流/仓储", "其他"};
    /**
     * Codes are matched to labels by index. The first 20 labels get "1000" through "20000" in
     * steps of 1000, and the 21st gets "99000". This array must be at least as long as
     * classifyItems, or the constructor loop throws.
     */
    private final String[] classifyItemsVaule = {"1000", "2000", "3000", "4000", "5000", "6000", "7000", "8000", "9000"
            , "10000", "11000", "12000", "13000", "14000", "15000", "16000", "17000", "18000", "19000", "20000", "99000"};

    private TaskCommonFilterAdapter mAdapter;

    public SelectTaskClassifyDialog(BaseActivity context, SelectTaskClassifyListener listener) {
        mContext = context;
        for (int i = 0; i < classifyItems.length; i++) {
            mList.add(new TaskCommonFilterEntity(classifyItemsVaule[i], classifyItems[i], false));
        }
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_task_classify;
    }

    @Override
    public void initView(View v) {
        mAdapter = new TaskCommonFilterAdapter(mContext,mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resets every row so that only one stays checked. Tapping position 4 checks the
                // row with code "5000", calls select once with that entity, and unchecks the other
                // 20.
                for (int i =0; i < mAdapter.getCount(); i++){
                    TaskCommonFilterEntity entity = (TaskCommonFilterEntity) mAdapter.getItem(i);
                    if (i == position){
                        entity.setCheck(true);
                        mListener.select(entity);
                    }else{
                        entity.setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();

                // The timer emits off the main thread, so observeOn moves dismiss there after the
                // refreshed list has drawn.
                Observable.timer(200,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        dismiss();
                    }
                });
            }
        });
    }

    public interface SelectTaskClassifyListener{
        void select(TaskCommonFilterEntity entity);
    }

}
