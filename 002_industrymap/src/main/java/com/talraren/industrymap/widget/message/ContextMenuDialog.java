/*
 * Builds the long-press menu dialog for a chat message. The Builder picks a menu layout from the
 * message type and its boolean attributes. It then wires whichever copy and delete views that
 * layout contains to the chat fragment. The dialog is returned without being shown, and each wired
 * action calls the fragment and then dismisses the dialog.
 */
package com.talraren.industrymap.widget.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.fragment.message.ChatFragment;
import com.hyphenate.chat.EMMessage;

public class ContextMenuDialog extends Dialog {
    
    public static final int RESULT_CODE_COPY = 1;
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_FORWARD = 3;

    public ContextMenuDialog(Context context) {
        super(context);
    }

    public ContextMenuDialog(Context context, int theme) {
        super(context, theme);
    }
    
    public static class Builder {
        private Activity activity;
        private EMMessage message;
        private ChatFragment chatFragment;

        /**
         * Holds what create needs: the activity for inflation and as dialog context, the fragment
         * that performs copy and delete, and the message that selects the layout.
         */
        public Builder(Activity activity, ChatFragment chatFragment, EMMessage message) {
            this.activity = activity;
            this.message = message;
            this.chatFragment=chatFragment;
        }
        
        @SuppressLint("InflateParams")
        public ContextMenuDialog create(){
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ContextMenuDialog dialog = new ContextMenuDialog(activity,
                    R.style.Dialog);
            View contextMenuView = null;
            // Comparing ordinals gives the same result as comparing the enum constants themselves.
            int msgType=message.getType().ordinal();

            if (msgType==EMMessage.Type.TXT.ordinal()){
                // Call records are checked first, so a text message flagged as a video or voice
                // call gets the location menu even if it also carries expression, contract or card
                // flags.
                if (message.getBooleanAttribute("is_video_call", false) || message.getBooleanAttribute("is_voice_call", false)) {
                    contextMenuView=inflater.inflate(R.layout.em_context_menu_for_location,
                            null);
                }else{
                    // Among the remaining flags, the first true one wins in this order: big
                    // expression (image menu), contract, then card; contract and card share one
                    // layout, and a message with none of these flags gets the text menu.
                    if (message.getBooleanAttribute("em_is_big_expression", false)){
                        contextMenuView=inflater.inflate(R.layout.em_context_menu_for_image,
                                null);
                    }else if (message.getBooleanAttribute("contractType", false)){
                        contextMenuView=inflater.inflate(R.layout.em_context_menu_for_contract,
                                null);
                    }else if (message.getBooleanAttribute("cardType", false)){
                        contextMenuView=inflater.inflate(R.layout.em_context_menu_for_contract,
                                null);
                    }
                    else{
                        contextMenuView=inflater.inflate(R.layout.em_context_menu_for_text,
                                null);
                    }
                }
            }else if (msgType==EMMessage.Type.LOCATION.ordinal()){
                contextMenuView=inflater.inflate(R.layout.em_context_menu_for_location,
                        null);
            }else if (msgType==EMMessage.Type.IMAGE.ordinal()){
                contextMenuView=inflater.inflate(R.layout.em_context_menu_for_image,
                        null);
            }else if (msgType==EMMessage.Type.VOICE.ordinal()){
                contextMenuView=inflater.inflate(R.layout.em_context_menu_for_voice,
                        null);
            }else if (msgType==EMMessage.Type.VIDEO.ordinal()){
                contextMenuView=inflater.inflate(R.layout.em_context_menu_for_video,
                        null);
            }else if (msgType==EMMessage.Type.FILE.ordinal()){
                contextMenuView=inflater.inflate(R.layout.em_context_menu_for_location,
                        null);
            }

            //copy
            TextView copyTV=(TextView) contextMenuView.findViewById(R.id.textview_copy);
            // Layouts differ in which actions they contain, so each action is wired only when its
            // view exists in the chosen layout.
            if (copyTV!=null){
                copyTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fragment performs the action, and the dialog closes right after.
                        chatFragment.copy();
                        dialog.dismiss();
                    }
                });
            }

            //delete
            TextView deleteTV=(TextView) contextMenuView.findViewById(R.id.textview_delete);
            if (deleteTV!=null){
                deleteTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chatFragment.delete();
                        dialog.dismiss();
                    }
                });
            }

            // The dialog is returned unshown, and the caller decides when to show it.
            dialog.setContentView(contextMenuView);
            return dialog;
        }
    }
}
