/*
 * Shows the device's JPEG and PNG images in a grid, newest first, and lets the user tick up to six
 * minus the number the caller says is already chosen. A CursorLoader queries MediaStore, and
 * onLoadFinished turns each row into a ChoicePhoto whose checked flag comes from resultPhotoUris.
 * That list of picked file paths is updated by the adapter's checkbox listener and mirrored in the
 * title counter. The title-bar confirm button returns the paths under "images" with RESULT_OK and
 * refuses an empty pick.
 */
package com.talraren.industrymap.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.message.ChoicePhoto;
import com.talraren.industrymap.util.other.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择多张手机图片
 *
 */
public class ChoiceMultipleActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private GridView gv_choice_multiple;
    private PhotoListAdapter photoListAdapter;

    private TextView base_title;
    /**
     * Count already held by the caller; the cap here is 6 - selected, so selected 2 allows four
     * more picks.
     */
    private int selected;
    /**
     * Holds file paths from the DATA column, in the order they were picked.
     */
    private ArrayList<String> resultPhotoUris = new ArrayList<>();

    private TextView tv_title_base_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_multiple);
        selected = getIntent().getIntExtra("selected", 0);
        // Restored before the loader starts so that onLoadFinished can mark these paths as
        // checked.
        if (savedInstanceState != null && savedInstanceState.getStringArrayList("resultPhotoUris") != null) {
            resultPhotoUris = savedInstanceState.getStringArrayList("resultPhotoUris");
        }
        base_title = (TextView) findViewById(R.id.tv_title_base_center);
        base_title.setText("已选择" + selected + "/6");

        tv_title_base_right = (TextView)findViewById(R.id.tv_title_base_right);
        tv_title_base_right.setText("确定");
        tv_title_base_right.setVisibility(View.VISIBLE);
        tv_title_base_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing picked only shows a toast and keeps the screen open.
                if(resultPhotoUris.size()==0){
                    BaseUtils.toastShow(ChoiceMultipleActivity.this,"至少选择一张图片");
                }
                else{
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("images",resultPhotoUris);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });

        gv_choice_multiple = (android.widget.GridView) findViewById(R.id.gv_choice_multiple);
        // The adapter starts empty and is filled when the loader delivers.
        if (gv_choice_multiple != null) {
            photoListAdapter = new PhotoListAdapter(this, null);
            gv_choice_multiple.setAdapter(photoListAdapter);
        }

        // Loader id 0 with no arguments; this activity receives the create, finish and reset
        // callbacks.
        getSupportLoaderManager().initLoader(0, null, this);
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Projection is id, file path and bucket name; the selection matches either MIME type,
        // ordered by DATE_ADDED descending so the newest images come first.
        CursorLoader cursorLoader = new CursorLoader(
                this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, MediaStore.Images
                .Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_ADDED
                + " DESC");
        return cursorLoader;
    }


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Each load rebuilds the list from scratch, taking checked flags from the current picks.
        if (data != null && data.moveToFirst()) {
            List<ChoicePhoto> allPhotoUris = new ArrayList<>();
            do {
                String photoUri = data.getString(data
                        .getColumnIndex(MediaStore.MediaColumns.DATA));
                ChoicePhoto photo = new ChoicePhoto();
                photo.uri = photoUri;
                // Matching is by string equality on the file path, the same value stored in
                // resultPhotoUris.
                photo.isChecked = resultPhotoUris.contains(photoUri);
                allPhotoUris.add(photo);
            } while (data.moveToNext());
            // Nothing is replaced when the cursor is null or empty, so the grid keeps its previous
            // contents.
            photoListAdapter.setData(allPhotoUris);
            photoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Closes without setting a result, so the caller receives RESULT_CANCELED.
     */
    public void titleLeftBack(View view){
        this.finish();
    }

    /**
     * Keeps its own copy of the photo list; setData replaces the contents, and the caller must
     * then call notifyDataSetChanged, as onLoadFinished does.
     */
    class PhotoListAdapter extends BaseAdapter {

        private final List<ChoicePhoto> photos = new ArrayList<ChoicePhoto>();
        private final Activity activity;

        public PhotoListAdapter(Activity activity, List<ChoicePhoto> photos) {
            if (photos != null) {
                this.photos.addAll(photos);
            }
            this.activity = activity;
        }

        public void setData(List<ChoicePhoto> photoUris) {
            photos.clear();
            photos.addAll(photoUris);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int arg0) {
            return photos.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Final copy of the position for the thumbnail click listener below.
            final int sign = position;
            ViewHolder holder;
            // Recycled views reuse their ViewHolder, so every per-item value is rebound below.
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.item_choice_multiple_gridview, null);
                holder = new ViewHolder();
                holder.ivPhoto = (ImageView) convertView.findViewById(R.id.ivPhoto);
                holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 使用xUtils加载本地图片
            AppHelper.getInstance().getBitmapUtils()
                            // 正在显示的图片的key
                    .display(holder.ivPhoto, photos.get(position).uri);

            // Tapping a thumbnail opens LocalImageActivity with that path and does not change the
            // selection.
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(ChoiceMultipleActivity.this,LocalImageActivity.class);
                    intent.putExtra("local_image", photos.get(sign).uri);
                    startActivity(intent);
                }
            });
            holder.checkbox.setChecked(photos.get(position).isChecked);
            // The position tag is rebound on each call because views are recycled; the shared
            // listener uses it to find the photo.
            holder.checkbox.setTag(position);
            holder.checkbox.setOnClickListener(checkedChangeListener);

            return convertView;
        }

        /**
         * One listener shared by all checkboxes; by the time onClick runs, the CheckBox has
         * already toggled, so isChecked is the new state.
         */
        private View.OnClickListener checkedChangeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckBox checkBox =  (CheckBox)v;
                boolean isChecked = checkBox.isChecked();
                // At the cap, a new tick is undone. With selected 2 and four picks, a fifth tick
                // toasts a limit of 4 and unchecks the box. Unticking is always allowed.
                if(6-selected == resultPhotoUris.size() && isChecked){

                    BaseUtils.toastShow(ChoiceMultipleActivity.this,"最多可以选择"+(6-selected)+"张图片");
                    checkBox.setChecked(false);
                }else{
                    Integer checkPhotoPosition = (Integer) v.getTag();
                    photos.get(checkPhotoPosition).isChecked = isChecked;
                    String uri = photos.get(checkPhotoPosition).uri;
                    if (isChecked) {
                        // The contains checks keep duplicates out and avoid counter updates when
                        // nothing changed.
                        if (!resultPhotoUris.contains(uri)) {
                            resultPhotoUris.add(uri);
                            base_title.setText("已选择" + (resultPhotoUris.size()+selected) + "/6");
                        }
                    } else {
                        if (resultPhotoUris.contains(uri)) {
                            resultPhotoUris.remove(uri);
                            base_title.setText("已选择" + (resultPhotoUris.size()+selected) + "/6");
                        }
                    }
                }
            }
        };

        class ViewHolder {
            ImageView ivPhoto;
            CheckBox checkbox;

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Picks are kept across recreation. The checked flags on the photos are rebuilt from them
        // when the loader delivers.
        outState.putStringArrayList("resultPhotoUris",resultPhotoUris);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the list with the saved picks; onCreate already read the same value from the
        // bundle.
        resultPhotoUris = savedInstanceState.getStringArrayList("resultPhotoUris");
    }
}
