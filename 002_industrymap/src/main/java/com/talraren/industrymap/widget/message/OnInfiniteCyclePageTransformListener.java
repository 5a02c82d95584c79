/*
 * Callback pair run before and after a page transform, given the page and its position.
 */
package com.talraren.industrymap.widget.message;

import android.view.View;

public interface OnInfiniteCyclePageTransformListener {

 /**
  * 转换前调用
  */
 void onPreTransform(View page, float position);
 /**
  * 转换后调用
  */
 void onPostTransform(View page, float position);
}
