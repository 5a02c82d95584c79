/*
 * Wraps the app's HTTP calls on top of xUtils HttpUtils and an OkHttp-based helper, and adds
 * device checks for connectivity and location. The GET and POST overloads fill in defaults and end
 * in one method that builds RequestParams, adds Content-Type and app version headers, and passes
 * xUtils callbacks on to a NetRequestListener when one is given. Signed GETs are first prepared
 * through CreatRequsetParam and SignUtil. postDataFromNet2 hands the body to postOkHttp, which
 * runs the call on RxJava's io scheduler and delivers the results on the Android main thread. The
 * singleton's temp field tracks download progress for both downloadApk variants.
 */
package com.talraren.industrymap.util.other;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSONException;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.ui.activity.SplashActivity;
import com.talraren.industrymap.ui.activity.setting.AboutUsActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.signature.SignUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.apache.http.entity.StringEntity;

public class NetUtils {
	private static NetUtils instance;
	/**
	 * OkHttp media type for JSON request bodies encoded as UTF-8.
	 */
	public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards, so the temp
	 * field is shared by every caller.
	 */
	public static NetUtils getInstance() {
		if(instance == null){
			instance = new NetUtils();
		}
		return instance;
	}
	/**
	 * Receives a request's lifecycle: onStart, then either the response body or the client's
	 * failure message.
	 */
	public interface NetRequestListener{
		public void onStart();
		public void onSuccess(String result);
		public void onFailure(String msg);
		
	}
	public boolean hasNetwork(Context context){
		// Fully qualified because the com.hyphenate.util class has the same simple name as this
		// class.
		return com.hyphenate.util.NetUtils.hasDataConnection(context);
	}
	
	/**
	 * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
	 * @param context
	 * @return true 表示开启
	 */
	public static boolean isGpsEnabled(Context context) {
	    LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	    // getProviders(true) lists only enabled providers, so any enabled provider, whether GPS,
	    // network or another, makes this true; a null or empty list gives false.
	    List<String> accessibleProviders = lm.getProviders(true);
	    return accessibleProviders != null && accessibleProviders.size() > 0;
	}
	
	/**
	 * 判断WiFi是否打开
	 */
	public static boolean isWifiEnabled(Context context) {
		ConnectivityManager mgrConn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager mgrTel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // True when the active network of any type is CONNECTED, or when the phone reports a UMTS
        // network type; a null active network falls through to the UMTS test.
        return ((mgrConn.getActiveNetworkInfo() != null && mgrConn.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED) || mgrTel.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS);
	}
	
	public Bitmap getBitmap(String url, int sampleSize){
		URL myFileUrl = null;
		Bitmap bitmap = null;
		try {
			myFileUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A value of 2 decodes at half width and half height, which is a quarter of the
			// pixels; 1 or less keeps the full size.
			options.inSampleSize = sampleSize;
			bitmap = BitmapFactory.decodeStream(is, null, options);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Null when connecting or reading throws IOException, because the exception is caught and
		// bitmap keeps its initial null.
		return bitmap;
	}
	/**
	 * 发送网络请求
	 * @param url
	 */
	public void getDataFromNet(String url){
		// Fire-and-forget GET: with a null listener, every callback below skips its notification.
		getDataFromNet(url,null);
	}
	
	public void getDataFromNet(String url,NetRequestListener netRequestListener){
		getDataFromNet(url,"","",netRequestListener);
	}
	
	public void getDataFromNet(String url,String headerKey,String headValue,NetRequestListener netRequestListener){
		// The defaults chain down to an empty header key and value, then 2000 passed as timeOut.
		getDataFromNet(url,headerKey,headValue,2000,netRequestListener);
	}

	public void getDataFromNet2(String url, RequestParams params, NetRequestListener netRequestListener) {
		getDataFromNet2(url, params, 2000, netRequestListener);
	}

	public void getDataFromNet3(String url, Map param, NetRequestListener netRequestListener) {
		// Signed GET: the query string built from param is both signed with fresh header values
		// and appended to url, so the signed text and the sent query are the same.
		Map headparam=CreatRequsetParam.getHeadparam();
		String queryString = SignUtil.getQueryString(param);
		String signSHA12 = SignUtil.createSignSHA12(headparam, queryString);
		// timeStamp, nonceStr, token, data and sign travel as headers; getDataFromNet2 then adds
		// its own Content-Type, token and version headers on top.
		RequestParams params=CreatRequsetParam.getParam(headparam,queryString,signSHA12);
		getDataFromNet2(url+queryString,params,2000,netRequestListener);
	}

	public void getDataFromNet(String url,String headerKey,String headValue,long timeOut,final NetRequestListener netRequestListener){
		//请求http的工具类  xUtils框架中的工具类
		HttpUtils http = new HttpUtils();
		// The connection timeout is fixed at 3000 ms, and timeOut only sets the cache expiry, so
		// the default 2000 lets xUtils answer a repeated GET from its cache for 2 seconds.
		http.configTimeout(3 * 1000);
		http.configCurrentHttpCacheExpiry(timeOut);
		RequestParams params = new RequestParams();//请求数据的封装类
		params.addHeader("Content-Type", "text/plain;charset=UTF-8");
		params.addHeader(headerKey, headValue);
		// The version value comes from the app model held by AppHelper.
		params.addHeader("version", AppHelper.getInstance().getModel().getVersion());

		//参数一：请求的方式
		//参数二：网络地址
		http.send(HttpRequest.HttpMethod.GET, url,params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				// Each callback is forwarded only when a listener was given; on failure only msg
				// is passed on, not the HttpException.
				if(netRequestListener!=null){
					netRequestListener.onStart();
				}
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				if(netRequestListener!=null){
					netRequestListener.onSuccess(responseInfo.result);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				if(netRequestListener!=null){
					netRequestListener.onFailure(msg);
				}
			}
		});

	}

