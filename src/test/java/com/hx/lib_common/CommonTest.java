/*
 * Robolectric tests for the home-page reload event, the bill details screen and MMKVUtils, run
 * against the StandInServer that AppTestSupport starts for the class. Helpers log a user in and
 * add bills over HTTP; the tests then drive the activities and check both the screen and the bills
 * the server holds.
 */
package com.hx.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.tally_book.AppTestSupport;
import com.xm.tally_book.ui.activity.MainActivity;
import com.xm.tally_book.ui.activity.home.BillingDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

public class CommonTest extends AppTestSupport {

    /**
     * Formatted in the default time zone; the bills and the details screen use the same date.
     */
    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    private static ActivityController<BillingDetailsActivity> details(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillingDetailsActivity.class)
                .putExtra("id", id).putExtra("bookName", "餐饮").putExtra("bookbz", "")
                .putExtra("time", today()).putExtra("bookMoney", "-12.5");
        // setup() takes the activity through create, start and resume, so its views are ready when
        // the test reads them.
        return Robolectric.buildActivity(BillingDetailsActivity.class, intent).setup();
    }

    /** Taps the title bar's delete, then one of DialogCustom's buttons. */
    private static void deleteAndTap(BillingDetailsActivity activity, int button) {
        activity.findViewById(R.id.tv_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test unless the newest dialog is a DialogCustom that is still showing.
        assertTrue(dialog instanceof DialogCustom && dialog.isShowing());
        dialog.findViewById(button).performClick();
    }

    @Test
    public void event102ReloadsTheHomePage() {
        int user = login("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView total = main.get().findViewById(R.id.tv_total_expenditure);
        // Waiting for the zero total first means the later change can only come from the reload.
        waitUntil(() -> total.getText().toString().equals("¥0.0"));

        // The bill goes to the server directly, not through the app, so only the posted event can
        // make the page fetch it.
        addBill(user, "餐饮", 2, "-12.5", today());
        EventBus.getDefault().post(new MessageEvent(102, ""));
        // The -12.5 bill is expected to show as a positive expense total of ¥12.5.
        waitUntil(() -> total.getText().toString().equals("¥12.5"));
        main.pause().stop().destroy();
    }

    @Test
    public void deleteAsksFirstAndOnlyTheRightButtonDeletes() throws Exception {
        int user = login("13800000002");
        int bill = addBill(user, "餐饮", 2, "-12.5", today());
        BillingDetailsActivity activity = details(bill).get();

        deleteAndTap(activity, R.id.dialog_left);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Half a second plus an idle gives any delayed deletion time to run before asserting that
        // nothing was deleted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(1, StandInServer.billsOf(user).size());

        deleteAndTap(activity, R.id.dialog_right);
        waitUntil(activity::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StandInServer.billsOf(user).isEmpty());
    }

    @Test
    public void amountRefusesAThirdDecimal() {
        // Any id works, since only the amount field's input rule is checked.
        EditText amount = details(1).get().findViewById(R.id.bill_amount);
        amount.setText("12.3");
        amount.append("4");
        amount.append("5");
        // The "4" as second decimal is kept; the "5" that would be a third is refused.
        assertEquals("12.34", amount.getText().toString());
    }

    @Test
    public void mmkvKeepsAValueUntilRemoved() {
        // Relies on pointAtServer clearing preferences before each test, so the key starts absent.
        MMKVUtils.put("user_vip", 1);
        assertEquals(1, MMKVUtils.getInt("user_vip", 0));
        MMKVUtils.remove("user_vip");
        assertEquals(0, MMKVUtils.getInt("user_vip", 0));
    }
}
