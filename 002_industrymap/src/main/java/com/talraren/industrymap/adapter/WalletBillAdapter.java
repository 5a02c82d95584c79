/*
 * Shows wallet bill entries in a RecyclerView. Each row shows the operation description, the time,
 * and a signed amount in yuan. Entries classified "1" get a minus sign and the dark colour, and
 * all others a plus sign and the blue colour. The list passed to the constructor is kept by
 * reference. addData appends to it in place and redraws every row.
 */
package com.talraren.industrymap.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.WalletBillEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;

import java.util.List;

public class WalletBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WalletBillEntity> mList;

    private LayoutInflater mInflater;
    private BaseActivity mContext;

    public WalletBillAdapter(BaseActivity context, List<WalletBillEntity> list) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Mutates the caller's list and rebinds all rows. Calling it with null throws from addAll.
     */
    public void addData(List<WalletBillEntity> list) {
        mList.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemHolder(mInflater.inflate(R.layout.item_wallet_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WalletBillEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.mDescTV.setText(entity.getOperationTypeDesc());

        itemHolder.mTimeTV.setText(entity.getOperationTime());

        // equals is called on the classification, so a null value throws. For example,
        // classification "1" with amount 12.5 builds "-" + CommonUtil.showText("12.5") + "元".
        if (entity.getWalletBillClassify().equals("1")) {
            //支出
            itemHolder.mMoneyTV.setText("-" + CommonUtil.showText("" + entity.getAmountMoney()) + "元");
            // The colour is set in both branches because a recycled holder would otherwise keep
            // the colour from its previous row.
            itemHolder.mMoneyTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_black_center));
        } else {
            //收入
            itemHolder.mMoneyTV.setText("+" + CommonUtil.showText("" + entity.getAmountMoney()) + "元");
            itemHolder.mMoneyTV.setTextColor(ContextCompat.getColor(mContext, R.color.txt_blue));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills these fields through WalletBillAdapter$ItemHolder_ViewBinding, using
     * ids from item_wallet_bill.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mMoneyTV)
        TextView mMoneyTV;
        @BindView(R.id.mDescTV)
        TextView mDescTV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
