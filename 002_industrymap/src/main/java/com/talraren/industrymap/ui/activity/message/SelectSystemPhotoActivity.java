/*
 * Shows a fixed list of eleven built-in avatar drawables in a ListView and lets the user pick at
 * most one through each row's checkbox. The adapter's click handler keeps the selection in the
 * SystemPhoto entries' flags and copies the chosen code and drawable id into the activity fields
 * selectPhoto and path. The title bar's right button reads those fields. With nothing selected it
 * shows a toast. When the stored user has a user id it calls setSystemPhoto; otherwise it returns
 * the code and drawable id to the caller and finishes.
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
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.other.BaseUtils;

public class SelectSystemPhotoActivity extends BaseActivity {


    private TextView tv_title_base_right;
    /**
     * Code of the currently selected avatar; null or empty means nothing is selected, and the save
     * button then refuses to continue.
     */
    private String selectPhoto;
    /**
     * Drawable id of the last selected avatar; it is not cleared when the selection is toggled
     * off, but it is only read after selectPhoto passes the empty check.
     */
    private int path;
    /**
     * Backing data for the adapter: array order is row order, and after any checkbox click at most
     * one isSelected flag is true.
     */
    private SystemPhoto[] systemPhoto = {
            new SystemPhoto("system_avatar_one", R.drawable.system_avatar_one, false),
            new SystemPhoto("system_avatar_two", R.drawable.system_avatar_two, false),
            new SystemPhoto("system_avatar_three", R.drawable.system_avatar_three, false),
            new SystemPhoto("system_avatar_four", R.drawable.system_avatar_four, false),
            new SystemPhoto("system_avatar_five", R.drawable.system_avatar_five, false),
            new SystemPhoto("system_avatar_six", R.drawable.system_avatar_six, false),
            new SystemPhoto("system_avatar_seven", R.drawable.system_avatar_seven, false),
            new SystemPhoto("system_avatar_eight", R.drawable.system_avatar_eight, false),
            new SystemPhoto("system_avatar_nine", R.drawable.system_avatar_nine, false),
            new SystemPhoto("system_avatar_ten", R.drawable.system_avatar_ten, false),
            new SystemPhoto("system_avatar_eleven", R.drawable.system_avatar_eleven, false),

    };
    private ListView lv_select_system_photo;
    private ProgressDialog progressDialog;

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
        tv_title_base_right = (TextView) findViewById(R.id.tv_title_base_right);
        tv_title_base_right.setText("保存");
        tv_title_base_right.setVisibility(View.VISIBLE);
        tv_title_base_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Also catches the case where the only checked row was unchecked again, since that
                // sets selectPhoto to "".
                if (TextUtils.isEmpty(selectPhoto)) {
                    BaseUtils.toastShow(SelectSystemPhotoActivity.this, "请选择头像");
                    return;
                }
                if (SpUtil.getIstance().getUser().getUserId() != null) {
                    setSystemPhoto();
                } else {
                    // Without a user id the choice goes back to the calling activity: the code
                    // under "systemHead" and the drawable id under "systemPath".
                    Intent intent = new Intent();
                    intent.putExtra("systemHead", selectPhoto);
                    intent.putExtra("systemPath", path);
                    SelectSystemPhotoActivity.this.setResult(RESULT_OK, intent);
                    SelectSystemPhotoActivity.this.finish();
                }
            }
        });


        lv_select_system_photo = (ListView) findViewById(R.id.lv_select_system_photo);
        MyAdapter myAdapter = new MyAdapter();
        lv_select_system_photo.setAdapter(myAdapter);
        // Cannot be dismissed by the back key or an outside touch, so any code that shows it must
        // also dismiss it.
        progressDialog = new ProgressDialog(SelectSystemPhotoActivity.this);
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
            // Recycled rows carry their Holder in the tag, so findViewById runs only once per
            // inflated row.
            Holder holder;
            if (convertView == null) {
                holder = new Holder();
                convertView = View.inflate(SelectSystemPhotoActivity.this, R.layout.item_listview_system_photo, null);
                holder.iv_item_select_system_photo = (ImageView) convertView.findViewById(R.id.iv_item_select_system_photo);
                holder.cb_item_select_system_photo = (CheckBox) convertView.findViewById(R.id.cb_item_select_system_photo);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.iv_item_select_system_photo.setImageResource(systemPhoto[position].phone);
            // Reattached on every bind because a recycled row may now show another position; the
            // captured final position ties each click to the row currently displayed.
            holder.cb_item_select_system_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is computed before all flags are cleared. For example,
                    // clicking row 3 while row 5 is selected clears 5 and selects 3, and clicking
                    // row 3 again leaves nothing selected and empties selectPhoto.
                    boolean isNew = false;
                    if (systemPhoto[position].isSelected == false) {
                        isNew = true;
                    } else {
                        isNew = false;
                    }
                    for (SystemPhoto s : systemPhoto) {
                        s.isSelected = false;
                    }
                    systemPhoto[position].isSelected = isNew;
                    if (isNew) {
                        selectPhoto = systemPhoto[position].code;
                        path = systemPhoto[position].phone;

                    } else {
                        selectPhoto = "";
                    }
                    // Rebinds the visible rows so the checkbox of the previously selected row is
                    // shown unchecked.
                    notifyDataSetChanged();
                }
            });
            // Set from the model on every bind so a recycled checkbox never keeps a stale state;
            // setChecked does not fire the OnClickListener, so binding never changes the
            // selection.
            holder.cb_item_select_system_photo.setChecked(systemPhoto[position].isSelected);
            return convertView;
        }
    }

    public class Holder {
        public ImageView iv_item_select_system_photo;
        public CheckBox cb_item_select_system_photo;
    }

    private class SystemPhoto {
        public SystemPhoto(String code, int phone, boolean isSelected) {
            this.code = code;
            this.phone = phone;
            this.isSelected = isSelected;
        }

        public String code;
        public int phone;
        public boolean isSelected;
    }

    private void setSystemPhoto() {

    }
}
