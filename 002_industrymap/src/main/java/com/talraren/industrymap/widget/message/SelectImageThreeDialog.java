/*
 * Shows a three-option image source dialog for a BaseActivity: camera capture through
 * BaseUtils.photo with the stored image name, the system image picker under request code 1, or
 * SelectSystemPhotoActivity under request code 4. The Builder keeps the activity and name,
 * inflates the shared three-button layout into a SelectImageThreeDialog with the Dialog style, and
 * wires each button to dismiss the dialog before launching. Requests are started on the activity
 * itself, with no parent lookup.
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
import com.talraren.industrymap.ui.activity.message.SelectSystemPhotoActivity;
import com.talraren.industrymap.util.other.BaseUtils;

public class SelectImageThreeDialog extends Dialog {
    public SelectImageThreeDialog(Context context) {
        super(context);
    }

    public SelectImageThreeDialog(Context context, int theme) {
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
         * Returns the dialog with its buttons wired but not shown; the caller shows it.
         */
        public SelectImageThreeDialog create() {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SelectImageThreeDialog dialog = new SelectImageThreeDialog(activity, R.style.Dialog);
            // The null root means the MATCH_PARENT width and WRAP_CONTENT height given next set
            // the dialog content's size.
            View dialogView = inflater.inflate(R.layout.dialog_three_select_image, null);
            dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialogView.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Uses BaseUtils.photo, not the SystemPhotoDialog helper of SelectImageDialog;
                    // imageName is passed unchanged.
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
                    // Code 1 marks an album pick here, while SelectImageDialog uses 11 for the
                    // same action.
                    activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
                }
            });
            dialogView.findViewById(R.id.system).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Code 4 marks a pick among the built-in photos shown by
                    // SelectSystemPhotoActivity.
                    activity.startActivityForResult(new Intent(activity,
                            SelectSystemPhotoActivity.class), 4);
                }
            });
            dialog.setContentView(dialogView);
            return dialog;
        }
    }
}
