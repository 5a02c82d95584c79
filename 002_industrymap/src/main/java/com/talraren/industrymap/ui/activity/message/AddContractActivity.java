/*
 * Lets the user attach a contract to one of their unsigned tasks, either picked from a
 * server-supplied list or fixed by a task id passed in the intent. initView chooses the path: with
 * no id it fetches the user's task list into a spinner, otherwise it fetches that one task's
 * detail and shows its title as fixed text. Both paths leave taskId and taskTitle set and fill the
 * four detail TextViews, which uploadContract later reads back. The upload is sent only when a
 * real task is chosen and the agreement box is ticked. On success the new contract's ids and task
 * info go back to the caller with RESULT_OK and the screen closes.
 */
package com.talraren.industrymap.ui.activity.message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.AddContract;
import com.talraren.industrymap.entity.message.AddContractBean;
import com.talraren.industrymap.entity.message.AddTaskContractBean;
import com.talraren.industrymap.entity.message.ContractInfoBean;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.WebActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.message.DoubleTipDialog;
import com.talraren.industrymap.widget.message.SingleTipDialog;

import java.util.ArrayList;
import java.util.List;

public class AddContractActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key; when it holds a non-empty value the screen works on that single task
     * instead of offering a list.
     */
    public static final String TASK_ID = "task_id";

    private Spinner sp_add_contract_title;

    private TextView tv_add_contract_number;
    private TextView tv_add_contract_amount;
    private TextView tv_add_contract_ensure;
    private TextView tv_add_contract_time;
    private TextView tv_add_contract_protocol;
    private TextView tv_add_contract_title_get;

    private EditText et_add_contract;

    private CheckBox cb_add_contract;

    private Button btn_add_contract;

    /**
     * titleList and codeList are parallel: index 0 is the "select" prompt with code "0", index i
     * above 0 is server task i-1. With two tasks, spinner position 2 maps to codeList.get(2) and
     * taskListBean.data.get(1).
     */
    private List<String> titleList = new ArrayList<>();
    private List<String> codeList = new ArrayList<>();
    private ArrayAdapter<String> taskAdapter;
    private AddContractBean taskListBean;
    /**
     * Empty or "0" means no task is chosen, and uploadContract refuses both.
     */
    private String taskId;
    private String taskTitle;
    private Dialog loadingDialog;
    private DoubleTipDialog.Builder doubleBuilder;
    private SingleTipDialog.Builder singleBuilder;
    private AddContract contractUpload;
    private AddTaskContractBean taskBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_contract;
    }

    @Override
    protected void initView() {
        TextView textView = (TextView) findViewById(R.id.tv_title_base_center);
        textView.setText(R.string.add_contract_title);

        sp_add_contract_title = (Spinner) findViewById(R.id.sp_add_contract_title);
        tv_add_contract_title_get = (TextView) findViewById(R.id.tv_add_contract_title_get);
        tv_add_contract_number = (TextView) findViewById(R.id.tv_add_contract_number);
        tv_add_contract_amount = (TextView) findViewById(R.id.tv_add_contract_amount);
        tv_add_contract_ensure = (TextView) findViewById(R.id.tv_add_contract_ensure);
        tv_add_contract_time = (TextView) findViewById(R.id.tv_add_contract_time);

        et_add_contract = (EditText) findViewById(R.id.et_add_contract);

        cb_add_contract = (CheckBox) findViewById(R.id.cb_add_contract);
        tv_add_contract_protocol = (TextView) findViewById(R.id.tv_add_contract_protocol);

        btn_add_contract = (Button) findViewById(R.id.btn_add_contract);
        btn_add_contract.setOnClickListener(this);
        cb_add_contract.setOnClickListener(this);
        tv_add_contract_protocol.setOnClickListener(this);

        // The placeholder is added before any fetch so that server entries always start at index
        // 1.
        titleList.add(getResources().getString(R.string.add_contract_select));
        codeList.add("0");
        // Dialogs and builders are created once and reused by every fetch callback and failure
        // prompt.
        loadingDialog = BaseUtils.createLoadingDialog(this, R.string.loading);
        singleBuilder = new SingleTipDialog.Builder(this);
        doubleBuilder = new DoubleTipDialog.Builder(this);

        // Missing or empty extra means list mode, otherwise detail mode, where the spinner is
        // swapped for a plain title view.
        taskId = getIntent().getStringExtra(TASK_ID);
        if (TextUtils.isEmpty(taskId)) {
            getReleaseTask();
        } else {
            getTaskDetail();
            sp_add_contract_title.setVisibility(View.GONE);
            tv_add_contract_title_get.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
    }

    private void getReleaseTask() {
        // The list URL ends with the stored user id and the token goes in a "token" header; the
        // loading dialog is shown in onStart and dismissed on either outcome.
        NetUtils.getInstance().getDataFromNet(Constants.URL_UNSIGNED_TASK +
                SpUtil.getIstance().getUser().getUserId(), "token",
                SpUtil.getIstance().getUser().getToken(), new NetUtils.NetRequestListener() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                // A response whose status flag is false is handled like a network failure,
                // offering back or retry.
                if (BaseUtils.getStatuFromData(result)) {
                    setSpinner(result);
                } else {
                    getReleaseTaskFail();
                }
            }

            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.dismiss();
                getReleaseTaskFail();
            }
        });
    }

    /**
     * Parses the whole response into AddContractBean; with at least one task it fills and wires
     * the spinner, with none it shows a dialog whose only button closes the screen.
     */
    private void setSpinner(String data) {
        taskListBean = new Gson().fromJson(data, AddContractBean.class);
        if (taskListBean.data.size() > 0) {
            for (int i = 0; i < taskListBean.data.size(); i++) {
                // Appended after the placeholder, keeping the one-slot offset between spinner
                // positions and data indexes.
                titleList.add(taskListBean.data.get(i).taskTitle);
                codeList.add(taskListBean.data.get(i).taskId);
            }
            taskAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, titleList);
            taskAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_add_contract_title.setAdapter(taskAdapter);
            sp_add_contract_title.setOnItemSelectedListener(new AdapterView
                    .OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing the prompt resets taskId to "0" and shows the default text in all
                    // four fields; taskTitle keeps its old value, but the taskId check blocks any
                    // upload.
                    if (position == 0) {
                        taskId = "0";
                        tv_add_contract_number.setText(getResources().getString(R.string
                                .add_contract_default));
                        tv_add_contract_amount.setText(getResources().getString(R.string
                                .add_contract_default));
                        tv_add_contract_ensure.setText(getResources().getString(R.string
                                .add_contract_default));
                        tv_add_contract_time.setText(getResources().getString(R.string
                                .add_contract_default));
                    } else {
                        taskTitle = titleList.get(position);
                        taskId = codeList.get(position);
                        // position - 1 because taskListBean.data has no placeholder entry.
                        tv_add_contract_number.setText(taskListBean.data.get(position - 1)
                                .taskNumber);
                        tv_add_contract_amount.setText(taskListBean.data.get(position - 1)
                                .taskTotalAmount);
                        tv_add_contract_ensure.setText(taskListBean.data.get(position - 1)
                                .ensureAmount);
                        tv_add_contract_time.setText(taskListBean.data.get(position - 1)
                                .releaseTime);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            singleBuilder.setMessage(R.string.add_contract_no_list);
            singleBuilder.setNegativeButton(R.string.back, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            singleBuilder.create().show();
        }
    }

    private void getReleaseTaskFail() {
        // Back closes the screen; retry runs the list request again.
        doubleBuilder.setMessage("任务列表获取失败");
        doubleBuilder.setNegativeButton(R.string.back, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        doubleBuilder.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getReleaseTask();
            }
        });
        doubleBuilder.create().show();
    }

    /**
     * Fetches a single task by taskId; a false status shows the server's own message, a network
     * failure shows a fixed message, and both allow retry.
     */
    private void getTaskDetail() {
        NetUtils.getInstance().getDataFromNet(Constants.URL_UNSIGNED_TASK_DETAIL +
                taskId, "token", SpUtil.getIstance().getUser().getToken(),
                new NetUtils.NetRequestListener() {
                    @Override
                    public void onSuccess(String result) {
                        loadingDialog.dismiss();
                        if (BaseUtils.getStatuFromData(result)) {
                            setTaskDetail(BaseUtils.getDataFromData(result));
                        } else {
                            getTaskDetailFail(BaseUtils.getMsgFromData(result));
                        }
                    }

                    @Override
                    public void onStart() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onFailure(String msg) {
                        loadingDialog.dismiss();
                        getTaskDetailFail("任务信息获取失败");
                    }
                });
    }

    private void setTaskDetail(String data) {
        // Only the response's data part is parsed here, unlike the list call, which parses the
        // whole response.
        taskBean = new Gson().fromJson(data, AddTaskContractBean.class);
        tv_add_contract_title_get.setText(taskBean.taskTitle);
        tv_add_contract_number.setText(taskBean.taskNumber);
        tv_add_contract_amount.setText(taskBean.taskTotalAmount);
        tv_add_contract_ensure.setText(taskBean.ensureAmount);
        tv_add_contract_time.setText(taskBean.releaseTime);
        taskTitle = taskBean.taskTitle;
        // taskId is replaced with the id returned by the server, which is the value later
        // uploaded.
        taskId = taskBean.taskId;
    }

    private void getTaskDetailFail(String msg) {
        doubleBuilder.setMessage(msg);
        doubleBuilder.setNegativeButton(R.string.back, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        doubleBuilder.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getTaskDetail();
            }
        });
        doubleBuilder.create().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the bundled contract HTML page in WebActivity with a localized title; the
            // checkbox click falls to default, and its state is read only at upload.
            case R.id.tv_add_contract_protocol:
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "file:///android_asset/html/contract.html").putExtra("title", getResources().getString(R.string.add_contract_protocol)));
                break;

            case R.id.btn_add_contract:
                uploadContract();
                break;
            default:
                break;
        }
    }

    private void uploadContract() {
        // A real task must be chosen before the checkbox is even checked.
        if (!TextUtils.isEmpty(taskId) && !"0".equals(taskId)) {
            if (!cb_add_contract.isChecked()) {
                BaseUtils.toastShow(this, R.string.add_contract_check);
            } else {
                // Number, amounts and time are read back from the TextViews, so they carry
                // whatever the list selection or detail fetch last displayed.
                contractUpload = new AddContract();
                contractUpload.productName = taskTitle;
                contractUpload.taskId = taskId;
                contractUpload.producNumber = tv_add_contract_number.getText().toString().trim();
                contractUpload.totalAmount = tv_add_contract_amount.getText().toString().trim();
                contractUpload.ensureAmount = tv_add_contract_ensure.getText().toString().trim();
                contractUpload.expireTime = tv_add_contract_time.getText().toString().trim();
                contractUpload.userId = SpUtil.getIstance().getUser().getUserId();
                // The contract is serialized with Gson and posted with the same token header as
                // the fetches.
                String uploadData = new Gson().toJson(contractUpload);
                NetUtils.getInstance().postDataFromNet(Constants.URL_ADD_CONTRACT,
                        "token", SpUtil.getIstance().getUser().getToken(),
                        uploadData, new NetUtils.NetRequestListener() {
                            @Override
                            public void onSuccess(String result) {
                                loadingDialog.dismiss();
                                if (BaseUtils.getStatuFromData(result)) {
                                    // The response's data part holds the created contract; its
                                    // fields become result extras for the caller.
                                    ContractInfoBean contract = new Gson().fromJson(BaseUtils.getDataFromData(result),
                                            ContractInfoBean.class);
                                    Intent intent = new Intent();
                                    intent.putExtra("contractID", contract.taskContractId);
                                    intent.putExtra("taskInfoID", contract.taskId);
                                    // The image extra is added only when non-null, and the recruit
                                    // flag only for task type "4", so otherwise the caller sees
                                    // those extras as absent.
                                    if (contract.taskImgUrl!=null)
                                        intent.putExtra("taskInfoImage", contract.taskImgUrl);
                                    if ("4".equals(contract.taskType)) {
                                        intent.putExtra("taskInfoIsRecruit", true);
                                    }
                                    intent.putExtra("taskInfoTitle", contract.taskTitle);
                                    intent.putExtra("taskInfoContent", contract.taskContent);
                                    intent.putExtra("taskInfoMoney", contract.taskTotalAmount);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    // On a false status the server message is toasted and the user
                                    // stays on the screen to try again.
                                    BaseUtils.toastShow(AddContractActivity.this, BaseUtils.getMsgFromData(result));
                                }
                            }

                            @Override
                            public void onStart() {
                                loadingDialog.show();
                            }

                            @Override
                            public void onFailure(String msg) {
                                loadingDialog.dismiss();
                            }
                        });
            }
        } else {
            // Without a chosen task the prompt string itself is shown as the warning.
            BaseUtils.toastShow(this, R.string.add_contract_select);
        }
    }
}
