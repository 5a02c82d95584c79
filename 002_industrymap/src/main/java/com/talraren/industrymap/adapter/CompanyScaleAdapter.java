/*
 * Fills a plain adapter list of company-scale choices, each row showing a name and a check mark.
 * Rows are reused from convertView and their views are found through BaseViewHolder.get.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.CompanyScaleEntity;

import java.util.List;

public class CompanyScaleAdapter extends HandyBaseAdapter<CompanyScaleEntity> {

    public CompanyScaleAdapter(Context context, List<CompanyScaleEntity> companyScaleEntityList) {
        super(context, companyScaleEntityList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates the layout only when there is no recycled row to reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_company_scale, parent, false);
        }

        CompanyScaleEntity scale = (CompanyScaleEntity) getItem(position);

        TextView mNameTV = (TextView) BaseViewHolder.get(convertView, R.id.mNameTV);
        ImageView mDuihaoIV = (ImageView) BaseViewHolder.get(convertView, R.id.mDuihaoIV);

        mNameTV.setText(scale.getName());
        // GONE removes the check mark's space from unchecked rows.
        mDuihaoIV.setVisibility(scale.isCheck() ? View.VISIBLE : View.GONE);

        return convertView;
    }
}
