/*
 * Shows a grid of images from a list of URL strings, loading each one into its row with Glide.
 * Tapping an image opens ImageViewPagerActivity with the tapped position and the whole URL list,
 * so the pager can start at that image.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.ImageViewPagerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private BaseActivity mContext;
  private LayoutInflater mInflater;
  /**
   * Image URLs. This must actually be an ArrayList, because it is cast to one when it is passed as
   * an intent extra.
   */
  private List<String> mDatas;

  public ImageGridAdapter(BaseActivity context, List<String> datas) {
    this.mContext = context;
    this.mInflater = LayoutInflater.from(context);
    this.mDatas = datas;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemHolder(mInflater.inflate(R.layout.item_image_grid, parent, false));
  }

  /**
   * The position is captured when the row is bound, so a tap sends the index the row had at its
   * last bind. Example: tapping the third image sends position 2 together with all URLs.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    ItemHolder itemHolder = (ItemHolder) holder;
    Glide.with(mContext).load(mDatas.get(position)).into(itemHolder.mPicIV);
    RxView.clicks(itemHolder.mPicIV).subscribe(new Consumer<Object>() {
      @Override public void accept(@NonNull Object o) throws Exception {
        Intent IT = new Intent(mContext, ImageViewPagerActivity.class);
        IT.putExtra("position", position);
        IT.putStringArrayListExtra("mImageUrls", (ArrayList<String>) mDatas);
        mContext.startActivity(IT);
      }
    });
  }

  @Override public int getItemCount() {
    return mDatas.size();
  }

  class ItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mPicIV) ImageView mPicIV;

    public ItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
