/*
 * Checks the wallet's transaction record against payments made through the app's API and confirmed
 * on the server. Screens are built the way the system would build them, from the intent the
 * previous screen recorded, so each navigation step asserts the target class before building it.
 * The first test follows one recharge from the history list into its order detail and on to the
 * order tab. The second makes eleven recharges and drives the history page's load-more, then
 * checks that the second page is appended.
 */
package com.lanlelia.ms.ui.mine.activity;

import static com.lanlelia.ms.ui.mine.activity.WalletSupport.api;
import static com.lanlelia.ms.ui.mine.activity.WalletSupport.findText;
import static com.lanlelia.ms.ui.mine.activity.WalletSupport.idle;
import static com.lanlelia.ms.ui.mine.activity.WalletSupport.logIn;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlelia.circle.bean.MsPayResultBean;
import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.mine.fragment.TransactionDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/**
 * The wallet's transaction record lists the account history and the orders, pages
 * past the first ten rows, and a recharge row opens its order detail, whose order number
 * copies on a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionRecordTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Not logged in yet; each test logs in before it pays.
        server = WalletSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordsListThePaidRechargeAndOpenItsDetail() throws Throwable {
        logIn(server, "13800000002");
        // A recharge of 6 元 the app ordered and the provider confirmed: 60 coins.
        MsPayResultBean pay = api().charge("6", "wx").blockingFirst();
        // The payment is confirmed on the server before any screen loads, so it already counts as
        // paid when the record lists are fetched.
        assertTrue(server.confirmPayment(pay.paymentOrderId));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start only records the intent on the host; building MineMyPurseActivity from that intent
        // gives the purse screen with whatever extras start put in.
        MineMyPurseActivity.start(host);
        MineMyPurseActivity purse = Robolectric.buildActivity(MineMyPurseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        purse.findViewById(R.id.tv_transaction_record).performClick();
        Intent started = shadowOf(purse).getNextStartedActivity();
        assertEquals(MineTransactionRecordActivity.class.getName(), started.getComponent().getClassName());
        MineTransactionRecordActivity records = Robolectric.buildActivity(MineTransactionRecordActivity.class, started).setup().get();
        View root = records.getWindow().getDecorView();

        // 交易明细 / 全部: the credited coins.
        waitFor(() -> findText(root, "+ 60") != null);
        assertTrue(findText(root, "金币") != null);
        // rowOf climbs from the amount text to the first clickable ancestor, which holds the row's
        // click handling.
        View row = rowOf(findText(root, "+ 60"));
        row.performClick();
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        assertEquals(MineOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // A history row opens the detail with isOrder set to false; the default of true makes a
        // missing extra fail.
        assertFalse(detailIntent.getBooleanExtra("isOrder", true));
        MineOrderDetailActivity detail = Robolectric.buildActivity(MineOrderDetailActivity.class, detailIntent).setup().get();
        TextView orderNo = detail.findViewById(R.id.tv_order_no);
        // The detail loads its order asynchronously; an order number equal to the payment id shows
        // that it has loaded.
        waitFor(() -> pay.paymentOrderId.equals(orderNo.getText().toString()));
        orderNo.performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(pay.paymentOrderId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("-6元", text(detail, R.id.tv_order_amount));
        assertEquals("微信", text(detail, R.id.tv_pay_channel));
        assertEquals("充值", text(detail, R.id.tv_order_type));
        assertTrue(text(detail, R.id.tv_trade_desc).startsWith("充值60"));

        // 订单记录: the order itself, in 元.
        records.mViewDataBinding.viewPager.setCurrentItem(1);
        idle();
        waitFor(() -> findText(root, "充值金币") != null && findText(root, "- 6") != null);
        assertEquals(1, api().getOrderList(1, 10).blockingFirst().data.records.size());
    }

    @Test
    public void historyPagesPastTheFirstTenRows() throws Throwable {
        logIn(server, "13800000002");
        // Eleven paid recharges: one more history row than the first page holds.
        for (int i = 0; i < 11; i++) {
            // Each charge is confirmed at once, so eleven paid recharges give at least eleven
            // history rows, more than the first page of ten holds.
            assertTrue(server.confirmPayment(api().charge("6", "wx").blockingFirst().paymentOrderId));
        }
        // Reads the full count with a page size of 100, so the final assertion compares against
        // the server's real total rather than a fixed number.
        int total = api().getAccountHistoryList(0, 1, 100).blockingFirst().data.size();
        assertTrue(total > 10);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineTransactionRecordActivity.start(host);
        MineTransactionRecordActivity records = Robolectric.buildActivity(MineTransactionRecordActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TransactionDetailFragment all = shownHistory(records);
        waitFor(() -> all.adapter.getItemCount() == 10);

        // Scrolled to the end, the refresh layout asks its load-more listener for the next page;
        // the list then shows every row once.
        all.onLoadMore(all.mBinding.refreshLayout);
        // Waiting for the count to change and then comparing it with the total checks that the
        // second page was appended without repeated rows.
        waitFor(() -> all.adapter.getItemCount() != 10);
        assertEquals(total, all.adapter.getItemCount());
    }

    /** The 全部 page of the history tab, the one on screen. */
    private static TransactionDetailFragment shownHistory(MineTransactionRecordActivity records) {
        // idle lets the view pager attach its pages. The history pages are nested in the
        // activity's fragments, and the resumed page is the one on screen.
        idle();
        for (Fragment tab : records.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof TransactionDetailFragment && page.isResumed()) {
                    return (TransactionDetailFragment) page;
                }
            }
        }
        throw new AssertionError("no history page shown");
    }

    /** The clickable row around a text. */
    private static View rowOf(View text) {
        View row = text;
        // Stops at the first clickable ancestor, or at the root when no ancestor is clickable.
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static String text(MineOrderDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
