/*
 * Fills the view fields of a company header row holder from its inflated layout, and later
 * releases them. The constructor finds each view by id under the given root view and stores it in
 * the matching holder field. unbind drops those references so the holder no longer keeps the views
 * alive. Construction has to come first, and unbind can succeed only once per binding object.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;

public class CompanyInfoAndJobsAdapter$DetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CompanyInfoAndJobsAdapter.DetailHolder target;

  @UiThread
  public CompanyInfoAndJobsAdapter$DetailHolder_ViewBinding(CompanyInfoAndJobsAdapter.DetailHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the layout has no view with this id, or the view is not of the
    // named class, the lookup throws. The quoted field text names the field in that error.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mCompanyNameTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNameTV, "field 'mCompanyNameTV'", TextView.class);
    target.mCompanyNatureTV = Utils.findRequiredViewAsType(source, R.id.mCompanyNatureTV, "field 'mCompanyNatureTV'", TextView.class);
    target.mCompanyScaleTV = Utils.findRequiredViewAsType(source, R.id.mCompanyScaleTV, "field 'mCompanyScaleTV'", TextView.class);
    target.mVerifyStateTV = Utils.findRequiredViewAsType(source, R.id.mVerifyStateTV, "field 'mVerifyStateTV'", TextView.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.mClassifyTV, "field 'mClassifyTV'", TextView.class);
    target.mCompanyInfoTV = Utils.findRequiredViewAsType(source, R.id.mCompanyInfoTV, "field 'mCompanyInfoTV'", TextView.class);
    target.mMainScopeTV = Utils.findRequiredViewAsType(source, R.id.mMainScopeTV, "field 'mMainScopeTV'", TextView.class);
    target.mPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPicRecyclerView, "field 'mPicRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled, so a
    // second call finds null and throws instead of clearing again. @CallSuper obliges an
    // overriding subclass to call this method.
    CompanyInfoAndJobsAdapter.DetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIV = null;
    target.mCompanyNameTV = null;
    target.mCompanyNatureTV = null;
    target.mCompanyScaleTV = null;
    target.mVerifyStateTV = null;
    target.mCityTV = null;
    target.mClassifyTV = null;
    target.mCompanyInfoTV = null;
    target.mMainScopeTV = null;
    target.mPicRecyclerView = null;
  }
}
