package com.talraren.industrymap.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hyphenate.chat.EMClient;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.db.InviteMessgeDao;
import com.talraren.industrymap.entity.HomeTabEntity;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.event.HomeEvent;
import com.talraren.industrymap.entity.event.MainEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.ui.fragment.FindFragment;
import com.talraren.industrymap.ui.fragment.HomeFragment;
import com.talraren.industrymap.ui.fragment.MessageFragment;
import com.talraren.industrymap.ui.fragment.MineFragment;
import com.talraren.industrymap.ui.fragment.TaskFragment;
import com.talraren.industrymap.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部五个标签（首页、任务、消息、发现、我的）
 */
public class MainActivity extends BaseActivity implements AMapLocationListener {

    /**
     * 登录框打开过（LoginDialog 设置），回到主页时刷新未读提示
     */
    public static boolean fromLogin = false;

    private static final int TAB_MESSAGE = 2;
    private static final int TAB_FIND = 3;

    private FragmentTabHost mTabhost;
    private List<HomeTabEntity> mTabs = new ArrayList<>();
    private TextView mMsgUnreadTV;
    private int curPage = 0;

    private AMapLocationClient mLocationClient;
    private LocalBroadcastManager broadcastManager;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_conflict_device".equals(action)) {
                showAccountDialog("conflict");
            } else if ("action_account_removed".equals(action)) {
                showAccountDialog("account_removed");
            } else {
                // action_contact_changed / action_group_changed：好友或群组邀请有变化
                updateUnreadLabel();
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mTabhost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        mTabhost.setup(this, getSupportFragmentManager(), R.id.mRealContentLayout);
        mTabs.add(new HomeTabEntity(HomeFragment.class, "首页", R.drawable.selector_icon_home));
        mTabs.add(new HomeTabEntity(TaskFragment.class, "任务", R.drawable.selector_icon_task));
        mTabs.add(new HomeTabEntity(MessageFragment.class, "消息", R.drawable.selector_icon_msg));
        mTabs.add(new HomeTabEntity(FindFragment.class, "发现", R.drawable.selector_icon_find));
        mTabs.add(new HomeTabEntity(MineFragment.class, "我的", R.drawable.selector_icon_mine));
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < mTabs.size(); i++) {
            HomeTabEntity tab = mTabs.get(i);
            View view = inflater.inflate(R.layout.tab_main, null);
            ((ImageView) view.findViewById(R.id.mTabIconIV)).setImageResource(tab.getIcon());
            ((TextView) view.findViewById(R.id.mTabTitleTV)).setText(tab.getName());
            if (i == TAB_MESSAGE) {
                mMsgUnreadTV = (TextView) view.findViewById(R.id.mUnreadTV);
            }
            TabHost.TabSpec mTabSpec = mTabhost.newTabSpec(tab.getName());
            mTabSpec.setIndicator(view);
            mTabhost.addTab(mTabSpec, tab.getFragment(), null);
        }
        mTabhost.getTabWidget().setShowDividers(0);
        mTabhost.setCurrentTab(curPage);
        mTabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                int index = mTabhost.getCurrentTab();
                // 消息需要登录：未登录时弹出登录框，取消登录则回到原来的标签（MainEvent 2）
                if (index == TAB_MESSAGE && !SpUtil.getIstance().getBoolean("is_login", false)) {
                    new LoginDialog(MainActivity.this, new LoginDialog.LoginListener() {
                        @Override
                        public void success() {
                            updateUnreadLabel();
                        }
                    }).show(getSupportFragmentManager());
                    return;
                }
                curPage = index;
            }
        });
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_conflict_device");
        filter.addAction("action_account_removed");
        filter.addAction("action_contact_changed");
        filter.addAction("action_group_changed");
        broadcastManager.registerReceiver(broadcastReceiver, filter);
        handleAccountExtras(getIntent());
        startLocation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleAccountExtras(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fromLogin) {
            fromLogin = false;
        }
        updateUnreadLabel();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Subscribe
    public void onMessageEvent(MainEvent event) {
        switch (event.getType()) {
            case MainEvent.TOUTIAO:
                // 首页头条：切到发现页（第一页即头条）
                mTabhost.setCurrentTab(TAB_FIND);
                break;
            case MainEvent.MESSAGE:
                // 未登录就关闭了登录框：离开消息页
                if (mTabhost.getCurrentTab() == TAB_MESSAGE) {
                    mTabhost.setCurrentTab(curPage);
                }
                break;
            case MainEvent.UNREAD_MSG:
                updateUnreadLabel();
                break;
        }
    }

    /**
     * 清除邀请提示（"1" 好友，"2" 群组）：邀请已从 InviteMessgeDao 删除，按剩余的重新计算
     */
    public void dissmisInvited(String which) {
        updateUnreadLabel();
    }

    /**
     * 消息标签上的未读数：未读消息 + 未处理的好友 / 群组邀请
     */
    private void updateUnreadLabel() {
        if (mMsgUnreadTV == null) {
            return;
        }
        int count = 0;
        if (SpUtil.getIstance().getBoolean("is_login", false)) {
            count = EMClient.getInstance().chatManager().getUnreadMessageCount()
                    + new InviteMessgeDao(this).getMessagesList().size();
        }
        if (count > 0) {
            mMsgUnreadTV.setText(count > 99 ? "99+" : String.valueOf(count));
            mMsgUnreadTV.setVisibility(View.VISIBLE);
        } else {
            mMsgUnreadTV.setVisibility(View.INVISIBLE);
        }
    }

    private void handleAccountExtras(Intent intent) {
        if (intent.getBooleanExtra("conflict", false)) {
            showAccountDialog("conflict");
        } else if (intent.getBooleanExtra("account_removed", false)) {
            showAccountDialog("account_removed");
        }
    }

    /**
     * 账号在别处登录或被删除：退出本地登录并提示
     */
    private void showAccountDialog(String reason) {
        SpUtil.getIstance().setUser(new UserEntity());
        SpUtil.getIstance().setBoolean("is_login", false);
        EMClient.getInstance().logout(false);
        updateUnreadLabel();
        if (mTabhost.getCurrentTab() == TAB_MESSAGE) {
            mTabhost.setCurrentTab(0);
        }
        new AlertDialog.Builder(this)
                .setTitle("下线通知")
                .setMessage("conflict".equals(reason) ? "您的账号已在其他设备登录，请重新登录" : "您的账号已被移除")
                .setPositiveButton("确定", null)
                .setCancelable(false)
                .show();
    }

    /**
     * 定位当前城市，成功后通知首页刷新（HomeEvent 4）
     */
    private void startLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && !TextUtils.isEmpty(aMapLocation.getCity())) {
            AppHelper.getInstance().setLongitude(String.valueOf(aMapLocation.getLongitude()));
            AppHelper.getInstance().setLatitude(String.valueOf(aMapLocation.getLatitude()));
            AppHelper.getInstance().setCityName(aMapLocation.getCity().replace("市", ""));
            if (!TextUtils.isEmpty(aMapLocation.getAdCode())) {
                AppHelper.getInstance().setCityAdcode(AppHelper.getInstance().getParentAdcode(aMapLocation.getAdCode()));
            }
            EventBus.getDefault().post(new HomeEvent(HomeEvent.LOCATION_SUCCESS));
        }
        mLocationClient.stopLocation();
    }
}
