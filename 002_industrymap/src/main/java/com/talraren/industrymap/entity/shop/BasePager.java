/*
 * Stores the Activity, then calls the subclass's initView from the constructor and keeps the
 * returned view; initData is an empty overridable hook.
 */
package com.talraren.industrymap.entity.shop;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;

public abstract class BasePager {
	public Gson gson = new Gson();
	public Activity activity;
	public View rootView;
	public BasePager(Activity activity) {
		this.activity = activity;
		rootView = initView();
	}

	public abstract View initView();

	public void initData() {

	}
}
