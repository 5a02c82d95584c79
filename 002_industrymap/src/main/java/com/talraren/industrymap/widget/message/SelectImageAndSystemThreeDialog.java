/*
 * Builds a dialog that offers three ways to get an image: camera capture, picking from the
 * gallery, or choosing a system head image. Each button first dismisses the dialog and then starts
 * its flow. Results return through onActivityResult with request code 1 for a gallery pick and 4
 * for a system image. The camera path hands control to BaseUtils.Systemphoto.
 */
package com.talraren.industrymap.widget.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.activity.message.RegisterSystemHeadImage;
import com.talraren.industrymap.util.other.BaseUtils;

public class SelectImageAndSystemThreeDialog extends Dialog {

    public SelectImageAndSystemThreeDialog(Context context) {
        super(context);
    }

    public SelectImageAndSystemThreeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Activity activity;
        private String imageName;

        /**
         * imageName is passed only to the camera path, as the second argument of
         * BaseUtils.Systemphoto.
         */
        public Builder(Activity activity, String imageName) {
            this.activity = activity;
            this.imageName = imageName;
        }

        public SelectImageAndSystemThreeDialog create() {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SelectImageAndSystemThreeDialog dialog = new SelectImageAndSystemThreeDialog(activity,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_three_select_image, null);
            // Width matches the parent and height wraps the three buttons.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            layout.findViewById(R.id.phone).setOnClickListener(
                    new android.view.View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            BaseUtils.Systemphoto(activity, imageName);


                        }
                    });
            layout.findViewById(R.id.album).setOnClickListener(
                    new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_PICK);
                            // When the activity is embedded in a parent activity, the request is
                            // started from the parent, so the parent's onActivityResult receives
                            // the result; request code 1 marks a gallery pick.
                            if (activity.getParent() == null) {
                                activity.startActivityForResult(
                                        Intent.createChooser(intent, "选择图片"), 1);
                            }else {
                                activity.getParent().startActivityForResult(
                                        Intent.createChooser(intent, "选择图片"), 1);
                            }
                        }
                    });
            layout.findViewById(R.id.system).setOnClickListener(
                    new android.view.View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Uses the same parent check as the album button; request code 4 keeps
                            // this result apart from the gallery's code 1.
                            if (activity.getParent() == null) {
                                activity.startActivityForResult(new Intent(activity, RegisterSystemHeadImage.class), 4);
                            }else {
                                activity.getParent().startActivityForResult(new Intent(activity, RegisterSystemHeadImage.class), 4);
                            }
                        }
                    });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
