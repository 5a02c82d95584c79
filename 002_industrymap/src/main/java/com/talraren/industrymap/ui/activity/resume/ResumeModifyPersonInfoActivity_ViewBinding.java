/*
 * Finds each view of the personal-info editing screen by id and stores it in the matching field of
 * the activity, then clears those fields again on unbind. The one-argument constructor takes the
 * window's decor view as the search root and hands off to the two-argument constructor, which does
 * the lookups. unbind can run only once per binding object.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.TitleBarView;

public class ResumeModifyPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; it is set in the constructor and set back to null by
   * unbind, and null is how a second unbind is detected.
   */
  private ResumeModifyPersonInfoActivity target;

  @UiThread
  public ResumeModifyPersonInfoActivity_ViewBinding(ResumeModifyPersonInfoActivity target) {
    // Searches the whole window, so the activity's layout must already be set; otherwise the
    // required lookups below cannot find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeModifyPersonInfoActivity_ViewBinding(ResumeModifyPersonInfoActivity target,
      View source) {
    // The target is kept so that unbind can later null the same fields that are assigned below.
    this.target = target;

    // Every lookup is required: a missing id or a view of another class fails at once with an
    // exception whose message uses the quoted field description, so a layout change that drops or
    // retypes one of these views breaks binding rather than leaving a null field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mAvatarLayout = Utils.findRequiredViewAsType(source, R.id.mAvatarLayout, "field 'mAvatarLayout'", RelativeLayout.class);
    target.mNameET = Utils.findRequiredViewAsType(source, R.id.mNameET, "field 'mNameET'", EditText.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.mNameLayout, "field 'mNameLayout'", RelativeLayout.class);
    target.mSexTV = Utils.findRequiredViewAsType(source, R.id.mSexTV, "field 'mSexTV'", TextView.class);
    target.mSexLayout = Utils.findRequiredViewAsType(source, R.id.mSexLayout, "field 'mSexLayout'", RelativeLayout.class);
    target.mBirthdayTV = Utils.findRequiredViewAsType(source, R.id.mBirthdayTV, "field 'mBirthdayTV'", TextView.class);
    target.mBirthdayLayout = Utils.findRequiredViewAsType(source, R.id.mBirthdayLayout, "field 'mBirthdayLayout'", RelativeLayout.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
    target.mCityLayout = Utils.findRequiredViewAsType(source, R.id.mCityLayout, "field 'mCityLayout'", RelativeLayout.class);
    target.mStartJobTimeTV = Utils.findRequiredViewAsType(source, R.id.mStartJobTimeTV, "field 'mStartJobTimeTV'", TextView.class);
    target.mStartJobTimeLayout = Utils.findRequiredViewAsType(source, R.id.mStartJobTimeLayout, "field 'mStartJobTimeLayout'", RelativeLayout.class);
    target.mXueliTV = Utils.findRequiredViewAsType(source, R.id.mXueliTV, "field 'mXueliTV'", TextView.class);
    target.mXueliLayout = Utils.findRequiredViewAsType(source, R.id.mXueliLayout, "field 'mXueliLayout'", RelativeLayout.class);
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.mStateLayout, "field 'mStateLayout'", RelativeLayout.class);
    target.mSelfCommentET = Utils.findRequiredViewAsType(source, R.id.mSelfCommentET, "field 'mSelfCommentET'", EditText.class);
    target.mSelfCommentLayout = Utils.findRequiredViewAsType(source, R.id.mSelfCommentLayout, "field 'mSelfCommentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeModifyPersonInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call fails at the check above even
    // though the fields are nulled through the local copy.
    this.target = null;

    // Nulling each field lets the activity drop its views after unbind; any code touching these
    // fields afterwards sees null.
    target.mTitleBarView = null;
    target.mAvatarIV = null;
    target.mAvatarLayout = null;
    target.mNameET = null;
    target.mNameLayout = null;
    target.mSexTV = null;
    target.mSexLayout = null;
    target.mBirthdayTV = null;
    target.mBirthdayLayout = null;
    target.mCityTV = null;
    target.mCityLayout = null;
    target.mStartJobTimeTV = null;
    target.mStartJobTimeLayout = null;
    target.mXueliTV = null;
    target.mXueliLayout = null;
    target.mStateTV = null;
    target.mStateLayout = null;
    target.mSelfCommentET = null;
    target.mSelfCommentLayout = null;
  }
}
