/*
 * Drives the Find tab's screens end to end under Robolectric: industry news and its comments, the
 * circle feed and its posts, recommended people, and red-packet adverts. Each test signs a user
 * in, sometimes seeds data first through the app's own Retrofit APIs, then clicks through the
 * screens. After each click it catches the Intent that was started and builds the next activity
 * from it. findPage, row and waitRowText are the shared navigation and polling helpers the tests
 * build on. Results are checked three ways: on screen, through toasts, and by reading the backend
 * back with http.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.RedPacketAdvertApi;
import com.talraren.industrymap.api.TalkApi;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.RandomUserEntity;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.post.PostPrePayOrderForRedPacket;
import com.talraren.industrymap.entity.post.PostSaveTalkCommentEntity;
import com.talraren.industrymap.entity.post.PostSaveTalkEntity;
import com.talraren.industrymap.ui.activity.CommonPayActivity;
import com.talraren.industrymap.ui.activity.FunnyPersonActivity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.news.NewsDetailActivity;
import com.talraren.industrymap.ui.activity.redpacket.OpenRedPacketActivity;
import com.talraren.industrymap.ui.activity.redpacket.RedPacketListActivity;
import com.talraren.industrymap.ui.activity.redpacket.SendRedPacketActivity;
import com.talraren.industrymap.ui.activity.talk.PublicCircleActivity;
import com.talraren.industrymap.ui.activity.talk.TalkDetailActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.SpUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.talraren.industrymap.jobs.WalletJobsTest.click;
import static com.talraren.industrymap.jobs.WalletJobsTest.http;
import static com.talraren.industrymap.jobs.WalletJobsTest.open;
import static com.talraren.industrymap.jobs.WalletJobsTest.started;
import static com.talraren.industrymap.jobs.WalletJobsTest.text;
import static com.talraren.industrymap.jobs.WalletJobsTest.type;
import static com.talraren.industrymap.jobs.WalletJobsTest.waitToast;
import static com.talraren.industrymap.jobs.WalletJobsTest.waitUntil;
import static com.talraren.industrymap.jobs.WalletJobsTest.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: industry news, the circle, interesting people, red-packet adverts. */
public class FindJobsTest extends AppTest {

