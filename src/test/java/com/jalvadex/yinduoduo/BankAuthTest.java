/*
 * Exercises the auth center, card binding, the Alipay screen, the finish screen and the card list
 * under Robolectric against the test server. Users are prepared through TestSupport and direct
 * posts to server actions, so each test starts with a known set of finished steps. The tests then
 * drive the screens and check toasts, started intents, SPUtils values and the card stored on the
 * server. A small content provider answers contact queries for the contact picker. The helpers
 * wrap view lookups, run the looper with the clock moving, and drive the option picker dialogs
 * through their NumberPicker wheels and buttons.
 */
package com.jalvadex.yinduoduo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jalvadex.yinduoduo.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.jalvadex.yinduoduo.view.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

/** Auth center, bind card, Alipay (Zhima), authen finish and card list against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class BankAuthTest {

    /** The phone book behind the contact picker: one entry (row 1). */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * A URI whose last segment is "1" gets one row with a name and a number; any other, such
         * as .../2, gets an empty cursor with the same two columns.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            if ("1".equals(u.getLastPathSegment())) cursor.addRow(new Object[]{"李四", "138-0000 0000"});
            return cursor;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Every test needs the server, because each one posts to it or opens screens that call it.
        startServer();
    }

    @Test
    public void authCenterShowsEachStepFromTheServerAndRunsIt() throws Exception {
        // plainUser gives a logged-in user id with no auth step done, which matches the 0/4 below.
        String userId = plainUser();
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.ll_question2);
        // The started intent is rebuilt into a controller so the test can later pause and resume
        // this same screen.
        ActivityController<AuthCenterActivity> controller =
                Robolectric.buildActivity(AuthCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AuthCenterActivity ac = controller.get();
        // The step states come from the server, so the summary is awaited before the four labels
        // are read.
        await(() -> text(ac, R.id.tv_currenrstate).equals("已完成0/4项认证"));
        assertEquals("认证中心", text(ac, R.id.tv_title));
        assertStates(ac, "未认证", "未认证", "未认证", "未认证");

        tap(ac, R.id.ll_step1);
        Intent bind = started(ac, BindCardActivity.class);
        assertEquals("实名认证", bind.getStringExtra("title"));
        assertTrue(bind.getBooleanExtra("isAuth", false));

        // The provider is registered under the contacts authority before step 2 so that the picked
        // URIs resolve to it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        tap(ac, R.id.ll_step2);
        // Step 2 starts a pick on Phone.CONTENT_URI for a result; the test then delivers the
        // results itself.
        ShadowActivity.IntentForResult pick = shadowOf(ac).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(Phone.CONTENT_URI, pick.intent.getData());
        shadowOf(ac).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "2")));
        assertEquals("未认证", text(ac, R.id.tv_authen_2)); // a contact gone meanwhile: nothing to send
        shadowOf(ac).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "1")));
        // Row 1 holds a contact, so it is sent to the server and step 2 turns finished.
        await(() -> text(ac, R.id.tv_authen_2).equals("已认证"));

        tap(ac, R.id.ll_step3);
        // Step 3 finishes without leaving the screen, once the server has replied.
        await(() -> text(ac, R.id.tv_authen_3).equals("已认证"));
        assertStates(ac, "未认证", "已认证", "已认证", "未认证");
        assertEquals("已完成2/4项认证", text(ac, R.id.tv_currenrstate));

        tap(ac, R.id.ll_step4);
        started(ac, ZhimaCreditAuthenActivity.class);
        // card and Alipay are done on their own screens (tested below); the user comes back
        post("addBankCard", "user_id", userId, "name", "张三", "bank_no", cardNumber());
        post("moxieNotify", "user_id", userId, "task_type", "alipay");
        controller.pause().resume();
        // With all four steps done, the unfinished banner is hidden and the session stores status
        // 4 and the card holder's name.
        await(() -> ac.findViewById(R.id.include_uninish).getVisibility() == View.GONE);
        assertStates(ac, "已认证", "已认证", "已认证", "已认证");
        assertEquals(4, SPUtils.getInstance().getInt("user_status"));
        assertEquals("张三", SPUtils.getInstance().getString("user_idcard"));
        assertEquals("1000", post("checkUserCanLoan", "user_id", userId).get("code"));
    }

    @Test
    public void bindCardChecksInOrderThenAddsTheCardOnceInAuthMode() throws Exception {
        String userId = plainUser();
        AuthCenterActivity ac = open(AuthCenterActivity.class);
        tap(ac, R.id.ll_step1);
        // create alone leaves the activity unstarted, so the card field can lose focus before
        // start, resume and visible run.
        ActivityController<BindCardActivity> controller =
                Robolectric.buildActivity(BindCardActivity.class, started(ac, BindCardActivity.class)).create();
        BindCardActivity b = controller.get();
        // the card field is left before the bank list has come (nothing idled yet): the server is asked by prefix
        EditText card = b.findViewById(R.id.edt_bankcardnum);
        card.setText("6200000000000000");
        // The focus listener is called by hand with hasFocus false, as when the user leaves the
        // field.
        card.getOnFocusChangeListener().onFocusChange(card, false);
        controller.start().resume().visible();
        await(() -> "未查询到银行卡信息".equals(toast()));

        // save taps the button and reads the toast at once, so these device checks run in this
        // order: name, number, bank, number format, location.
        save(b, "请填写持卡人姓名!");
        ((EditText) b.findViewById(R.id.edt_name)).setText("张三");
        card.setText("");
        save(b, "请填写卡号!");
        String number = cardNumber();
        // The last digit moves up by one modulo ten, e.g. a final 9 becomes 0 and a 4 becomes 5,
        // so the Luhn check fails while the length stays 16.
        card.setText(number.substring(0, 15) + (char) ('0' + (number.charAt(15) - '0' + 1) % 10)); // Luhn digit off
        // The bank is checked before the number's format, so the broken number first gets the bank
        // toast.
        save(b, "请选择银行!");
        openPicker(b, R.id.ll_selectbank);
        choose(1);
        assertEquals("中国农业银行", text(b, R.id.tv_bank));
        save(b, "银行卡号格式错误!");
        card.setText(number);
        save(b, "请选择开户行所在省市!");

        openPicker(b, R.id.ll_banklocation);
        // Before any turn, the second wheel's first entry is 北京市.
        assertEquals("北京市", find(NumberPicker.class).get(1).getDisplayedValues()[0]);
        // Province position 18 and city position 2 give 广东省深圳市; the province wheel is turned first
        // so that the city wheel follows it.
        choose(18, 2);
        assertEquals("广东省深圳市", text(b, R.id.tv_bank_location));

        tap(b, R.id.btn);
        await(() -> "您的银行卡已添加!".equals(toast()));
        // In auth mode, a saved card becomes the default card number, the screen closes and
        // AuthenFinishActivity opens.
        assertEquals(number, SPUtils.getInstance().getString("user_default_card_no"));
        assertTrue(b.isFinishing());
        started(b, AuthenFinishActivity.class);
        Map<String, Object> saved = card(userId);
        // The server record keeps the chosen bank, province and city as separate fields.
        assertEquals("中国农业银行广东省深圳市", "" + saved.get("bank_name") + saved.get("province") + saved.get("city"));

        tap(ac, R.id.ll_step1);
        BindCardActivity again = follow(ac);
        // A second save in auth mode is refused by the server because the user already has a card,
        // and the screen stays open.
        fill(again, cardNumber());
        tap(again, R.id.btn);
        await(() -> "每个用户只能绑定一张银行卡".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void zhimaTaskEndOpensAuthenFinishWhoseConfirmLeadsToBorrowing() throws Exception {
        // The user already has the card, the contact and the carrier task done before the Alipay
        // screen opens.
        userWithItems("carrier");
        AuthCenterActivity ac = open(AuthCenterActivity.class);
        tap(ac, R.id.ll_step4);
        ZhimaCreditAuthenActivity zhima = follow(ac);
        assertEquals("支付宝认证", text(zhima, R.id.tv_title));
        // The Alipay screen works on timers, so each round advances the looper clock by one second
        // until the toast appears.
        awaitTicking(1000, () -> "当前认证已完成，请进行下一步认证！".equals(toast()));
        assertTrue(zhima.isFinishing());
        AuthenFinishActivity finish = follow(zhima);
        tap(finish, R.id.btn_confirm);
        assertTrue(finish.isFinishing());
        MainActivity main = follow(finish);
        // Back on the main screen, the status becomes 4 and the amount 5000 is shown before the
        // borrow tap starts LoanActivity.
        await(() -> SPUtils.getInstance().getInt("user_status") == 4);
        await(() -> "5000".equals(text(main, R.id.tv_borrowmoney)));
        tap(main, R.id.btn_borrow_now);
        // The borrow tap starts an activity only after a server reply, so the test waits until an
        // intent is queued.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, LoanActivity.class);
    }

    @Test
    public void zhimaPollsWhileThreeItemsAreDoneFailsBelowAndBackCloses() throws Exception {
        // With no Moxie task posted, the user has three items done; the screen keeps polling and
        // shows the retry toast without closing.
        userWithItems(null);
        ZhimaCreditAuthenActivity polling = open(ZhimaCreditAuthenActivity.class);
        awaitTicking(1000, () -> "认证未成功，请再认证一次吧!".equals(toast())); // after 20 polls at "3"
        assertFalse(polling.isFinishing());

        // A plain user with nothing done gets the failure toast, and the screen closes.
        plainUser();
        ZhimaCreditAuthenActivity failing = open(ZhimaCreditAuthenActivity.class);
        awaitTicking(1000, () -> "认证失败！".equals(toast()));
        assertTrue(failing.isFinishing());

        ZhimaCreditAuthenActivity leaving = open(ZhimaCreditAuthenActivity.class);
        // The back arrow closes the screen without waiting for its timers.
        tap(leaving, R.id.iv_back);
        assertTrue(leaving.isFinishing());
    }

    @Test
    public void cardListShowsTheMaskedCardAndEditChangesIt() throws Exception {
        // authedUser returns a user id that already has a card on the server.
        String userId = authedUser();
        String old = (String) card(userId).get("bank_no");
        CardListActivity list = open(CardListActivity.class);
        View item = firstItem(list);
        assertEquals("中国工商银行", text(item, R.id.tv_bankname));
        // The row shows only the last four digits, as BankCardAdapter masks them.
        assertEquals("**** **** **** " + old.substring(old.length() - 4), text(item, R.id.tv_cardno));
        assertEquals(View.GONE, list.findViewById(R.id.btn_addcard).getVisibility());
        tap(list, R.id.btn_addcard);
        assertEquals("添加银行卡", started(list, BindCardActivity.class).getStringExtra("title"));

        // The edit button is a registered child click, so clicking it in the row reaches the
        // list's handler, which opens BindCardActivity in edit mode.
        click(item.findViewById(R.id.btn_bank_edit));
        BindCardActivity edit = follow(list);
        assertEquals("修改银行卡", text(edit, R.id.tv_title));
        String number = cardNumber();
        fill(edit, number);
        tap(edit, R.id.btn);
        await(() -> "银行卡修改成功!".equals(toast()));
        assertEquals(number, card(userId).get("bank_no"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logged in, with a card, a contact and that Moxie task done. */
    private static String userWithItems(String task) throws Exception {
        // Posting the card, the contact and the optional task directly sets the user's auth steps
        // without opening any screen.
        String userId = plainUser();
        post("addBankCard", "user_id", userId, "name", "张三", "bank_no", cardNumber());
        post("addContact", "user_id", userId, "name", "李四", "phone", "13800000000");
        if (task != null) post("moxieNotify", "user_id", userId, "task_type", task);
        return userId;
    }

    private static Intent started(Activity from, Class<?> expected) {
        // Consumes the next started intent, so consecutive calls check starts in order; if nothing
        // was started, the call fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void tap(Activity a, int id) { click(a.findViewById(id)); }

    private static <T extends Activity> T open(Class<T> cls) { return open(cls, null); }

    private static <T extends Activity> T open(Class<T> cls, Intent i) { return Robolectric.buildActivity(cls, i).setup().get(); }

    private static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * The lookup starts from the decor view, so activities and item views share one lookup.
     */
    private static String text(Activity a, int id) { return text(a.getWindow().getDecorView(), id); }

    private static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    private static void assertStates(Activity ac, String... states) {
        int[] ids = {R.id.tv_authen_1, R.id.tv_authen_2, R.id.tv_authen_3, R.id.tv_authen_4};
        // States are given in step order 1 to 4, and the failure message names the step that
        // differs.
        for (int i = 0; i < ids.length; i++) assertEquals("step " + (i + 1), states[i], text(ac, ids[i]));
    }

    /** Idles with the clock running ms a round (the Alipay screen waits 1, 10 and 5 s; lists lay out on frames). */
    private static void awaitTicking(long ms, BooleanSupplier condition) throws InterruptedException {
        // Each round moves the main looper clock by ms and runs whatever became due before the
        // condition is checked, so timed posts and frame callbacks fire.
        await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
            return condition.getAsBoolean();
        });
    }

    private static void save(BindCardActivity b, String expectedToast) {
        tap(b, R.id.btn);
        assertEquals(expectedToast, toast());
    }

    /** Clicks until the picker shows (the bank list comes from the server). */
    private static void openPicker(Activity activity, int id) throws InterruptedException {
        // The click is repeated each round because a click made before the server's list arrives
        // shows no picker.
        await(() -> {
            click(activity.findViewById(id));
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof OptionsPickerView && d.isShowing();
        });
    }

    private static <T extends View> List<T> find(Class<T> type) {
        List<T> found = new ArrayList<>();
        // Walks the latest dialog breadth-first from its decor view. Children of a NumberPicker
        // are not visited, so its inner views never appear in the result.
        Deque<View> views = new ArrayDeque<>(List.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (type.isInstance(v)) found.add(type.cast(v));
            if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return found;
    }

    /** Turns a wheel as a swipe does (the second wheel follows the first). */
    private static void turn(NumberPicker wheel, int position) {
        int old = wheel.getValue();
        wheel.setValue(position);
        // NumberPicker.setValue does not call the value-change listener, so the listener is taken
        // from the shadow and called with the old and new positions, letting a dependent wheel
        // refresh.
        NumberPicker.OnValueChangeListener listener = ((ShadowNumberPicker) Shadow.extract(wheel)).getOnValueChangeListener();
        if (listener != null) listener.onValueChange(wheel, old, position);
    }

    private static void choose(int... positions) {
        // Wheels are turned in order, so the first wheel changes before the second is set; then
        // the first Button found in the dialog is clicked.
        for (int i = 0; i < positions.length; i++) turn(find(NumberPicker.class).get(i), positions[i]);
        click(find(Button.class).get(0));
    }

    private static void fill(BindCardActivity b, String number) throws InterruptedException {
        ((EditText) b.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) b.findViewById(R.id.edt_bankcardnum)).setText(number);
        // Picks the first bank and then the first province and city, after the name and the number
        // are filled.
        openPicker(b, R.id.ll_selectbank);
        choose(0);
        openPicker(b, R.id.ll_banklocation);
        choose(0, 0);
    }

    private static View firstItem(CardListActivity list) throws InterruptedException {
        RecyclerView rv = list.findViewById(R.id.rv_cardlist);
        // Ticks 100 ms per round until the RecyclerView has laid out and bound position 0.
        awaitTicking(100, () -> rv.findViewHolderForAdapterPosition(0) != null);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> card(String userId) throws Exception {
        // Returns the first card in the data list of the bankList response.
        return ((List<Map<String, Object>>) post("bankList", "user_id", userId).get("data")).get(0);
    }
}
