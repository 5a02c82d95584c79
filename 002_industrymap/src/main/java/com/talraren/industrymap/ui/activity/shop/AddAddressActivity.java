/*
 * Form for adding a delivery address, or for editing one when an "addressbean" extra is passed.
 * initView binds the fields and attaches length warnings and a soft-keyboard listener, and
 * initData fills the form from the passed address. Tapping save runs checkValue. It checks the
 * fields in order, builds an Address.DataBean from them and from the region codes in cityName, and
 * sends it through DeliveryAddressApi.saveOrUpdateDeliveryAddress. crateDialog shows the outcome;
 * on success it sets result code 200 and closes the screen so the caller can reload.
 */
package com.talraren.industrymap.ui.activity.shop;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.DeliveryAddressApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CityName;
import com.talraren.industrymap.entity.shop.Address;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SoftKeyBoardUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.SingleTipDialog;
import com.talraren.industrymap.widget.shop.CityChoicePopupWindow;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lidroid.xutils.http.RequestParams;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * @describe：添加地址
 */

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEdt_consignee;//收货人姓名
    private EditText mEdt_tel;//手机号
    private TextView mTv_address;//所在城市
    private EditText mEdt_addressDetail;//详细地址
    private CheckBox mCheckBox_addressDefault;//是否是默认地址
    private TextView mTv_save;//保存
    private EditText mEdt_zipCode;//邮编

    /**
     * Region chosen for the address; the save request sends its three adcodes. setData fills it in
     * edit mode, and it is handed to CityChoicePopupWindow when the region field is tapped.
     */
    private CityName cityName = new CityName();
    /**
     * Created once in initView; crateDialog dismisses it before showing any result dialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The address being edited, present only when the "addressbean" extra was passed. setData
     * copies it into the form, and checkValue copies its id into the request.
     */
    private Address.DataBean addressbean2;
    private int mType = 0;//0添加地址，1修改地址
    /**
     * Tracks whether the soft keyboard is up. The listener at the end of initView updates it, and
     * onClick reads it when the region field is tapped.
     */
    private boolean isShow = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        // The caller supplies the mode and the address: AddressListActivity passes type 0 for a
        // new address, and type 1 plus the address for an edit.
        mType = getIntent().getIntExtra("type", 0);
        if (getIntent().getSerializableExtra("addressbean") != null) {
            addressbean2 = (Address.DataBean) getIntent().getSerializableExtra("addressbean");
        }
        TextView mTitleCenter = (TextView) findViewById(R.id.tv_title_base_center);
        mTitleCenter.setText("添加地址");

        // The title bar's right-hand text serves as the save button; onClick sends its taps to
        // checkValue.
        mTv_save = (TextView) findViewById(R.id.tv_title_base_right);
        mTv_save.setVisibility(View.VISIBLE);

        mEdt_consignee = (EditText) findViewById(R.id.activity_addAddress_edt_consignee);
        mEdt_tel = (EditText) findViewById(R.id.activity_addAddress_edt_tel);
        mTv_address = (TextView) findViewById(R.id.activity_addAddress_tv_address);
        mEdt_addressDetail = (EditText) findViewById(R.id.activity_addAddress_edt_address_detail);
        mEdt_zipCode = (EditText) findViewById(R.id.activity_addAddress_edt_zipCode);
        mCheckBox_addressDefault = (CheckBox) findViewById(R.id.activity_addAddress_checkBox_addressDefault);

        mTv_save.setOnClickListener(this);
        mTv_address.setOnClickListener(this);

        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }

        CommonUtil.setEditTextInhibitInputSpeChat(mEdt_consignee, 40);
        RxTextView.textChanges(mEdt_consignee).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Warns on every text change once the length reaches the limit. Typing the 40th
                // character already shows the toast, and so does each further edit while the
                // length stays at 40 or more.
                if (mEdt_consignee.getText().toString().length() >= 40) {
                    ToastUtil.showToast("收货人姓名字数不能超过40");
                }
            }
        });
        RxTextView.textChanges(mEdt_tel).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Same rule with 11, so an 11-digit number triggers the warning on its last digit.
                if (mEdt_tel.getText().toString().length() >= 11) {
                    ToastUtil.showToast("收货人手机号字数不能超过11");
                }
            }
        });
        RxTextView.textChanges(mEdt_zipCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // The zip code and the detail address use the same rule with a limit of 100.
                if (mEdt_zipCode.getText().toString().length() >= 100) {
                    ToastUtil.showToast("收货人邮编字数不能超过100");
                }
            }
        });
        CommonUtil.setEditTextInhibitInputSpeChat(mEdt_addressDetail, 100);
        RxTextView.textChanges(mEdt_addressDetail).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (mEdt_addressDetail.getText().toString().length() >= 100) {
                    ToastUtil.showToast("收货人详细地址字数不能超过100");
                }
            }
        });

        //记录软键盘是否弹出
        SoftKeyBoardUtil.setListener(this, new SoftKeyBoardUtil.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isShow = false;
            }
        });
    }

    @Override
    protected void initData() {
        // Only edit mode has an address to show; in add mode the form stays empty.
        if (addressbean2 != null) {
            setData();
        }
    }

    /**
     * Checks in a fixed order (name, phone present, phone format, zip code, region text, detail)
     * and toasts only the first failure, so nothing is sent until all checks pass. The region
     * check reads the label text, not cityName.
     */
    private void checkValue() {
        String str_consignee = mEdt_consignee.getText().toString().trim();
        if (TextUtils.isEmpty(str_consignee)) {
            BaseUtils.toastShow(getApplicationContext(), "请输入收货人姓名");
        } else {
            String str_tel = mEdt_tel.getText().toString().trim();
            if (TextUtils.isEmpty(str_tel)) {
                BaseUtils.toastShow(getApplicationContext(), "请输入联系电话");
            } else if (!BaseUtils.isMobileNum(str_tel)) {
                BaseUtils.toastShow(getApplicationContext(), "请输入正确的手机号");
            } else {
                String str_zipCode = mEdt_zipCode.getText().toString().trim();
                if (TextUtils.isEmpty(str_zipCode)) {
                    BaseUtils.toastShow(getApplicationContext(), "请输入邮编");
                } else {
                    String str_address = mTv_address.getText().toString().trim();
                    if (TextUtils.isEmpty(str_address)) {
                        BaseUtils.toastShow(getApplicationContext(), "请选择地址");
                    } else {
                        String str_addressDetail = mEdt_addressDetail.getText().toString().trim();
                        if (TextUtils.isEmpty(str_addressDetail)) {
                            BaseUtils.toastShow(getApplicationContext(), "请输入详细地址");
                        } else {
                            //获取参数
                            Address.DataBean addressBean = new Address.DataBean();
                            // The owner id comes from the user that SpUtil holds, so a saved user
                            // is required here.
                            addressBean.setUserId(SpUtil.getIstance().getUser().getUserId());
                            addressBean.setReceiverName(str_consignee);
                            addressBean.setReceiverMobile(str_tel);
                            addressBean.setZipCode(str_zipCode);
                            addressBean.setAreaProvince(cityName.provinceAdcode);
                            addressBean.setAreaCity(cityName.cityAdcode);
                            addressBean.setAreaDistrict(cityName.districtAdcode);
                            addressBean.setDetailAddress(str_addressDetail);
                            // The checkbox becomes the string flag "1" for default and "0"
                            // otherwise; setData reads these same values back.
                            if (mCheckBox_addressDefault.isChecked()) {
                                addressBean.setDefaultFlag("1");
                            } else {
                                addressBean.setDefaultFlag("0");
                            }
                            // Only edit mode carries over the existing id; a new address is sent
                            // without one.
                            if (addressbean2 != null) {
                                addressBean.setDeliveryAddressId(addressbean2.getDeliveryAddressId());
                            }
                            // HttpResultFunc maps the response to a String, bindToLifecycle ties
                            // the subscription to this activity's lifecycle, and both onNext and
                            // onError end in crateDialog.
                            RetrofitUtil.getInstance().getRetrofit()
                                    .create(DeliveryAddressApi.class)
                                    .saveOrUpdateDeliveryAddress(addressBean)
                                    .map(new HttpResultFunc<String>())
                                    .compose(this.<String>bindToLifecycle())
                                    .compose(RxUtil.<String>normalSchedulers())
                                    .subscribe(new Observer<String>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onNext(@NonNull String result) {
                                            // The success message depends only on mType, not on
                                            // the returned string.
                                            if (mType == 0) {
                                                crateDialog("添加成功", true);
                                            } else {
                                                crateDialog("修改成功", true);
                                            }
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            // A failure keeps the screen open (isfinish false) so
                                            // the user can correct the form, and the error's
                                            // message is appended to the text.
                                            if (mType == 0) {
                                                crateDialog("添加失败：" + e.getMessage(), false);
                                            } else {
                                                crateDialog("修改失败:" + e.getMessage(), false);
                                            }
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }

                }
            }
        }
    }

    private void addAddress(String params) {
        mProgressDialog.show();
        //创建请求头
        Map<String, String> headparam = CreatRequsetParam.getHeadparam();
        //生成签名信息
        String sign = SignUtil.createSignSHA12(headparam, params);
        RequestParams param = CreatRequsetParam.getParam(headparam, params, sign);

        NetUtils.getInstance().postDataFromNet2(Constants.URL_GOODS_SAVEORUPDATEDELIVERYADDRESS, param, params, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (BaseUtils.getStatuFromData(result)) {
                    if (mType == 0) {
                        crateDialog("添加成功", true);
                    } else {
                        crateDialog("修改成功", true);
                    }
                } else {
                    crateDialog(BaseUtils.getMsgFromData(result), false);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Logger.e("添加地址错误信息：" + errMsg);
                crateDialog("访问服务器失败！", false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_base_right:
                checkValue();
                break;
            case R.id.activity_addAddress_tv_address:
                // toggleSoftInput flips the keyboard's state, so it is called only when isShow
                // says the keyboard is up; otherwise the call could open the keyboard instead.
                if (isShow) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏虚拟键盘
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The popup receives cityName, the same object checkValue later reads the adcodes
                // from.
                new CityChoicePopupWindow(this, mTv_address, mTv_address, cityName);
                break;
            default:
                break;
        }
    }

    /***
     *
     * @param msg 提示信息
     * @param isfinish 点击确定后是否返回结果并关闭页面
     */
    private void crateDialog(final String msg, final boolean isfinish) {
        // The progress dialog is dismissed first so it does not stay on screen behind the message.
        mProgressDialog.dismiss();
        SingleTipDialog.Builder builder = new SingleTipDialog.Builder(this);
        builder.setMessage(msg);
        builder.setNegativeButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isfinish) {
                            // 200 is the result code AddressListActivity checks before it reloads
                            // its list.
                            setResult(200);
                            finish();
                        }
                    }
                });
        builder.create().show();
    }


    private void setData() {
        mEdt_consignee.setText(addressbean2.getReceiverName());
        // The label joins the three region names with no separator, so the names "A", "B" and "C"
        // show as "ABC".
        mTv_address.setText(addressbean2.getAreaProvinceValue() + addressbean2.getAreaCityValue() + addressbean2.getAreaDistrictValue());
        mEdt_addressDetail.setText(addressbean2.getDetailAddress());
        mEdt_tel.setText(addressbean2.getReceiverMobile());
        mEdt_zipCode.setText(addressbean2.getZipCode());
        // Both the codes and the names are copied into cityName, so saving without reopening the
        // picker sends the address's original region codes.
        cityName.provinceAdcode = addressbean2.getAreaProvince();
        cityName.province = addressbean2.getAreaProvinceValue();
        cityName.cityAdcode = addressbean2.getAreaCity();
        cityName.city = addressbean2.getAreaCityValue();
        cityName.districtAdcode = addressbean2.getAreaDistrict();
        cityName.district = addressbean2.getAreaDistrictValue();
        // Only the exact string "1" checks the box; null or any other value leaves it unchecked.
        if ("1".equals(addressbean2.getDefaultFlag())) {
            mCheckBox_addressDefault.setChecked(true);
        } else {
            mCheckBox_addressDefault.setChecked(false);
        }
    }

}
