/*
 * Shows the routes between a start position and the shop entity passed in the launching intent, on
 * three ViewPager pages selected by three tabs. The start coordinates curLat and curLon begin as
 * the values held by AppHelper. Any later change of start or direction posts a DaoHangChangeEvent
 * carrying those coordinates, tagged QU or FAN according to hasChange. The start can change
 * through the position dialog: either the current position or a map picker started for result 101.
 * setCurTab and pageListener keep the tab highlight, type and the pager page in step, with type 1
 * to 3 matching pages 0 to 2. initView must run before initData, which reads the type and
 * mShopInfo that initView sets.
 */
package com.talraren.industrymap.ui.activity.daohang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.LinePagerAdapter;
import com.talraren.industrymap.entity.DaoHangEntity;
import com.talraren.industrymap.entity.event.DaoHangChangeEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.SelectMyPositionDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 路线查看Activity
 */
public class ChakanLineActivity extends BaseActivity {

    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mLeftIV)
    ImageView mLeftIV;
    @BindView(R.id.mRightIV)
    ImageView mRightIV;
    @BindView(R.id.mStartPosTV)
    TextView mStartPosTV;
    @BindView(R.id.mSelectedLayout)
    LinearLayout mSelectedLayout;
    @BindView(R.id.mLineView)
    View mLineView;
    @BindView(R.id.mEndPosTV)
    TextView mEndPosTV;
    @BindView(R.id.mGudingLayout)
    LinearLayout mGudingLayout;
    @BindView(R.id.mCanChangeLayout)
    LinearLayout mCanChangeLayout;
    @BindView(R.id.mType1IV)
    ImageView mType1IV;
    @BindView(R.id.mType1View)
    View mType1View;
    @BindView(R.id.mType1Layout)
    RelativeLayout mType1Layout;
    @BindView(R.id.mType2IV)
    ImageView mType2IV;
    @BindView(R.id.mType2View)
    View mType2View;
    @BindView(R.id.mType2Layout)
    RelativeLayout mType2Layout;
    @BindView(R.id.mType3IV)
    ImageView mType3IV;
    @BindView(R.id.mType3View)
    View mType3View;
    @BindView(R.id.mType3Layout)
    RelativeLayout mType3Layout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * False for the QU order and true for the FAN order. The swap button flips it, and every event
     * post picks its tag from it.
     */
    boolean hasChange = false;
    /**
     * One-based tab number, so the pager page is always type - 1.
     */
    int type = 1;
    /**
     * Created once with the activity and reused each time the start row is tapped.
     */
    SelectMyPositionDialog dialog = new SelectMyPositionDialog();
    /**
     * Start coordinates sent in each DaoHangChangeEvent, replaced by whichever start source was
     * chosen last.
     */
    double curLat = 0;
    double curLon = 0;
    /**
     * Read from the "shop" extra, then given to the pager adapter and used for the destination
     * label.
     */
    DaoHangEntity mShopInfo;

    @Override
    protected int getContentView() { return R.layout.activity_chakanline; }

    @Override
    protected void initView() {
        // Defaults to 1 when the extra is absent; for example, a type of 3 opens the third tab on
        // page 2.
        type = getIntent().getIntExtra("type", 1);
        mShopInfo = (DaoHangEntity)getIntent().getExtras().get("shop");

        mStartPosTV = this.findViewById(R.id.mStartPosTV);
        // The start defaults to the current coordinates from AppHelper, parsed to doubles by
        // CommonUtil.getDouble.
        curLat = CommonUtil.getDouble(AppHelper.getInstance().getLatitude());
        curLon = CommonUtil.getDouble(AppHelper.getInstance().getLongitude());

        mBackLayout = this.findViewById(R.id.mBackLayout);
        RxView.clicks(mBackLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(mRightIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // A view can have only one parent, so the three rows must be detached before they
                // are re-added in the new order.
                mCanChangeLayout.removeAllViews();
                hasChange = !hasChange;
                // Not swapped: the selectable start row sits above the fixed row and a QU event is
                // posted. Swapped: the fixed row comes first and a FAN event is posted.
                if (!hasChange) {
                    EventBus.getDefault().post(new DaoHangChangeEvent(DaoHangChangeEvent.ChangeTypeEnum.QU, curLat, curLon));
                    mCanChangeLayout.addView(mSelectedLayout);
                    mCanChangeLayout.addView(mLineView);
                    mCanChangeLayout.addView(mGudingLayout);
                } else {
                    EventBus.getDefault().post(new DaoHangChangeEvent(DaoHangChangeEvent.ChangeTypeEnum.FAN, curLat, curLon));
                    mCanChangeLayout.addView(mGudingLayout);
                    mCanChangeLayout.addView(mLineView);
                    mCanChangeLayout.addView(mSelectedLayout);
                }
            }
        });

        // Each tab layout selects its own one-based tab, which also moves the pager.
        RxView.clicks(mType2Layout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                setCurTab(2);
            }
        });

        RxView.clicks(mType1Layout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                setCurTab(1);
            }
        });

        RxView.clicks(mType3Layout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                setCurTab(3);
            }
        });

        // Tapping the start row opens the dialog offering the current position or a point picked
        // on the map.
        RxView.clicks(mSelectedLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                dialog.show(getSupportFragmentManager(), null);
            }
        });

        mViewPager = this.findViewById(R.id.mViewPager);
        LinePagerAdapter mAdapetr = new LinePagerAdapter(getSupportFragmentManager(), mShopInfo);
        mViewPager.setAdapter(mAdapetr);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(pageListener);
        // Opens on the page matching the tab requested in the intent.
        mViewPager.setCurrentItem(type - 1);

        dialog.setListener(new SelectMyPositionDialog.OnSelectMyPositionListener() {
            @Override
            public void onSelectFromMap() {
                dialog.dismiss();
                // Request code 101 is the case handled in onActivityResult, which reads the picked
                // coordinates back.
                Intent IT = new Intent(ChakanLineActivity.this, SelectMyPositionActivity.class);
                startActivityForResult(IT, 101);
            }

            @Override
            public void onMyPosition() {
                dialog.dismiss();
                // Re-reads AppHelper rather than keeping the earlier values, so an earlier map
                // pick is replaced by the current position.
                curLat = CommonUtil.getDouble(AppHelper.getInstance().getLatitude());
                curLon = CommonUtil.getDouble(AppHelper.getInstance().getLongitude());
                mStartPosTV.setText("我的位置");
                // Reposts for the current direction so listeners recompute the route from the new
                // start without swapping.
                if (!hasChange) {
                    EventBus.getDefault().post(new DaoHangChangeEvent(DaoHangChangeEvent.ChangeTypeEnum.QU, curLat, curLon));
                } else {
                    EventBus.getDefault().post(new DaoHangChangeEvent(DaoHangChangeEvent.ChangeTypeEnum.FAN, curLat, curLon));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Highlights the tab chosen in initView and shows the shop name as the destination.
        setCurTab(type);
        mEndPosTV.setText(mShopInfo.getShopname());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the start and the routes unchanged.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    mStartPosTV.setText("从地图上选择");
                    mEndPosTV.setText(mShopInfo.getShopname());
                    // The picker returns the coordinates as string extras "lat" and "lon", which
                    // CommonUtil.getDouble converts.
                    curLat = CommonUtil.getDouble(data.getStringExtra("lat"));
                    curLon = CommonUtil.getDouble(data.getStringExtra("lon"));
                    Log.e("", curLat + "-----------------------" + curLon);
                    // Same direction rule as the swap button, so a new start keeps the current QU
                    // or FAN order.
                    if (!hasChange) {
                        EventBus.getDefault().post(new DaoHangChangeEvent(DaoHangChangeEvent.ChangeTypeEnum.QU, curLat, curLon));
                    } else {
                        EventBus.getDefault().post(new DaoHangChangeEvent(DaoHangChangeEvent.ChangeTypeEnum.FAN, curLat, curLon));
                    }
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() { super.onDestroy(); }

    /**
     * Resets all three tabs to the unselected icon and light bar colour, then highlights only the
     * chosen one. For example, tab 2 shows the car icon and the blue bar and moves the pager to
     * page 1. A value outside 1 to 3 leaves every tab unselected but still sets the page to tab -
     * 1.
     */
    private void setCurTab(int tab) {
        type = tab;
        mType1IV.setImageResource(R.drawable.ic_daohang_bus_unselect);
        mType1View.setBackgroundColor(Color.rgb(0xf9, 0xf9, 0xf9));
        mType2IV.setImageResource(R.drawable.ic_daohang_car_unselect);
        mType2View.setBackgroundColor(Color.rgb(0xf9, 0xf9, 0xf9));
        mType3IV.setImageResource(R.drawable.ic_daohang_walk_unselect);
        mType3View.setBackgroundColor(Color.rgb(0xf9, 0xf9, 0xf9));
        switch (tab) {
            case 1:
                mType1IV.setImageResource(R.drawable.ic_daohang_bus);
                mType1View.setBackgroundColor(Color.rgb(0x33, 0xbc, 0xed));
                break;
            case 2:
                mType2IV.setImageResource(R.drawable.ic_daohang_car);
                mType2View.setBackgroundColor(Color.rgb(0x33, 0xbc, 0xed));
                break;
            case 3:
                mType3IV.setImageResource(R.drawable.ic_daohang_walk);
                mType3View.setBackgroundColor(Color.rgb(0x33, 0xbc, 0xed));
                break;
        }
        mViewPager.setCurrentItem(type - 1);
    }

    /**
     * Only page selection matters here: a swipe to position 2 calls setCurTab(3), which highlights
     * the third tab and stores type 3.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setCurTab(position + 1);
            mViewPager.setCurrentItem(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
