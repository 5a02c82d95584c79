/*
 * Pages between bus, car and walking route fragments for one DaoHangEntity destination. All three
 * fragments are built once in the constructor from the same entity, and getItem returns them by
 * index 0 to 2.
 */
package com.talraren.industrymap.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talraren.industrymap.entity.DaoHangEntity;
import com.talraren.industrymap.ui.fragment.daohang.BusLineFragment;
import com.talraren.industrymap.ui.fragment.daohang.CarLineFragment;
import com.talraren.industrymap.ui.fragment.daohang.WalkLineFragment;

public class LinePagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Fixed order: 0 is bus, 1 is car, 2 is walk; getCount follows this array's length, so the pager
   * always has three pages.
   */
  Fragment fragments[] = new Fragment[3];

  public LinePagerAdapter(FragmentManager fm, DaoHangEntity shopInfo) {
    super(fm);

    fragments[0] = BusLineFragment.newInstance(shopInfo);
    fragments[1] = CarLineFragment.newInstance(shopInfo);
    fragments[2] = WalkLineFragment.newInstance(shopInfo);
  }

  @Override public int getCount() {
    return fragments.length;
  }

  @Override public Fragment getItem(int position) {
    return fragments[position];
  }
}
