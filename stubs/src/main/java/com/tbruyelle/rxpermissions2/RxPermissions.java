// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.RxPermissions), written from the app's
// calls: isGranted(permission) tells whether one permission is granted; request(permissions...)
// asks the Activity for the permissions that are not granted yet, through a headless fragment that
// receives the answer, and emits once whether all of them are granted (at once when they already
// are, or below Android 6 where they are granted at install).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissionsStandIn";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23 || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                List<String> missing = new ArrayList<String>();
                if (Build.VERSION.SDK_INT >= 23) {
                    for (String p : permissions) {
                        if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                            missing.add(p);
                        }
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                requestFragment().ask(missing.toArray(new String[0]), new Answer() {
                    @Override
                    public void onAnswer(boolean granted) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(granted);
                            emitter.onComplete();
                        }
                    }
                });
            }
        });
    }

    private PermissionFragment requestFragment() {
        FragmentManager fm = activity.getFragmentManager();
        Fragment existing = fm.findFragmentByTag(FRAGMENT_TAG);
        if (existing instanceof PermissionFragment) {
            return (PermissionFragment) existing;
        }
        PermissionFragment fragment = new PermissionFragment();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        fm.executePendingTransactions();
        return fragment;
    }

    interface Answer {
        void onAnswer(boolean granted);
    }

    /** Headless fragment that makes the system request and gets its result. */
    public static class PermissionFragment extends Fragment {

        private int nextRequestCode = 1;
        private final SparseArray<Answer> byCode = new SparseArray<Answer>();

        public PermissionFragment() {
            setRetainInstance(true);
        }

        void ask(String[] permissions, Answer answer) {
            int code = nextRequestCode++ & 0xff;
            byCode.put(code, answer);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Answer answer = byCode.get(requestCode);
            if (answer == null) {
                return;
            }
            byCode.remove(requestCode);
            boolean granted = grantResults != null && grantResults.length > 0;
            if (grantResults != null) {
                for (int result : grantResults) {
                    granted &= result == PackageManager.PERMISSION_GRANTED;
                }
            }
            answer.onAnswer(granted);
        }
    }
}
