/*
 * Wires a RedPacketAdapter.ItemHolder to its row layout. The constructor fetches seven views by id
 * from the inflated row, including the MagicProgressCircle used for the remaining share, and
 * writes them into the holder's fields. unbind sets them back to null. The calls must come in that
 * order, and unbind may run only once.
 */
package com.talraren.industrymap.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.AvatarImageView;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;

public class RedPacketAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which makes a repeated unbind throw.
   */
  private RedPacketAdapter.ItemHolder target;

  @UiThread
  public RedPacketAdapter$ItemHolder_ViewBinding(RedPacketAdapter.ItemHolder target, View source) {
    this.target = target;

    // A view missing from source, or one of another type, makes the lookup throw with the quoted
    // field name, so item_red_packet must hold all seven ids.
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.mAvatarIV, "field 'mAvatarIV'", AvatarImageView.class);
    target.mArcProgress = Utils.findRequiredViewAsType(source, R.id.mArcProgress, "field 'mArcProgress'", MagicProgressCircle.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mShengyuNumTV = Utils.findRequiredViewAsType(source, R.id.mShengyuNumTV, "field 'mShengyuNumTV'", TextView.class);
    target.mRedPacketIconIV = Utils.findRequiredViewAsType(source, R.id.mRedPacketIconIV, "field 'mRedPacketIconIV'", ImageView.class);
    target.mRedPacketBgLayout = Utils.findRequiredViewAsType(source, R.id.mRedPacketBgLayout, "field 'mRedPacketBgLayout'", RelativeLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.mRootLayout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so that this binding stops referencing the holder.
    this.target = null;

    target.mAvatarIV = null;
    target.mArcProgress = null;
    target.mNameTV = null;
    target.mShengyuNumTV = null;
    target.mRedPacketIconIV = null;
    target.mRedPacketBgLayout = null;
    target.mRootLayout = null;
  }
}
