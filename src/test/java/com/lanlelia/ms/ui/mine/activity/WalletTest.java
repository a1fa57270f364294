/*
 * Drives the wallet screen end to end under Robolectric against a StubServer that is started fresh
 * in setUp and stopped in tearDown. Each test logs in a fixed phone number and opens the purse
 * through openPurse, which starts it from an empty host activity and rebuilds it from the intent
 * that was fired. A purchase taps the buy button, picks WeChat in the latest dialog and waits for
 * the toast saying WeChat is missing. The test then reads the order list through api() to check
 * the order the app created. Payment is simulated in two steps: server.confirmPayment, then the
 * app's own WechatPay result listener.
 */
package com.lanlelia.ms.ui.mine.activity;

import static com.lanlelia.ms.ui.mine.activity.WalletSupport.api;
import static com.lanlelia.ms.ui.mine.activity.WalletSupport.idle;
import static com.lanlelia.ms.LaunchSupport.lastToast;
import static com.lanlelia.ms.ui.mine.activity.WalletSupport.logIn;
import static com.lanlelia.ms.ui.mine.activity.WalletSupport.tapInLatestDialog;
import static com.lanlelia.ms.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ReflectUtils;
import com.lanlelia.circle.bean.MineChargeVIPBean;
import com.lanlelia.circle.bean.MsOrderDO;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

import app.config.FormatUtil;
import app.payment.core.wechat.WechatPay;
import stub.server.StubServer;

