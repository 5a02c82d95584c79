/*
 * Robolectric tests drive the profile, identity check, business cards, card holder and sending a
 * card in chat through the app's screens, then check the backend's stored records by substring
 * matches on its HTTP answers. Each test signs in users with its own phone numbers, and the
 * screens are expected to show a default name made from the last four digits, as 13800000021 gives
 * 用户0021. Waiting is done with await and awaitBackend, which poll until a condition holds.
 * MediaRows answers album queries with one picture file that a test writes to external storage.
 */
package com.talraren.industrymap.jobs;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.post.PostSaveUserIdCardCertifiedEntity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.activity.message.ChooseCardActivity;
import com.talraren.industrymap.ui.activity.person.CardDetailActivity;
import com.talraren.industrymap.ui.activity.person.CardManageActivity;
import com.talraren.industrymap.ui.activity.person.PersonVerifyActivity;
import com.talraren.industrymap.ui.activity.person.PersonalInfoActivity;
import com.talraren.industrymap.ui.fragment.card.CardClipFragment;
import com.talraren.industrymap.ui.fragment.card.CardModelFragment;
import com.talraren.industrymap.ui.fragment.card.MyCardFragment;
import com.talraren.industrymap.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static com.talraren.industrymap.jobs.MineCompanyJobsTest.dataOf;
import static com.talraren.industrymap.jobs.MineCompanyJobsTest.dialogView;
import static com.talraren.industrymap.jobs.MineCompanyJobsTest.next;
import static com.talraren.industrymap.jobs.MineCompanyJobsTest.photoFromCamera;
import static com.talraren.industrymap.jobs.MineCompanyJobsTest.pickInDialog;
import static com.talraren.industrymap.jobs.MineJobsTest.await;
import static com.talraren.industrymap.jobs.MineJobsTest.awaitToast;
import static com.talraren.industrymap.jobs.MineJobsTest.fragment;
import static com.talraren.industrymap.jobs.MineJobsTest.http;
import static com.talraren.industrymap.jobs.MineJobsTest.mineTab;
import static com.talraren.industrymap.jobs.MineJobsTest.openFromMine;
import static com.talraren.industrymap.jobs.MineJobsTest.texts;
import static com.talraren.industrymap.jobs.MineJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: my profile, identity, business cards and the card holder. */
public class MineCardJobsTest extends AppTest {

    /**
     * Saves a card with the given template for the user and returns the data field of the answer,
     * which later tests use as the card id.
     */
    static String cardOf(UserEntity user, String template) throws Exception {
        return dataOf(http("businessCard/saveBusinessCard?userId=" + user.getUserId() + "&businessCardTemplate=" + template));
    }

