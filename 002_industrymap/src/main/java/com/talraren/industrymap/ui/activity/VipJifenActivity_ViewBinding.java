/*
 * Binds fourteen views of a VipJifenActivity into its fields by resource id, and nulls them on
 * unbind. The one-argument constructor searches from the window's decor view and delegates to the
 * two-argument constructor. Every lookup is required, so a layout missing any id, or holding a
 * view of the wrong class, fails when the binding is built rather than later in the activity.
 * unbind keeps the target only until its first call, so it may be called once per instance.
 */
package com.talraren.industrymap.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.X5WebView;

public class VipJifenActivity_ViewBinding implements Unbinder {
  private VipJifenActivity target;

  @UiThread
  public VipJifenActivity_ViewBinding(VipJifenActivity target) {
    // The decor view is the root of the activity window, so every content view the activity set is
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipJifenActivity_ViewBinding(VipJifenActivity target, View source) {
    this.target = target;

    // On a missing id or a class mismatch this throws, and the quoted field name appears in the
    // error message.
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.mBackIV, "field 'mBackIV'", ImageView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mNickNameTV = Utils.findRequiredViewAsType(source, R.id.mNickNameTV, "field 'mNickNameTV'", TextView.class);
    target.mJifenTV = Utils.findRequiredViewAsType(source, R.id.mJifenTV, "field 'mJifenTV'", TextView.class);
    target.mPage1TV = Utils.findRequiredViewAsType(source, R.id.mPage1TV, "field 'mPage1TV'", TextView.class);
    // The two underline fields are declared as plain View, so findRequiredView is used and no
    // class check is made; any view type with this id is accepted.
    target.mPage1Line = Utils.findRequiredView(source, R.id.mPage1Line, "field 'mPage1Line'");
    target.mPage1Layout = Utils.findRequiredViewAsType(source, R.id.mPage1Layout, "field 'mPage1Layout'", RelativeLayout.class);
    target.mPage2TV = Utils.findRequiredViewAsType(source, R.id.mPage2TV, "field 'mPage2TV'", TextView.class);
    target.mPage2Line = Utils.findRequiredView(source, R.id.mPage2Line, "field 'mPage2Line'");
    target.mPage2Layout = Utils.findRequiredViewAsType(source, R.id.mPage2Layout, "field 'mPage2Layout'", RelativeLayout.class);
    target.mPage1ContentLayout = Utils.findRequiredViewAsType(source, R.id.mPage1ContentLayout, "field 'mPage1ContentLayout'", LinearLayout.class);
    target.mPage2ContentLayout = Utils.findRequiredViewAsType(source, R.id.mPage2ContentLayout, "field 'mPage2ContentLayout'", LinearLayout.class);
    // The layout's view with this id must be an X5WebView or a subclass of it, otherwise the type
    // check throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipJifenActivity target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be released independently of the activity
    // object.
    target.mBackIV = null;
    target.mBackLayout = null;
    target.mAvatarIV = null;
    target.mNickNameTV = null;
    target.mJifenTV = null;
    target.mPage1TV = null;
    target.mPage1Line = null;
    target.mPage1Layout = null;
    target.mPage2TV = null;
    target.mPage2Line = null;
    target.mPage2Layout = null;
    target.mPage1ContentLayout = null;
    target.mPage2ContentLayout = null;
    target.mWebView = null;
  }
}
