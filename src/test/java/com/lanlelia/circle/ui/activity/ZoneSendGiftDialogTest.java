/*
 * Sends gifts from another user's profile through the gift sheet and checks both outcomes of the
 * server's balance rule. openGiftSheet taps the profile's gift button, then polls until the sheet
 * is in the activity's fragment manager with ten gifts, a gold balance text and a bound second
 * cell; give taps one cell and then the give button. A paid send is confirmed by the combo overlay
 * and by reading the account from the server, while a refused send shows a hint dialog in the
 * sheet's child fragment manager whose confirm button starts the wallet or the task screen.
 * tearDown closes all screens before stopping the server.
 */
package com.lanlelia.circle.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lanlelia.circle.R;
import com.lanlelia.circle.ZoneTestSupport;
import com.lanlelia.circle.dialog.ZoneSendGiftDialog;
import com.lanlelia.circle.dialog.ZoneSimpleHintDialog;
import com.lanlelia.circle.ui.fragment.ZonePersonalDetailsFragment;
import com.lanlelia.ms.LaunchSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gift.overlay.GiftOverlayManager;
import stub.server.StubServer;

/**
 * Job G1, sending a gift from a profile, and the rule behind it: the server refuses a gift the
 * balance can't pay for with code 1 (coins, on to the wallet) or 2 (diamonds, on to the tasks).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZoneSendGiftDialogTest {

    private StubServer server;

    @Before
    public void setUp() throws Throwable {
        server = ZoneTestSupport.startServer();
    }

    @After
    public void tearDown() {
        ZoneTestSupport.closeAll();
        server.stop();
    }

    /** Opens the gift sheet from the profile's gift button and waits for gifts and balances. */
    private ZoneSendGiftDialog openGiftSheet(ZonePersonalDetailsFragment profile) throws InterruptedException {
        profile.mBinding.giftButton.performClick();
        ZoneSendGiftDialog[] sheet = new ZoneSendGiftDialog[1];
        LaunchSupport.waitFor(() -> {
            sheet[0] = (ZoneSendGiftDialog) profile.getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ZoneSendGiftDialog");
            // The cell at position 1 must have a view holder, because give clicks holders by
            // position and the tests use both cells 0 and 1.
            return sheet[0] != null && sheet[0].binding != null
                    && sheet[0].adapter.getItemCount() == 10
                    && sheet[0].binding.tvGold.getText().length() > 0
                    && sheet[0].binding.recyclerView.findViewHolderForAdapterPosition(1) != null;
        });
        return sheet[0];
    }

    /** Taps the gift cell at position and then "give". */
    private void give(ZoneSendGiftDialog sheet, int position) {
        RecyclerView grid = sheet.binding.recyclerView;
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Confirms the tap selected that cell before giving, so a wrong selection fails here
        // rather than as a wrong charge.
        assertEquals(position, sheet.selectedPosition);
        sheet.binding.btnGiveGift.performClick();
    }

    /** A paid gift charges the sender on the server and starts the combo overlay. */
    @Test
    public void sendGiftShowsComboAndCharges() throws Throwable {
        String token = ZoneTestSupport.login(server, "13800000001");
        ZonePersonalDetailsFragment profile = PeopleSupport.openProfile(2L);
        ZoneSendGiftDialog sheet = openGiftSheet(profile);
        // Cell 0 is checked by name so the charge below is tied to a known gift.
        assertEquals("\u98de\u673a", ((com.lanlelia.circle.bean.MsGiftDO) sheet.adapter.getItem(0)).name);

        give(sheet, 0);
        // The overlay manager's static instance and its container are each null-checked before
        // use; exactly one showing layout means one combo is on screen.
        LaunchSupport.waitFor(() -> GiftOverlayManager.instance != null
                && GiftOverlayManager.instance.giftContainer != null
                && GiftOverlayManager.instance.giftContainer.getShowingGiftLayoutCount() == 1);

        // 500 gold less the 100 of the plane.
        String account = ZoneTestSupport.call(server, "POST", "payment/account/getAccountDetail", "", token);
        // 500 - 100 = 400 at data.gold.balance of the account read with the login token; the
        // account JSON is the failure message.
        assertEquals(account, 400, JsonParser.parseString(account).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("gold").get("balance").getAsInt());
    }

    /** Balance codes: 1 sends the user to the wallet (buyType 2), 2 to the task list. */
    @Test
    public void insufficientBalanceRoutesByCode() throws Throwable {
        // This account is refused on both cells: gift 0 for coins and gift 1 for diamonds, so one
        // account reaches both routes.
        ZoneTestSupport.login(server, "13800000004");
        ZonePersonalDetailsFragment profile = PeopleSupport.openProfile(2L);
        ZoneSendGiftDialog sheet = openGiftSheet(profile);

        give(sheet, 0);
        ZoneSimpleHintDialog coinHint = waitForHint(sheet);
        // Confirming the coin hint starts the wallet screen, compared by its full class name as a
        // string.
        coinHint.getDialog().findViewById(R.id.btn_submit).performClick();
        Intent wallet = PeopleSupport.nextStarted(profile.getActivity());
        assertNotNull(wallet);
        assertEquals("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity", wallet.getComponent().getClassName());
        // Waits until the sheet's child fragments are empty, so the next lookup finds the new hint
        // and not the old one.
        LaunchSupport.waitFor(() -> sheet.getChildFragmentManager().getFragments().isEmpty());

        give(sheet, 1);
        ZoneSimpleHintDialog diamondHint = waitForHint(sheet);
        // The diamond hint is told apart by its message text, searched in the dialog's decor view.
        assertTrue(ZoneTestSupport.findText(diamondHint.getDialog().getWindow().getDecorView(),
                "\u94bb\u77f3\u4e0d\u8db3\uff0c\u5b8c\u6210\u4efb\u52a1\u5373\u53ef\u83b7\u53d6\u66f4\u591a\u94bb\u77f3") != null);
        diamondHint.getDialog().findViewById(R.id.btn_submit).performClick();
        Intent tasks = PeopleSupport.nextStarted(profile.getActivity());
        assertNotNull(tasks);
        assertEquals("com.lanlelia.ms.ui.mine.activity.MineTaskActivity", tasks.getComponent().getClassName());
    }

    /**
     * Polls the sheet's own child fragment manager, not the activity's, for a showing hint, and
     * returns it through a one-element array.
     */
    private static ZoneSimpleHintDialog waitForHint(ZoneSendGiftDialog sheet) throws InterruptedException {
        ZoneSimpleHintDialog[] hint = new ZoneSimpleHintDialog[1];
        LaunchSupport.waitFor(() -> {
            Fragment f = sheet.getChildFragmentManager().findFragmentByTag("ZoneSimpleHintDialog");
            hint[0] = (ZoneSimpleHintDialog) f;
            return f != null && hint[0].getDialog() != null && hint[0].getDialog().isShowing();
        });
        return hint[0];
    }
}
