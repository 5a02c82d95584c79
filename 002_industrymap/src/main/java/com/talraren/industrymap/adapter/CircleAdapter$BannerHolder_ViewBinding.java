/*
 * Looks up a BannerHolder's banner view by id when the binding is constructed and nulls it again
 * on unbind. Unbind works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.talraren.industrymap.R;

public class CircleAdapter$BannerHolder_ViewBinding implements Unbinder {
  private CircleAdapter.BannerHolder target;

  @UiThread
  public CircleAdapter$BannerHolder_ViewBinding(CircleAdapter.BannerHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a BGABanner, so a mismatched
    // layout fails as soon as the holder is built.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
