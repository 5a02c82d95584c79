/*
 * Shows one contract, fetched by the id passed under CONTRACT_ID. Depending on its state and on
 * who is viewing, it lets the sponsor edit and resubmit the terms, or lets the other party accept
 * the protocol and sign. getContractData fetches the JSON, setData fills the fields and decides
 * which controls appear, and onClick dispatches every tap. Edits live only in the text views until
 * updataContract reads them back. signContract and updataContract each post JSON with the user's
 * token and close the screen once a successful reply is acknowledged. contractInfo is null until
 * the first successful load, and the edit and sign controls are wired only after it.
 */
package com.talraren.industrymap.ui.activity.message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.AddContract;
import com.talraren.industrymap.entity.message.ContractInfoBean;
import com.talraren.industrymap.entity.message.Sign;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.WebActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.message.DateTimePickDialog;
import com.talraren.industrymap.widget.message.DoubleTipDialog;
import com.talraren.industrymap.widget.message.InputNumberDialog;
import com.talraren.industrymap.widget.message.SingleTipDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ContractInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key under which callers pass the contract id. The id is read once in initView
     * and used both to fetch the contract and to sign it.
     */
    public final static String CONTRACT_ID = "contract_id";
    private TextView tv_title_base_right;
    private LinearLayout ll_contract_info;
    private TextView tv_contract_info_name;
    private TextView tv_contract_info_number;
    private TextView tv_contract_info_amount;
    private TextView tv_contract_info_ensure;
    private TextView tv_contract_info_time;
    private TextView tv_contract_info_state;
    private TextView tv_contract_info_send_user;
    private TextView tv_contract_info_send_date;
    private TextView tv_contract_info_receive_user;
    private TextView tv_contract_info_receive_date;
    private CheckBox cb_contract_info;
    private TextView tv_contract_info_protocol;
    private Button btn_contract_info_sign;
    private Button btn_contract_info_modify;
    private DoubleTipDialog.Builder doubleBuilder;
    private Dialog loadingDialog;
    private SingleTipDialog.Builder singleBuilder;
    /**
     * Whether the editable fields currently respond to taps. It starts false and is flipped by
     * each tap on the title-bar button.
     */
    private boolean isModify;
    /**
     * Formats dates as a four-digit year with two-digit month and day, each followed by its
     * Chinese unit character. It is used for the today string that seeds the date picker.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
    private DateTimePickDialog dateTimePicKDialog;
    private String today;
    private String contractId;
    private ContractInfoBean contractInfo;
    private LinearLayout ll_contract_info_reason;
    private TextView tv_contract_info_reason;

    @Override
    protected int getContentView() {
        return R.layout.activity_contract_info;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_base_center)).setText(R.string.contract_info_title);
        contractId = getIntent().getStringExtra(CONTRACT_ID);
        tv_title_base_right = ((TextView) findViewById(R.id.tv_title_base_right));
        ll_contract_info_reason = ((LinearLayout) findViewById(R.id.ll_contract_info_reason));
        tv_contract_info_name = ((TextView) findViewById(R.id.tv_contract_info_name));
        tv_contract_info_number = ((TextView) findViewById(R.id.tv_contract_info_number));
        tv_contract_info_amount = ((TextView) findViewById(R.id.tv_contract_info_amount));
        tv_contract_info_ensure = ((TextView) findViewById(R.id.tv_contract_info_ensure));
        tv_contract_info_time = ((TextView) findViewById(R.id.tv_contract_info_time));
        tv_contract_info_state = ((TextView) findViewById(R.id.tv_contract_info_state));
        tv_contract_info_reason = ((TextView) findViewById(R.id.tv_contract_info_reason));
        tv_contract_info_send_user = ((TextView) findViewById(R.id.tv_contract_info_send_user));
        tv_contract_info_send_date = ((TextView) findViewById(R.id.tv_contract_info_send_date));
        tv_contract_info_receive_user =
            ((TextView) findViewById(R.id.tv_contract_info_receive_user));
        tv_contract_info_receive_date =
            ((TextView) findViewById(R.id.tv_contract_info_receive_date));
        ll_contract_info = ((LinearLayout) findViewById(R.id.ll_contract_info));
        cb_contract_info = ((CheckBox) findViewById(R.id.cb_contract_info));
        tv_contract_info_protocol = ((TextView) findViewById(R.id.tv_contract_info_protocol));
        btn_contract_info_sign = ((Button) findViewById(R.id.btn_contract_info_sign));
        btn_contract_info_modify = ((Button) findViewById(R.id.btn_contract_info_modify));
        loadingDialog = BaseUtils.createLoadingDialog(this, R.string.loading);
        singleBuilder = new SingleTipDialog.Builder(this);
        doubleBuilder = new DoubleTipDialog.Builder(this);
        // today is formatted once here and handed to the date picker built alongside it.
        today = sdf.format(new Date());
        dateTimePicKDialog = new DateTimePickDialog(this, today);
    }

    @Override
    protected void initData() {
        getContractData();
    }

    /**
     * The contract id is appended to the info URL, and the token is sent under the name "token".
     * No loading dialog is shown for this request, and a network failure leaves the fields as laid
     * out, with no message.
     */
    private void getContractData() {
        NetUtils.getInstance().getDataFromNet(Constants.URL_CONTRACT_INFO + contractId,
            "token", SpUtil.getIstance().getUser().getToken(),
            new NetUtils.NetRequestListener() {
                @Override
                public void onSuccess(String result) {
                    // On a successful status, only the data part of the reply is passed to
                    // setData. Otherwise the server's own message is shown as a toast.
                    if (BaseUtils.getStatuFromData(result)) {
                        setData(BaseUtils.getDataFromData(result));
                    } else {
                        BaseUtils.toastShow(ContractInfoActivity.this,
                            BaseUtils.getMsgFromData(result));
                    }
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onFailure(String msg) {
                }
            });
    }

    /**
     * Parses the contract, copies its fields into the views, then chooses controls for the
     * contract's state and the viewer. It is called only from a successful fetch, so contractInfo
     * is non-null for every action reachable afterwards.
     */
    private void setData(String data) {
        contractInfo = new Gson().fromJson(data, ContractInfoBean.class);
        tv_contract_info_name.setText(contractInfo.productName);
        tv_contract_info_number.setText(contractInfo.producNumber);
        tv_contract_info_amount.setText(contractInfo.totalAmount);
        tv_contract_info_ensure.setText(contractInfo.ensureAmount);
        tv_contract_info_time.setText(contractInfo.expireTime);
        // The state code is looked up in Constants.contractState to get its display text.
        tv_contract_info_state.setText(Constants.contractState.get(contractInfo.taskContractState));
        // Each party and date line shows its label resource, with the value appended only when the
        // server sent a non-empty one. A missing value leaves the bare label.
        if (!TextUtils.isEmpty(contractInfo.taskSponsorUserName)) {
            tv_contract_info_send_user.setText(getString(R.string.contract_info_send_user)
                + contractInfo.taskSponsorUserName);
        } else {
            tv_contract_info_send_user.setText(R.string.contract_info_send_user);
        }
        if (!TextUtils.isEmpty(contractInfo.taskSponsorDate)) {
            tv_contract_info_send_date.setText(getString(R.string.contract_info_send_time)
                + contractInfo.taskSponsorDate);
        } else {
            tv_contract_info_send_date.setText(R.string.contract_info_send_time);
        }
        if (!TextUtils.isEmpty(contractInfo.taskReceiveUserName)) {
            tv_contract_info_receive_user.setText(getString(R.string.contract_info_receive_user)
                + contractInfo.taskReceiveUserName);
        } else {
            tv_contract_info_receive_user.setText(R.string.contract_info_receive_user);
        }
        if (!TextUtils.isEmpty(contractInfo.taskReceiveDate)) {
            tv_contract_info_receive_date.setText(getString(R.string.contract_info_receive_time)
                + contractInfo.taskReceiveDate);
        } else {
            tv_contract_info_receive_date.setText(R.string.contract_info_receive_time);
        }
        // State "0" is the only one that reveals the rejection reason row. For other states the
        // row keeps its layout visibility.
        if ("0".equals(contractInfo.taskContractState)) {
            ll_contract_info_reason.setVisibility(View.VISIBLE);
            tv_contract_info_reason.setText(contractInfo.taskContractRejectReason);
        }
        if ("1".equals(contractInfo.taskContractState)) {// 等待签订
            // If the viewer's id matches the sponsor id, they get a Modify button in the title
            // bar. Anyone else, including when the sponsor id is empty, gets the agreement
            // checkbox area and the sign button. States other than "1" get neither control.
            if (!TextUtils.isEmpty(contractInfo.taskSponsorUserId)
                && contractInfo.taskSponsorUserId
                    .equals(SpUtil.getIstance().getUser().getUserId())) {
                tv_title_base_right.setVisibility(View.VISIBLE);
                tv_title_base_right.setText(R.string.modify);
                tv_title_base_right.setOnClickListener(this);
            } else {
                ll_contract_info.setVisibility(View.VISIBLE);
                btn_contract_info_sign.setVisibility(View.VISIBLE);
                btn_contract_info_sign.setOnClickListener(this);
            }
        }
        // The protocol link is wired for every state once data has loaded.
        tv_contract_info_protocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The number, amount, ensure and time cases fire only while edit mode is on. Those
            // views get this listener only in the title-bar case below.
            case R.id.tv_contract_info_number:
                InputNumberDialog.Builder numberBuilder =
                    new InputNumberDialog.Builder(ContractInfoActivity.this);
                numberBuilder.setTitle(R.string.add_task_input_number);
                numberBuilder.setNumber(tv_contract_info_number.getText().toString().trim());
                numberBuilder.setInputListener(new AppHelper.InputListener() {

                    @Override
                    public void onInputComplete(String result) {
                        // An empty count entry shows the zero string resource rather than a blank.
                        // The amount and ensure cases below take the entry as given, empty
                        // included.
                        if (TextUtils.isEmpty(result)) {
                            tv_contract_info_number.setText(R.string.zero);
                        } else {
                            tv_contract_info_number.setText(result);
                        }

                    }
                });
                numberBuilder.create().show();
                break;
            case R.id.tv_contract_info_amount:
                InputNumberDialog.Builder amountBuilder =
                    new InputNumberDialog.Builder(ContractInfoActivity.this);
                amountBuilder.setTitle(R.string.add_task_input_number);
                amountBuilder.setNumber(tv_contract_info_amount.getText().toString().trim());
                amountBuilder.setInputListener(new AppHelper.InputListener() {

                    @Override
                    public void onInputComplete(String result) {
                        tv_contract_info_amount.setText(result);

                    }
                });
                amountBuilder.create().show();
                break;

            case R.id.tv_contract_info_ensure:
                InputNumberDialog.Builder ensureBuilder =
                    new InputNumberDialog.Builder(ContractInfoActivity.this);
                ensureBuilder.setTitle(R.string.add_task_input_number);
                ensureBuilder.setNumber(tv_contract_info_ensure.getText().toString().trim());
                ensureBuilder.setInputListener(new AppHelper.InputListener() {

                    @Override
                    public void onInputComplete(String result) {
                        tv_contract_info_ensure.setText(result);

                    }
                });
                ensureBuilder.create().show();
                break;

            case R.id.tv_contract_info_time:
                dateTimePicKDialog.dateTimePicKDialog(tv_contract_info_time);
                break;

            // Opens the contract text bundled in the app's assets in WebActivity, titled with the
            // protocol string.
            case R.id.tv_contract_info_protocol:
                startActivity(new Intent(this, WebActivity.class)
                    .putExtra("url", "file:///android_asset/html/contract.html").putExtra("title",
                        getResources().getString(R.string.add_contract_protocol)));
                break;

            case R.id.btn_contract_info_sign:
                // Signing requires the agreement checkbox. If it is unchecked, a toast is shown
                // and the case ends without any dialog.
                if (!cb_contract_info.isChecked()) {
                    BaseUtils.toastShow(ContractInfoActivity.this, R.string.add_contract_check);
                    break;
                }
                // doubleBuilder is shared by the sign and modify confirmations, so each case sets
                // the message and both buttons again before create(). The request starts only from
                // the positive button.
                doubleBuilder.setMessage(R.string.contract_info_sign_confirm);
                doubleBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
                doubleBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    signContract();
                    dialog.dismiss();
                }
            });
                doubleBuilder.create().show();
                break;

            case R.id.btn_contract_info_modify:
                doubleBuilder.setMessage(R.string.contract_info_modify_confirm);
                doubleBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
                doubleBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    updataContract();
                    dialog.dismiss();
                }
            });
                doubleBuilder.create().show();
                break;

            // Toggles edit mode. Entering it wires the four editable fields to this listener and
            // reveals the submit button. Leaving it detaches the fields and restores the Modify
            // label, keeping any values already entered.
            case R.id.tv_title_base_right:
                if (isModify) {
                    tv_title_base_right.setText(R.string.modify);
                    tv_contract_info_number.setOnClickListener(null);
                    tv_contract_info_amount.setOnClickListener(null);
                    tv_contract_info_ensure.setOnClickListener(null);
                    tv_contract_info_time.setOnClickListener(null);
                } else {
                    tv_title_base_right.setText(R.string.cancel);
                    tv_contract_info_number.setOnClickListener(this);
                    tv_contract_info_amount.setOnClickListener(this);
                    tv_contract_info_ensure.setOnClickListener(this);
                    tv_contract_info_time.setOnClickListener(this);
                    btn_contract_info_modify.setVisibility(View.VISIBLE);
                    btn_contract_info_modify.setOnClickListener(this);
                }
                // isModify is flipped after the branch, so the branch tested reflects the state
                // before this tap. It is false on the first tap, which therefore enters edit mode.
                isModify = !isModify;
                break;

            default:
                break;
        }
    }

    /**
     * Builds the upload from the ids of the loaded contract plus the current text of the views, so
     * whatever the edit dialogs left on screen is what gets sent. That includes the name, which
     * has no edit listener here. The upload is serialised with Gson and posted to the add-contract
     * URL with the user's token and id.
     */
    private void updataContract() {
        AddContract contractUpload = new AddContract();
        contractUpload.taskContractId = contractInfo.taskContractId;
        contractUpload.productName = tv_contract_info_name.getText().toString().trim();
        contractUpload.taskId = contractInfo.taskId;
        contractUpload.producNumber = tv_contract_info_number.getText().toString().trim();
        contractUpload.totalAmount = tv_contract_info_amount.getText().toString().trim();
        contractUpload.ensureAmount = tv_contract_info_ensure.getText().toString().trim();
        contractUpload.expireTime = tv_contract_info_time.getText().toString().trim();
        contractUpload.userId = SpUtil.getIstance().getUser().getUserId();
        String uploadData = new Gson().toJson(contractUpload);
        NetUtils.getInstance().postDataFromNet(Constants.URL_ADD_CONTRACT, "token",
            SpUtil.getIstance().getUser().getToken(), uploadData,
            new NetUtils.NetRequestListener() {
                @Override
                public void onSuccess(String result) {
                    // The loading dialog shown in onStart is closed first on every reply. On
                    // success, the acknowledgement dialog's OK button closes the screen. A failed
                    // status shows the server's message and leaves the screen open for another
                    // try.
                    loadingDialog.dismiss();
                    if (BaseUtils.getStatuFromData(result)) {
                        singleBuilder.setMessage(R.string.contract_info_modify_success);
                        singleBuilder.setNegativeButton(R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                        singleBuilder.create().show();
                    } else {
                        BaseUtils.toastShow(ContractInfoActivity.this,
                            BaseUtils.getMsgFromData(result));
                    }
                }

                @Override
                public void onStart() {
                    loadingDialog.show();
                }

                @Override
                public void onFailure(String msg) {
                    // A network failure shows the fixed modify-failure toast rather than the
                    // message passed in.
                    loadingDialog.dismiss();
                    BaseUtils.toastShow(ContractInfoActivity.this, R.string.contract_info_modify_fail);
                }
            });
    }

    private void signContract() {
        // Signs with the id from the starting intent rather than the taskContractId of the loaded
        // contract, paired with the current user's id. The result is posted as JSON to the sign
        // URL with the token.
        String sign = new Gson().toJson(new Sign(contractId, SpUtil.getIstance().getUser().getUserId()));
        NetUtils.getInstance().postDataFromNet(Constants.URL_SIGN_CONTRACT, "token",
            SpUtil.getIstance().getUser().getToken(), sign, new NetUtils.NetRequestListener() {
                @Override
                public void onSuccess(String result) {
                    // Replies are handled the same way as the modify request: the spinner closes,
                    // then either an OK dialog that finishes the screen or a toast with the
                    // server's message.
                    loadingDialog.dismiss();
                    if (BaseUtils.getStatuFromData(result)) {
                        singleBuilder.setMessage(R.string.contract_info_sign_success);
                        singleBuilder.setNegativeButton(R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                        singleBuilder.create().show();
                    } else {
                        BaseUtils.toastShow(ContractInfoActivity.this,
                            BaseUtils.getMsgFromData(result));
                    }
                }

                @Override
                public void onStart() {
                    loadingDialog.show();
                }

                @Override
                public void onFailure(String msg) {
                    // A network failure gives the fixed sign-failure toast rather than the message
                    // passed in.
                    loadingDialog.dismiss();
                    BaseUtils.toastShow(ContractInfoActivity.this, R.string.contract_info_sign_fail);
                }
            });
    }
}
