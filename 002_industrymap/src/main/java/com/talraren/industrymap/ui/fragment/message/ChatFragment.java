/*
 * Runs a one-to-one or group chat screen on top of the EaseUI chat fragment. It adds extra
 * attachment menu items, sends contract, task and business-card messages as text messages tagged
 * with custom attributes, and draws those messages with custom chat rows. setUpView registers the
 * fragment as its own helper, sets up the title bar, and works out the robot flag and the related
 * group id. Menu clicks pass through MyItemClickListener to onExtendMenuItemClick, which opens
 * picker activities. onActivityResult then turns their results into outgoing messages. The robot,
 * customer and added-friend flags shared across these methods decide which actions are offered or
 * blocked.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.db.GroupDao;
import com.talraren.industrymap.entity.message.GroupBean;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.message.AddContractActivity;
import com.talraren.industrymap.ui.activity.message.ChoiceMultipleActivity;
import com.talraren.industrymap.ui.activity.message.ChooseCardActivity;
import com.talraren.industrymap.ui.activity.message.ContractInfoActivity;
import com.talraren.industrymap.ui.activity.message.LocationActivity;
import com.talraren.industrymap.ui.activity.message.PersonDetailsActivity;
import com.talraren.industrymap.ui.activity.person.CardDetailActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.util.other.BaseUtils;
import com.talraren.industrymap.util.other.CreatRequsetParam;
import com.talraren.industrymap.util.other.NetUtils;
import com.talraren.industrymap.util.signature.SignUtil;
import com.talraren.industrymap.widget.message.CardChatRow;
import com.talraren.industrymap.widget.message.ContextMenuDialog;
import com.talraren.industrymap.widget.message.ContractChatRow;
import com.talraren.industrymap.widget.message.TaskInfoChatRow;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EasyUtils;
import com.hyphenate.util.PathUtil;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * Basic menu ids stored in itemIds. registerExtendMenuItem pairs them by index with the
     * inherited itemStrings and itemdrawables arrays. MyItemClickListener handles ids 1 and 2
     * itself.
     */
    static final int ITEM_TAKE_PICTURE = 1;
    static final int ITEM_PICTURE = 2;
    static final int ITEM_LOCATION = 3;

    /**
     * Ids of the extra menu items handled in onExtendMenuItemClick. Menu ids and request codes are
     * matched in separate switches, so equal values such as 13 (ITEM_TURN and
     * REQUEST_CODE_GROUP_DETAIL) do not clash.
     */
    private final static int ITEM_CONTRACT = 11;
    private final static int ITEM_IMAGE = 9;
    private final static int ITEM_LOCAL = 10;
    private final static int ITEM_RED_PACKET = 12;
    private final static int ITEM_TURN = 13;
    private final static int ITEM_CARD = 14;
    private final static int ITEM_ADD_FRIEND= 15;

    /**
     * Row-type codes returned by CustomChatRowProvider, one sent/received pair per custom message
     * kind. These six codes match getCustomChatRowTypeCount, and 0 is returned for every other
     * message.
     */
    private final static int MESSAGE_TYPE_SENT_CONTRACT_CALL = 1;
    private final static int MESSAGE_TYPE_RECV_CONTRACT_CALL = 2;
    private final static int MESSAGE_TYPE_SENT_TASK_INFO_CALL = 3;
    private final static int MESSAGE_TYPE_RECV_TASK_INFO_CALL = 4;
    private final static int MESSAGE_TYPE_SENT_CARD_CALL = 5;
    private final static int MESSAGE_TYPE_RECV_CARD_CALL = 6;

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult. That method
     * also handles a bare code 101.
     */
    private final static int REQUEST_CODE_GROUP_DETAIL = 13;
    public final static int REQUEST_CODE_SELECT_IMAGE = 9;
    public final static int REQUEST_CODE_SELECT_LOCATION = 10;
    public final static int REQUEST_CODE_SELECT_CONTARCT = 11;
    public final static int REQUEST_CODE_SELECT_CARD= 12;

    /**
     * Set in setUpView for group chats only, then handed to GroupDetailsActivity. It stays null
     * when neither the arguments nor GroupDao supply a value.
     */
    private String relationGroupId;
    /**
     * Becomes true in setUpView when the robot list has an entry for toChatUsername. It hides the
     * add-friend item, blocks contract, card, red-packet and transfer actions, and tags outgoing
     * messages in onSetMessageAttributes.
     */
    private boolean isRobot=false;
    /**
     * Set only after the server accepts an add-friend request. Later add-friend clicks then just
     * show a waiting toast instead of sending another request.
     */
    private boolean isAdd=false;
    /**
     * Read from the "Customer" argument. It suppresses the add-friend menu item and makes avatar
     * clicks do nothing.
     */
    private boolean isCustomer=false;

    /**
     * isType is final, so it must be assigned here. itemIds is fixed to the three basic items
     * before any menu is registered.
     */
    public ChatFragment(){
        isType=false;
        itemIds=new int[]{ITEM_TAKE_PICTURE,ITEM_PICTURE, ITEM_LOCATION};
    }

    /**
     * Holds the most recent long-press context menu dialog builder.
     */
    private ContextMenuDialog.Builder builder;

    /**
     * The fragment must be created with an arguments bundle, because getArguments() is read with
     * no null check here and again in setUpView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isCustomer=getArguments().getBoolean("Customer");
        // The listener must exist before registerExtendMenuItem passes it to every menu item.
        extendMenuItemClickListener=new MyItemClickListener();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    final boolean isType;
    /**
     * Parallel to the inherited itemStrings and itemdrawables. registerExtendMenuItem reads all
     * three at the same index.
     */
    protected int[] itemIds;

    protected MyItemClickListener extendMenuItemClickListener;

    /**
     * Registering this fragment as the helper first means the base class calls back into
     * onExtendMenuItemClick, onSetCustomChatRowProvider, onSetMessageAttributes and the click
     * handlers below.
     */
    @Override
    protected void setUpView() {
        setChatFragmentListener(this);
        extendMenuItemClickListener = new MyItemClickListener();
        super.setUpView();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this chat is the only activity in the task, MainActivity is started before
                // going back, so leaving the chat lands in the app rather than closing it.
                if (EasyUtils.isSingleActivity(getActivity())) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
                onBackPressed();
            }
        });
        titleBar.setBackgroundColor(Color.parseColor("#007ce8"));
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title-bar button clears history in a one-to-one chat. In any other
                // chat type it opens group details.
                if(chatType == EaseConstant.CHATTYPE_SINGLE)
                    emptyHistory();
                else
                    toGroupDetails();
            }
        });

        // 判断单聊会话是否为客服
        if(AppHelper.getInstance().getRobotList() != null && AppHelper.getInstance().getRobotList().get(toChatUsername) != null) {
            isRobot = true;
        }
        // A robot chat has no history or details button.
        if(isRobot) {
            titleBar.setRightLayoutVisibility(View.GONE);
        }


        // For group chats, a relationGroupId passed in the arguments wins. Otherwise it is looked
        // up in the local GroupDao by the group id held in toChatUsername.
        if(chatType==EaseConstant.CHATTYPE_SINGLE)
            titleBar.setRightLayoutVisibility(View.VISIBLE);
        else if(chatType==EaseConstant.CHATTYPE_GROUP){
            if(getArguments().getString("relationGroupId")==null){
                GroupDao groupDao= new GroupDao();
                GroupBean.Group group = groupDao.getGroup(toChatUsername);
                if(group !=null) relationGroupId = group.getRelationGroupId();
            }else{
                relationGroupId=getArguments().getString("relationGroupId");
            }
        }
        // With the "isTaskInfo" argument set, a task card is sent automatically each time
        // setUpView runs.
        if(getArguments().getBoolean("isTaskInfo"))
            sendTaskMessage();
    }

    /**
     * Builds a task card as a text message whose body is R.string.card. Its fields come from the
     * fragment arguments, and "taskInfoIsRecruit" defaults to false. Messages are created as
     * one-to-one by default, so group chats switch the chat type before sending. The message goes
     * straight to the chat manager.
     */
    private void sendTaskMessage(){
        EMMessage message = EMMessage.createTxtSendMessage(getActivity().getString(R.string.card), toChatUsername);
        message.setAttribute("myExtType", "taskInfoType");
        message.setAttribute("taskInfoIsRecruit", getArguments().getBoolean("taskInfoIsRecruit",false));
        message.setAttribute("taskInfoID", getArguments().getString("taskInfoID"));
        message.setAttribute("taskInfoImage", getArguments().getString("taskInfoImage"));
        message.setAttribute("taskInfoTitle", getArguments().getString("taskInfoTitle"));
        message.setAttribute("taskInfoContent", getArguments().getString("taskInfoContent"));
        message.setAttribute("taskInfoMoney", getArguments().getString("taskInfoMoney"));
        message.setAttribute("taskInfoType", true);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Registration order sets the menu order: the inherited items first, then the three basic
     * items, then the six extras. The add-friend item comes last and appears only for a one-to-one
     * chat with someone not in the friends list who is neither a robot nor opened as a customer
     * chat.
     */
    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }



        inputMenu.registerExtendMenuItem(R.string.attach_picture, R.drawable.image, ITEM_IMAGE, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_location, R.drawable.location, ITEM_LOCAL, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_red_packet, R.drawable.red_packet, ITEM_RED_PACKET, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_turn, R.drawable.turn, ITEM_TURN, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_card, R.drawable.card, ITEM_CARD, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_contract, R.drawable.contract, ITEM_CONTRACT, extendMenuItemClickListener);
        // getFriendsList() must return a map here. A missing entry means not yet a friend.
        if(AppHelper.getInstance().getFriendsList().get(toChatUsername)==null && !isRobot && chatType!=EaseConstant.CHATTYPE_GROUP && !isCustomer) {
            inputMenu.registerExtendMenuItem(R.string.attach_add_friend, R.drawable.add_friend, ITEM_ADD_FRIEND, extendMenuItemClickListener);
        }

    }

    /**
     * Only RESULT_OK results are handled. Cancelled pickers send nothing and skip the scroll at
     * the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_LOCATION:
                    // Missing coordinates fall back to 0. A null or empty address is treated as a
                    // failed lookup and sends no location.
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String locationAddress = data.getStringExtra("address");
                    if (locationAddress != null && !locationAddress.equals("")) {
                        sendLocationMessage(latitude, longitude, locationAddress);
                    } else {
                        ToastUtil.showToast(R.string.unable_to_get_loaction);
                    }
                    break;
                case REQUEST_CODE_SELECT_CONTARCT:
                    if(data!=null){
                        // Reads the newest message in the conversation: index size() - 1. For
                        // example, with 5 stored messages it reads index 4. An empty conversation
                        // has no newest message, so msg stays null.
                        List<EMMessage> allMessages = EMClient.getInstance().chatManager()
                                .getConversation(toChatUsername)
                                .getAllMessages();
                        EMMessage msg = allMessages.isEmpty() ? null : allMessages.get(allMessages.size() - 1);
                        // This avoids posting the same task card twice in a row. For example, if
                        // the newest message is a task card with id "7" and the picker returns
                        // "7", no new task card is sent. If it returns "8", or the newest message
                        // is not a task card, one is sent. The contract message below is sent in
                        // every case.
                        if(msg != null && AppHelper.getInstance().isTaskInfoMessage(msg)){
                            try {
                                // getStringAttribute without a default throws HyphenateException
                                // when the attribute is absent. The catch below then skips the
                                // resend.
                                String oldId= msg.getStringAttribute("taskInfoID");
                                String newId=data.getStringExtra("taskInfoID");
                                if(!newId.equals(oldId)){
                                    EMMessage message = EMMessage.createTxtSendMessage(getActivity().getString(R.string.card), toChatUsername);
                                    message.setAttribute("myExtType",  "taskInfoType");
                                    message.setAttribute("taskInfoID", data.getStringExtra("taskInfoID"));
                                    message.setAttribute("taskInfoIsRecruit",  data.getBooleanExtra("taskInfoIsRecruit",false));
                                    message.setAttribute("taskInfoImage",data.getStringExtra("taskInfoImage"));
                                    message.setAttribute("taskInfoTitle",  data.getStringExtra("taskInfoTitle"));
                                    message.setAttribute("taskInfoContent", data.getStringExtra("taskInfoContent"));
                                    message.setAttribute("taskInfoMoney",  data.getStringExtra("taskInfoMoney"));
                                    message.setAttribute("taskInfoType", true);
                                    if (chatType == EaseConstant.CHATTYPE_GROUP) {
                                        message.setChatType(EMMessage.ChatType.GroupChat);
                                    }
                                    EMClient.getInstance().chatManager().sendMessage(message);
                                }

                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }else{
                            EMMessage message = EMMessage.createTxtSendMessage(getActivity().getString(R.string.card), toChatUsername);
                            message.setAttribute("myExtType", "taskInfoType");
                            message.setAttribute("taskInfoID", data.getStringExtra("taskInfoID"));
                            message.setAttribute("taskInfoIsRecruit",  data.getBooleanExtra("taskInfoIsRecruit",false));
                            message.setAttribute("taskInfoImage",data.getStringExtra("taskInfoImage"));
                            message.setAttribute("taskInfoTitle",  data.getStringExtra("taskInfoTitle"));
                            message.setAttribute("taskInfoContent", data.getStringExtra("taskInfoContent"));
                            message.setAttribute("taskInfoMoney",  data.getStringExtra("taskInfoMoney"));
                            message.setAttribute("taskInfoType", true);
                            if (chatType == EaseConstant.CHATTYPE_GROUP) {
                                message.setChatType(EMMessage.ChatType.GroupChat);
                            }
                            EMClient.getInstance().chatManager().sendMessage(message);
                        }
                        // The contract message is sent after any task card, so it appears below
                        // that card. Its "contractType" flag is what onMessageBubbleClick checks
                        // to open ContractInfoActivity.
                        EMMessage message = EMMessage.createTxtSendMessage("任务", toChatUsername);
                        message.setAttribute("myExtType", "contractType");
                        message.setAttribute("contractID", data.getStringExtra("contractID"));
                        message.setAttribute("contractType", true);
                        if (chatType == EaseConstant.CHATTYPE_GROUP) {
                            message.setChatType(EMMessage.ChatType.GroupChat);
                        }
                        EMClient.getInstance().chatManager().sendMessage(message);
                    }
                    break;
                case REQUEST_CODE_SELECT_IMAGE:
                    // Each selected path becomes its own image message. Passing false sends the
                    // image without the original-image option. Null messages are skipped rather
                    // than sent.
                    ArrayList<String> imagrPath =data.getStringArrayListExtra("images");
                    for (int i = 0; i < imagrPath.size(); i++) {
                        EMMessage message = EMMessage.createImageSendMessage(imagrPath.get(i), false, toChatUsername);
                        if (message != null) {
                            if (chatType == EaseConstant.CHATTYPE_GROUP) {
                                message.setChatType(EMMessage.ChatType.GroupChat);
                            }
                            EMClient.getInstance().chatManager().sendMessage(message);
                        }
                    }
                    break;
                // The card id, image URL and "callcardType" come from ChooseCardActivity. This
                // message goes through sendMessage, which delegates to the base class, rather than
                // calling the chat manager directly.
                case REQUEST_CODE_SELECT_CARD:
                    if(data!=null){
                        String cardId=data.getStringExtra("cardID");
                        String cardUrl=data.getStringExtra("cardUrl");
                        String callCardType=data.getStringExtra("callcardType");
                        EMMessage message = EMMessage.createTxtSendMessage("名片", toChatUsername);
                        message.setAttribute("myExtType", "cardType");
                        message.setAttribute("cardID", cardId);
                        message.setAttribute("cardUrl", cardUrl);
                        message.setAttribute("cardType", true);
                        message.setAttribute("callcardType",callCardType);
                        sendMessage(message);
                    }
                    break;
                // Code 101 reads the task fields from the result's extras bundle. It sends a task
                // card without comparing it to the newest message.
                case 101:
                    EMMessage message = EMMessage.createTxtSendMessage(getActivity().getString(R.string.card), toChatUsername);
                    message.setAttribute("myExtType",  "taskInfoType");
                    message.setAttribute("taskInfoID", data.getExtras().getString("taskInfoID"));
                    message.setAttribute("taskInfoIsRecruit",  data.getExtras().getBoolean("taskInfoIsRecruit",false));
                    message.setAttribute("taskInfoImage",data.getExtras().getString("taskInfoImage"));
                    message.setAttribute("taskInfoTitle",  data.getExtras().getString("taskInfoTitle"));
                    message.setAttribute("taskInfoContent", data.getExtras().getString("taskInfoContent"));
                    message.setAttribute("taskInfoMoney",  data.getExtras().getString("taskInfoMoney"));
                    message.setAttribute("taskInfoType", true);
                    if (chatType == EaseConstant.CHATTYPE_GROUP) {
                        message.setChatType(EMMessage.ChatType.GroupChat);
                    }
                    EMClient.getInstance().chatManager().sendMessage(message);
                    break;

            }

            // Scrolls to the last row so the message just sent is in view.
            listView.smoothScrollToPosition(listView.getCount() - 1);
        }
    }


    /**
     * Called for outgoing messages. Robot chats get "em_robot_message" set to true, and other
     * chats are left unchanged.
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        if (isRobot) {
            // 设置消息扩展属性
            message.setAttribute("em_robot_message", isRobot);
        }
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    /**
     * Group details open only when the group is known to the local group manager. Otherwise a
     * toast is shown. The chatroom branch does nothing.
     */
    @Override
    public void onEnterToChatDetails() {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            if (group == null) {
                ToastUtil.showToast(R.string.gorup_not_found);
                return;
            }
            startActivityForResult(
                    new Intent(getActivity(), GroupDetailsActivity.class).putExtra("groupId", toChatUsername)
                    .putExtra("relationGroupId",
                            relationGroupId), REQUEST_CODE_GROUP_DETAIL);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
        }
    }

    /**
     * Customer chats ignore avatar clicks. Otherwise the user's chat id is passed as "userId" with
     * type "2".
     */
    @Override
    public void onAvatarClick(String username) {
        if(!isCustomer) {
            //头像点击事件
            Intent intent = new Intent(getActivity(), PersonDetailsActivity.class);
            intent.putExtra("userId", username);// 对方用户的hx
            intent.putExtra("type", "2");
            getActivity().startActivity(intent);
        }
    }

    /**
     * Checks run in order: contract, then card, then location. Returning true tells the base class
     * the click is handled. A location click opens the map in view-only mode ("isSee") but still
     * returns false, so the base class's default handling also runs.
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，返回true表示已处理
        String contractId;
        String cardId;
        boolean isContract= message.getBooleanAttribute("contractType",false);
        boolean isCard= message.getBooleanAttribute("cardType",false);
        if(isContract){
            contractId=message.getStringAttribute("contractID",null);
            Intent intent = new Intent(getActivity(), ContractInfoActivity.class);
            intent.putExtra("contract_id", contractId);
            startActivity(intent);
            return true;
        }else if(isCard){
            cardId=message.getStringAttribute("cardID",null);
            Intent intent = new Intent(getActivity(), CardDetailActivity.class);
            intent.putExtra("card_id", cardId);
            // Any message that was not received, meaning one this user sent, opens the card detail
            // with "is_send" set.
            if(message.direct() != EMMessage.Direct.RECEIVE){
                intent.putExtra("is_send", true);
            }
            startActivity(intent);
            return true;
        }else if (message.getType() == EMMessage.Type.LOCATION) {
            //位置消息
            EMLocationMessageBody locBody = (EMLocationMessageBody) message.getBody();
            Intent intent = new Intent(getActivity(), LocationActivity.class);
            intent.putExtra("latitude", locBody.getLatitude());
            intent.putExtra("longitude", locBody.getLongitude());
            intent.putExtra("address", locBody.getAddress());
            intent.putExtra("isSee", true);
            startActivity(intent);
        }
        return false;
    }

    /**
     * Task cards get no context menu. Every other message opens a ContextMenuDialog built with
     * this fragment and the pressed message.
     */
    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //消息框长按
        if(message.getBooleanAttribute("taskInfoType",false)){

        }else{
            builder = new ContextMenuDialog.Builder(getActivity(), this, message);
            builder.create().show();
        }
    }

    /**
     * contextMenuMessage must hold a text message, because its body is cast to EMTextMessageBody
     * before the text is copied.
     */
    public void copy() {
        clipboard.setText(((EMTextMessageBody) contextMenuMessage.getBody()).getMessage());
        ToastUtil.showToast("文本已复制到剪切板");
    }

    /**
     * Removes the message from the local conversation only, then refreshes the list so the row
     * disappears.
     */
    public void delete() {
        conversation.removeMessage(contextMenuMessage.getMsgId());
        messageList.refresh();
    }

    public void forward() {

    }



    /**
     * The helper gets the first chance at every click and stops dispatch by returning true.
     * onExtendMenuItemClick always returns false, so each click also reaches this switch. Here
     * only ids 1 and 2 do anything, and ids 9–15 end in the default branch.
     */
    class MyItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

        @Override
        public void onClick(int itemId, View view) {
            if(chatFragmentHelper != null){
                if(chatFragmentHelper.onExtendMenuItemClick(itemId, view)){
                    return;
                }
            }
            switch (itemId) {
                case ITEM_TAKE_PICTURE:
                    selectPicFromCamera();
                    break;
                case ITEM_PICTURE:
                   selectPicFromLocal();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Picker items start an activity for result and then collapse the extend menu. The red-packet
     * and transfer items only show a toast.
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {

        switch (itemId) {
            case ITEM_IMAGE:
                startActivityForResult(new Intent(getActivity(),
                        ChoiceMultipleActivity.class), REQUEST_CODE_SELECT_IMAGE);
                inputMenu.hideExtendMenuContainer();
                break;
            case ITEM_LOCAL:
                startActivityForResult(new Intent(getActivity(),
                        LocationActivity.class), REQUEST_CODE_SELECT_LOCATION);
                inputMenu.hideExtendMenuContainer();
                break;
            case ITEM_CONTRACT:
                if (isRobot) {
                    ToastUtil.showToast("客服不支持发送任务");
                } else {
                    startActivityForResult(new Intent(getActivity(),
                            AddContractActivity.class), REQUEST_CODE_SELECT_CONTARCT);
                    inputMenu.hideExtendMenuContainer();
                }
                break;
            case ITEM_RED_PACKET:
                if (isRobot) {
                    ToastUtil.showToast("客服不支持发送红包");
                } else {
                    ToastUtil.showToast(R.string.red_packet);
                }
                break;
            case ITEM_TURN:
                if (isRobot) {
                    ToastUtil.showToast("客服不支持转账");
                } else {
                    ToastUtil.showToast(R.string.turn);
                }
                break;
            case ITEM_CARD:
                if (isRobot) {
                    ToastUtil.showToast("客服不支持发送名片");
                } else {
                    getCard();
                }
                break;
            // The user-info fetch runs before the friend request is sent. isAdd prevents a second
            // request during the life of this fragment.
            case ITEM_ADD_FRIEND:
                if (isRobot) {
                    ToastUtil.showToast(R.string.isRobot);

                } else {
                    if (AppHelper.getInstance().getFriendsList().get(toChatUsername) != null) {
                        ToastUtil.showToast(R.string.friend_exist);
                    } else{
                        AppHelper.getInstance().getUserInfo(toChatUsername);
                        if(!isAdd){
                            addFriendFromServer(toChatUsername);
                        } else {
                            ToastUtil.showToast("已发出申请，请您耐心等待...");
                        }
                        inputMenu.hideExtendMenuContainer();
                    }
                }
                break;
        }
        return false;
    }
    //添加好友的请求
    private void addFriendFromServer(String friendId) {
        // The TreeMap sorts keys, so the query string and its signature always list "friendId"
        // before "userId", whatever order they were put in.
        Map<Object, Object> map = new TreeMap<>();
        map.put("userId", SpUtil.getIstance().getUser().getUserId());
        map.put("friendId", friendId);
        // The same query string is appended to the URL and signed together with the request
        // headers. The signature and headers are wrapped into the request parameters.
        String data = SignUtil.getQueryString(map);
        Map headparam = CreatRequsetParam.getHeadparam();
        String signSHA12 = SignUtil.createSignSHA12(headparam, data);
        RequestParams param = CreatRequsetParam.getParam(headparam, data, signSHA12);
        NetUtils.getInstance().getDataFromNet2(Constants.URL_ADD_FRIEND + data, param, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                // On a success status, the Hyphenate contact request is sent with an empty reason.
                // isAdd is set even if that call throws.
                Boolean data = BaseUtils.getStatuFromData(result);
                if (data) {
                    try {
                        // 添加环信好友
                        EMClient.getInstance().contactManager().addContact(toChatUsername, "");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    isAdd = true;
                    BaseUtils.toastShow(getActivity(),R.string.add_friend_success);
                } else {
                    BaseUtils.toastShow(getActivity(),R.string.add_friend_repeat);
                }
            }
            @Override
            public void onFailure(String msg) {
                BaseUtils.toastShow(getActivity(),R.string.add_friend_fail);
            }
        });
    }
    @Override
    protected void toGroupDetails() {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            if (group == null) {
                Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }

        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        }
    }
    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    protected void sendMessage(EMMessage message) {
        super.sendMessage(message);
    }


    /**
     * Checks that the user already has a business card before opening ChooseCardActivity. The
     * progress dialog is shown when the request starts and dismissed on success or failure.
     */
    private void getCard(){
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("获取中...");
        Map map = new TreeMap<>();
        map.put("userId", SpUtil.getIstance().getUser().getUserId());
        NetUtils.getInstance().getDataFromNet3(Constants.URL_CARD_GET_INFO_USERID, map, new NetUtils.NetRequestListener() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                // If the response is not valid JSON, status and code stay null. The check below
                // then fails, and getStatuFromData decides the result.
                String status=null,code=null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    status =  jsonObject.getString("status");
                    code = jsonObject.getString("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A "500" status with code "businessCard_noExist_error" means the user has no card
                // yet. A toast asks them to create one and no picker opens.
                if("500".equals(status) && "businessCard_noExist_error".equals(code)){
                    BaseUtils.toastShow(getActivity().getApplicationContext(), "您还没有创建名片,个人管理创建。");
                    return;
                }
                boolean res = BaseUtils.getStatuFromData(data);
                if(res){
                    startActivityForResult(new Intent(getActivity(), ChooseCardActivity.class), REQUEST_CODE_SELECT_CARD);
                    inputMenu.hideExtendMenuContainer();
                }
            }

            @Override
            public void onFailure(String msg) {
                progressDialog.dismiss();
                BaseUtils.toastShow(getActivity().getApplicationContext(), R.string.card_fail);
            }
        });

    }

    /**
     * Needs external storage. The file name is the current user id plus the current time in
     * milliseconds, so repeated shots do not overwrite each other. cameraFile is inherited, and
     * the result returns under the inherited REQUEST_CODE_CAMERA.
     */
    protected void selectPicFromCamera() {
        if (!EaseCommonUtils.isSdcardExist()) {
            Toast.makeText(getActivity(), R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }

        cameraFile = new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance().getCurrentUser()
                + System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();

        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            // If no camera app can handle the intent on API 24 or later, photoUri stays null.
            if (openCameraIntent.resolveActivity(BaseApp.mApp.getPackageManager()) != null) {
                //android 7.0以上
                photoUri = FileProvider.getUriForFile(getActivity(),
                        "com.talraren.industrymap.fileprovider", cameraFile);
            }
        } else {
            //android 7.0以下
            photoUri = Uri.fromFile(cameraFile);
        }

        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(openCameraIntent, REQUEST_CODE_CAMERA);
    }



    /**
     * Both lookups test contract, then task, then card, so the type code and the row view always
     * agree for a message that matches more than one check.
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            //number of custom chat row types
            return 6;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            if (message.getType() == EMMessage.Type.TXT) {
                if (AppHelper.getInstance().isContractMessage(message)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_CONTRACT_CALL : MESSAGE_TYPE_SENT_CONTRACT_CALL;
                }
                if(AppHelper.getInstance().isTaskInfoMessage(message)){
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TASK_INFO_CALL : MESSAGE_TYPE_SENT_TASK_INFO_CALL;
                }
                if(AppHelper.getInstance().isCardMessage(message)){
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_CARD_CALL : MESSAGE_TYPE_SENT_CARD_CALL;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if (message.getType() == EMMessage.Type.TXT) {
                if (AppHelper.getInstance().isContractMessage(message)) {
                    return new ContractChatRow(getActivity(), message, position, adapter);
                }
                if(AppHelper.getInstance().isTaskInfoMessage(message)){
                    return new TaskInfoChatRow(getActivity(), message, position, adapter);
                }
                if(AppHelper.getInstance().isCardMessage(message)){
                    return new CardChatRow(getActivity(), message, position, adapter);
                }
            }
            return null;
        }
    }



}
