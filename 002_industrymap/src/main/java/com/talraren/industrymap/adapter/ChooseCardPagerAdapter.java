/*
 * Shows the user's own business card as a single pager page. instantiateItem picks the card layout
 * from the card's template code. It fills the avatar, name, position, company, address, phone and
 * email from the bean's data, then adds the view to the container. destroyItem removes that view
 * again.
 */
package com.talraren.industrymap.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.MyCardBean;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.widget.message.CircleImageView;

public class ChooseCardPagerAdapter extends PagerAdapter {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private MyCardBean cardListBean;
    private Dialog loading;

    public ChooseCardPagerAdapter(Activity activity, MyCardBean cardListBean) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.cardListBean = cardListBean;
        this.loading = BaseUtils.createLoadingDialog(mActivity, R.string.loading);
    }

    @Override
    public int getCount() {
        // There is always exactly one page whatever the bean holds, so the bean's data must be
        // present when the pager builds that page.
        return 1;
    }

    @Override
    public int getItemPosition(Object object) {
        // Uses the default position result, so notifyDataSetChanged keeps the existing page rather
        // than rebuilding it. A changed bean therefore shows only once the page is created again.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // item_card is the view left in place when the template code is non-null but not "1", "2"
        // or "3".
        View view = mLayoutInflater.inflate(R.layout.item_card, container, false);
        ImageView iv_item_card_image = (ImageView) view.findViewById(R.id.iv_item_card_image);
        // Codes "1", "2" and "3" select the one, two and three layouts. A null code also gets the
        // one layout, so a card without a template still renders as template one.
        if ("1".equals(cardListBean.getData().getBusinessCardTemplate())) {
            view = mLayoutInflater.inflate(R.layout.item_card_one_new, container, false);
        }
        if ("2".equals(cardListBean.getData().getBusinessCardTemplate())) {
            view = mLayoutInflater.inflate(R.layout.item_card_two_new, container, false);
        }
        if ("3".equals(cardListBean.getData().getBusinessCardTemplate())) {
            view = mLayoutInflater.inflate(R.layout.item_card_three_new, container, false);
        }
        if (cardListBean.getData().getBusinessCardTemplate() == null) {
            view = mLayoutInflater.inflate(R.layout.item_card_one_new, container, false);
        }
        CircleImageView tv_item_card_avatar = (CircleImageView) view.findViewById(R.id.tv_item_card_avatar);
        TextView tv_item_card_name = (TextView) view.findViewById(R.id.tv_item_card_name);
        TextView tv_item_card_position = (TextView) view.findViewById(R.id.tv_item_card_position);
        TextView tv_item_card_company = (TextView) view.findViewById(R.id.tv_item_card_company);
        TextView tv_item_card_address = (TextView) view.findViewById(R.id.tv_item_card_address);
        TextView tv_item_card_phone = (TextView) view.findViewById(R.id.tv_item_card_phone);
        TextView tv_item_card_email = (TextView) view.findViewById(R.id.tv_item_card_email);
        TextView tv_item_card_fax = (TextView) view.findViewById(R.id.tv_item_card_fax);
        // TextUtils.isEmpty covers both null and "", and either case shows the default head image
        // instead of loading the photo.
        if (!TextUtils.isEmpty(cardListBean.getData().getPhoto())) {
            AppHelper.getInstance().getBitmapUtils().display(tv_item_card_avatar, cardListBean.getData().getPhoto());
        } else {
            tv_item_card_avatar.setImageResource(R.drawable.myself_head_default);
        }
        tv_item_card_name.setText(cardListBean.getData().getUserName());
        tv_item_card_position.setText(cardListBean.getData().getPosition());
        tv_item_card_company.setText(cardListBean.getData().getCompanyName());
        tv_item_card_address.setText(cardListBean.getData().getAreaAddress());
        tv_item_card_phone.setText(cardListBean.getData().getMobile());
        tv_item_card_email.setText(cardListBean.getData().getEmail());

        // The returned view is the page key: isViewFromObject compares it with the pager's object,
        // and destroyItem removes that same view.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
