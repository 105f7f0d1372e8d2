/*
 * Checks that BillingDetailsActivity reports a failure and stays open when the server refuses a
 * delete or cannot be reached for a change. openBill launches the page with the extras it reads,
 * so no main screen or bill list is needed.
 */
package com.xm.tally_book;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.hx.lib_common.config.HttpApi;
import com.xm.tally_book.ui.activity.home.BillingDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NetworkTest extends AppTestSupport {

    /**
     * The extras mirror one bill's fields; the id decides which bill the delete and change
     * requests name.
     */
    private static BillingDetailsActivity openBill(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillingDetailsActivity.class)
                .putExtra("id", id).putExtra("bookName", "餐饮").putExtra("bookbz", "午饭")
                .putExtra("time", "2026-12-03").putExtra("bookMoney", "-12.5");
        return Robolectric.buildActivity(BillingDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void refusedDeleteShowsFailureToast() {
        int id = addBill(login("13800000001"), "餐饮", 2, "-12.5", "2026-12-03");
        BillingDetailsActivity activity = openBill(id);
        // Deleted meanwhile (e.g. on another phone): the server now refuses the delete.
        post(HttpApi.DELETE_APPBOKKALL, "idlist", String.valueOf(id));

        activity.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();

        waitUntil(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unreachableServerReachesOnError() throws Exception {
        // With nothing listening, the change request fails outright; bill id 1 only needs to be
        // present in the intent.
        HttpApi.BASE_URL = closedPortUrl();
        BillingDetailsActivity activity = openBill(1);

        activity.findViewById(R.id.compile).performClick();

        waitUntil(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