	/**
	 * Shared sender for GETs with prebuilt params: it adds Content-Type, token and version before
	 * sending, and relays callbacks like the plain GET.
	 */
	public void getDataFromNet2(String url, RequestParams params, long timeOut, final NetRequestListener netRequestListener) {
		Logger.e("url--" + url);
		HttpUtils http = new HttpUtils();
		http.configTimeout(3 * 1000);
		http.configCurrentHttpCacheExpiry(1);
		// This call replaces the expiry of 1 set just before, so timeOut is the expiry that
		// applies.
		http.configCurrentHttpCacheExpiry(timeOut);
		params.addHeader("Content-Type", "text/plain;charset=UTF-8");
       // Headers are added and the request is sent only when the stored user has a token; with a
       // null token nothing is sent and the listener is never called.
       if (SpUtil.getIstance().getUser().getToken()!=null){
		params.addHeader("token", SpUtil.getIstance().getUser().getToken());
		params.addHeader("version", AppHelper.getInstance().getModel().getVersion());

		http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				if (netRequestListener != null) {
					netRequestListener.onStart();
				}
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				if (netRequestListener != null) {
					netRequestListener.onSuccess(responseInfo.result);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				if (netRequestListener != null) {
					netRequestListener.onFailure(msg);
				}
			}
		});

	}
	}

	/**
	 * The POST overloads mirror the GET ones: a null listener, an empty header key and value, and
	 * a 2000 cache expiry.
	 */
	public void postDataFromNet(String url,String bodyEntity){
		postDataFromNet(url,bodyEntity,null);
	}
	
	public void postDataFromNet(String url,String bodyEntity,NetRequestListener netRequestListener){
		postDataFromNet(url,"","",bodyEntity,netRequestListener);
	}
	
	public void postDataFromNet(String url,String headerKey,String headValue,String bodyEntity,NetRequestListener netRequestListener){
		postDataFromNet(url,headerKey,headValue,bodyEntity,2000,netRequestListener);
	}

	/**
	 * Goes on to the OkHttp path rather than to xUtils.
	 */
	public void postDataFromNet2(String url,RequestParams params,String bodyEntity,NetRequestListener netRequestListener){
		postDataFromNet2(url,params,bodyEntity,2000,netRequestListener);
	}
	public void postDataFromNet(String url,String headerKey,String headValue,String bodyEntity,long timeOut,final NetRequestListener netRequestListener){
		HttpUtils http = new HttpUtils();
		http.configTimeout(3 * 1000);
		http.configCurrentHttpCacheExpiry(timeOut);

		RequestParams params = new RequestParams();//请求数据的封装类
		// The content type is set on params and also added as an explicit header.
		params.setContentType("text/plain;charset=UTF-8");
		params.addHeader("Content-Type", "text/plain;charset=UTF-8");
		params.addHeader(headerKey, headValue);
		params.addHeader("version", AppHelper.getInstance().getModel().getVersion());
		try {
			// bodyEntity must be non-null, since toString is called on it; its text is sent as a
			// UTF-8 string entity.
			params.setBodyEntity(new StringEntity(bodyEntity.toString(),"UTF-8"));
		} catch (java.nio.charset.UnsupportedCharsetException e1) {
			e1.printStackTrace();
		}

		http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				if(netRequestListener!=null){
					netRequestListener.onStart();
				}
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				if(netRequestListener!=null){
					netRequestListener.onSuccess(responseInfo.result);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				if(netRequestListener!=null){
					netRequestListener.onFailure(msg);
				}
			}
		});


	}

	public void postDataFromNet2(String url, RequestParams params, String bodyEntity, long timeOut, final NetRequestListener netRequestListener) {

		// Logs the url and body, then sends them through postOkHttp.
		Logger.e("url="+url+",body="+bodyEntity);

		postOkHttp(url, bodyEntity, netRequestListener);

	}


	/**
	 * Bridges the callback-style OkHttpUtil.postJson into RxJava: subscribeOn(io) runs subscribe
	 * and the post on an io thread, and observeOn(mainThread) delivers listener calls on the
	 * Android main thread.
	 */
	private void postOkHttp(final String url, final String json, final NetRequestListener netRequestListener) {
		Observable.create(new ObservableOnSubscribe<String>() {
			@Override
			public void subscribe(@NonNull final ObservableEmitter<String> e) throws Exception {
				OkHttpUtil.getInstance().postJson(url, json, new HttpCallBack() {
					@Override
					public void onStart() {
						// The string "0" marks the start event, and onNext below maps "0" to
						// onStart and every other value to onSuccess.
						e.onNext("0");
					}

					@Override
					public void onSuccess(String result) {
						e.onNext(result);
						// onComplete follows the result, so the stream ends after one success.
						e.onComplete();
					}

					@Override
					public void onFailure(String msg) {
						// A failure becomes an error that carries msg, which onError passes back
						// through getMessage.
						e.onError(new JSONException(msg));
					}
				});
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
			@Override
			public void onSubscribe(@NonNull Disposable d) {

			}

			@Override
			public void onNext(@NonNull String s) {
				// Example: the emissions "0" and then a body reach the listener as onStart and
				// then onSuccess(body); here the listener is called without a null check, so one
				// must be supplied.
				if ("0".equals(s)) {
					netRequestListener.onStart();
				} else {
					netRequestListener.onSuccess(s);
				}
			}

			@Override
			public void onError(@NonNull Throwable e) {
				netRequestListener.onFailure(e.getMessage());
			}

			@Override
			public void onComplete() {

			}
		});

	}
	/**
	 * Last cumulative byte count reported by onLoading; both downloadApk variants use it to turn
	 * running totals into increments.
	 */
	private long temp = 0;
	
	/**
	 * For SplashActivity: shows pd on start and advances it as bytes arrive; on success or failure
	 * it dismisses the dialog if it is still shown, then calls downSuccess or downError.
	 */
	public void downloadApk(String apkUrl,final ProgressDialog pd,String path,final SplashActivity activity){
		HttpUtils http = new HttpUtils();
		http.download(apkUrl, path,true,true, new RequestCallBack<File>() {
			@Override
			public void onStart() {
				pd.show();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				pd.setMax((int) total);
				// onLoading reports a running total, so the increment is the difference from the
				// last call: with temp at 100 and current at 300, the bar moves by 200 and temp
				// becomes 300.
				pd.incrementProgressBy((int) (current - temp));
				temp = current;
			}
			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				if(pd.isShowing()){
					pd.dismiss();
				}
				activity.downSuccess();
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				if(pd.isShowing()){
					pd.dismiss();
				}
				activity.downError();
			}
		});
	}
	
	/**
	 * Same flow for AboutUsActivity, except that the dialog is dismissed without first checking
	 * isShowing.
	 */
	public void downloadApk(String apkUrl,final ProgressDialog pd,String path,final AboutUsActivity activity){
		HttpUtils http = new HttpUtils();
		http.download(apkUrl, path,true,true, new RequestCallBack<File>() {
			@Override
			public void onStart() {
				pd.show();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				pd.setMax((int) total);
				pd.incrementProgressBy((int) (current - temp));
				temp = current;
			}
			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				pd.dismiss();
				activity.downSuccess();
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				pd.dismiss();
				activity.downError();
			}
		});
	}

}
