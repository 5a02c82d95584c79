/*
 * Shows a chat contact's name and avatar from the intent extras and lets the user add them as a
 * friend. Pressing the add button first checks the app-wide friends map, which is keyed by chat
 * username. Only when no entry exists does it send a signed add-friend request to the server,
 * keyed by the server user id. A successful reply then registers the contact with the Hyphenate
 * contact manager and disables the button, so the server and the chat SDK both hold the
 * friendship.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.lidroid.xutils.http.RequestParams;

import java.util.Map;
import java.util.TreeMap;

public class FriendDetailActivity extends BaseActivity {

	/**
	 * Chat-side username, used both for the local friends lookup and for the Hyphenate contact
	 * request; userId below is the server-side id sent in the request.
	 */
	private String toChatUsername;
	private String photo;
	private String name;
	private String userId;

	private ImageView imageView;
	private TextView tv_name;
	private Button btn_add;

	@Override
	protected int getContentView() {
		return R.layout.activity_friend_detail;
	}

	@Override
	protected void initView() {
		
		// The extras are read before the listener is wired, because the click handler depends on
		// toChatUsername and userId.
		toChatUsername = getIntent().getStringExtra("toChatUsername");
		photo = getIntent().getStringExtra("photo");
		name = getIntent().getStringExtra("name");
		userId = getIntent().getStringExtra("userId");
		
		((TextView) findViewById(R.id.tv_title_base_center)).setText("好友详情");
		imageView = (ImageView) findViewById(R.id.activity_friendDetail_img);
		tv_name = (TextView) findViewById(R.id.activity_friendDetail_tv_name);
		btn_add = (Button) findViewById(R.id.activity_friendDetail_btn_add);
		
		tv_name.setText(name);
		GlideUtil.load(this, photo, imageView);
		
		btn_add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A non-null entry means the contact is already a local friend, so no request is
				// sent.
				if (AppHelper.getInstance().getFriendsList().get(toChatUsername) != null) {
					
					BaseUtils.toastShow(getApplicationContext(), R.string.friend_exist);
					
				}else {
					
					AppHelper.getInstance().getUserInfo(toChatUsername);
					addFriendFromServer(userId);
					
				}
			}
		});
	}

	@Override
	protected void initData() {

	}
	
	private void addFriendFromServer(String friendId) {
		// TreeMap keeps the keys sorted (friendId before userId), so the query string built from
		// it has a stable order for signing.
		Map<Object, Object> map = new TreeMap<Object, Object>();
		map.put("userId", SpUtil.getIstance().getUser().getUserId());
		map.put("friendId", friendId);
		// This sorted query string is signed together with the headers and is also appended to the
		// URL, so the two must stay identical.
		String sortParam = SignUtil.getQueryString(map);
		Map headers = CreatRequsetParam.getHeadparam();
		String sortsignature = SignUtil.createSignSHA12(headers, sortParam);
		RequestParams params = CreatRequsetParam.getParam(headers, sortParam, sortsignature);

		NetUtils.getInstance().getDataFromNet2(Constants.URL_ADD_FRIEND + sortParam, params, new NetUtils.NetRequestListener() {

			@Override
			public void onSuccess(String result) {

				boolean Statu = BaseUtils.getStatuFromData(result);
				if (Statu) {
					try {
						// Runs only after the server reports success. An SDK failure here is only
						// printed; the button is still disabled and the success toast is still
						// shown.
						EMClient.getInstance().contactManager().addContact(toChatUsername, "");
					} catch (HyphenateException e) {
						e.printStackTrace();
					}
					// Disabling the button stops a second request for the same friend from this
					// screen.
					btn_add.setEnabled(false);
					BaseUtils.toastShow(getApplicationContext(), R.string.add_friend_success);
				} else {
					// Any false status is reported as a repeated request, whatever the server's
					// actual reason.
					BaseUtils.toastShow(getApplicationContext(), R.string.add_friend_repeat);
				}

			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFailure(String msg) {
				BaseUtils.toastShow(getApplicationContext(), R.string.add_friend_fail);
			}
		});
	}
}
