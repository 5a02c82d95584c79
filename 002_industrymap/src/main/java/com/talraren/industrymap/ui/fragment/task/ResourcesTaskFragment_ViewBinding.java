/*
 * Connects ResourcesTaskFragment's view fields to the views inside a given root view, and later
 * clears them. The constructor finds each view by its id in source, casts it to the field's type
 * and stores it directly on the fragment. unbind reverses this by nulling every one of those
 * fields. The two calls are meant to be paired: bind once when the fragment's view exists, and
 * unbind once when it goes away. The fields cover a refreshable list; a filter bar whose four
 * sections (type, classify, city, order) each have a layout, a label and an icon; a no-data image;
 * and a no-network layout with a reload label.
 */
package com.talraren.industrymap.ui.fragment.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourcesTaskFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private ResourcesTaskFragment target;

  @UiThread
  public ResourcesTaskFragment_ViewBinding(ResourcesTaskFragment target, View source) {
    this.target = target;

    // Each lookup is required. If source has no view with the id, or the view is of another class,
    // findRequiredViewAsType throws, and the quoted field name in the message identifies which
    // field failed.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The four filter sections follow, each bound in the same layout, text, icon order.
    target.mFilterView = Utils.findRequiredViewAsType(source, R.id.mFilterView, "field 'mFilterView'", LinearLayout.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.mTypeLayout, "field 'mTypeLayout'", RelativeLayout.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
    target.mTypeIV = Utils.findRequiredViewAsType(source, R.id.mTypeIV, "field 'mTypeIV'", ImageView.class);
    target.mClassifyLayout = Utils.findRequiredViewAsType(source, R.id.mClassifyLayout, "field 'mClassifyLayout'", RelativeLayout.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mClassifyIV = Utils.findRequiredViewAsType(source, R.id.mClassifyIV, "field 'mClassifyIV'", ImageView.class);
    target.mCityLayout = Utils.findRequiredViewAsType(source, R.id.mCityLayout, "field 'mCityLayout'", RelativeLayout.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mCityIV = Utils.findRequiredViewAsType(source, R.id.mCityIV, "field 'mCityIV'", ImageView.class);
    target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.mOrderLayout, "field 'mOrderLayout'", RelativeLayout.class);
    target.mOrderTV = Utils.findRequiredViewAsType(source, R.id.mOrderTV, "field 'mOrderTV'", TextView.class);
    target.mOrderIV = Utils.findRequiredViewAsType(source, R.id.mOrderIV, "field 'mOrderIV'", ImageView.class);
    target.mNoDataIV = Utils.findRequiredViewAsType(source, R.id.mNoDataIV, "field 'mNoDataIV'", ImageView.class);
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.mNoNetLayout, "field 'mNoNetLayout'", RelativeLayout.class);
    target.mReloadTV = Utils.findRequiredViewAsType(source, R.id.mReloadTV, "field 'mReloadTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing it, so the fields below can still be nulled after
    // this.target is dropped. A second call finds null and throws instead of quietly doing
    // nothing.
    ResourcesTaskFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every field releases the fragment's references to the old view hierarchy. Any later
    // use of these fields then fails with a NullPointerException instead of touching detached
    // views.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mFilterView = null;
    target.mTypeLayout = null;
    target.mTypeTV = null;
    target.mTypeIV = null;
    target.mClassifyLayout = null;
    target.mClassifyTV = null;
    target.mClassifyIV = null;
    target.mCityLayout = null;
    target.mCityTV = null;
    target.mCityIV = null;
    target.mOrderLayout = null;
    target.mOrderTV = null;
    target.mOrderIV = null;
    target.mNoDataIV = null;
    target.mNoNetLayout = null;
    target.mReloadTV = null;
  }
}
