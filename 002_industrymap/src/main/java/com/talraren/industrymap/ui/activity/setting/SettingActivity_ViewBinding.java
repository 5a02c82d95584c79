/*
 * Connects SettingActivity's eleven view fields (the title bar, the logout text, the switches and
 * their rows) to views in its layout by id, and later releases them. The one-argument constructor
 * searches from the window's decor view, and the two-argument one from any root. Each lookup fails
 * if its view is missing or of another type, so the layout must contain every id. unbind() sets
 * the same eleven fields to null and can run only once.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Needs the activity's content view to be set already, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Fields are filled in the order listed. If any lookup throws, the fields before it stay set
    // and the rest stay unbound.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mExitTV = Utils.findRequiredViewAsType(source, R.id.mExitTV, "field 'mExitTV'", TextView.class);
    target.mReceiveNewNotifySC = Utils.findRequiredViewAsType(source, R.id.mReceiveNewNotifySC, "field 'mReceiveNewNotifySC'", SwitchCompat.class);
    target.mModifyPasswordLayout = Utils.findRequiredViewAsType(source, R.id.mModifyPasswordLayout, "field 'mModifyPasswordLayout'", RelativeLayout.class);
    target.mShengyinSC = Utils.findRequiredViewAsType(source, R.id.mShengyinSC, "field 'mShengyinSC'", SwitchCompat.class);
    target.mZhendongSC = Utils.findRequiredViewAsType(source, R.id.mZhendongSC, "field 'mZhendongSC'", SwitchCompat.class);
    target.mShengyinLayout = Utils.findRequiredViewAsType(source, R.id.mShengyinLayout, "field 'mShengyinLayout'", RelativeLayout.class);
    target.mYangshengqiSC = Utils.findRequiredViewAsType(source, R.id.mYangshengqiSC, "field 'mYangshengqiSC'", SwitchCompat.class);
    target.mZhendongLayout = Utils.findRequiredViewAsType(source, R.id.mZhendongLayout, "field 'mZhendongLayout'", RelativeLayout.class);
    target.mReceiveNotifySC = Utils.findRequiredViewAsType(source, R.id.mReceiveNotifySC, "field 'mReceiveNotifySC'", SwitchCompat.class);
    target.mMianDaRaoSC = Utils.findRequiredViewAsType(source, R.id.mMianDaRaoSC, "field 'mMianDaRaoSC'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields makes a second unbind call throw at the check
    // above.
    this.target = null;

    target.mTitleBarView = null;
    target.mExitTV = null;
    target.mReceiveNewNotifySC = null;
    target.mModifyPasswordLayout = null;
    target.mShengyinSC = null;
    target.mZhendongSC = null;
    target.mShengyinLayout = null;
    target.mYangshengqiSC = null;
    target.mZhendongLayout = null;
    target.mReceiveNotifySC = null;
    target.mMianDaRaoSC = null;
  }
}
