/*
 * Binds the avatar-picker activity's title bar and list view from a layout root and releases them
 * on unbind; the fields hold views only between construction and unbind.
 */
package com.talraren.industrymap.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraren.industrymap.R;
import com.talraren.industrymap.widget.TitleBarView;

public class SelectSystemAvatarActivity_ViewBinding implements Unbinder {
  private SelectSystemAvatarActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set first.
   */
  @UiThread
  public SelectSystemAvatarActivity_ViewBinding(SelectSystemAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSystemAvatarActivity_ViewBinding(SelectSystemAvatarActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  /**
   * Taking and nulling the stored target first makes a repeated unbind throw rather than clear
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectSystemAvatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mListView = null;
  }
}
