/*
 * Drives the points-mall screens end to end under Robolectric. Each test signs a user in, seeds
 * backend state with plain GET calls, starts activities, taps views, and then checks the intents
 * started, the toasts and dialogs shown, and what the backend holds afterwards. The static helpers
 * carry this flow: start runs an activity through its lifecycle, and poll advances the main looper
 * in short slices until a condition holds or ten seconds pass. startedFrom, shows, rowOf,
 * toastAfter and loginShown all wait through poll. Each test signs in with its own mobile number,
 * so the orders, addresses and points of one test stay apart from another's.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.shop.AddAddressActivity;
import com.talraren.industrymap.ui.activity.shop.AddressListActivity;
import com.talraren.industrymap.ui.activity.shop.IntegralDetailActivity;
import com.talraren.industrymap.ui.activity.shop.IntegralGoodActivity;
import com.talraren.industrymap.ui.activity.shop.IntegralGoodsDetailActivity;
import com.talraren.industrymap.ui.activity.shop.IntegralPersonCenterActivity;
import com.talraren.industrymap.ui.activity.shop.IntegralShopActivity;
import com.talraren.industrymap.ui.activity.shop.IntegralSubmitOrderActivity;
import com.talraren.industrymap.ui.activity.shop.OrderDetaliActivity;
import com.talraren.industrymap.ui.activity.shop.PayActivity;
import com.talraren.industrymap.ui.activity.shop.PayResultActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points mall jobs. */
public class ShopJobsTest extends AppTest {

    // ------------------------------------------------------------------ helpers

    static Intent intent(Class<?> type) {
        // Builds an explicit intent against the application context; tests add extras to it with
        // putExtra, which changes this same object, before passing it to start.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static UserEntity user(String mobile) {
        // The password is the same for every test user, so only the mobile number tells users
        // apart; the returned UserEntity supplies the userId sent in backend queries.
        return signIn(mobile, "abc12345");
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent means a bare explicit intent with no extras; screens that need a goodsId
        // or goodsBuyId get an intent built by the caller.
        if (intent == null) {
            intent = intent(type);
        }
        // setup() runs create, start, post-create, resume and visible, so the returned activity
        // has its views inflated and its first loads under way.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent startedFrom(Activity activity, Class<?> type) throws Exception {
        // A start may be recorded on the activity's shadow or on the application's, depending on
        // which context the app used, so each poll round checks both; getNextStartedActivity takes
        // the intent off its queue, so a second call for the same start finds nothing.
        Intent next = poll(() -> {
            Intent i = shadowOf(activity).getNextStartedActivity();
            if (i == null) {
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return i;
        });
        assertNotNull("nothing started, wanted " + type.getSimpleName(), next);
        // Comparing class names checks the explicit component; an implicit intent would have a
        // null component and throw here rather than fail the assertion.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static <T> T poll(Callable<T> until) throws Exception {
        // A ten-second budget; on timeout poll returns null, which the callers' assertNotNull or
        // "!= null" checks turn into a failure.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idleFor runs main-looper work due within the next 20 ms of the paused clock,
            // including delayed messages; the real sleep below gives background threads time to
            // finish network calls before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            T t = until.call();
            // Both null and Boolean.FALSE mean keep waiting, so a boolean lambda works as a
            // condition: a count check that returns false retries, and one that returns TRUE ends
            // the loop. Any other value, even an empty string, is returned at once.
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static boolean shows(Activity activity, String text) throws Exception {
        // contains on the collected texts matches a whole text element, not a substring: "10积分"
        // matches only a view whose text is exactly that.
        return poll(() -> Screens.texts(activity.getWindow().getDecorView()).contains(text)) != null;
    }

    static String toastAfter(Activity activity, View view) throws Exception {
        // Resetting first keeps a toast from before the tap from being taken as the answer; poll
        // then returns the first toast text that appears after the tap.
        ShadowToast.reset();
        Screens.tap(view);
        return poll(ShadowToast::getTextOfLatestToast);
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first and pre-order: the root itself is tested first, then the children in index
        // order, and the first match wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The shown row of the list that holds this text. */
    static View rowOf(ListView rows, String text) throws Exception {
        // Only rows attached as children are searched, so a row scrolled out of view is never
        // found; poll then times out and returns null.
        return poll(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Screens.texts(rows.getChildAt(i)).contains(text)) {
                    return rows.getChildAt(i);
                }
            }
            return null;
        });
    }

