/*
 * Builds image-source dialogs for an activity with three buttons. The first takes a photo through
 * BaseUtils.SystemPhotoDialog with the stored image name. The second opens the system picker for
 * any image under request code 11. The third starts RegisterSystemHeadImage under request code 14.
 * The Builder holds the activity and image name, and both create methods inflate the same
 * three-button layout into a SelectImageAndSystemThreeDialog with the Dialog style; createNoSysImg
 * hides the third button. Each click dismisses the dialog before it launches, and the caller's
 * onActivityResult tells the results apart by codes 11 and 14.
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

/**
 * Both constructors only pass through to Dialog, and the Builder below returns a
 * SelectImageAndSystemThreeDialog, not an instance of this class.
 */
public class SelectImageDialog extends Dialog {
    public SelectImageDialog(Context context) {
        super(context);
    }

    public SelectImageDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The activity supplies the inflater, owns the dialog window and starts every request;
     * imageName is handed unchanged to the camera helper.
     */
    public static class Builder {
        private Activity activity;
        private String imageName;

        public Builder(Activity activity, String imageName) {
            this.activity = activity;
            this.imageName = imageName;
        }


        /**
         * Returns the dialog with all three buttons wired but not yet shown, so the caller still
         * calls show().
         */
        public SelectImageAndSystemThreeDialog create() {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SelectImageAndSystemThreeDialog dialog = new SelectImageAndSystemThreeDialog(activity, R.style.Dialog);
            // Inflating with a null root drops the layout root's own size params, so the
            // MATCH_PARENT width and WRAP_CONTENT height passed next decide the size.
            View dialogView = inflater.inflate(R.layout.dialog_three_select_image, null);
            dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialogView.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes first, so it is gone before the photo helper's screen or
                    // dialog appears.
                    dialog.dismiss();
                    BaseUtils.SystemPhotoDialog(activity, imageName);
                }
            });
            dialogView.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    // When this activity is hosted inside a parent, the request is started from
                    // the parent, so the result arrives in the parent's onActivityResult rather
                    // than this activity's.
                    if (activity.getParent() == null) {
                        // Request code 11 marks an album pick; the chooser title means select
                        // image.
                        activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), 11);
                    } else {
                        activity.getParent().startActivityForResult(Intent.createChooser(intent, "选择图片"), 11);
                    }
                }
            });
            dialogView.findViewById(R.id.system).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The same parent check as for the album, so the head-image result reaches the
                    // same activity as the album result.
                    if (activity.getParent() == null) {
                        // Request code 14 marks a pick from the built-in head images.
                        activity.startActivityForResult(new Intent(activity,
                                RegisterSystemHeadImage.class), 14);
                    } else {
                        activity.getParent().startActivityForResult(new Intent(activity,
                                RegisterSystemHeadImage.class), 14);
                    }
                }
            });
            dialog.setContentView(dialogView);
            return dialog;
        }

        /**
         * Same wiring as create for the camera and album buttons, for callers that offer no
         * built-in images.
         */
        public SelectImageAndSystemThreeDialog createNoSysImg() {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SelectImageAndSystemThreeDialog dialog = new SelectImageAndSystemThreeDialog(activity, R.style.Dialog);
            View dialogView = inflater.inflate(R.layout.dialog_three_select_image, null);
            dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialogView.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    BaseUtils.SystemPhotoDialog(activity ,imageName);
                }
            });
            dialogView.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    if (activity.getParent() == null) {
                        activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), 11);
                    } else {
                        activity.getParent().startActivityForResult(Intent.createChooser(intent, "选择图片"), 11);
                    }                }
            });
            // GONE removes the system button from the layout so the remaining two close the gap,
            // which INVISIBLE would not do.
            dialogView.findViewById(R.id.system).setVisibility(View.GONE);
            dialog.setContentView(dialogView);
            return dialog;
        }
    }
}
