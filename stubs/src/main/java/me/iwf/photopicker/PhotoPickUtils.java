// Stand-in for the app's PhotoPicker helper me.iwf.photopicker.PhotoPickUtils, written from the
// app's calls: onActivityResult reads the picker's answer and calls the PickHandler: onPickSuccess
// with the chosen photos as local file paths (content:// answers are resolved through MediaStore or
// copied into the app's cache), onPickCancle when the user backed out, onPickFail when nothing
// usable came back. A result Intent carrying PhotoPicker.KEY_SELECTED_PHOTOS is taken as it is.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoPickUtils {

    private PhotoPickUtils() {
    }

    public interface PickHandler {
        void onPickSuccess(ArrayList<String> photos);

        void onPreviewBack(ArrayList<String> photos);

        void onPickFail(String error);

        void onPickCancle();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, PickHandler handler) {
        if (handler == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            handler.onPickCancle();
            return;
        }
        if (data == null) {
            handler.onPickFail("no photo returned");
            return;
        }
        ArrayList<String> given = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        if (given != null) {
            if (given.isEmpty()) {
                handler.onPickFail("no photo returned");
            } else {
                handler.onPickSuccess(given);
            }
            return;
        }

        ArrayList<Uri> uris = new ArrayList<Uri>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }

        ArrayList<String> photos = new ArrayList<String>(PhotoPicker.lastSelected);
        int room = Math.max(0, PhotoPicker.lastPhotoCount - photos.size());
        String error = null;
        for (Uri uri : uris) {
            if (room == 0) {
                break;
            }
            try {
                String path = toPath(PhotoPicker.appContext, uri);
                if (path != null && !photos.contains(path)) {
                    photos.add(path);
                    room--;
                }
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
        }
        if (photos.size() == PhotoPicker.lastSelected.size()) {
            handler.onPickFail(error != null ? error : "no photo returned");
        } else {
            handler.onPickSuccess(photos);
        }
    }

    private static String toPath(Context context, Uri uri) throws Exception {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme) || context == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = column >= 0 ? cursor.getString(column) : null;
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
            // no DATA column: fall back to copying the content
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        File dir = new File(context.getCacheDir(), "photopicker");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File copy = new File(dir, "pick_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            return null;
        }
        OutputStream out = new FileOutputStream(copy);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
        return copy.getAbsolutePath();
    }
}
