/*
 * Fills the map screen's view fields from its layout and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches a
 * given source view and looks up six required views by id, casting each to its expected type.
 * unbind nulls the same six fields and refuses a second call, so each binding can be undone only
 * once.
 */
package com.talraren.industrymap.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talraren.industrymap.R;

public class IndustryMapActivity_ViewBinding implements Unbinder {
    private IndustryMapActivity target;

    @UiThread
    public IndustryMapActivity_ViewBinding(IndustryMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndustryMapActivity_ViewBinding(IndustryMapActivity target, View source) {
        this.target = target;

        target.mSearchTV = Utils.findRequiredViewAsType(source, R.id.mSearchTV, "field 'mSearchTV'", TextView.class);
        // The layout id is mMapView while the field is mAMapView, so renaming either one must keep
        // this pairing intact.
        target.mAMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mAMapView'", MapView.class);
        target.mBackIV = Utils.findRequiredViewAsType(source, R.id.mBackIV, "field 'mBackIV'", ImageView.class);
        target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
        target.mCityTV = Utils.findRequiredViewAsType(source, R.id.mCityTV, "field 'mCityTV'", TextView.class);
        target.mSelectCityLayout = Utils.findRequiredViewAsType(source, R.id.mSelectCityLayout, "field 'mSelectCityLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IndustryMapActivity target = this.target;
        // A null target means unbind already ran. Clearing target below turns any second call into
        // this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchTV = null;
        target.mAMapView = null;
        target.mBackIV = null;
        target.mBackLayout = null;
        target.mCityTV = null;
        target.mSelectCityLayout = null;
    }
}
