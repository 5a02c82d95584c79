/*
 * Lets the user type a query, pick one of five search categories and open the matching result
 * screen. initData reads the starting category from the "type" extra, builds the category dialog
 * whose callback updates searchType and the label, and loads the stored history into the list.
 * initView wires the back, search, clear and category taps and the input limit. search() is the
 * only way to leave with a query: it trims the input, records it once in SearchDao, then picks the
 * result activity by searchType.
 */
package com.talraren.industrymap.ui.activity.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.SearchHistoryAdapter;
import com.talraren.industrymap.db.SearchDao;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.SelectSearchTypeDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.HandyListView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.mSearchTV)
    TextView mSearchTV;
    @BindView(R.id.mBackIV)
    ImageView mBackIV;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mSearchET)
    EditText mSearchET;
    @BindView(R.id.mHistoryListView)
    HandyListView mHistoryListView;
    @BindView(R.id.mClearHistoryTV)
    TextView mClearHistoryTV;
    @BindView(R.id.mHistoryLayout)
    LinearLayout mHistoryLayout;
    @BindView(R.id.mSearchTypeTV)
    TextView mSearchTypeTV;
    @BindView(R.id.mSearchTypeLayout)
    LinearLayout mSearchTypeLayout;
    /**
     * Selected category: 0 and 1 go to the task results, 2 to people, 3 to jobs and 4 to
     * companies; setTypeText and search() both branch on it.
     */
    private int searchType = 0;
    private ArrayAdapter<String> typesAdapter;
    /**
     * Assigned in initData; the category tap handler calls show on it, so it must be set before
     * that tap.
     */
    private SelectSearchTypeDialog dialog;
    private SearchDao searchDao;
    /**
     * Replaced by a new instance when the history is cleared, not emptied in place.
     */
    private SearchHistoryAdapter mAdapter ;

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        //关闭页面
        RxView.clicks(mBackLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        finish();
                    }
                });
        //搜索内容
        RxView.clicks(mSearchTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        search();
                    }
                });
        //清除搜索记录
        RxView.clicks(mClearHistoryTV)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // The stored history is deleted first, then the list gets a fresh adapter
                        // over an empty list so no old entries stay on screen.
                        searchDao.clearSearchHistory();
                        mAdapter = new SearchHistoryAdapter(SearchActivity.this, new ArrayList<String>());
                        mHistoryListView.setAdapter(mAdapter);
                    }
                });
        mSearchET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true for Enter consumes both its down and up events, so the field
                // never acts on the key; a search starts only from the mSearchTV tap.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//拦截回车键
                    return true;
                }
                return false;
            }
        });
        RxView.clicks(mSearchTypeLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        dialog.show(getSupportFragmentManager());
                    }
                });
        CommonUtil.setEditTextInhibitInputSpeChat(mSearchET, 40);
        RxTextView.textChanges(mSearchET)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(@NonNull CharSequence charSequence) throws Exception {
                        // The check reads the field's current text rather than the emitted value;
                        // at 40 characters, for example right after typing the fortieth, a toast
                        // warns the user. textChanges also emits the current text at subscription,
                        // and that value goes through the same check.
                        if (mSearchET.getText().toString().length()>=40){
                            ToastUtil.showToast("搜索内容字数不能超过40字");
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        dialog = new SelectSearchTypeDialog(SearchActivity.this, new SelectSearchTypeDialog.SelectSearchTypeListener() {
            @Override
            public void select(int type) {
                searchType = type;
                setTypeText();
            }
        });
        // Defaults to 0 (搜需求) when the caller sets no "type" extra; setTypeText right after shows
        // the matching label.
        searchType = getIntent().getIntExtra("type", 0);
        setTypeText();
        searchDao = new SearchDao(this);
        // History is read from SearchDao here; search() later adds to the store without touching
        // mAdapter.
        mAdapter = new SearchHistoryAdapter(this, searchDao.getSearchHistory());
        mHistoryListView.setAdapter(mAdapter);
        mHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Maps searchType 0 to 4 to the label text; any other value leaves the label as it was.
     */
    private void setTypeText() {
        switch (searchType) {
            case 0:
                mSearchTypeTV.setText("搜需求");
                break;
            case 1:
                mSearchTypeTV.setText("搜资源");
                break;
            case 2:
                mSearchTypeTV.setText("找人才");
                break;
            case 3:
                mSearchTypeTV.setText("找工作");
                break;
            case 4:
                mSearchTypeTV.setText("找公司");
                break;
            default:
                break;
        }
    }

    private void search() {
        // Trimming makes input of only spaces count as empty and get the prompt toast; for example
        // "  shoes " is searched and stored as "shoes".
        String content = mSearchET.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入搜索内容");
        } else {
            // Checking first keeps each query text in the history at most once.
            if (!searchDao.hasSearchHistory(content)) {
                searchDao.addSearchHistory(content);
            }
            // Types 0 and 1 share one result screen, which receives the type to tell them apart;
            // the other screens get only the content.
            if (searchType == 0 || searchType == 1) {
                Intent IT = new Intent(SearchActivity.this, SearchResultForTaskActivity.class);
                IT.putExtra("content", content);
                IT.putExtra("type", searchType);
                startActivity(IT);
            } else if (searchType == 2) {
                Intent IT = new Intent(SearchActivity.this, SearchResultForPersonActivity.class);
                IT.putExtra("content", content);
                startActivity(IT);
            } else if (searchType == 3) {
                Intent IT = new Intent(SearchActivity.this, SearchResultForJobActivity.class);
                IT.putExtra("content", content);
                startActivity(IT);
            } else if (searchType == 4) {
                Intent IT = new Intent(SearchActivity.this, SearchResultForCompanyActivity.class);
                IT.putExtra("content", content);
                startActivity(IT);
                // Only the company branch finishes this activity, so backing out of the company
                // results skips the search page. A searchType outside 0 to 4 stores the history
                // but opens nothing.
                finish();
            }
        }
    }

}
