/*
 * Shows a company's members in a RecyclerView backed by the caller's list, which addData appends
 * to in place. Each row shows the avatar, alias, permission label, and either a selection icon or
 * a call button. setOpen switches every row between selection mode and call mode and records an
 * operation code. Selection state lives on the entities themselves, so getSelectedPerson,
 * hasSelected and selectAll read or write the same flags the row clicks change. A call request
 * checks for a number, asks for CALL_PHONE at runtime, then dials directly.
 */
package com.talraren.industrymap.adapter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.CompanyPersonEntity;
import com.talraren.industrymap.entity.event.CompanyManageEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<CompanyPersonEntity> mList;
    /**
     * True while rows show the selection icon; false while they show the call button. Only setOpen
     * changes it.
     */
    private boolean opean = false;
    /**
     * Operation code from setOpen; a row click compares it against 5 to decide whether to post an
     * event.
     */
    private int curOperate = 0;

    public CompanyPersonAdapter(BaseActivity context, List<CompanyPersonEntity> List) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = List;
    }

    /**
     * Rebinds all rows, because opean and curOperate are read in onBindViewHolder and not pushed
     * to views already on screen.
     */
    public void setOpen(boolean opean, int operate) {
        this.opean = opean;
        this.curOperate = operate;
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked entity in list order, or null when none is checked or the list is
     * empty.
     */
    public CompanyPersonEntity getSelectedPerson() {
        CompanyPersonEntity entity = null;
        for (int i = 0; i < mList.size(); i++) {
            CompanyPersonEntity companyPersonEntity = mList.get(i);
            if (companyPersonEntity.isCheck()) {
                entity = companyPersonEntity;
                break;
            }
        }
        return entity;
    }

    public void addData(List<CompanyPersonEntity> List) {
        mList.addAll(List);
        notifyDataSetChanged();
    }

    /**
     * Sets every entity's flag, overriding the one-at-a-time rule that row clicks keep.
     */
    public void selectAll(boolean select) {
        for (int i = 0; i < mList.size(); i++) {
            CompanyPersonEntity companyPersonEntity = mList.get(i);
            companyPersonEntity.setCheck(select);
        }
        notifyDataSetChanged();
    }

    public boolean hasSelected() {
        boolean select = false;
        for (int i = 0; i < mList.size(); i++) {
            CompanyPersonEntity companyPersonEntity = mList.get(i);
            if (companyPersonEntity.isCheck()) {
                select = true;
                break;
            }
        }
        return select;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_company_person, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyPersonEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.loadAvatar(mContext, entity.getUserPhotoFullPath(), itemHolder.mAvatarIV);
        itemHolder.mNameTV.setText(entity.getUserAlias());

        // Maps authority codes "1", "2" and "3" to ordinary, administrator and creator labels. Any
        // other code leaves the label text as it was.
        if (entity.getAuthoritySign().equals("1")) {
            itemHolder.mSignTV.setText("普通权限");
        } else if (entity.getAuthoritySign().equals("2")) {
            itemHolder.mSignTV.setText("管理员权限");
        } else if (entity.getAuthoritySign().equals("3")) {
            itemHolder.mSignTV.setText("创建者权限");
        }

        // INVISIBLE rather than GONE keeps both views' space in the row, so the layout does not
        // shift when the mode changes.
        if (opean) {
            itemHolder.mSelectIV.setVisibility(View.VISIBLE);
            itemHolder.mLixianTV.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.mSelectIV.setVisibility(View.INVISIBLE);
            itemHolder.mLixianTV.setVisibility(View.VISIBLE);
        }

        if (entity.isCheck()) {
            itemHolder.mSelectIV.setImageResource(R.drawable.icon_add_company_person_select);
        } else {
            itemHolder.mSelectIV.setImageResource(R.drawable.icon_add_company_person_unselect);
        }

        // Each bind subscribes a new click listener that captures this row's entity and position.
        RxView.clicks(itemHolder.mSelectIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Clicking a checked person unchecks it, since the flag is known to be true here.
                if (entity.isCheck()) {
                    entity.setCheck(entity.isCheck() ? false : true);
                } else {
                    // single selection: only the clicked person stays checked
                    for (int i = 0; i < mList.size(); i++) {
                        CompanyPersonEntity companyPersonEntity = mList.get(i);
                        companyPersonEntity.setCheck(i == position);
                    }
                    // Only in operation 5 does picking a person also post a CompanyManageEvent
                    // carrying that user's id.
                    if (curOperate == 5) {
                        EventBus.getDefault().post(new CompanyManageEvent(1, entity.getUserId()));
                    }
                }

                // Rebinds every row, because selecting one person can uncheck any other row.
                notifyDataSetChanged();
            }
        });

        RxView.clicks(itemHolder.mLixianTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                call(entity.getUserMobile());
            }
        });
    }

    /**
     * Stops with a toast saying no phone number is available when the number is null or empty.
     * Otherwise it requests CALL_PHONE and, once granted, starts ACTION_CALL on a tel: URI. A
     * denial shows a toast telling the user to enable the permission in settings.
     */
    private void call(final String userMobile) {
        if (TextUtils.isEmpty(userMobile)) {
            ToastUtil.showToast("暂无该员工电话");
            return;
        }

        RxPermissions rxPermission = new RxPermissions(mContext);

        rxPermission.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + userMobile);
                    intent.setData(data);
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.showToast("您拒绝了该权限，请到安全中心打开");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from the inflated row.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mSelectIV)
        ImageView mSelectIV;
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mLixianTV)
        TextView mLixianTV;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mSignTV)
        TextView mSignTV;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
