/*
 * Drives MainActivity's Home and Mine tabs and the screens they open under Robolectric, with the
 * test server started before each test. A test picks a login state through TestSupport: none,
 * plainUser, authedUser, or register and login. It then starts the activity with start() and
 * checks texts, toasts, dialogs and started intents. The update check is tested by lowering the
 * installed version name and by calling QueryUpdate directly; awaitRequestsDone waits on the
 * OkHttp dispatcher so that a missing dialog is not just a late one. Small helpers find dialogs
 * and views by type and text.
 */
package com.jalvadex.yinduoduo;

import static com.jalvadex.yinduoduo.TestSupport.await;
import static com.jalvadex.yinduoduo.TestSupport.follow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jalvadex.yinduoduo.conpoment.appupdate.QueryUpdate;
import com.jalvadex.yinduoduo.view.activity.AboutUsActivity;
import com.jalvadex.yinduoduo.view.activity.AuthCenterActivity;
import com.jalvadex.yinduoduo.view.activity.CardListActivity;
import com.jalvadex.yinduoduo.view.activity.HelpCenterActivity;
import com.jalvadex.yinduoduo.view.activity.LoanActivity;
import com.jalvadex.yinduoduo.view.activity.LoanRecordActivity;
import com.jalvadex.yinduoduo.view.activity.LoginActivity;
import com.jalvadex.yinduoduo.view.activity.MainActivity;
import com.jalvadex.yinduoduo.view.activity.MineMsgActivity;
import com.jalvadex.yinduoduo.view.activity.SettingActivity;
import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The main screen (Home and Mine tabs), the update check, messages, help and about, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void tabsSwitchTheShownFragmentAndBackAsksBeforeExit() {
        MainActivity main = start();
        // Colors are read from resources so the checks compare the actual color ints the labels
        // use.
        int selected = main.getResources().getColor(R.color.color_ffc600);
        int unselected = main.getResources().getColor(R.color.color_999999);

        click(main, R.id.ll_tab_mine);
        // tv_phone is on the Mine tab and tv_borrowmoney on Home, so isShown tells which fragment
        // is visible.
        assertTrue(main.findViewById(R.id.tv_phone).isShown());
        assertFalse(main.findViewById(R.id.tv_borrowmoney).isShown());
        assertEquals(selected, color(main, R.id.tv_mine));
        assertEquals(unselected, color(main, R.id.tv_borrow));

        click(main, R.id.ll_tab_borrow);
        assertTrue(main.findViewById(R.id.tv_borrowmoney).isShown());
        assertFalse(main.findViewById(R.id.tv_phone).isShown());
        assertEquals(selected, color(main, R.id.tv_borrow));
        assertEquals(unselected, color(main, R.id.tv_mine));

        // The first back press only shows the exit prompt toast.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authedUserPicksAnAmountInGapStepsAndBorrowsIt() throws Exception {
        // The user is set before start() so the home tab loads this user's quota when it is
        // created.
        TestSupport.authedUser();
        MainActivity main = start();
        await(() -> "5000".equals(text(main, R.id.tv_quota)));
        assertEquals("5000", text(main, R.id.tv_borrowmoney));

        click(main, R.id.ll_select_money);
        OptionsPickerView picker = shown(OptionsPickerView.class);
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class, null);
        // The wheel offers 500 up to the 5000 quota in steps of 500, ten values; index 2 picks
        // 1500.
        assertArrayEquals(new String[]{"500", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000"},
                wheel.getDisplayedValues());
        wheel.setValue(2);
        TestSupport.click(find(picker.getWindow().getDecorView(), Button.class, "确定"));
        assertFalse(picker.isShowing());
        assertEquals("1500", text(main, R.id.tv_borrowmoney));

        click(main, R.id.btn_borrow_now);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The picked amount travels to LoanActivity as the money extra.
        assertEquals(1500, shadowOf(main).peekNextStartedActivity().getIntExtra("money", 0));
        LoanActivity loan = follow(main);
        await(() -> text(loan, R.id.tv_borrowmoney).startsWith("1500"));
    }

    @Test
    public void borrowNeedsLoginThenAllAuthItemsThenNoUnpaidLoan() throws Exception {
        MainActivity loggedOut = start();
        // Each of these clicks must open login when nobody is signed in; assertStarted consumes
        // the intent, so each pass checks a fresh one.
        for (int id : new int[]{R.id.btn_borrow_now, R.id.ll_question1, R.id.ll_question2}) {
            click(loggedOut, id);
            assertStarted(loggedOut, LoginActivity.class);
        }

        TestSupport.plainUser();
        MainActivity plain = start();
        // A plain user gets an authentication prompt in place of a quota and 0 as the amount.
        await(() -> "请先完成认证".equals(text(plain, R.id.tv_quota)));
        assertEquals("0", text(plain, R.id.tv_borrowmoney));
        click(plain, R.id.btn_borrow_now);
        assertEquals("请先完成认证!", ShadowToast.getTextOfLatestToast());
        assertStarted(plain, AuthCenterActivity.class);

        String userId = TestSupport.authedUser();
        // The test expects code "1000" for the accepted loan, after which the quota drops from
        // 5000 to 4000.
        assertEquals("1000", TestSupport.borrow(userId, 1000).get("code"));
        MainActivity owing = start();
        await(() -> "4000".equals(text(owing, R.id.tv_quota)));
        click(owing, R.id.btn_borrow_now);
        // With an unpaid loan the borrow request is refused after the server check, and nothing is
        // started.
        await(() -> "您有未还清的借款".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(owing).getNextStartedActivity());
    }

    @Test
    public void mineLoggedOutLeadsToLoginShowsServiceDialogAndSettings() throws Exception {
        MainActivity main = start();
        click(main, R.id.ll_tab_mine);
        assertEquals("未登录", text(main, R.id.tv_phone));
        for (int id : new int[]{R.id.iv_headicon, R.id.tv_phone, R.id.ll_mine_loadrecoard, R.id.ll_mine_msg, R.id.ll_mine_bindcard}) {
            click(main, id);
            assertStarted(main, LoginActivity.class);
        }

        click(main, R.id.ll_mine_helpcenter);
        QMUIDialog help = shown(QMUIDialog.class);
        // The service dialog's message must match this exact two-line text.
        assertNotNull(find(help.getWindow().getDecorView(), TextView.class, "客服电话：10000000000\n客服微信：10000000000"));
        TestSupport.click(find(help.getWindow().getDecorView(), Button.class, "确定"));
        assertFalse(help.isShowing());

        click(main, R.id.ll_mine_setting);
        assertStarted(main, SettingActivity.class);

        // A new user registers and logs in while the same activity stays open; switching tabs away
        // and back makes Mine show the new phone, masked as its first three digits, four asterisks
        // and everything from index 7 on.
        String phone = TestSupport.newPhone();
        TestSupport.register(phone);
        TestSupport.login(phone, true);
        click(main, R.id.ll_tab_borrow);
        click(main, R.id.ll_tab_mine);
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(main, R.id.tv_phone));
    }

    @Test
    public void mineLoggedInOpensRecordsAndCardsOnlyAfterRealName() throws Exception {
        TestSupport.plainUser();
        MainActivity main = start();
        click(main, R.id.ll_tab_mine);
        click(main, R.id.ll_mine_loadrecoard);
        assertStarted(main, LoanRecordActivity.class);
        click(main, R.id.ll_mine_bindcard);
        assertEquals("请先完成实名认证!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // On the same activity the card check happens at click time, so switching to an authed
        // user lets the card list open.
        TestSupport.authedUser();
        click(main, R.id.ll_mine_bindcard);
        assertStarted(main, CardListActivity.class);
    }

    @Test
    public void newerVersionOnFirImShowsUpdateDialogWhoseDownloadOpensInstallUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // The installed version name is lowered below the 1.0.0 in the update answer, so the check
        // offers an update.
        info.versionName = "0.9.0";
        shadowOf(context.getPackageManager()).installPackage(info);
        MainActivity main = start();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("更新提示", shadowOf(dialog).getTitle().toString());
        // The positive button opens the download URL in an ACTION_VIEW intent.
        TestSupport.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://lender.example:8080/app/download/yinduoduo-1.0.0.apk", download.getDataString());
    }

    @Test
    public void sameVersionOnFirImShowsNoDialog() throws Exception {
        start();
        // The wait ensures the null check means no dialog rather than a dialog that has not
        // arrived yet.
        awaitRequestsDone();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void wrongFirImTokenIsRefusedAndShowsNoDialog() throws Exception {
        // The activity only serves as the context for QueryUpdate.
        Activity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        // The app id comes from resources and only the token is wrong, so any refusal is due to
        // the token.
        new QueryUpdate(activity, activity.getString(R.string.fir_app_id), "wrong-token").checkUpdate();
        awaitRequestsDone();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** OkHttp counts a call as running until its callback (which posts the answer to the main looper) returns. */
    private static void awaitRequestsDone() throws Exception {
        // OkGo keeps its OkHttpClient in a private field, read here by reflection to reach the
        // dispatcher.
        Field client = OkGo.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(OkGo.getInstance())).dispatcher();
        await(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
    }

    @Test
    public void messagesHelpCenterAndAboutUsShowTheirTexts() throws Exception {
        String userId = TestSupport.authedUser();
        TestSupport.borrow(userId, 500);
        // Expected messages come straight from the server for the same user; the test reads the
        // first one, so the list must not be empty.
        List<?> expected = (List<?>) TestSupport.post("getMessageList", "user_id", userId).get("data");
        MainActivity main = start();
        click(main, R.id.ll_tab_mine);
        click(main, R.id.ll_mine_msg);
        MineMsgActivity messages = follow(main);
        assertEquals("消息中心", text(messages, R.id.tv_title));
        ListView list = messages.findViewById(R.id.lv_msg);
        // The adapter is set only after the message request returns.
        await(() -> list.getAdapter() != null);
        assertEquals(expected.size(), list.getAdapter().getCount());
        // getView with no convert view builds a fresh row for position 0 without laying out the
        // ListView.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(((Map<?, ?>) expected.get(0)).get("title"), text(first, R.id.tv_msg_title));
        assertEquals(((Map<?, ?>) expected.get(0)).get("content"), text(first, R.id.tv_msg_content));

        // Help center is built on its own; the Mine help item opens a dialog rather than this
        // screen.
        HelpCenterActivity helpCenter = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        assertEquals("帮助中心", text(helpCenter, R.id.tv_title));
        assertTrue(text(helpCenter, R.id.tv_help).contains("如何还款"));
        click(helpCenter, R.id.iv_back);
        assertTrue(helpCenter.isFinishing());

        click(main, R.id.ll_mine_setting);
        SettingActivity setting = follow(main);
        click(setting, R.id.ll_aboutus);
        AboutUsActivity about = follow(setting);
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("版本号: 1.0.0", text(about, R.id.tv_version));
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-looper tasks so startup work is done before the test reads the screen.
        TestSupport.idle();
        return main;
    }

    private static void click(Activity activity, int id) {
        TestSupport.click(activity.findViewById(id));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int color(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private static void assertStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The message gives a clear failure instead of a NullPointerException when nothing was
        // started.
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs lists dialogs that have been shown, so isShowing narrows the search
            // to one still open; the first match is returned.
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /** The first view of that type under root (with that text, when text is not null). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Pre-order depth-first search; with a non-null text the match is cast to TextView, so
        // text may only be given for TextView types such as Button.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
