/*
 * Lets the user pick one of eleven built-in avatars and returns the choice to the calling screen.
 * Each list row shows an avatar drawable with a checkbox. Tapping a checkbox toggles that entry,
 * clears all others and updates selectPhoto and path. The 保存 button returns the code as
 * "systemHead" and the drawable id as "systemPath" with RESULT_OK, or shows a toast when nothing
 * is chosen. Selection lives in the systemPhoto array rather than in the row views, so recycled
 * rows always redraw the right state.
 */
package com.talraren.industrymap.ui.activity.message;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.other.BaseUtils;

public class RegisterSystemHeadImage extends BaseActivity {

    private ListView lv_select_system_photo;

    /**
     * Each entry pairs a code string with its drawable resource id, and all eleven start
     * unselected.
     */
    private SystemPhoto[] systemPhoto = {new SystemPhoto("system_avatar_one", R.drawable.system_avatar_one, false),
            new SystemPhoto("system_avatar_two", R.drawable.system_avatar_two, false),
            new SystemPhoto("system_avatar_three", R.drawable.system_avatar_three, false),
            new SystemPhoto("system_avatar_four", R.drawable.system_avatar_four, false),
            new SystemPhoto("system_avatar_five", R.drawable.system_avatar_five, false),
            new SystemPhoto("system_avatar_six", R.drawable.system_avatar_six, false),
            new SystemPhoto("system_avatar_seven", R.drawable.system_avatar_seven, false),
            new SystemPhoto("system_avatar_eight", R.drawable.system_avatar_eight, false),
            new SystemPhoto("system_avatar_nine", R.drawable.system_avatar_nine, false),
            new SystemPhoto("system_avatar_ten", R.drawable.system_avatar_ten, false),
            new SystemPhoto("system_avatar_eleven", R.drawable.system_avatar_eleven, false)};
    /**
     * Null until a first pick and empty after the last pick is undone; either way, saving is
     * refused.
     */
    private String selectPhoto;
    private TextView tv_title_base_right;
    private ProgressDialog progressDialog;
    /**
     * Drawable id of the last picked avatar. It is not reset on unselect, but it is only returned
     * when selectPhoto is non-empty.
     */
    private int path;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_system_photo;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_base_center)).setText("选择头像");
    }

    @Override
    protected void initData() {
        // 保存
        tv_title_base_right = (TextView) findViewById(R.id.tv_title_base_right);
        tv_title_base_right.setText("保存");
        tv_title_base_right.setVisibility(View.VISIBLE);
        tv_title_base_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty covers both the never-picked null and the "" left after unselecting.
                if (TextUtils.isEmpty(selectPhoto)) {
                    BaseUtils.toastShow(RegisterSystemHeadImage.this, "请选择头像");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("systemHead", selectPhoto);
                    intent.putExtra("systemPath", path);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        lv_select_system_photo = (ListView) findViewById(R.id.lv_select_system_photo);
        lv_select_system_photo.setAdapter(new MyAdapter());

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }

    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return systemPhoto.length;
        }

        @Override
        public Object getItem(int position) {
            return systemPhoto[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Row views are reused: a new row is inflated and its holder stored as the tag, while
            // a recycled row gets its holder back from the tag.
            Holder holder = null;
            if (convertView == null) {
                holder = new Holder();
                convertView = View.inflate(RegisterSystemHeadImage.this, R.layout.item_listview_system_photo, null);
                // 查找控件
                holder.iv_item_select_system_photo = (ImageView) convertView.findViewById(R.id.iv_item_select_system_photo);
                holder.cb_item_select_system_photo = (CheckBox) convertView.findViewById(R.id.cb_item_select_system_photo);

                // 保存控件
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // 从集合获取数据，设置数据
            holder.iv_item_select_system_photo.setImageResource(systemPhoto[position].phone);
            // A fresh listener is attached on every bind so it captures this row's current
            // position; a recycled row would otherwise act on the position it showed before.
            holder.cb_item_select_system_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 单选：切换当前项，其余项取消选中
                    boolean nowSelected = !systemPhoto[position].isSelected;
                    for (SystemPhoto s : systemPhoto) {
                        s.isSelected = false;
                    }
                    systemPhoto[position].isSelected = nowSelected;
                    if (nowSelected) {
                        selectPhoto = systemPhoto[position].code;
                        path = systemPhoto[position].phone;
                    } else {
                        selectPhoto = "";
                    }
                    // Redrawing is needed because the tapped box toggles itself and the other
                    // visible rows still show their old check state.
                    notifyDataSetChanged();
                }
            });
            // Set after the click listener is attached, and since it is a click listener rather
            // than a checked-change listener, this call does not fire it.
            holder.cb_item_select_system_photo.setChecked(systemPhoto[position].isSelected);
            return convertView;
        }
    }

    /**
     * One avatar choice with its code, drawable id and whether it is currently picked; the adapter
     * and the click handler both read and change these fields directly.
     */
    private class SystemPhoto {
        public String code;
        public int phone;
        public boolean isSelected;

        public SystemPhoto(String code, int phone, boolean isSelected) {
            this.code = code;
            this.phone = phone;
            this.isSelected = isSelected;
        }
    }

    /**
     * Caches the row's image and checkbox views so a recycled row does not look them up again.
     */
    public class Holder {
        public ImageView iv_item_select_system_photo;
        public CheckBox cb_item_select_system_photo;
    }
}
