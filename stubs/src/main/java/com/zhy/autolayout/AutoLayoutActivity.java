// Stand-in for AutoLayout (com.zhy.autolayout.AutoLayoutActivity): the base Activity of the app's
// map screens. The library scales layouts to a design size declared in the manifest; the app
// declares none, so layouts are used as written. The app's fragments cast their BaseActivity host
// to this type, so it sits under the app's base Activity, on the lifecycle-bound AppCompatActivity.
package com.zhy.autolayout;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class AutoLayoutActivity extends RxAppCompatActivity {

    public AutoLayoutActivity() {
    }
}
