/*
 * Supplies the map's info window. getInfoWindow inflates view_map_infowin and shows the shop name
 * given at construction, the same name for any marker. getInfoContents returns null and adds no
 * content view.
 */
package com.talraren.industrymap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.talraren.industrymap.R;

public class InfoWinAdapter implements AMap.InfoWindowAdapter {
  private Context mContext;
  private String mShopName;

  public InfoWinAdapter(Context context, String shopName) {
    this.mContext = context;
    this.mShopName = shopName;
  }

  @Override public View getInfoContents(Marker marker) {
    return null;
  }

  @Override public View getInfoWindow(Marker marker) {
    // A fresh view is inflated on every call, with no parent, and nothing is cached between
    // markers.
    View view = LayoutInflater.from(mContext).inflate(R.layout.view_map_infowin, null);
    TextView mShopNameTV = (TextView) view.findViewById(R.id.mShopNameTV);
    mShopNameTV.setText(mShopName);
    return view;
  }
}
