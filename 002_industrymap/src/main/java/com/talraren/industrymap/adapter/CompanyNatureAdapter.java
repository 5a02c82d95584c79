/*
 * Renders the company nature options as list rows for a HandyBaseAdapter-backed list. Each row
 * shows the option's name, and a check mark when that option's isCheck flag is set.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.CompanyNatureEntity;

import java.util.List;

public class CompanyNatureAdapter extends HandyBaseAdapter<CompanyNatureEntity> {

    public CompanyNatureAdapter(Context context, List<CompanyNatureEntity> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Inflates only when no recycled row is offered. A reused row keeps its views and is
        // simply filled again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_company_nature, viewGroup, false);
        }
        CompanyNatureEntity entity = (CompanyNatureEntity) getItem(position);

        TextView mNameTV = (TextView) BaseViewHolder.get(convertView, R.id.mNameTV);
        ImageView mDuihaoIV = (ImageView) BaseViewHolder.get(convertView, R.id.mDuihaoIV);

        mNameTV.setText(entity.getName());
        // Visibility is set in both directions, so a reused row does not keep the check mark of
        // the option it showed before.
        mDuihaoIV.setVisibility(entity.isCheck() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
