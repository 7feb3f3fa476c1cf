/*
 * Drives the loan screens end to end under Robolectric for a user whose id setUp stores before
 * each test. Each test builds an activity and waits with await until server answers reach the
 * views. It clicks through with TestSupport.click and follows started intents into the next screen
 * with follow. Results are checked in the UI (texts, toasts, visibility, finishing) and also on
 * the server through TestSupport.loans. The private helpers at the end lay out RecyclerView rows,
 * read TextView text and drawable resource ids, and walk the repay flow that two tests share.
 */
package com.jalvadex.yinduoduo;

import static com.jalvadex.yinduoduo.TestSupport.await;
import static com.jalvadex.yinduoduo.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvadex.yinduoduo.entity.LoanRecordListDTO;
import com.jalvadex.yinduoduo.view.activity.CardListActivity;
import com.jalvadex.yinduoduo.view.activity.LoanActivity;
import com.jalvadex.yinduoduo.view.activity.LoanRecordActivity;
import com.jalvadex.yinduoduo.view.activity.MainActivity;
import com.jalvadex.yinduoduo.view.activity.PayMathodActivity;
import com.jalvadex.yinduoduo.view.activity.RenewActivity;
import com.jalvadex.yinduoduo.view.activity.WebViewActivity;
import com.jalvadex.yinduoduo.view.adapter.LoanRecordAdapter;
import com.jalvadex.yinduoduo.view.dialog.NoTitleDialog;
import com.jalvadex.yinduoduo.view.fragment.LoanRecoardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** Loan apply, loan records, renew / delay and pay, through the screens against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {
    /**
     * Id of the current test's user; TestSupport.borrow and TestSupport.loans take it to create
     * and read that same user's loans while the screens act as that user.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // The server is started first so the user can be created against it.
        userId = TestSupport.authedUser();
    }

    @Test
    public void applyFromHomeThenOverQuotaIsRefusedAndTheCardListApplies() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home amount is filled in asynchronously, so the test waits for the full 5000 quota
        // before clicking borrow.
        await(() -> "5000".equals(text(main, R.id.tv_borrowmoney)));
        click(main, R.id.btn_borrow_now);
        // The borrow click starts LoanActivity only after a server round trip, so the test waits
        // for the intent before follow consumes it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        LoanActivity loan = follow(main);
        await(() -> "5000.00".equals(text(loan, R.id.tv_borrowmoney)));
        // The expected split of 5000.00 is 4500.00 paid out plus a 500.00 service charge.
        assertEquals("4500.00", text(loan, R.id.tv_arrivalmoney));
        assertEquals("500.00", text(loan, R.id.tv_servicecharge));
        click(loan, R.id.btn_applynow);
        await(() -> "您的借款申请已提交!".equals(ShadowToast.getTextOfLatestToast()));
        // A successful apply closes the screen and leaves exactly one loan for the user on the
        // server.
        assertTrue(loan.isFinishing());
        assertEquals(1, TestSupport.loans(userId).size());

        // the quota is used up now: the server refuses and the button works again
        LoanActivity again = Robolectric.buildActivity(LoanActivity.class,
                new Intent().putExtra("money", 5000)).setup().get();
        // Built directly with the money extra that the home screen passes, rather than going
        // through home again.
        await(() -> "5000.00".equals(text(again, R.id.tv_borrowmoney)));
        click(again, R.id.btn_applynow);
        await(() -> "借款金额超出可用额度".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the apply button must be clickable again and the screen must stay
        // open, so the user can retry.
        assertTrue(again.findViewById(R.id.btn_applynow).isClickable());
        assertFalse(again.isFinishing());

        // receiving card -> card list -> a tap applies
        click(again, R.id.ll_receivecard);
        // peekNextStartedActivityForResult leaves the intent in place so follow can still open the
        // card list from it; the request intent is kept to hand the result back later.
        Intent cardIntent = shadowOf(again).peekNextStartedActivityForResult().intent;
        assertTrue(cardIntent.getBooleanExtra("fromHome", false));
        CardListActivity cards = follow(again);
        RecyclerView list = cards.findViewById(R.id.rv_cardlist);
        await(() -> list.getAdapter().getItemCount() == 1);
        // With fromHome set, a tap on a card is expected to finish with result code 1.
        TestSupport.click(item(list, 0));
        assertEquals(1, shadowOf(cards).getResultCode());
        // The latest toast already carries the refusal text, so the count is saved and the wait
        // looks for a new toast rather than matching the old one.
        int toasts = ShadowToast.shownToastCount();
        // Feeds the card list's result back to the loan screen, which applies again; the quota is
        // still used, so the answer is the same refusal.
        shadowOf(again).receiveResult(cardIntent, 1, shadowOf(cards).getResultIntent());
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("借款金额超出可用额度", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsListRefreshAgreementRenewAndDelay() throws Exception {
        // One 1000 loan exists on the server before any screen opens, so the record list starts
        // with a single row.
        TestSupport.borrow(userId, 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_tab_mine);
        click(main, R.id.ll_mine_loadrecoard);
        LoanRecordActivity records = follow(main);
        assertEquals("借款记录", text(records, R.id.tv_title));
        RecyclerView list = records.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        View row = item(list, 0);
        assertEquals("1000.00", text(row, R.id.tv_amount));
        // A fresh loan is expected to be dated today and due 14 days later, in the ISO form
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), text(row, R.id.tv_loantime));
        assertEquals(LocalDate.now().plusDays(14).toString(), text(row, R.id.tv_repaytime));
        assertEquals("待还款", text(row, R.id.tv_status));
        // All four action buttons show for an unpaid loan; the repay test checks that three of
        // them hide once it is repaid.
        for (int id : new int[]{R.id.btn_protocol, R.id.btn_repayment, R.id.btn_renew, R.id.btn_delay}) {
            assertEquals(View.VISIBLE, row.findViewById(id).getVisibility());
        }

        TestSupport.click(row.findViewById(R.id.btn_protocol));
        WebViewActivity web = follow(records);
        assertEquals("借款协议", text(web, R.id.tv_title));
        // The WebView shadow records the last loaded URL, here the API base plus a fixed path,
        // without fetching it.
        assertEquals(TestSupport.API + "jkxy", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        TestSupport.click(row.findViewById(R.id.btn_renew));
        // getNextStartedActivity consumes the intent, so the delay click below is checked on its
        // own intent; renew and delay open the same activity, told apart by the isDelay extra.
        Intent renew = shadowOf(records).getNextStartedActivity();
        assertEquals(RenewActivity.class.getName(), renew.getComponent().getClassName());
        assertFalse(renew.getBooleanExtra("isDelay", false));
        TestSupport.click(row.findViewById(R.id.btn_delay));
        assertTrue(shadowOf(records).getNextStartedActivity().getBooleanExtra("isDelay", false));

        // pull to refresh reloads the list from the server
        TestSupport.borrow(userId, 500);
        // The fragment's refresh handler is called directly instead of a swipe; the newer 500 loan
        // is expected at position 0.
        fragment(records).onRefresh();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("500.00", text(item(list, 0), R.id.tv_amount));
    }

    @Test
    public void renewAndDelayPayTheFeeAndMoveTheRepayDate() throws Exception {
        TestSupport.borrow(userId, 1000);
        LoanRecordActivity records = Robolectric.buildActivity(LoanRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Each row holds the button to click, title, zhifutype extra, fee, days from today to the
        // new repay date, and the pay method to pick. For the 1000 loan due on day 14, renew is
        // expected to cost 100.00 and move the date to day 28, and delay to cost 50.00 and move it
        // to day 35.
        Object[][] cases = {{R.id.btn_renew, "续借", 2, "100.00", 28, R.id.ll_container_ysb},
                {R.id.btn_delay, "延期", 3, "50.00", 35, R.id.ll_container_quickpay}};
        for (Object[] c : cases) {
            TestSupport.click(item(list, 0).findViewById((int) c[0]));
            RenewActivity renew = follow(records);
            // The fee comes from the server, so the test waits on the total before reading the
            // other fields.
            await(() -> c[3].equals(text(renew, R.id.tv_total)));
            assertEquals(c[1], text(renew, R.id.tv_title));
            assertEquals(c[3], text(renew, R.id.tv_servicecharge));
            assertEquals("0.00", text(renew, R.id.tv_overdue));
            String after = LocalDate.now().plusDays((int) c[4]).toString();
            assertEquals(after, text(renew, R.id.tv_nextrepaytime));
            click(renew, R.id.btn);
            await(() -> shadowOf(renew).peekNextStartedActivity() != null);
            PayMathodActivity pay = follow(renew);
            // The boxed Integer from the case array is compared with the boxed extra, so
            // assertEquals matches by value.
            assertEquals(c[2], pay.getIntent().getIntExtra("zhifutype", 0));
            assertEquals(c[1], text(pay, R.id.tv_title));
            assertEquals(c[3], text(pay, R.id.tv_money));
            click(pay, (int) c[5]);
            click(pay, R.id.btn);
            await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(pay.isFinishing());
            // The server's loan must now hold the same repay date the renew screen promised.
            assertEquals(after, TestSupport.loans(userId).get(0).get("should_repay_time"));
            // Clears toast history so the second pass waits for its own success toast instead of
            // matching the first.
            ShadowToast.reset();
        }
    }

    @Test
    public void repayNeedsAMethodMarksTheLoanRepaidAndHidesItsButtons() throws Exception {
        TestSupport.borrow(userId, 1000);
        // The controller is kept so this same activity can be recreated and later paused and
        // resumed.
        ActivityController<LoanRecordActivity> controller = Robolectric.buildActivity(LoanRecordActivity.class).setup();
        RecyclerView shown = controller.get().findViewById(R.id.rv_list);
        await(() -> shown.getAdapter().getItemCount() == 1);
        // turned while "确定还款？" shows: the list comes back once, and the dialog, whose listener is gone, closes
        TestSupport.click(item(shown, 0).findViewById(R.id.btn_repayment));
        // The confirm dialog appears only after the server returns an order number; the activity
        // is then recreated while the dialog is up.
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("") != null);
        controller.recreate();
        // Lets the new instance's posted work run before the checks.
        TestSupport.idle();
        LoanRecordActivity records = controller.get();
        assertNull(records.getSupportFragmentManager().findFragmentByTag(""));
        // A single child in the container means the record fragment was not added a second time on
        // recreation.
        assertEquals(1, ((ViewGroup) records.findViewById(R.id.fl_container)).getChildCount());
        RecyclerView list = records.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        PayMathodActivity pay = repay(records, list);
        assertEquals("还款", text(pay, R.id.tv_title));
        assertEquals("1000.00", text(pay, R.id.tv_money));
        assertEquals(View.GONE, pay.findViewById(R.id.webview).getVisibility());
        click(pay, R.id.btn);
        // Pressing pay before a method is chosen only gives the prompt toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.ll_container_ysb);
        click(pay, R.id.ll_container_zhifubao);
        // After picking one method and then another, only the last one shows the selected icon.
        assertEquals(R.drawable.icon_pay_select, resId(pay, R.id.iv_zhifubao));
        assertEquals(R.drawable.icon_pay_unselect, resId(pay, R.id.iv_ysb));
        assertEquals(R.drawable.icon_pay_unselect, resId(pay, R.id.iv_quickpay));
        click(pay, R.id.btn);
        await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isFinishing());
        // The server status becomes "2" after paying; the amount test expects it to stay "1" when
        // payment is refused.
        assertEquals("2", TestSupport.loans(userId).get(0).get("status"));

        // the row still shows the repaid loan: the server refuses its order number and its renewal
        TestSupport.click(item(list, 0).findViewById(R.id.btn_repayment));
        // The server refuses a new order number for the repaid loan, so only a toast appears and
        // no confirm dialog is added.
        await(() -> "该借款已还清".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(records.getSupportFragmentManager().findFragmentByTag(""));
        TestSupport.click(item(list, 0).findViewById(R.id.btn_renew));
        RenewActivity renew = follow(records);
        // For the repaid loan the renew screen shows a 0 charge, and its button starts nothing.
        await(() -> "0".equals(text(renew, R.id.tv_servicecharge)));
        click(renew, R.id.btn);
        assertNull(shadowOf(renew).getNextStartedActivity());

        // Pausing and resuming makes the list reload from the server, after which the row shows
        // the repaid status.
        controller.pause().resume();
        await(() -> "已还款".equals(text(item(list, 0), R.id.tv_status)));
        View row = item(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_protocol).getVisibility());
        for (int id : new int[]{R.id.btn_repayment, R.id.btn_renew, R.id.btn_delay}) {
            assertEquals(View.GONE, row.findViewById(id).getVisibility());
        }
    }

    @Test
    public void amountDueSumsOverdueLessWaivedAndAWrongAmountIsRefused() throws Exception {
        TestSupport.borrow(userId, 1000);
        LoanRecordActivity records = Robolectric.buildActivity(LoanRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        // the server's fresh loans are never overdue: give the shown record an overdue charge and a waived part
        int id = ((Number) TestSupport.loans(userId).get(0).get("id")).intValue();
        List<LoanRecordListDTO.DataBean> data = new Gson().fromJson("[{\"id\":" + id + ",\"loan_amount\":\"1000.00\","
                + "\"should_repay_amount\":\"1000.00\",\"overdue_amount\":\"30.50\",\"free\":\"10.25\",\"status\":\"1\"}]",
                new TypeToken<List<LoanRecordListDTO.DataBean>>() { }.getType());
        ((LoanRecordAdapter) list.getAdapter()).setNewData(data);
        PayMathodActivity pay = repay(records, list);
        // Amount due is the repay amount plus overdue less waived: 1000.00 + 30.50 - 10.25 =
        // 1020.25.
        assertEquals("1020.25", text(pay, R.id.tv_money));
        click(pay, R.id.ll_container_quickpay);
        click(pay, R.id.btn);
        // The server's loan has no overdue charge, so 1020.25 does not match it; the screen stays
        // open and the status stays "1".
        await(() -> "支付金额不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals("1", TestSupport.loans(userId).get(0).get("status"));
    }

    /** Repay on the first row: an order number, the "确定还款？" dialog, then the pay screen. */
    private static PayMathodActivity repay(LoanRecordActivity records, RecyclerView list) throws Exception {
        TestSupport.click(item(list, 0).findViewById(R.id.btn_repayment));
        // The confirm dialog is added only after the order number request returns, so the helper
        // waits for it.
        await(() -> records.getSupportFragmentManager().findFragmentByTag("") != null);
        NoTitleDialog dialog = (NoTitleDialog) records.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("确定还款？", text(dialog.getView(), R.id.tv_message));
        TestSupport.click(dialog.getView().findViewById(R.id.btn_confirm));
        PayMathodActivity pay = follow(records);
        // The repay flow passes zhifutype 1, while the renew test expects 2 for renew and 3 for
        // delay.
        assertEquals(1, pay.getIntent().getIntExtra("zhifutype", 0));
        // The order number travels in the loanNumer extra and begins with YDD.
        assertTrue(pay.getIntent().getStringExtra("loanNumer").startsWith("YDD"));
        return pay;
    }

    private static LoanRecoardFragment fragment(LoanRecordActivity records) {
        // The record list fragment sits in fl_container; the cast fails if some other fragment is
        // there.
        return (LoanRecoardFragment) records.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The laid-out row at a position (lays the list out first). */
    private static View item(RecyclerView list, int position) {
        // Robolectric does not lay the list out by itself; without this pass no row is bound, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int resId(Activity a, int id) {
        // The drawable's shadow tells which resource it was created from, so selected and
        // unselected icons are compared by resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void click(Activity a, int id) {
        TestSupport.click(a.findViewById(id));
    }

    private static String text(Activity a, int id) {
        // Same lookup as the View overload, starting from the window's decor view.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no view has that id.
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