/**
 * Buying a VIP membership, recharging coins and the withdraw/exchange screens, with the
 * VIP purchase rule and the coin shortage hint that opens the wallet for coins. WeChat is not
 * installed here, so every payment answers unpaid and the server grants nothing until the test
 * itself confirms the order, as the payment provider would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WalletSupport.start();
    }

    @After
    public void tearDown() {
        // WechatPay.instance is static and is filled by the payment flow, since the tests call its
        // resultListener afterwards. Clearing it stops one test's listener from leaking into the
        // next.
        WechatPay.instance = null;
        server.stop();
    }

    @Test
    public void vipPurchaseGrantsNothingUntilThePaymentIsConfirmed() throws Throwable {
        logIn(server, "13800000002");
        MineMyPurseActivity purse = openPurse(host -> MineMyPurseActivity.start(host));

        // Not a member: platinum is preselected with its first duration.
        waitFor(() -> text(purse, R.id.tv_buy).startsWith("立即开通"));
        // 1095 is the price of platinum's first duration. The order created below is checked for
        // the same amount.
        assertEquals("立即开通（1095元）", text(purse, R.id.tv_buy));
        assertEquals("铂金", text(purse, R.id.tv_platinum_note));
        // The list reference is kept so the reload after payment can be detected by identity, not
        // by contents.
        List<MineChargeVIPBean> tiers = purse.mChargeVipS;
        // This is the package count before paying. It is compared after the reload to show the
        // list was replaced, not appended to.
        int packages = purse.mViewDataBinding.rvCoinList.getAdapter().getItemCount();
        assertTrue(packages > 0);

        purse.findViewById(R.id.tv_buy).performClick();
        // Lets the pay-choice dialog appear before tapInLatestDialog looks for it.
        idle();
        tapInLatestDialog("微信支付");
        // This toast comes after the order request, so the server already holds the order when
        // onlyOrder runs.
        waitFor(() -> "未安装微信或微信版本过低".equals(lastToast()));

        // The server holds an unpaid order and no membership.
        MsOrderDO order = onlyOrder();
        assertEquals("BUY_VIP", order.orderType);
        assertEquals("WAIT_BUYER_PAY", order.tradeStatus);
        // compareTo is used rather than equals, so a server amount of 1095.00 still matches 1095
        // regardless of scale.
        assertEquals(0, new BigDecimal("1095").compareTo(order.orderAmount));
        assertFalse(isVip(currentUser()));

        // The provider confirms the payment and WeChat reports it to the app.
        assertTrue(server.confirmPayment(order.orderBh));
        WechatPay.instance.resultListener.onResult(WechatPay.PAY_SUCCESS);
        idle();
        assertEquals("支付成功", lastToast());
        // The app re-reads the user from the server 800 ms later.
        WalletSupport.advance(800);
        waitFor(() -> text(purse, R.id.tv_vip_end_time).startsWith("会员到期时间："));
        assertEquals("铂金", text(purse, R.id.tv_vip_type));
        // The server now stores the platinum tier just bought as VIP_4.
        assertEquals("VIP_4", currentUser().vipInfo.vipType);
        // The page loads its packages again and lists each coin package once.
        waitFor(() -> purse.mChargeVipS != tiers);
        assertEquals(packages, purse.mViewDataBinding.rvCoinList.getAdapter().getItemCount());
    }

    @Test
    public void anActiveVipOnlyBuysAHigherTier() throws Throwable {
        // User 1 holds VIP_2: gold is preselected as a price-difference upgrade.
        logIn(server, "13800000001");
        MineMyPurseActivity purse = openPurse(host -> MineMyPurseActivity.start(host));
        waitFor(() -> text(purse, R.id.tv_buy).startsWith("立即以"));
        // The button shows an upgrade price instead of gold's full price because this user already
        // holds VIP_2.
        assertEquals("立即以9.5元升级", text(purse, R.id.tv_buy));

        // A lower and the same tier are refused before any order is made.
        for (int tile : new int[]{R.id.ll_single_month, R.id.ll_double_month}) {
            purse.findViewById(tile).performClick();
            idle();
            // The count is taken before each click, because dialogs shown earlier stay in
            // ShadowDialog's list.
            int dialogs = ShadowDialog.getShownDialogs().size();
            purse.findViewById(R.id.tv_buy).performClick();
            idle();
            assertEquals("只能购买更高等级的会员！", lastToast());
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
        // An empty order list proves the refusal happened in the app before any order request was
        // sent.
        assertTrue(api().getOrderList(1, 10).blockingFirst().data.records.isEmpty());

        // Gold is higher: the upgrade order is made (diffOpen=1) and stays unpaid.
        purse.findViewById(R.id.ll_gold).performClick();
        idle();
        // Selecting gold again restores the upgrade label that the refused tiles had replaced.
        assertEquals("立即以9.5元升级", text(purse, R.id.tv_buy));
        purse.findViewById(R.id.tv_buy).performClick();
        idle();
        tapInLatestDialog("微信支付");
        waitFor(() -> "未安装微信或微信版本过低".equals(lastToast()));
        MsOrderDO order = onlyOrder();
        assertEquals("BUY_VIP_DIFF_PRICE", order.orderType);
        assertEquals("WAIT_BUYER_PAY", order.tradeStatus);
        // The membership is unchanged because the diff-price order is still unpaid.
        assertEquals("VIP_2", currentUser().vipInfo.vipType);
    }

    @Test
    public void coinRechargeIsCreditedOnlyAfterTheConfirmedPayment() throws Throwable {
        logIn(server, "13800000002");
        // The "not enough coins" hint opens the wallet by class name with buyType 2.
        MineMyPurseActivity purse = openPurse(host ->
                ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity").method("start", host, 2));

        // Coin mode: the first package is chosen, no VIP tile is opened.
        waitFor(() -> "立即购买（6元）".equals(text(purse, R.id.tv_buy)));
        // The packages are read as laid-out child views, so the list must be attached and measured
        // first.
        RecyclerView coins = purse.findViewById(R.id.rv_coin_list);
        // Four packages are expected. getChildAt(1) is the second one, priced at 30元.
        waitFor(() -> coins.getChildCount() == 4);
        assertEquals("30元", ((android.widget.TextView) coins.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
        coins.getChildAt(1).performClick();
        idle();
        assertEquals("立即购买（30元）", text(purse, R.id.tv_buy));

        // The balance is read from the server, then the screen is awaited until it shows the same
        // formatted value.
        BigDecimal before = gold();
        waitFor(() -> ("金币：" + FormatUtil.formatAmount(before)).equals(text(purse, R.id.tv_gold_balance)));
        purse.findViewById(R.id.tv_buy).performClick();
        idle();
        tapInLatestDialog("微信支付");
        waitFor(() -> "未安装微信或微信版本过低".equals(lastToast()));
        MsOrderDO order = onlyOrder();
        assertEquals("CHARGE", order.orderType);
        assertEquals("WAIT_BUYER_PAY", order.tradeStatus);
        // An unpaid CHARGE order leaves the server balance untouched.
        assertEquals(0, before.compareTo(gold()));

        assertTrue(server.confirmPayment(order.orderBh));
        // Confirmation alone credits the account on the server. The 30元 package adds 300 gold, so
        // a balance of 120 becomes 420, before the app hears anything.
        assertEquals(0, before.add(new BigDecimal("300")).compareTo(gold()));
        // WeChat reports the payment; 800 ms later the wallet re-reads the account and shows it.
        WechatPay.instance.resultListener.onResult(WechatPay.PAY_SUCCESS);
        idle();
        WalletSupport.advance(800);
        // The expected text is built from the server's new balance with the same FormatUtil the
        // screen uses.
        String shown = "金币：" + FormatUtil.formatAmount(gold());
        waitFor(() -> shown.equals(text(purse, R.id.tv_gold_balance)));
    }

    @Test
    public void withdrawAndExchangeScreensShowOnlyTheirTitles() throws Throwable {
        logIn(server, "13800000002");
        MineMyPurseActivity purse = openPurse(host -> MineMyPurseActivity.start(host));
        waitFor(() -> text(purse, R.id.tv_buy).startsWith("立即开通"));

        purse.findViewById(R.id.tv_trans_coin).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the later call for
        // the cash screen gets that screen's intent and not this one.
        Intent exchange = shadowOf(purse).getNextStartedActivity();
        assertEquals(MineTransCoinActivity.class.getName(), exchange.getComponent().getClassName());
        // The activity is built from the captured intent so any extras the purse put on it arrive.
        MineTransCoinActivity transCoin = Robolectric.buildActivity(MineTransCoinActivity.class, exchange).setup().get();
        idle();
        assertNotNull(WalletSupport.findText(transCoin.getWindow().getDecorView(), "钻石兑换"));

        purse.findViewById(R.id.tv_cash).performClick();
        Intent cash = shadowOf(purse).getNextStartedActivity();
        assertEquals(MineCashActivity.class.getName(), cash.getComponent().getClassName());
        MineCashActivity cashActivity = Robolectric.buildActivity(MineCashActivity.class, cash).setup().get();
        idle();
        assertNotNull(WalletSupport.findText(cashActivity.getWindow().getDecorView(), "我的提现"));
    }

    /** How a screen opens the wallet. */
    interface Opener {
        /**
         * Must start exactly one activity from the host. openPurse reads only the next started
         * intent.
         */
        void open(FragmentActivity host);
    }

    /** Opens the wallet from a host screen and runs it with the intent the host started. */
    private MineMyPurseActivity openPurse(Opener opener) {
        // An empty host is enough here because only the activity it starts is used.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        opener.open(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MineMyPurseActivity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent passes its extras, such as the buyType 2 that the
        // reflective start adds, to the wallet.
        MineMyPurseActivity purse = Robolectric.buildActivity(MineMyPurseActivity.class, started).setup().get();
        // Runs the looper so the wallet's first loads deliver their results before the tests read
        // views.
        idle();
        return purse;
    }

    private static String text(MineMyPurseActivity purse, int id) {
        // Throws ClassCastException if the id does not belong to a TextView.
        return ((android.widget.TextView) purse.findViewById(id)).getText().toString();
    }

    private static MsOrderDO onlyOrder() {
        // Only the first page of 10 orders is read. The exactly-one assertion assumes the user had
        // no orders before the test.
        List<MsOrderDO> orders = api().getOrderList(1, 10).blockingFirst().data.records;
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    private static AuthUser currentUser() {
        return api().getCurrentUserData().blockingFirst().data.authUser;
    }

    private static boolean isVip(AuthUser user) {
        // Integer.valueOf(1).equals makes a null enable count as not a member, instead of failing
        // on unboxing.
        return user.vipInfo != null && Integer.valueOf(1).equals(user.vipInfo.enable);
    }

    private static BigDecimal gold() {
        return api().getAccountDetail().blockingFirst().data.gold.balance;
    }
}
