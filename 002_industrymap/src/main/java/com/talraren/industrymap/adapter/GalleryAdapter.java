/*
 * Manages a grid of up to maxCount image slots, where an entry with an empty URL is an add tile
 * and any other entry is a picture, held either as a remote URL or as a local file path. Tapping
 * an add tile asks for camera and storage permission, posts the slot's position on EventBus and
 * opens PhotoPicker with request code 233. addAll appends empty slots and add writes a URL into an
 * existing slot. del removes a picture and keeps one trailing add tile. The list passed in is used
 * and changed in place.
 */
package com.talraren.industrymap.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.ImageEntity;
import com.talraren.industrymap.entity.event.PositionEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ItemHolder> {

    private LayoutInflater mInflater;
    private BaseActivity mContext;
    private List<ImageEntity> mDatas;
    /**
     * The default of 6 is always replaced by the constructor argument.
     */
    private int maxCount = 6;

    public GalleryAdapter(BaseActivity context, List<ImageEntity> datats, int maxCount) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datats;
        this.maxCount = maxCount;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes show in the adapter after a
     * notify.
     */
    public List<ImageEntity> getmDatas() {
        return mDatas;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        final ImageEntity mEntity = mDatas.get(position);
        // TextUtils.isEmpty treats a null and an empty URL alike, so both mark the add tile.
        if (TextUtils.isEmpty(mEntity.getUrl())) {    // 添加
            holder.mYuanIV.setImageResource(R.drawable.ic_add);
            RxView.clicks(holder.mYuanIV).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    // Both permissions are requested together, and RxPermissions emits true only
                    // when every one of them is granted.
                    new RxPermissions(mContext)
                            .request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(@NonNull Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        // The tapped position is posted before the picker opens,
                                        // so it reaches subscribers ahead of any picker result.
                                        EventBus.getDefault().post(new PositionEvent(position));
                                        // The pick count is maxCount + 1 - list size, the +1
                                        // because the add tile itself is a list entry: with
                                        // maxCount 6 and a list of two pictures plus the add tile
                                        // (size 3), up to 4 photos can be chosen.
                                        PhotoPicker.builder()
                                                .setPhotoCount(maxCount + 1 - mDatas.size())
                                                .setShowCamera(true)
                                                .setShowGif(false)
                                                .setSelected(new ArrayList<String>())
                                                .setPreviewEnabled(true)
                                                .start(mContext, 233);
                                    } else {
                                        ToastUtil.showToast("请先到设置打开‘相机’和存储权限");
                                    }
                                }
                            });

                }
            });
            // Add tiles have nothing to delete, so the icon is hidden; this matters for recycled
            // holders that a picture row left visible.
            holder.mDelIV.setVisibility(View.GONE);
        } else {
            // URLs containing ".com/" are loaded as remote addresses with the Constants.ALI_SUO
            // suffix appended; anything else is loaded as a local file path.
            if (mEntity.getUrl().contains(".com/")) {
                Glide.with(mContext).load(mEntity.getUrl() + Constants.ALI_SUO).into(holder.mYuanIV);
            } else {
                Glide.with(mContext).load(new File(mEntity.getUrl())).into(holder.mYuanIV);
            }
            holder.mDelIV.setVisibility(View.VISIBLE);
            RxView.clicks(holder.mDelIV).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    del(mEntity, position);
                }
            });
            // Picture tiles get an empty click handler, so tapping the picture itself does
            // nothing.
            RxView.clicks(holder.mYuanIV).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                }
            });
        }
    }

    /**
     * After removal, a trailing add tile is restored if the last entry holds an image, so the grid
     * ends with one; removing the only entry leaves just an add tile.
     */
    private void del(ImageEntity mEntity, int position) {
        mDatas.remove(mEntity);
        if (mDatas.isEmpty() || !TextUtils.isEmpty(mDatas.get(mDatas.size() - 1).getUrl())) {
            ImageEntity entity = new ImageEntity("");
            mDatas.add(entity);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends up to size empty slots, capped so the list does not exceed maxCount: with maxCount
     * 6, 5 entries and size 3, size becomes 1. A list already above maxCount gives a negative size
     * and nothing is added. The view is not notified here.
     */
    public void addAll(int size) {
        if ((mDatas.size() + size) > maxCount) {
            size = maxCount - mDatas.size();
        }
        for (int i = 0; i < size; i++) {
            ImageEntity entity = new ImageEntity("");
            mDatas.add(entity);
        }
    }

    /**
     * Writes url into the existing entry at position, turning an add tile into a picture; the
     * position must already exist in the list, and positions at or beyond maxCount are ignored.
     */
    public void add(String url, int position) {
        if (position < maxCount) {
            ImageEntity mEntity = mDatas.get(position);
            mEntity.setUrl(url);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mYuanIV)
        ImageView mYuanIV;
        @BindView(R.id.mDelIV)
        ImageView mDelIV;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
