/*
 * Offers two image sources for a BaseActivity: a camera capture through BaseUtils.photo using the
 * given image name, or the system picker for any image type under request code 1. The Builder
 * inflates the two-button layout into a DoubleTipDialog with the Dialog style instead of an
 * instance of its own class. Each button dismisses the dialog before it launches.
 */
package com.talraren.industrymap.widget.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.other.BaseUtils;

public class SelectImageTwoDialog extends Dialog {
    public SelectImageTwoDialog(Context context) {
        super(context);
    }

    public SelectImageTwoDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private BaseActivity activity;
        private String imageName;

        public Builder(BaseActivity activity, String imageName) {
            this.activity = activity;
            this.imageName = imageName;
        }


        /**
         * The returned DoubleTipDialog is not yet shown; its album code 1 equals the one in
         * SelectImageThreeDialog, so a caller sees the same code from either dialog.
         */
        public DoubleTipDialog create() {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DoubleTipDialog dialog = new DoubleTipDialog(activity, R.style.Dialog);
            // With a null root the layout's own root params are dropped, so the MATCH_PARENT width
            // and WRAP_CONTENT height passed below set the size.
            View dialogView = inflater.inflate(R.layout.dialog_two_select_image, null);
            dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialogView.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    BaseUtils.photo(activity, imageName);
                }
            });
            dialogView.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
                }
            });
            dialog.setContentView(dialogView);
            return dialog;
        }
    }
}