    static void click(View root, String text) {
        Screens.tapText(root, text);
    }

    static boolean loginShown(FragmentActivity activity) throws Exception {
        // anyMatch yields false until a LoginDialog fragment is attached, and poll treats that
        // false as a reason to keep waiting.
        return poll(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginDialog)) != null;
    }

    /** Plain GET to the backend stand-in; answers its "data". */
    static Object backendData(String path) throws Exception {
        // The path is appended unencoded, so callers must pass a query string whose values are
        // already URL-safe; a 4xx or 5xx answer makes getInputStream throw, so a failing seed call
        // fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.getBaseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter makes next() return the whole body as one token. "data" may be an
            // object, an array or a plain value, so callers cast it to the shape they expect.
            return new JSONObject(s.useDelimiter("\\A").next()).get("data");
        }
    }

    static String newOrder(String userId) throws Exception {
        // Call order matters: the points must exist before the order is created for goods 404 with
        // quantity 1.
        backendData("integral/everyDaySignInIntegral?userId=" + userId); // the points the order spends
        JSONObject order = (JSONObject) backendData("goods/createGoodsBuyOrder?goodsId=404&buyNumber=1&buyUserId=" + userId);
        return order.getString("goodsBuyId");
    }

    @Test
    public void shopListsTimeLimitGoodsAndOpensTheirPages() throws Exception {
        IntegralShopActivity shop = start(IntegralShopActivity.class, null);
        ListView list = shop.findViewById(R.id.mListView);
        // getChildAt(0) below holds the links to all goods and the points centre, so goods rows
        // start at position 1; waiting for more than one entry means at least one goods row has
        // loaded.
        assertNotNull(poll(() -> list.getAdapter().getCount() > 1));
        // getView builds a fresh row from the adapter rather than using an attached one, so the
        // title check does not depend on layout; the same row is then passed to performItemClick.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("数显游标卡尺", ((TextView) row.findViewById(R.id.item_activity_integral_title)).getText().toString());
        list.performItemClick(row, 1, list.getItemIdAtPosition(1));
        assertEquals("403", startedFrom(shop, IntegralGoodsDetailActivity.class).getStringExtra("goodsId"));

        Screens.tap(list.getChildAt(0).findViewById(R.id.tv_integral_all));
        assertEquals("所有商品", startedFrom(shop, IntegralGoodActivity.class).getStringExtra("title"));
        // 积分中心 asks for a login first
        Screens.tap(list.getChildAt(0).findViewById(R.id.tv_integral_center));
        // No user is signed in by this test, so the points-centre link shows the login dialog
        // instead of starting an activity.
        assertTrue(loginShown(shop));
    }

    @Test
    public void productIsOrderedAndTheOrderAwaitsPayment() throws Exception {
        String userId = user("13900001201").getUserId();
        // Gives the fresh user the points the 10-point masks cost, as newOrder does.
        backendData("integral/everyDaySignInIntegral?userId=" + userId);
        Intent intent = intent(IntegralGoodsDetailActivity.class);
        IntegralGoodsDetailActivity detail = start(IntegralGoodsDetailActivity.class, intent.putExtra("goodsId", "404"));
        assertTrue(shows(detail, "防尘口罩（10只装）"));
        assertTrue(shows(detail, "10积分"));
        Screens.tap(detail.findViewById(R.id.activity_integral_goods_detail_btn));
        Intent submitIntent = startedFrom(detail, IntegralSubmitOrderActivity.class);
        assertEquals("404", submitIntent.getStringExtra("goodsId"));
        // The submit screen receives the goods both as an id and as a serialized bean.
        assertNotNull(submitIntent.getSerializableExtra("IntegralGoodBean"));

        // Robolectric only records started activities, so each test starts the recorded intent
        // itself to move on to the next screen.
        IntegralSubmitOrderActivity submit = start(IntegralSubmitOrderActivity.class, submitIntent);
        assertTrue(shows(submit, "防尘口罩（10只装）"));
        Screens.tap(submit.findViewById(R.id.mSubmitOrderBtn));
        Intent orderIntent = startedFrom(submit, OrderDetaliActivity.class);
        // A fresh user has exactly one order after submitting, and the detail screen that opens
        // carries that order's id.
        JSONArray orders = ((JSONObject) backendData("goodsBuy/findGoodsBuyList?buyUserId=" + userId)).getJSONArray("goodsBuyList");
        assertEquals(1, orders.length());
        assertEquals(orders.getJSONObject(0).getString("goodsBuyId"), orderIntent.getStringExtra("goodsBuyId"));

        OrderDetaliActivity order = start(OrderDetaliActivity.class, orderIntent);
        assertTrue(shows(order, "待支付"));
        assertTrue(shows(order, "4.9"));
    }

    @Test
    public void orderingNeedsALoginAndAKnownProduct() throws Exception {
        Intent intent = intent(IntegralGoodsDetailActivity.class);
        // No sign-in here: a known product loads, but ordering it shows the login dialog and
        // starts no activity.
        IntegralGoodsDetailActivity detail = start(IntegralGoodsDetailActivity.class, intent.putExtra("goodsId", "401"));
        assertTrue(shows(detail, "不锈钢保温杯"));
        Screens.tap(detail.findViewById(R.id.activity_integral_goods_detail_btn));
        assertTrue(loginShown(detail));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        // Reset before the start, because the unknown-id toast comes from loading rather than from
        // a tap, so toastAfter cannot be used.
        ShadowToast.reset();
        intent = intent(IntegralGoodsDetailActivity.class);
        start(IntegralGoodsDetailActivity.class, intent.putExtra("goodsId", "999"));
        assertEquals("记录不存在", poll(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void addressIsAddedFromTheListAndShownThere() throws Exception {
        String userId = user("13900001202").getUserId();
        AddressListActivity list = start(AddressListActivity.class, null);
        Screens.tap(list.findViewById(R.id.activity_addressList_btn_add));
        Intent addIntent = startedFrom(list, AddAddressActivity.class);
        AddAddressActivity add = start(AddAddressActivity.class, addIntent);
        ((TextView) add.findViewById(R.id.activity_addAddress_edt_consignee)).setText("王工");
        ((TextView) add.findViewById(R.id.activity_addAddress_edt_tel)).setText("13912345678");
        ((TextView) add.findViewById(R.id.activity_addAddress_edt_zipCode)).setText("310000");
        ((TextView) add.findViewById(R.id.activity_addAddress_edt_address_detail)).setText("文三路1号");
        // Province, city and district are picked in that order, each taking the first entry; a
        // level is skipped if the popup has closed or its list has no adapter or no entries, so
        // the loop does not fail when fewer levels appear.
        Screens.tap(add.findViewById(R.id.activity_addAddress_tv_address));
        PopupWindow city = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (int id : new int[]{R.id.mProvinceLV, R.id.mCityLV, R.id.mDistrictLV}) {
            ListView level = city.getContentView().findViewById(id);
            if (city.isShowing() && level.getAdapter() != null && level.getAdapter().getCount() > 0) {
                level.performItemClick(null, 0, 0);
            }
        }
        String area = ((TextView) add.findViewById(R.id.activity_addAddress_tv_address)).getText().toString();
        assertFalse(area.isEmpty());

        Screens.tap(add.findViewById(R.id.tv_title_base_right));
        // Saving shows a dialog rather than a toast; the stored address confirms that the name and
        // the picked area reached the backend.
        assertNotNull(poll(ShadowDialog::getLatestDialog));
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("添加成功"));
        JSONArray stored = (JSONArray) backendData("deliveryAddress/findDeliveryAddressList?userId=" + userId);
        assertEquals(1, stored.length());
        assertEquals("王工", stored.getJSONObject(0).getString("receiverName"));
        assertFalse(stored.getJSONObject(0).optString("areaProvince").isEmpty());

        // Confirming the dialog finishes the form with result code 200. Robolectric does not
        // deliver results, so the test passes it to the list by hand, using the add intent as the
        // request.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(add.isFinishing());
        assertEquals(200, shadowOf(add).getResultCode());
        Thread.sleep(2100); // the app's GET answers are cached for 2 s
        // The list handles the result by reloading, which now shows the new name once the cached
        // answer has expired.
        shadowOf(list).receiveResult(addIntent, 200, null);
        assertTrue(shows(list, "王工"));
    }

    @Test
    public void anotherAddressBecomesDefaultAfterTheDefaultOneIsDeleted() throws Exception {
        String userId = user("13900001209").getUserId();
        // A shared query tail of plain ASCII values, since backendData does not encode them.
        String place = "&receiverMobile=13912345678&areaProvince=330000&areaCity=330100&areaDistrict=330106&detailAddress=Wensan1";
        backendData("deliveryAddress/saveOrUpdateDeliveryAddress?userId=" + userId + "&receiverName=Wang" + place);
        // Li is saved second with defaultFlag=1, so Li is the default address that gets deleted.
        backendData("deliveryAddress/saveOrUpdateDeliveryAddress?userId=" + userId + "&receiverName=Li&defaultFlag=1" + place);
        AddressListActivity list = start(AddressListActivity.class, null);
        ListView rows = list.findViewById(R.id.activity_addressList_listView);
        assertTrue(shows(list, "Li"));
        // The delete asks for confirmation in one dialog, and success is reported in a second
        // dialog that must also be confirmed.
        Screens.tap(rowOf(rows, "Li").findViewById(R.id.item_addressList_tv_delete));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNotNull(poll(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("删除成功!")));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        Screens.tap(rowOf(rows, "Wang").findViewById(R.id.item_addressList_checkBox));
        assertNotNull(poll(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("设置成功")));
        // The row is looked up again because the list may rebind its rows after setting the
        // default, so the earlier view could be stale.
        assertTrue(((android.widget.CheckBox) rowOf(rows, "Wang").findViewById(R.id.item_addressList_checkBox)).isChecked());
    }

    @Test
    public void addressFormRefusesMissingOrWrongFields() throws Exception {
        // The form checks its fields in a fixed order (name, phone, phone format, zip code, area)
        // and stops at the first failure, so each step fills one more field to reach the next
        // message; a phone of "1234" passes the presence check and fails on format.
        user("13900001203");
        AddAddressActivity add = start(AddAddressActivity.class, null);
        View save = add.findViewById(R.id.tv_title_base_right);
        assertEquals("请输入收货人姓名", toastAfter(add, save));
        ((TextView) add.findViewById(R.id.activity_addAddress_edt_consignee)).setText("王工");
        assertEquals("请输入联系电话", toastAfter(add, save));
        ((TextView) add.findViewById(R.id.activity_addAddress_edt_tel)).setText("1234");
        assertEquals("请输入正确的手机号", toastAfter(add, save));
        ((TextView) add.findViewById(R.id.activity_addAddress_edt_tel)).setText("13912345678");
        assertEquals("请输入邮编", toastAfter(add, save));
        ((TextView) add.findViewById(R.id.activity_addAddress_edt_zipCode)).setText("310000");
        assertEquals("请选择地址", toastAfter(add, save));
    }

    @Test
    public void myOrderIsListedOpenedAndCancelled() throws Exception {
        String userId = user("13900001204").getUserId();
        String goodsBuyId = newOrder(userId);
        IntegralPersonCenterActivity center = start(IntegralPersonCenterActivity.class, null);
        ListView list = center.findViewById(R.id.activity_integral_person_center_listView);
        // As in the shop, position 0 is not an order, so the order list needs more than one entry
        // and the order is clicked at position 1.
        assertNotNull(poll(() -> list.getAdapter().getCount() > 1));
        assertTrue(shows(center, "防尘口罩（10只装）"));
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent detailIntent = startedFrom(center, OrderDetaliActivity.class);
        assertEquals(goodsBuyId, detailIntent.getStringExtra("goodsBuyId"));

        OrderDetaliActivity detail = start(OrderDetaliActivity.class, detailIntent);
        assertTrue(shows(detail, "待支付"));
        // An unpaid order offers cancelling, not confirming receipt.
        assertFalse(Screens.texts(detail.getWindow().getDecorView()).contains("确认收货"));
        // Cancelling toasts, finishes the detail with result code 200 and removes the order, so
        // the backend list is empty afterwards.
        assertEquals("取消成功！", toastAfter(detail, detail.findViewById(R.id.activity_order_detail_btn_cancel)));
        assertTrue(detail.isFinishing());
        assertEquals(200, shadowOf(detail).getResultCode());
        JSONObject left = (JSONObject) backendData("goodsBuy/findGoodsBuyList?buyUserId=" + userId);
        assertEquals(0, left.getJSONArray("goodsBuyList").length());
    }

    @Test
    public void payingLeadsToThePayScreenAndOnlyAPaidOrderShowsSuccess() throws Exception {
        String userId = user("13900001205").getUserId();
        String goodsBuyId = newOrder(userId);
        Intent intent = intent(OrderDetaliActivity.class);
        OrderDetaliActivity detail = start(OrderDetaliActivity.class, intent.putExtra("goodsBuyId", goodsBuyId));
        assertTrue(shows(detail, "待支付"));
        Screens.tap(detail.findViewById(R.id.activity_order_detail_btn_submit));
        // The pay screen gets the order id, the goods name and the trade number in its intent; the
        // trade number is later used to mark the order paid.
        Intent payIntent = startedFrom(detail, PayActivity.class);
        assertEquals(goodsBuyId, payIntent.getStringExtra("goodsBuyId"));
        assertEquals("防尘口罩（10只装）", payIntent.getStringExtra("goodName"));
        String trade = payIntent.getStringExtra("payTradeNumber");
        assertNotNull(trade);

        PayActivity pay = start(PayActivity.class, payIntent);
        assertTrue(shows(pay, "防尘口罩（10只装）"));
        // No WeChat app here: the choice falls back to Alipay. Alipay itself is the boundary.
        assertEquals("您的微信版本不支持支付，请您升级！", toastAfter(pay, pay.findViewById(R.id.activity_pay_radioButton_weixin)));
        // The payment choice stays on the zhifubao radio button after the toast.
        assertTrue(((android.widget.RadioButton) pay.findViewById(R.id.activity_pay_radioButton_zhifubao)).isChecked());

        Intent result = intent(PayResultActivity.class)
                .putExtra("type", "2").putExtra("out_trade_no", trade).putExtra("trade_no", "stub-trade");
        // The same result intent shows failure before markPaid and success after it, so the result
        // screen's answer comes from the order's state, not from the extras.
        PayResultActivity unpaid = start(PayResultActivity.class, result);
        assertTrue(shows(unpaid, "支付失败"));

        assertTrue(backend.markPaid(trade));
        Thread.sleep(2100); // the app's GET answers are cached for 2 s
        PayResultActivity paid = start(PayResultActivity.class, result);
        assertTrue(shows(paid, "支付成功"));
        // intent still carries the goodsBuyId added at the first start, so the detail now reloads
        // the same order, which awaits delivery.
        OrderDetaliActivity after = start(OrderDetaliActivity.class, intent);
        assertTrue(shows(after, "待发货"));
    }

    @Test
    public void orderCarriesTheAddressPickedFromTheList() throws Exception {
        String userId = user("13900001208").getUserId();
        backendData("integral/everyDaySignInIntegral?userId=" + userId); // the points the order spends
        // "data" here is the new address's id; toString() lets it match the order's
        // deliveryAddressId however the JSON typed it.
        String addressId = backendData("deliveryAddress/saveOrUpdateDeliveryAddress?userId=" + userId
                + "&receiverName=Wang&receiverMobile=13912345678&areaProvince=330000&areaCity=330100&areaDistrict=330106&detailAddress=Wensan1").toString();
        MainActivity main = startToMain();
        View home = showTab(main, 0).getView();
        poll(() -> Screens.shownText(home, "工业商城"));
        Screens.tapText(home, "工业商城");
        Activity shop = Screens.settle(main, 10, IntegralShopActivity.class);
        assertNotNull(poll(() -> Screens.shownText(shop.getWindow().getDecorView(), "全部商品")));
        Screens.tapText(shop.getWindow().getDecorView(), "全部商品");
        Activity all = Screens.settle(shop, 10, IntegralGoodActivity.class);
        assertNotNull(poll(() -> {
            HomeJobsTest.layout(all); // the list's last rows lie below the screen's fold
            return Screens.shownText(all.getWindow().getDecorView(), "防尘口罩（10只装）");
        }));
        Screens.tapText(all.getWindow().getDecorView(), "防尘口罩（10只装）");
        Activity detail = Screens.settle(all, 10, IntegralGoodsDetailActivity.class);
        assertTrue(shows(detail, "10积分"));
        Screens.tapText(detail.getWindow().getDecorView(), "立即兑换");
        Activity submit = Screens.settle(detail, 10, IntegralSubmitOrderActivity.class);
        Screens.tapText(submit.getWindow().getDecorView(), "请选择收货地址");
        Activity list = Screens.settle(submit, 10, AddressListActivity.class);
        assertTrue(shows(list, "Wang"));
        Screens.tapText(list.getWindow().getDecorView(), "Wang");
        // Tapping a row picks that address and finishes the list; its result code and result
        // intent are handed to the submit screen by hand.
        assertTrue(list.isFinishing());
        shadowOf(submit).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The whole texts collection is searched as one string, because the name and phone may sit
        // in one view together with other text.
        assertTrue(Screens.texts(submit.getWindow().getDecorView()).toString().contains("Wang 13912345678"));
        Screens.tapText(submit.getWindow().getDecorView(), "提交订单");
        Screens.settle(submit, 10, OrderDetaliActivity.class);
        // The user has a single order, so index 0 is the one just submitted.
        JSONObject order = ((JSONObject) backendData("goodsBuy/findGoodsBuyList?buyUserId=" + userId)).getJSONArray("goodsBuyList").getJSONObject(0);
        assertEquals(addressId, order.getString("deliveryAddressId"));

        // Paid, the order awaits delivery in the 积分中心 list, and its detail names the address
        assertTrue(backend.markPaid(order.getString("payTradeNumber")));
        Thread.sleep(2100); // the app's GET answers are cached for 2 s
        // The shop activity is still alive under the later screens, so the points-centre link is
        // tapped on it directly.
        Screens.tapText(shop.getWindow().getDecorView(), "积分中心");
        Activity center = Screens.settle(shop, 10, IntegralPersonCenterActivity.class);
        assertTrue(shows(center, "待发货"));
        Screens.tapText(center.getWindow().getDecorView(), "防尘口罩（10只装）");
        Activity paid = Screens.settle(center, 10, OrderDetaliActivity.class);
        assertTrue(shows(paid, "收货人:Wang"));
        // The detail shows the area names and the detail address run together as one text with no
        // separator.
        assertTrue(Screens.texts(paid.getWindow().getDecorView()).contains("浙江省杭州市西湖区Wensan1"));
    }

    // ------------------------------------------------------------------ points

    @Test
    public void orderNeedsPointsAndThePointsDetailListsThemApart() throws Exception {
        backendData("integral/everyDaySignInIntegral?userId=" + user("13900001206").getUserId()); // another user's points
        String userId = user("13900001207").getUserId();
        MainActivity main = startToMain();
        View home = showTab(main, 0).getView();
        HomeJobsTest.layout(main);
        Screens.tapText(home, "工业商城");
        IntegralShopActivity shop = (IntegralShopActivity) Screens.settle(main, 10, IntegralShopActivity.class);
        assertNotNull(poll(() -> {
            HomeJobsTest.layout(shop); // the goods row lies below the shop's tall header
            return Screens.texts(shop.getWindow().getDecorView()).contains("数显游标卡尺");
        }));
        Screens.tapText(shop.getWindow().getDecorView(), "数显游标卡尺");
        IntegralGoodsDetailActivity detail = (IntegralGoodsDetailActivity) Screens.settle(shop, 10, IntegralGoodsDetailActivity.class);
        // 1500 points are more than the user has, so submitting must fail with the "积分不足" toast,
        // even though the goods page and the order screen both open.
        assertTrue(shows(detail, "1500积分"));
        Screens.tap(detail.findViewById(R.id.activity_integral_goods_detail_btn));
        IntegralSubmitOrderActivity submit = (IntegralSubmitOrderActivity) Screens.settle(detail, 10, IntegralSubmitOrderActivity.class);
        ShadowToast.reset();
        Screens.tap(submit.findViewById(R.id.mSubmitOrderBtn));
        assertEquals("积分不足", poll(ShadowToast::getTextOfLatestToast));

        newOrder(userId); // a daily sign-in's 10 points, spent on the masks
        IntegralDetailActivity points = start(IntegralDetailActivity.class, null); // no screen of the app starts it
        ListView income = points.findViewById(R.id.clv_income_integral_page);
        ListView spent = points.findViewById(R.id.clv_pay_integral_page);
        // Both lists load asynchronously, so both signs are awaited together: +10 from the sign-in
        // and -10 from the masks' order.
        assertNotNull(poll(() -> Screens.texts(income).contains("+10") && Screens.texts(spent).contains("-10")));
        // Exactly one "+10" shows that the other user's sign-in at the start of the test is not
        // listed.
        assertEquals("only the user's own income", 1, java.util.Collections.frequency(Screens.texts(income), "+10"));
        // The spent list is checked again after its tab is shown, and it names the goods the
        // points were spent on.
        Screens.tap(points.findViewById(R.id.fl_integral_out));
        assertTrue(Screens.texts(spent).contains("兑换防尘口罩（10只装）"));
    }
}
