/*
 * Lists delivery addresses in a ListView and lets the user delete an address, edit one or make one
 * the default. getView fills each row and records in tag_default the row whose flag is "1".
 * Deleting asks for confirmation, posts the address id to the server and removes the row on
 * success. Setting a default saves the changed bean through DeliveryAddressApi and then clears the
 * flag on the old default. Editing starts AddAddressActivity for a result with request code 2,
 * which leaves the refresh to the activity. Every local list change ends in notifyDataSetChanged.
 */
package com.talraren.industrymap.adapter.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.DeliveryAddressApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.shop.Address;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.shop.AddAddressActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.widget.message.DoubleTipDialog;
import com.talraren.industrymap.widget.message.SingleTipDialog;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AddressListAdapter extends BaseAdapter {

    /**
     * Position of the current default address, or -3 when none is recorded. It is set only while
     * rows are drawn, so it holds the last default row getView has seen. deleteAddress shifts it
     * when a row before it is removed.
     */
    private int tag_default = -3;
    /**
     * Owned by the adapter: setData copies the given items into this list instead of keeping the
     * caller's list.
     */
    private List<Address.DataBean> addressList = new ArrayList<>();
    private BaseActivity activity;
    public AddressListAdapter(BaseActivity activity) {
        this.activity = activity;
    }


    /**
     * Takes a raw List. Every element must be an Address.DataBean, because getView and the click
     * handlers cast each item to that type.
     */
    public void setData(List atitList) {
        this.addressList.clear();
        this.addressList.addAll(atitList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int i) {
        return addressList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the row root's layout attributes are not resolved
            // against the ListView.
            view = LayoutInflater.from(activity).inflate(R.layout.item_activity_addresslist, null);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.item_addressList_checkBox);
            viewHolder.tv_address = (TextView) view.findViewById(R.id.item_addressList_tv_address);
            viewHolder.tv_edit = (TextView) view.findViewById(R.id.item_addressList_tv_edit);
            viewHolder.tv_delete = (TextView) view.findViewById(R.id.item_addressList_tv_delete);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.item_addressList_tv_name);
            viewHolder.tv_tel = (TextView) view.findViewById(R.id.item_addressList_tv_tel);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final Address.DataBean item = (Address.DataBean) getItem(position);
        viewHolder.tv_address.setText(item.getAreaProvinceValue() + item.getAreaCityValue() + item.getAreaDistrictValue() + item.getDetailAddress());
        // A default row shows a checked, disabled box, so it cannot be toggled off. Any other
        // flag, including null, shows an unchecked, enabled box.
        if ("1".equals(item.getDefaultFlag())) {
            viewHolder.checkBox.setChecked(true);
            viewHolder.checkBox.setEnabled(false);
            // Example: if rows 0 to 3 are drawn and row 2 has flag "1", tag_default becomes 2.
            tag_default = position;
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setEnabled(true);
        }
        viewHolder.tv_name.setText(item.getReceiverName());
        viewHolder.tv_tel.setText(item.getReceiverMobile());
        //删除地址
        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //创建提示框
                crateDialog(position);
            }
        });
        //编辑地址
        viewHolder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity.getApplicationContext(),
                        AddAddressActivity.class);
                intent.putExtra("type", 1);
                // The whole bean travels as an extra, so Address.DataBean has to be Serializable
                // or Parcelable for this putExtra overload to apply.
                intent.putExtra("addressbean", item);
                activity.startActivityForResult(intent, 2);
            }
        });
        //设置默认地址
        if (item.getDefaultFlag() == null || "0".equals(item.getDefaultFlag())) {
            // Only rows whose flag is null or "0" get this listener. A default row's box is
            // disabled, so it receives no clicks.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //设为默认地址
                  addressDefaulf(position);
                }
            });
        }

        return view;
    }


    /**
     * 删除地址对话框
     */
    private void crateDialog(final int position) {
        DoubleTipDialog.Builder builder = new DoubleTipDialog.Builder(activity);
        builder.setMessage("您确定要删了这条地址");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteAddress(position);
            }
        });
        builder.create().show();
    }

    /**
     * 删除地址
     */
    private void deleteAddress(final int position) {
        // The item is looked up by position when the user confirms the dialog.
        Address.DataBean dataBean = (Address.DataBean) getItem(position);
        Map<String, String> map = new TreeMap<>();
        map.put("deliveryAddressId",dataBean.getDeliveryAddressId());
        // The address id is the only parameter. TreeMap keeps the keys in sorted order.
        NetUtils.getInstance().getDataFromNet3(Constants.URL_GOODS_DELETEADDRESS, map, new NetUtils.NetRequestListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                // BaseUtils.getStatuFromData decides success from the response body. The row is
                // removed locally only in that case.
                if (BaseUtils.getStatuFromData(result)) {
                    crateSingleTipDialog("删除成功!");
                    addressList.remove(position);
                    // Keeps tag_default on the same address after the removal. Example with the
                    // default at 3: deleting row 1 moves it to 2, deleting row 3 sets it to -3,
                    // and deleting row 5 leaves it at 3.
                    if (position == tag_default) {
                        tag_default = -3;
                    } else if (position < tag_default) {
                        tag_default--;
                    }
                    notifyDataSetChanged();
                } else {
                    String msg = BaseUtils.getMsgFromData(result);
                    crateSingleTipDialog("删除失败，" + msg);
                }

            }

            @Override
            public void onFailure(String msg) {
                // A request failure leaves the list and tag_default unchanged.
                crateSingleTipDialog("访问服务器失败！");
            }
        });
    }

    /**
     * Shows a one-button message dialog whose button only dismisses it.
     */
    private void crateSingleTipDialog(String msg) {
        SingleTipDialog.Builder dialog = new SingleTipDialog.Builder(activity);
        dialog.setMessage(msg);
        dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    private class ViewHolder {
        CheckBox checkBox;
        TextView tv_address, tv_edit, tv_delete, tv_name, tv_tel;
    }

    //设为默认地址
    private void addressDefaulf(final int position) {
        Address.DataBean dataBean = (Address.DataBean)getItem(position);
        // This bean is the list's own element, so the new flag is visible locally at once, before
        // the server answers.
        dataBean.setDefaultFlag("1");
        DeliveryAddressApi deliveryAddressApi = RetrofitUtil.getInstance().getRetrofit().create(DeliveryAddressApi.class);
        // The response is mapped through HttpResultFunc to a String. bindToLifecycle ties the
        // stream to the activity's lifecycle, and RxUtil.normalSchedulers picks the schedulers it
        // runs on.
        deliveryAddressApi.saveOrUpdateDeliveryAddress(dataBean)
                .map(new HttpResultFunc<String>())
                .compose(activity.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        crateSingleTipDialog("设置成功");
                        // Marks the new default. If tag_default still holds a previous default
                        // (not -3), that row is reset to "0". After notifyDataSetChanged, getView
                        // records the new position in tag_default.
                        addressList.get(position).setDefaultFlag("1");
                        //原默认地址被取消
                        if (tag_default != -3) {
                            ((Address.DataBean)getItem(tag_default)).setDefaultFlag("0");
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("设置失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