    /** The card holder (名片夹) under 我的, opened on the cards that {@code me} collected, {@code card} among them. */
    static CardManageActivity cardHolderWith(UserEntity me, String card) throws Exception {
        // The collection is stored before the holder opens, so its first load already includes the
        // card.
        http("businessCardCollection/addBusinessCardCollection?businessCardId=" + card + "&collectUserId=" + me.getUserId());
        CardManageActivity cards = (CardManageActivity) openFromMine(R.id.mMyMingpianLayout, CardManageActivity.class);
        ((android.support.v4.view.ViewPager) cards.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // Page 1 of the pager holds CardClipFragment, and the two settle rounds let it load the
        // collected cards.
        Screens.settle(cards, 2);
        return cards;
    }

    static void awaitBackend(final String path, final String text) throws Exception {
        // Each poll sends a fresh request to path, so the wait ends as soon as the backend has
        // stored the change.
        await(text + " in " + path, new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return http(path).contains(text);
            }
        });
    }

    @Test
    public void editPersonalInformation() throws Exception {
        UserEntity me = signIn("13800000021", "pass1234");
        MainActivity main = startToMain();
        Screens.tap(mineTab(main).getView().findViewById(R.id.mAvatarIV));
        PersonalInfoActivity info = (PersonalInfoActivity) Screens.settle(main, 10, PersonalInfoActivity.class);
        assertTrue(texts(info), texts(info).contains("用户0021") && texts(info).contains("13800000021"));
        // An empty nickname is tried first to check that save is refused with its toast before
        // anything is sent.
        type(info, R.id.mNickNameET, "");
        Screens.tapText(info.getWindow().getDecorView(), "保存");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(info, R.id.mNickNameET, "张工");
        type(info, R.id.mCompanyNameET, "华东机床厂");
        type(info, R.id.mZhiweiET, "工艺工程师");
        type(info, R.id.mEmailET, "zhang@example.com");
        type(info, R.id.mCompanyAddressET, "无锡市新区");
        Screens.tapText(info.getWindow().getDecorView(), "保存");
        // With every text field filled, save is still refused until an industry is chosen.
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        Screens.tap(info.findViewById(R.id.mClassifyTV));
        // Row 0 of the industry dialog is expected to be stored as companyIndustry 1000, as the
        // final check shows.
        pickInDialog(info, 0);
        Screens.tap(info.findViewById(R.id.mSexTV));
        Screens.tap(dialogView(info, R.id.mManTV));
        Screens.tapText(info.getWindow().getDecorView(), "保存");
        awaitToast("更新成功");
        // A successful save closes the screen.
        assertTrue(info.isFinishing());
        String user = http("user/getUserByUserId?userId=" + me.getUserId() + "&seeUserId=" + me.getUserId());
        assertTrue(user, user.contains("\"userName\":\"张工\"") && user.contains("\"position\":\"工艺工程师\"")
                && user.contains("\"companyIndustry\":\"1000\"") && user.contains("\"companyName\":\"华东机床厂\""));
    }

    @Test
    public void verifyIdentityWithIdNumberAndPhotos() throws Exception {
        UserEntity me = signIn("13800000031", "pass1234");
        CardManageActivity cards = (CardManageActivity) openFromMine(R.id.mMyMingpianLayout, CardManageActivity.class);
        Screens.settle(cards, 2);
        Screens.tap(fragment(cards, MyCardFragment.class).getView().findViewById(R.id.tv_release_card_page_tv_auth));
        PersonVerifyActivity verify = (PersonVerifyActivity) next(cards, PersonVerifyActivity.class);
        Screens.tap(verify.findViewById(R.id.mVerifyTV));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // This number is refused as malformed; the one below, which differs only in its last
        // character X, is accepted.
        type(verify, R.id.mIdCardNumberET, "110105194912310021");
        Screens.tap(verify.findViewById(R.id.mVerifyTV));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.mIdCardNumberET, "11010519491231002X");
        Screens.tap(verify.findViewById(R.id.mVerifyTV));
        assertEquals("请选择身份证证件照片", ShadowToast.getTextOfLatestToast());
        // Both sides need a photo before the request is sent; the check below only needs each
        // image URL key to be present.
        photoFromCamera(verify, R.id.mIdCardZhengIV);
        photoFromCamera(verify, R.id.mIdCardFanIV);
        Screens.tap(verify.findViewById(R.id.mVerifyTV));
        awaitToast("提交成功，请等待审核");
        String stored = http("idCardCertified/findUserIdCardCertifiedList?userId=" + me.getUserId());
        assertTrue(stored, stored.contains("\"idCardNum\":\"11010519491231002X\"")
                && stored.contains("\"positiveImgUrl\":\"") && stored.contains("\"backImgUrl\":\""));
    }

    @Test
    public void myCardIsMadeAndATemplateChosen() throws Exception {
        UserEntity me = signIn("13800000111", "pass1234");
        CardManageActivity cards = (CardManageActivity) openFromMine(R.id.mMyMingpianLayout, CardManageActivity.class);
        String mine = "businessCard/getBusinessCardByUserId?userId=" + me.getUserId();
        // Opening the holder is expected to create this user's card with template 1 on the
        // backend, so the test waits for it before reading the screen.
        awaitBackend(mine, "\"businessCardTemplate\":\"1\"");
        Screens.settle(cards, 2);
        View card = fragment(cards, MyCardFragment.class).getView();
        assertEquals("用户0111", ((TextView) card.findViewById(R.id.my_card_page_tv_name)).getText().toString());
        // A user with no identity record shows 未认证.
        assertEquals("未认证", ((TextView) card.findViewById(R.id.my_card_page_tv_state)).getText().toString());

        ((android.support.v4.view.ViewPager) cards.findViewById(R.id.mViewPager)).setCurrentItem(2);
        // Page 2 of the outer pager holds CardModelFragment.
        Screens.settle(cards, 2);
        View model = fragment(cards, CardModelFragment.class).getView();
        ((android.support.v4.view.ViewPager) model.findViewById(R.id.pager_card_template_hicvp)).setCurrentItem(2);
        // The inner template pager was moved to index 2, and choosing it stores template 3, one
        // above the index.
        Screens.tap(model.findViewById(R.id.pager_card_template_tv_selete));
        awaitBackend(mine, "\"businessCardTemplate\":\"3\"");
        Screens.settle(cards, 1);
        // The chosen template is also kept locally under cardType.
        assertEquals("3", SpUtil.getIstance().getString("cardType", ""));
    }

    @Test
    public void cardHolderOpensAndDeletesACollectedCard() throws Exception {
        // The other user's card is made first; me signs in last, and the screens that follow are
        // opened for me.
        UserEntity other = signIn("13800000122", "pass1234");
        String card = cardOf(other, "2");
        UserEntity me = signIn("13800000121", "pass1234");
        CardManageActivity cards = cardHolderWith(me, card);
        final ListView list = fragment(cards, CardClipFragment.class).getView().findViewById(R.id.pager_accept_card_list);
        await("collected card", new Callable<Boolean>() {
            public Boolean call() {
                // Header and footer views are taken out of the count, so this waits for exactly
                // one collected card row.
                return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1;
            }
        });
        list.performItemClick(null, 0, 0);
        Activity detail = next(cards, CardDetailActivity.class);
        assertEquals(card, detail.getIntent().getStringExtra("card_id"));
        // The detail opened from the holder must show the owner's name and no 收藏 action, since the
        // card is already collected.
        assertTrue(texts(detail), texts(detail).contains("用户0122") && !texts(detail).contains("收藏"));

        // The long click goes straight to the list's listener with a null view, and the confirm
        // dialog it opens is then answered.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm.getWindow().getDecorView(), "确定");
        awaitToast("删除成功！");
        // After deletion the card id must no longer appear in my collection list.
        assertFalse(http("businessCardCollection/findBusinessCardCollectionListByUserId?collectUserId=" + me.getUserId()).contains(card));
    }

    @Test
    public void cardHolderPagerDeletesTheCardItShows() throws Exception {
        UserEntity other = signIn("13800000126", "pass1234");
        String card = cardOf(other, "1");
        UserEntity me = signIn("13800000125", "pass1234");
        final String collected = "businessCardCollection/findBusinessCardCollectionListByUserId?collectUserId=" + me.getUserId();
        CardManageActivity cards = cardHolderWith(me, card);
        final android.view.ViewGroup pager = fragment(cards, CardClipFragment.class).getView().findViewById(R.id.hicvp_accept_card_page);
        await("the card's page", new Callable<Boolean>() {
            public Boolean call() {
                // The page must be on screen and show the owner's name before its child can be
                // long-pressed.
                return pager.isShown() && Screens.texts(pager).contains("用户0126");
            }
        });
        pager.getChildAt(0).performLongClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // This path shows no toast, so the backend list is polled until the card id is gone.
        await("the collection deleted", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return !http(collected).contains(card);
            }
        });
    }

    @Test
    public void receivedCardIsShownAndSaved() throws Exception {
        UserEntity other = signIn("13800000132", "pass1234");
        String card = cardOf(other, "3");
        UserEntity me = signIn("13800000131", "pass1234");
        // The detail screen is started directly with the card_id extra, without going through a
        // chat.
        Intent fromChat = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CardDetailActivity.class)
                .putExtra("card_id", card);
        Activity detail = Robolectric.buildActivity(CardDetailActivity.class, fromChat).setup().get();
        Screens.settle(detail, 2);
        assertTrue(texts(detail), texts(detail).contains("用户0132"));
        TextView collect = detail.findViewById(R.id.tv_title_base_right);
        // For a card not yet collected the right title text is shown, and tapping it stores the
        // collection.
        assertTrue(collect.isShown());
        Screens.tap(collect);
        awaitBackend("businessCardCollection/findBusinessCardCollectionListByUserId?collectUserId=" + me.getUserId(),
                "\"businessCardId\":\"" + card + "\"");
    }

    @Test
    public void sendMyCardInAChat() throws Exception {
        UserEntity friend = signIn("13800000202", "pass1234");
        UserEntity me = signIn("13800000201", "pass1234");
        String to = friend.getEasemobUserName();
        // The login result is not waited for; all three callbacks are empty.
        EMClient.getInstance().login(me.getEasemobUserName(), me.getEasemobPassWord(), new com.hyphenate.EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", to).putExtra("chatType", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        Screens.settle(chat, 1);
        // With no card yet, the 名片 item leaves the menu open (拍照 still shows) and a toast asks the
        // user to create a card.
        clickMenuItem(chat.getWindow().getDecorView(), "名片");
        assertTrue(texts(chat).contains("拍照"));
        awaitToast("您还没有创建名片,个人管理创建。");

        String card = cardOf(me, "2");
        Thread.sleep(2100); // xUtils answers the same GET from its cache for 2 s
        clickMenuItem(chat.getWindow().getDecorView(), "名片");
        Activity choose = next(chat, ChooseCardActivity.class);
        // The right title text confirms the chosen card and finishes the chooser.
        Screens.tap(choose.findViewById(R.id.tv_title_base_right));
        assertTrue(choose.isFinishing());
        // The chooser's result is handed to the chat by hand with RESULT_OK.
        shadowOf(chat).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        Screens.settle(chat, 1);
        // The last message to the friend must carry the card id, its template 2 and a true
        // cardType flag.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(to).getLastMessage();
        assertEquals(card, sent.getStringAttribute("cardID", null));
        assertEquals("2", sent.getStringAttribute("callcardType", null));
        assertTrue(sent.getBooleanAttribute("cardType", false));
    }

    /** Clicks the chat's extend-menu item with this label. */
    static void clickMenuItem(View root, String label) throws Exception {
        // The root must contain an EaseChatExtendMenu, or find returns null and this throws; + is
        // tapped only when the menu is not yet shown.
        if (!find(root, EaseChatExtendMenu.class).isShown()) {
            Screens.tapText(root, "+");
        }
        Screens.tapText(root, label);
    }

    static <T> T find(View v, Class<T> type) {
        // The search is depth-first and includes the root itself, and it returns the first match
        // it reaches or null when none exists.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Taps the text through Screens.tapText and nothing more.
     */
    static void clickText(View root, String text) {
        Screens.tapText(root, text);
    }

    /** The host's media store for the album: a picture's row answers the file it is in. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static, so the test can set it before the provider is registered and every instance
         * reads the same path.
         */
        static String picture;

        public boolean onCreate() {
            return true;
        }

        /**
         * Every query gets one row whose DATA column holds picture, whatever the uri, columns,
         * selection or order.
         */
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            rows.addRow(new Object[]{picture});
            return rows;
        }

        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * Writes are ignored: insert returns null and delete and update report zero rows.
         */
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void idPhotosPickedFromTheAlbumAreSent() throws Exception {
        UserEntity me = signIn("13800000032", "pass1234");
        MainActivity main = startToMain();
        Screens.tapText(mineTab(main).getView(), "我的名片");
        Activity cards = Screens.settle(main, 10, CardManageActivity.class);
        Screens.settle(cards, 2);
        Screens.tap(fragment((CardManageActivity) cards, MyCardFragment.class).getView().findViewById(R.id.tv_release_card_page_tv_auth));
        PersonVerifyActivity verify = (PersonVerifyActivity) Screens.settle(cards, 10, PersonVerifyActivity.class);
        type(verify, R.id.mIdCardNumberET, "11010519491231002X");

        // External storage is marked mounted and write permission granted before the picture file
        // is written to it.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/idcard.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40×30 bitmap is written as a JPEG at quality 90, giving a real image file at the
            // path MediaRows reports.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaRows.picture = picture.getPath();
        // Registered under MediaStore.AUTHORITY, so the app's queries for media URIs reach
        // MediaRows.
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        for (int side : new int[]{R.id.mIdCardZhengIV, R.id.mIdCardFanIV}) {
            Screens.tap(verify.findViewById(side));
            Screens.tap(dialogView(verify, R.id.mAlbumTV));
            // The album button must have started an ACTION_PICK intent, which is looked up and
            // answered here.
            Intent album = MineCompanyJobsTest.started(verify, Intent.ACTION_PICK);
            shadowOf(verify).receiveResult(album, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/7")));
            Screens.settle(verify, 2);
        }
        Screens.tap(verify.findViewById(R.id.mVerifyTV));
        awaitToast("提交成功，请等待审核");
        String stored = http("idCardCertified/findUserIdCardCertifiedList?userId=" + me.getUserId());
        assertTrue(stored, stored.contains("\"positiveImgUrl\":\"") && stored.contains("\"backImgUrl\":\""));
    }

    @Test
    public void submittedIdCardShowsItIsBeingChecked() throws Exception {
        UserEntity me = signIn("13800000039", "pass1234");
        // A card is made first so the card screen has this user's card to show.
        cardOf(me, "1");
        MainActivity main = startToMain();
        final View mine = mineTab(main).getView();
        await("the profile", new Callable<Boolean>() {
            public Boolean call() {
                return Screens.texts(mine).contains("用户0039");
            }
        });
        // submitted after 我的 has stored the profile: only the card's answer tells that it is pending
        PostSaveUserIdCardCertifiedEntity card = new PostSaveUserIdCardCertifiedEntity();
        // The identity record is sent straight through UserApi, and blockingFirst waits for the
        // backend's answer before the card screen opens.
        card.setUserId(me.getUserId());
        card.setIdCardNum("11010519491231002X");
        card.setPositiveImgUrl("idcard/front.jpg");
        card.setBackImgUrl("idcard/back.jpg");
        RetrofitUtil.getInstance().getRetrofit().create(UserApi.class).saveUserIdCardCertified(card).map(new HttpResultFunc<String>()).blockingFirst();
        Screens.tap(mine.findViewById(R.id.mMyMingpianLayout));
        CardManageActivity cards = (CardManageActivity) Screens.settle(main, 10, CardManageActivity.class);
        final View myCard = fragment(cards, MyCardFragment.class).getView();
        // The card's own answer must mark the record as pending with 正在认证.
        await("正在认证", new Callable<Boolean>() {
            public Boolean call() {
                return Screens.texts(myCard).contains("正在认证");
            }
        });
        Screens.tap(myCard.findViewById(R.id.tv_release_card_page_tv_auth));
        // While the record is pending, tapping the auth link shows a waiting toast instead of
        // opening the verify screen.
        assertEquals("正在处理中...请您耐心等候。", ShadowToast.getTextOfLatestToast());
    }
}