    /** The Find tab's page (0 头条 NewsFindFragment, 1 圈子 CircleFindFragment). */
    static Fragment findPage(MainActivity main, int index) throws Exception {
        Screens.settle(main, 2); // the Home tab's loads end first
        // Index 3 is the Find tab; HomeJobsTest's headline test asserts the same index after a
        // news click.
        WalletJobsTest.tab(main, 3);
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        // FragmentTabHost adds each tab's fragment under its tab tag, so the current tag finds the
        // Find fragment.
        Fragment find = main.getSupportFragmentManager().findFragmentByTag(host.getCurrentTabTag());
        ViewPager pager = find.getView().findViewById(R.id.mViewPager);
        pager.setCurrentItem(index);
        // Measuring the pager makes it populate its pages, so the fragment for index exists before
        // the lookup below.
        layout(pager);
        // This is the tag FragmentPagerAdapter gives a page, "android:switcher:<pager id>:<item
        // id>". It assumes the adapter's item ids equal positions, so index 1 finds the circle
        // page.
        return find.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + index);
    }

    /**
     * Lays a view out at a fixed 1080 by 6000 pixels. The tall height lets a RecyclerView bind
     * many rows at once, so rows far down a list get holders without scrolling.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    /** Row {@code pos} of a list once the app has filled it. */
    static View row(final RecyclerView list, final int pos) throws Exception {
        // One-element array so the polling lambda can hand the found view back out.
        final View[] found = new View[1];
        waitUntil("row " + pos, () -> {
            // Waits until the adapter exists and holds more than pos items; asking for a holder
            // before then would always give null.
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= pos) {
                return false;
            }
            // Lays out again on every poll, because rows added since the last layout have no bound
            // holder until the list is measured.
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
            // A null holder means the row is not bound yet, so the poll repeats until waitUntil
            // times out.
            found[0] = holder == null ? null : holder.itemView;
            return found[0] != null;
        });
        return found[0];
    }

    static void waitRowText(final RecyclerView list, final int pos, final int id, final String expected) throws Exception {
        // Looks the row up again on each poll, because after a refresh the holder at pos can be
        // rebound to another view.
        waitUntil("row " + pos + " showing " + expected, () -> expected.equals(rowText(row(list, pos), id)));
    }

    static String rowText(View row, int id) {
        // The row must hold a TextView with this id; otherwise the cast or the lookup throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Find tab -> 头条 -> news detail, comment checks, comment, like a comment once. */
    @Test
    public void newsDetailTakesACommentAndOneLikePerComment() throws Exception {
        signIn("13900000501", "pass501");
        MainActivity main = startToMain();
        Fragment news = findPage(main, 0);
        click(row(news.getView().findViewById(R.id.mRecyclerView), 0).findViewById(R.id.mRootLayout));
        Intent intent = started(NewsDetailActivity.class);
        // The first news row must carry id "101", the id the comment query below is built on.
        assertEquals("101", intent.getStringExtra("newsId"));
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.mRecyclerView);
        // Row 0 of the detail list is the article header; comments start at row 1.
        assertTrue(rowText(row(list, 0), R.id.mTitleTV).startsWith("工业互联网平台建设提速"));
        Screens.settle(detail, 1); // the first (empty) comment page is in

        // An empty comment is refused with a toast before any request is sent.
        click(detail.findViewById(R.id.mSendTV));
        waitToast("请输入评论内容");
        Thread.sleep(1100); // the send button takes one click a second
        type(detail, R.id.mCommentET, "平台建设值得关注");
        click(detail.findViewById(R.id.mSendTV));
        waitToast("评论成功");
        waitRowText(list, 1, R.id.mCommentContentTV, "平台建设值得关注");
        View comment = row(list, 1);
        // Confirms that the server stored the comment, not only the local list.
        assertTrue(http("news/findNewsCommentListByNewsId?newsId=101").contains("平台建设值得关注"));

        click(comment.findViewById(R.id.mZanLayout));
        waitToast("点赞成功");
        // Clears recorded toasts so the next wait can only match a toast from the second like.
        ShadowToast.reset();
        // Fetches row 1 again because the list may have rebound after the first like.
        click(row(list, 1).findViewById(R.id.mZanLayout));
        waitToast("已点赞过");
    }

    /** The circle feed (and the entry to recommended people), a like, the logged-out refusal, a post's comments. */
    @Test
    public void circleFeedLikesAndCommentsAPost() throws Exception {
        UserEntity user = signIn("13900000502", "pass502");
        PostSaveTalkEntity post = new PostSaveTalkEntity();
        post.setTalkUserId(user.getUserId());
        post.setTalkContent("新厂房今天投产");
        post.setTalkImgs("");
        post.setIdMark("1");
        // Seeds a post through TalkApi. HttpResultFunc unwraps the reply to the new talk id, and
        // blockingFirst waits for it, so the post exists before the app starts.
        String talkId = RetrofitUtil.getInstance().getRetrofit().create(TalkApi.class).saveTalk(post)
                .map(new HttpResultFunc<String>()).blockingFirst();
        MainActivity main = startToMain();
        RecyclerView feed = findPage(main, 1).getView().findViewById(R.id.mRecyclerView);
        View item = row(feed, 2);
        assertEquals("新厂房今天投产", rowText(item, R.id.mContentTV));

        // With is_login false, the like is refused at once, so the toast is read without waiting.
        // The flag is then restored so the next click goes to the server.
        SpUtil.getIstance().setBoolean("is_login", false);
        click(item.findViewById(R.id.mZanLayout));
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast());
        SpUtil.getIstance().setBoolean("is_login", true);
        click(item.findViewById(R.id.mZanLayout));
        waitToast("点赞成功");
        // A second like on the same post is refused with a different toast.
        click(row(feed, 2).findViewById(R.id.mZanLayout));
        waitToast("已点赞过");

        // Tapping row 1 opens the recommended-people screen.
        click(row(feed, 1).findViewById(R.id.mRootLayout));
        started(FunnyPersonActivity.class);
        click(row(feed, 2).findViewById(R.id.mRootLayout));
        Intent intent = started(TalkDetailActivity.class);
        assertEquals(talkId, intent.getStringExtra("talkId"));
        TalkDetailActivity detail = Robolectric.buildActivity(TalkDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.mRecyclerView);
        // Waits for the header row before settling, so the comment page load has started.
        row(list, 0);
        Screens.settle(detail, 1); // the first (empty) comment page is in
        type(detail, R.id.mCommentET, "恭喜投产");
        click(detail.findViewById(R.id.mSendTV));
        waitToast("评论成功");
        waitRowText(list, 1, R.id.mCommentContentTV, "恭喜投产");
    }

    /** The circle's publish button -> post screen, its checks, the post stored. */
    @Test
    public void postToTheCircle() throws Exception {
        UserEntity user = signIn("13900000503", "pass503");
        MainActivity main = startToMain();
        click(findPage(main, 1).getView().findViewById(R.id.mPublicIV));
        PublicCircleActivity publish = open(PublicCircleActivity.class).get();
        // Publishing with no content is refused.
        click(publish.findViewById(R.id.mMoreTV));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        CompoundButton asCompany = publish.findViewById(R.id.mIsQiyeSC);
        // Turning on "post as company" without a certified company shows a toast and switches the
        // toggle back off.
        asCompany.setChecked(true);
        assertEquals("请先认证企业", ShadowToast.getTextOfLatestToast());
        assertFalse(asCompany.isChecked());

        type(publish, R.id.mContentET, "招聘数控车床师傅两名");
        click(publish.findViewById(R.id.mMoreTV));
        waitToast("发布成功");
        // A successful publish closes the screen.
        assertTrue(publish.isFinishing());
        String stored = http("talk/findTalkList?talkUserId=" + user.getUserId());
        // The stored post must keep the typed text and idMark "1".
        assertTrue(stored, stored.contains("\"talkContent\":\"招聘数控车床师傅两名\"") && stored.contains("\"idMark\":\"1\""));
    }

    /** Recommended people, a friend request, a chat with one of them. */
    @Test
    public void interestingPeopleTakeAFriendRequest() throws Exception {
        // Two sign-ins: the first user is expected in the list, and the second becomes the current
        // user who sends the request.
        UserEntity other = signIn("13900000504", "pass504");
        UserEntity me = signIn("13900000505", "pass505");
        FunnyPersonActivity people = Robolectric.buildActivity(FunnyPersonActivity.class).setup().get();
        View person = row(people.findViewById(R.id.mRecyclerView), 0);
        assertEquals(other.getUserName(), rowText(person, R.id.mNameTV));
        click(person.findViewById(R.id.mAddIV));
        waitToast("申请已发送");
        // The request is stored under the other user's friendId and carries the sender's userId.
        String stored = http("relationChatApply/findRelationChatApplyList?friendId=" + other.getUserId());
        assertTrue(stored, stored.contains("\"userId\":\"" + me.getUserId() + "\""));
        click(person.findViewById(R.id.mRootLayout));
        // Tapping the row starts a chat with that user as chat type 1.
        Intent chat = shadowOf(people).getNextStartedActivity();
        assertEquals(other.getUserId(), chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    /** 头条's red-packet icon -> adverts -> open one, deposit the share, only once. */
    @Test
    public void redPacketShareGoesToTheWalletOnce() throws Exception {
        UserEntity user = signIn("13900000506", "pass506");
        MainActivity main = startToMain();
        click(findPage(main, 0).getView().findViewById(R.id.mQiangHongbaoIV));
        RedPacketListActivity adverts = open(RedPacketListActivity.class).get();
        RecyclerView list = adverts.findViewById(R.id.mRecyclerView);
        row(list, 0);
        // Takes the last row because the seeded advert is the oldest; row 0 was awaited first so
        // the count is already loaded.
        View advert = row(list, list.getAdapter().getItemCount() - 1); // the seeded one is the oldest
        assertEquals("华东精密模具现金红包", rowText(advert, R.id.mNameTV));
        click(advert.findViewById(R.id.mRootLayout));
        Intent intent = started(OpenRedPacketActivity.class);
        final OpenRedPacketActivity packet = Robolectric.buildActivity(OpenRedPacketActivity.class, intent).setup().get();
        // The opened packet shows a share of 2.00, which the wallet check below expects as balance
        // 2.
        waitUntil("the share", () -> text(packet, R.id.mMoneyTV).equals("您收到2.00元红包"));
        assertEquals("模具加工找我们", text(packet, R.id.mAdTitleTV));
        click(packet.findViewById(R.id.mCunruYueTV));
        waitToast("存入余额成功");
        assertTrue(packet.isFinishing());
        // The balance must be exactly 2, so the share went into the wallet once.
        assertEquals(2f, wallet(user.getUserId()).getBalance(), 0f);

        // Reopening the same packet shows it as already taken and hides the deposit button, so the
        // share cannot be paid twice.
        final OpenRedPacketActivity again = Robolectric.buildActivity(OpenRedPacketActivity.class, intent).setup().get();
        waitUntil("already taken", () -> text(again, R.id.mMoneyTV).equals("该红包您已领取"));
        assertEquals(View.GONE, again.findViewById(R.id.mCunruYueTV).getVisibility());
    }

    /** The adverts' send button -> checks, checkout, published only once paid. */
    @Test
    public void redPacketAdvertIsPublishedOnlyWhenPaid() throws Exception {
        UserEntity user = signIn("13900000507", "pass507");
        RedPacketListActivity adverts = Robolectric.buildActivity(RedPacketListActivity.class).setup().get();
        click(adverts.findViewById(R.id.mSendRedPacketIV));
        SendRedPacketActivity send = open(SendRedPacketActivity.class).get();
        Thread.sleep(300);
        click(send.findViewById(R.id.mCompanyLayout));
        // Without a linked company the company picker is refused.
        waitToast("你还不未关联企业");
        click(send.findViewById(R.id.mSendRedPacketTV));
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        type(send, R.id.mTitleET, "机加工外协");
        type(send, R.id.mContentET, "承接车铣复合加工");
        // Fields are checked in order: title first, then quantity. The amount alone is not enough
        // to proceed.
        type(send, R.id.mJineET, "10");
        click(send.findViewById(R.id.mSendRedPacketTV));
        assertEquals("红包数量不能为空", ShadowToast.getTextOfLatestToast());
        type(send, R.id.mRedPacketNumET, "2");
        click(send.findViewById(R.id.mSendRedPacketTV));
        // Once every field is filled, the screen starts the pay screen instead of publishing.
        Intent pay = started(CommonPayActivity.class);
        assertEquals("现在去支付", ShadowToast.getTextOfLatestToast());
        // The pay screen gets purpose 3 and the amount exactly as typed, "10".
        assertEquals(3, pay.getIntExtra("yongtu", 0));
        assertEquals("10", pay.getStringExtra("money"));

        // A cancelled payment only shows a toast; nothing is published.
        shadowOf(send).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // An OK result is not trusted on its own: the order is still unpaid, so the app reports a
        // failure and the advert is absent.
        shadowOf(send).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("支付失败");
        String query = "redPacketAdvert/findRedPacketAdvertList?userId=" + user.getUserId();
        assertFalse(http(query).contains("机加工外协"));
        // Marks the order paid on the backend using the payNum the pay screen was given. The same
        // OK result then publishes the advert.
        backend.markPaid(pay.getStringExtra("payNum"));
        shadowOf(send).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("发布成功");
        assertTrue(send.isFinishing());
        String stored = http(query);
        assertTrue(stored, stored.contains("\"advertTitle\":\"机加工外协\"") && stored.contains("\"quantity\":\"2\""));
        RedPacketListActivity after = Robolectric.buildActivity(RedPacketListActivity.class).setup().get();
        // The new advert is the first row and shows "2/2": all 2 packets are still unclaimed.
        assertEquals("2/2", rowText(row(after.findViewById(R.id.mRecyclerView), 0), R.id.mShengyuNumTV));
    }

    /** The circle's strip of people to meet shows everyone but me. */
    @Test
    public void circleStripLeavesMeOut() throws Exception {
        signIn("13900000511", "pass511");
        signIn("13900000512", "pass512");
        // Counts all users the backend returns, asking for up to 100. The check holds only while
        // that covers everyone.
        int everyone = RetrofitUtil.getInstance().getRetrofit().create(UserApi.class).getRandomUserList("", 100)
                .map(new HttpResultFunc<List<RandomUserEntity>>()).blockingFirst().size();
        MainActivity main = startToMain();
        RecyclerView feed = findPage(main, 1).getView().findViewById(R.id.mRecyclerView);
        RecyclerView strip = row(feed, 1).findViewById(R.id.mUserRecyclerView);
        // The strip shows everyone except the current user, one fewer than the full list.
        assertEquals(everyone - 1, strip.getAdapter().getItemCount());
    }

    /** A post shows its author; a like, a comment and a view are counted; the comment shows its author. */
    @Test
    public void circlePostShowsItsAuthorAndCountsLikesRepliesAndViews() throws Exception {
        UserEntity author = signIn("13900000521", "pass521");
        TalkApi talks = RetrofitUtil.getInstance().getRetrofit().create(TalkApi.class);
        PostSaveTalkEntity post = new PostSaveTalkEntity();
        post.setTalkUserId(author.getUserId());
        post.setTalkContent("车间新设备到货");
        post.setTalkImgs("");
        post.setIdMark("1");
        String talkId = talks.saveTalk(post).map(new HttpResultFunc<String>()).blockingFirst();
        UserEntity reader = signIn("13900000522", "pass522");
        // The second sign-in makes the reader the actor: it likes and comments on the author's
        // post.
        talks.saveTalkSupport(reader.getUserId(), talkId).map(new HttpResultFunc<String>()).blockingFirst();
        PostSaveTalkCommentEntity comment = new PostSaveTalkCommentEntity();
        comment.setTalkId(talkId);
        comment.setCommentUserId(reader.getUserId());
        comment.setCommentContent("恭喜");
        talks.saveTalkComment(comment).map(new HttpResultFunc<String>()).blockingFirst();

        MainActivity main = startToMain();
        RecyclerView feed = findPage(main, 1).getView().findViewById(R.id.mRecyclerView);
        View item = row(feed, 2);
        // Scans down from row 2 until the seeded post is found. If the post is absent, row()
        // eventually times out.
        for (int i = 3; !"车间新设备到货".equals(rowText(item, R.id.mContentTV)); i++) {
            item = row(feed, i);
        }
        assertEquals(author.getUserName(), rowText(item, R.id.mNameTV));
        // One like, one comment and zero views, because nobody has opened the post yet.
        assertEquals("1 1 0", rowText(item, R.id.mZanNumTV) + " " + rowText(item, R.id.mCommentNumTV) + " " + rowText(item, R.id.mSeeNumTV));
        Screens.tap(item.findViewById(R.id.mRootLayout));
        // Waits up to 10 for the detail activity that the tap started.
        RecyclerView list = Screens.settle(main, 10, TalkDetailActivity.class).findViewById(R.id.mRecyclerView);
        waitRowText(list, 1, R.id.mUserNameTV, reader.getUserName());
        // Opening the detail counts one view.
        assertEquals("1", rowText(row(list, 0), R.id.mSeeNumTV));
        // Two items: the post header and the single comment.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A person's paid advert is listed under the publisher's name. */
    @Test
    public void personsRedPacketAdvertIsListedUnderTheirName() throws Exception {
        UserEntity user = signIn("13900000513", "pass513");
        PostPrePayOrderForRedPacket advert = new PostPrePayOrderForRedPacket();
        advert.setUserId(user.getUserId());
        advert.setIdMark("1");
        advert.setRedPacketTemplate("1");
        advert.setAdvertTitle("焊接加工");
        advert.setAdvertContent("承接不锈钢焊接");
        advert.setTotalAmount("6");
        advert.setQuantity("3");
        RedPacketAdvertApi api = RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class);
        // Creates a pre-pay order, marks it paid, then publishes, the same order the pay screen
        // enforces.
        String order = api.createPrePayOrderForPayRedPacketAdvert(advert).map(new HttpResultFunc<String>()).blockingFirst();
        assertTrue(backend.markPaid(order));
        api.publishRedPacketAdvert(order).map(new HttpResultFunc<String>()).blockingFirst();

        MainActivity main = startToMain();
        Screens.tap(findPage(main, 0).getView().findViewById(R.id.mQiangHongbaoIV));
        RecyclerView list = Screens.settle(main, 10, RedPacketListActivity.class).findViewById(R.id.mRecyclerView);
        row(list, 0);
        // The advert row is labelled with the publisher's name followed by "现金红包".
        waitUntil("the advert", () -> Screens.texts(list).contains(user.getUserName() + "现金红包"));
    }
}
