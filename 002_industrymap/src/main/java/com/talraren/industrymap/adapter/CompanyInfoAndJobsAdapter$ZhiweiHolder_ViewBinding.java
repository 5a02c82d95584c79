/*
 * Fills the eight view fields of a job row holder from its inflated layout, and clears them again
 * on unbind. The constructor finds each view by id under the given root and assigns it to the
 * matching holder field. unbind nulls those references and can succeed only once.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;

public class CompanyInfoAndJobsAdapter$ZhiweiHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind to mark the binding as cleared.
   */
  private CompanyInfoAndJobsAdapter.ZhiweiHolder target;

  @UiThread
  public CompanyInfoAndJobsAdapter$ZhiweiHolder_ViewBinding(CompanyInfoAndJobsAdapter.ZhiweiHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field text
    // naming the field in the error.
    target.mZaiZhaoLable = Utils.findRequiredViewAsType(source, R.id.mZaiZhaoLable, "field 'mZaiZhaoLable'", TextView.class);
    target.mZaiZhaoLayout = Utils.findRequiredViewAsType(source, R.id.mZaiZhaoLayout, "field 'mZaiZhaoLayout'", RelativeLayout.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mXinziTV = Utils.findRequiredViewAsType(source, R.id.mXinziTV, "field 'mXinziTV'", TextView.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mWorkAgeTV = Utils.findRequiredViewAsType(source, R.id.mWorkAgeTV, "field 'mWorkAgeTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.mAddressTV, "field 'mAddressTV'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field first makes any later call throw "Bindings already cleared." rather than
    // nulling the views twice.
    CompanyInfoAndJobsAdapter.ZhiweiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZaiZhaoLable = null;
    target.mZaiZhaoLayout = null;
    target.mNameTV = null;
    target.mXinziTV = null;
    target.mClassifyTV = null;
    target.mWorkAgeTV = null;
    target.mAddressTV = null;
    target.mRootLayout = null;
  }
}
