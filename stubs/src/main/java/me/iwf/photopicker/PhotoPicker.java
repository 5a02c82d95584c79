// Stand-in for PhotoPicker (me.iwf.photopicker.PhotoPicker), written from the app's calls:
// builder()...start(activity, requestCode) opens the system image picker (ACTION_GET_CONTENT for
// images, several at once when more than one photo may be chosen, GIFs left out unless allowed).
// PhotoPickUtils.onActivityResult turns the answer into local file paths for the app. There is no
// in-app camera or preview here: setShowCamera / setPreviewEnabled are kept but the system picker
// decides what it offers.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPicker {

    /** Extra of a result Intent holding the chosen paths as an ArrayList<String>. */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    // Settings of the last start(), read back by PhotoPickUtils.onActivityResult.
    static Context appContext;
    static int lastPhotoCount = 9;
    static ArrayList<String> lastSelected = new ArrayList<String>();

    private PhotoPicker() {
    }

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private int photoCount = 9;
        private boolean showCamera = true;
        private boolean showGif = false;
        private boolean previewEnabled = true;
        private ArrayList<String> selected = new ArrayList<String>();

        PhotoPickerBuilder() {
        }

        /** Most photos the user may end up with, the already selected ones included. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        /** Photos already chosen; they come back first in the result. */
        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected == null ? new ArrayList<String>() : new ArrayList<String>(selected);
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            this.previewEnabled = previewEnabled;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            appContext = activity.getApplicationContext() == null ? activity : activity.getApplicationContext();
            lastPhotoCount = photoCount;
            lastSelected = new ArrayList<String>(selected);

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (photoCount - selected.size() > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            if (!showGif) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES,
                        new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
