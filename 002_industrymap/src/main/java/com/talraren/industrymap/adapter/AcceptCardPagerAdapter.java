/*
 * Shows the collected business cards as pager pages, one page per entry in the bean's data list,
 * and lets the user delete a collected card by long-pressing its page. instantiateItem picks a
 * card layout from the entry's template code, fills it in and attaches a long-press handler. That
 * handler opens showDeleteDialog. Its confirm button calls deleteCard, which builds a signed
 * request and sends it while the shared loading dialog is shown. Page count, page content and the
 * id sent for deletion are all read from the same bean, indexed by page position.
 */
package com.talraren.industrymap.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.CardPagerListBean;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.CircleImageView;
import com.talraren.industrymap.widget.message.DoubleTipDialog;
import com.lidroid.xutils.http.RequestParams;

import java.util.Map;
import java.util.TreeMap;

public class AcceptCardPagerAdapter extends PagerAdapter {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared source for every page: getCount, instantiateItem and the delete dialog all index into
     * its data list by page position.
     */
    private CardPagerListBean cardListBean;
    /**
     * A single loading dialog, created up front and reused by every delete request. It is shown in
     * onStart and dismissed on success or failure.
     */
    private Dialog loading;

    public AcceptCardPagerAdapter(Activity activity, CardPagerListBean cardListBean) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.cardListBean = cardListBean;
        this.loading = BaseUtils.createLoadingDialog(mActivity, R.string.loading);
    }

    @Override
    public int getCount() {
        // The page count follows the data list size, so an empty list gives an empty pager.
        return cardListBean.data.size();
    }

    // 触发notifyDataSetChanged()时若没有重写该方法则UI不会更新
    @Override
    public int getItemPosition(Object object) {
        // With a non-empty list every page reports POSITION_NONE, so notifyDataSetChanged destroys
        // and rebuilds all pages. With an empty list it falls back to the default, which keeps
        // pages as they are.
        return cardListBean.data.size() > 0 ? POSITION_NONE : super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The plain item_card view is the result when the template code is empty or null. Such a
        // page gets no text filled in and no long-press handler.
        View view = mLayoutInflater.inflate(R.layout.item_card, container, false);
        if (!TextUtils.isEmpty(cardListBean.data.get(position).getBusinessCardTemplate())) {
            view = mLayoutInflater.inflate(R.layout.item_card,container,false);
            LinearLayout ll_item_card = (LinearLayout) view.findViewById(R.id.ll_item_card);
            // Template codes choose the layout: "1", "2" and "3" inflate the one, two and three
            // layouts. Any other non-empty code keeps the item_card view, and the lookups below
            // then run against that layout.
            if ("1".equals(cardListBean.data.get(position).getBusinessCardTemplate())) {
                view = mLayoutInflater.inflate(R.layout.item_card_one_new, container, false);
            }
            if ("2".equals(cardListBean.data.get(position).getBusinessCardTemplate())) {
                view = mLayoutInflater.inflate(R.layout.item_card_two_new, container, false);
            }
            if ("3".equals(cardListBean.data.get(position).getBusinessCardTemplate())) {
                view = mLayoutInflater.inflate(R.layout.item_card_three_new, container, false);
            }
            CircleImageView tv_item_card_avatar = (CircleImageView) view.findViewById(R.id.tv_item_card_avatar);
            TextView tv_item_card_name = (TextView) view.findViewById(R.id.tv_item_card_name);
            TextView tv_item_card_position = (TextView) view.findViewById(R.id.tv_item_card_position);
            TextView tv_item_card_company = (TextView) view.findViewById(R.id.tv_item_card_company);
            TextView tv_item_card_address = (TextView) view.findViewById(R.id.tv_item_card_address);
            TextView tv_item_card_phone = (TextView) view.findViewById(R.id.tv_item_card_phone);
            TextView tv_item_card_email = (TextView) view.findViewById(R.id.tv_item_card_email);
            TextView tv_item_card_fax = (TextView) view.findViewById(R.id.tv_item_card_fax);
            // TextUtils.isEmpty is true for both null and "", so a missing photo shows the default
            // head image. Otherwise the image is loaded from the photo value through the app-wide
            // bitmap loader.
            if (!TextUtils.isEmpty(cardListBean.data.get(position).getPhoto())) {
                AppHelper.getInstance().getBitmapUtils().display(tv_item_card_avatar, cardListBean.data.get(position).getPhoto());
            } else {
                tv_item_card_avatar.setImageResource(R.drawable.myself_head_default);
            }
            tv_item_card_name.setText(cardListBean.data.get(position).getUserName());
            tv_item_card_position.setText(cardListBean.data.get(position).getPosition());
            tv_item_card_company.setText(cardListBean.data.get(position).getCompanyName());
            tv_item_card_address.setText(cardListBean.data.get(position).getAreaAddress());
            tv_item_card_phone.setText(cardListBean.data.get(position).getMobile());
            tv_item_card_email.setText(cardListBean.data.get(position).getEmail());
            // A long press offers to delete the card at this page. The position is captured as
            // final, so the dialog acts on the index this page was built for.
            view.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    showDeleteDialog(position);
                    return false;
                }
            });
        }
        // The view itself is the page key: isViewFromObject matches a page by comparing it with
        // this object, and destroyItem removes it from the container.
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

    /**
     * Cancel only dismisses the dialog. Confirm reads the collection id at the given position,
     * starts deleteCard, then closes the dialog.
     */
    public void showDeleteDialog(final int position) {
        DoubleTipDialog.Builder builder = new DoubleTipDialog.Builder(mActivity);
        builder.setMessage(R.string.card_delete);
        builder.setNegativeButton(R.string.cancel,
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton(R.string.confirm,
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is looked up when confirm is pressed, so it belongs to whatever
                        // entry sits at that index at that moment.
                        deleteCard(cardListBean.data.get(position).getBusinessCardCollectionId(), position);
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    private void deleteCard(final String callingCardId, final int position) {
        // TreeMap keeps the keys sorted, so the query string always lists businessCardCollectionId
        // before collectUserId. The same inputs therefore always give the same string for signing.
        Map<Object, Object> map = new TreeMap<Object, Object>();
        map.put("businessCardCollectionId", callingCardId);
        map.put("collectUserId", SpUtil.getIstance().getUser().getUserId());
        // Request building goes in order: the query string is signed together with the header
        // params by createSignSHA12, the header map, query and signature are packed into the
        // request params, and the query is also appended to the delete URL.
        String data = SignUtil.getQueryString(map);
        Map headparam = CreatRequsetParam.getHeadparam();
        String signSHA = SignUtil.createSignSHA12(headparam, data);
        RequestParams param = CreatRequsetParam.getParam(headparam, data, signSHA);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_CARD_DELETE_COLLECT + data, param, new NetUtils.NetRequestListener() {
            @Override
            public void onSuccess(String result) {
                loading.dismiss();
                // A response that reaches onSuccess can still carry a failed status. Only in that
                // case is the server's message shown as a toast.
                if (!BaseUtils.getStatuFromData(result)) {
                    BaseUtils.toastShow(mActivity, BaseUtils.getMsgFromData(result));
                }
            }

            @Override
            public void onStart() {
                loading.show();
            }

            @Override
            public void onFailure(String error) {
                loading.dismiss();
                // A network failure shows a fixed delete-failed message instead of any server
                // text.
                BaseUtils.toastShow(mActivity, R.string.card_delete_fail);
            }
        });

    }

}
