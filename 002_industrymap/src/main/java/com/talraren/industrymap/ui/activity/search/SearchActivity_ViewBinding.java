/*
 * Attaches SearchActivity's nine view fields to views looked up by id and detaches them again
 * through unbind. The one-argument constructor searches the activity's window decor view, the
 * two-argument one any given root. unbind drops the target and nulls every field, so the activity
 * no longer holds the views afterwards.
 */
package com.talraren.industrymap.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.HandyListView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the whole window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the field in
    // the message.
    target.mSearchTV = Utils.findRequiredViewAsType(source, R.id.mSearchTV, "field 'mSearchTV'", TextView.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.mBackIV, "field 'mBackIV'", ImageView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    target.mSearchET = Utils.findRequiredViewAsType(source, R.id.mSearchET, "field 'mSearchET'", EditText.class);
    target.mHistoryListView = Utils.findRequiredViewAsType(source, R.id.mHistoryListView, "field 'mHistoryListView'", HandyListView.class);
    target.mClearHistoryTV = Utils.findRequiredViewAsType(source, R.id.mClearHistoryTV, "field 'mClearHistoryTV'", TextView.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.mHistoryLayout, "field 'mHistoryLayout'", LinearLayout.class);
    target.mSearchTypeTV = Utils.findRequiredViewAsType(source, R.id.mSearchTypeTV, "field 'mSearchTypeTV'", TextView.class);
    target.mSearchTypeLayout = Utils.findRequiredViewAsType(source, R.id.mSearchTypeLayout, "field 'mSearchTypeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTV = null;
    target.mBackIV = null;
    target.mBackLayout = null;
    target.mSearchET = null;
    target.mHistoryListView = null;
    target.mClearHistoryTV = null;
    target.mHistoryLayout = null;
    target.mSearchTypeTV = null;
    target.mSearchTypeLayout = null;
  }
}
