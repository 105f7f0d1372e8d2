/*
 * Drives the home flows end to end: adding bills on EditActivity's keypad, reading them back on
 * the main screen's month list, and changing or deleting one through BillingDetailsActivity. Each
 * flow logs in, builds MainActivity into the shared main field, and then opens the screens that
 * main starts by replaying the intent it launched. Server round trips finish after the click
 * returns, so results are awaited with waitUntil rather than asserted at once. The helpers find
 * list rows by their visible text, so tests do not depend on row order.
 */
package com.xm.tally_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.hx.lib_common.config.HttpApi;
import com.xm.tally_book.ui.activity.MainActivity;
import com.xm.tally_book.ui.activity.home.BillingDetailsActivity;
import com.xm.tally_book.ui.activity.home.EditActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Month bills (HomeFragment), adding a bill (EditActivity) and a bill's details
 * (BillingDetailsActivity), against the server stand-in.
 */
public class HomeTest extends AppTestSupport {

    /**
     * Built by the tests that need the main screen and read by the open, dayRow and details
     * helpers; it stays null in tests that never build it.
     */
    private ActivityController<MainActivity> main;

    /**
     * Tears the main screen down through pause, stop and destroy, and only when this test built
     * one.
     */
    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void addedExpenseAndIncomeShowUnderTheirDayWithTotals() {
        // The returned id is not needed here; logging in is what lets bills be saved for this
        // user.
        login("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup();

        EditActivity edit = openEdit();
        // Picks the category by its label, so a change in the category order does not break the
        // test.
        click(rowWithText(edit.findViewById(R.id.mRcy), "餐饮"));
        edit.findViewById(R.id.remark_click).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.id_editor_detail)).setText("午饭");
        remark.findViewById(R.id.confirm).performClick();
        assertEquals("午饭", text(edit, R.id.tv_remark));
        // The keys 1, 2, dot, 5 build the string "12.5" one character at a time.
        press(edit, R.id.key_1, R.id.key_2, R.id.key_dot, R.id.key_5);
        assertEquals("12.5", text(edit, R.id.tv_money));
        confirm(edit);

        // A second bill goes through a fresh EditActivity, because confirm waits for the first one
        // to finish.
        edit = openEdit();
        click(rowWithText(edit.findViewById(R.id.mRcy), "餐饮"));
        edit.findViewById(R.id.income).performClick();
        assertEquals("收入金额：", text(edit, R.id.amount_type));
        press(edit, R.id.key_3, R.id.key_0, R.id.key_0);
        confirm(edit);

        // Income 300 minus expense 12.5 gives the balance 287.5; this is awaited because the
        // totals only change once the month has been reloaded from the server.
        waitUntil(() -> "本月结余 ¥287.5".equals(text(main.get(), R.id.rest_this_month)));
        assertEquals("本月收入 ¥300.0", text(main.get(), R.id.tv_month_income));
        assertEquals("¥12.5", text(main.get(), R.id.tv_total_expenditure));
        View day = dayRow();
        assertEquals(today(), text(day, R.id.tv_date));
        assertEquals("收入：300.0", text(day, R.id.tv_income));
        assertEquals("支出：12.5", text(day, R.id.tv_expenditure));
        // The expense row shows its category and remark joined by two spaces and a signed amount,
        // while the income row is found by the label "其它" and shows no sign.
        assertEquals("-12.5", text(rowWithText(day.findViewById(R.id.bill_rcy), "餐饮  午饭"), R.id.tv_money));
        assertEquals("300.0", text(rowWithText(day.findViewById(R.id.bill_rcy), "其它"), R.id.tv_money));
    }

    /**
     * No login and no main screen: only the local keypad and remark checks run here.
     */
    @Test
    public void keypadTakesTwoDecimalsAndRefusesZeroAndRemarkNeedsText() {
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        // Confirming with no amount typed is refused with a toast.
        press(edit, R.id.key_confirm);
        assertEquals("输入金额", ShadowToast.getTextOfLatestToast());
        // The third decimal is ignored, so 0, dot, 0, 5, 9 shows "0.05" rather than "0.059".
        press(edit, R.id.key_0, R.id.key_dot, R.id.key_0, R.id.key_5, R.id.key_9);
        assertEquals("0.05", text(edit, R.id.tv_money));
        // After clear, "0.00" has two decimals but is still zero, so confirm must refuse it just
        // as it refused an empty amount.
        press(edit, R.id.key_clear, R.id.key_0, R.id.key_dot, R.id.key_0, R.id.key_0);
        // The same toast text is expected again, so the shadow is reset first; otherwise the first
        // refusal's toast would satisfy the assertion.
        ShadowToast.reset();
        press(edit, R.id.key_confirm);
        assertEquals("输入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        edit.findViewById(R.id.remark_click).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.id_editor_detail)).setText("   ");
        // A remark of only spaces is refused, and the dialog stays open with the remark line still
        // empty.
        remark.findViewById(R.id.confirm).performClick();
        assertEquals("请输入备注内容", ShadowToast.getTextOfLatestToast());
        assertTrue(remark.isShowing());
        assertEquals("", text(edit, R.id.tv_remark));
    }

    @Test
    public void addingWithTheServerUnreachableSaysItFailed() throws Exception {
        // Points the app's requests at a port nothing listens on, so the add request fails and the
        // screen must stay open.
        HttpApi.BASE_URL = closedPortUrl();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        press(edit, R.id.key_8, R.id.key_confirm);
        waitUntil(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void billOpenedFromHomeIsChangedThenDeleted() {
        // Saves a bill directly for the new user (category "其它", type 2, amount -8, dated today)
        // before the main screen loads, so it shows in the first day row.
        addBill(login("13800000002"), "其它", 2, "-8", today());
        main = Robolectric.buildActivity(MainActivity.class).setup();

        BillingDetailsActivity details = openDetails();
        assertEquals("其它", text(details, R.id.bill_type));
        assertEquals("-8.0", text(details, R.id.bill_amount));
        ((EditText) details.findViewById(R.id.bill_amount)).setText("20");
        // The amount is typed as a positive 20, and the next checks expect the app to store and
        // show it as the expense -20.0.
        details.findViewById(R.id.compile).performClick();
        waitUntil(details::isFinishing);
        // The total is awaited because main refreshes only after the details screen has finished.
        waitUntil(() -> "¥20.0".equals(text(main.get(), R.id.tv_total_expenditure)));
        assertEquals("-20.0", text(rowWithText(dayRow().findViewById(R.id.bill_rcy), "其它"), R.id.tv_money));

        details = openDetails();
        // Deleting asks for confirmation; dialog_right is the confirming button.
        details.findViewById(R.id.tv_save).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.dialog_right).performClick();
        waitUntil(details::isFinishing);
        waitUntil(() -> "¥0.0".equals(text(main.get(), R.id.tv_total_expenditure)));
        // With the only bill gone, the day list has no rows at all.
        assertEquals(0, ((RecyclerView) main.get().findViewById(R.id.mRcy)).getChildCount());
    }

    /**
     * The add button on main starts EditActivity; that intent is replayed into a new controller,
     * because Robolectric does not launch started activities on its own.
     */
    private EditActivity openEdit() {
        main.get().findViewById(R.id.iv_add_bill).performClick();
        return Robolectric.buildActivity(EditActivity.class, nextStarted(main.get())).setup().get();
    }

    private BillingDetailsActivity openDetails() {
        // Opens the bill through the "其它" row of the first day, the one the change-and-delete test
        // created.
        click(rowWithText(dayRow().findViewById(R.id.bill_rcy), "其它"));
        return Robolectric.buildActivity(BillingDetailsActivity.class, nextStarted(main.get())).setup().get();
    }

    private void confirm(EditActivity edit) {
        // Finishing is the sign that the save succeeded; a refused or failed save leaves the
        // screen open.
        press(edit, R.id.key_confirm);
        waitUntil(edit::isFinishing);
    }

    private View dayRow() {
        // The day list fills asynchronously, so this waits for at least one row and then returns
        // the top one.
        RecyclerView days = main.get().findViewById(R.id.mRcy);
        waitUntil(() -> days.getChildCount() > 0);
        return days.getChildAt(0);
    }

    private static String today() {
        // Uses the same yyyy-MM-dd form that the day row shows and that addBill is given.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch;
        // the null check turns a missing launch into an assertion failure instead of a
        // NullPointerException later.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent != null);
        return intent;
    }

    private static void press(Activity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so this also fails if the row
        // has no listener.
        assertTrue(view.performClick());
    }

    /** The row of a list that shows the given text somewhere in it. */
    private static View rowWithText(RecyclerView list, String text) {
        // Only the rows currently attached to the list are searched, and the match must be exact,
        // so "餐饮" does not match "餐饮  午饭".
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            List<TextView> texts = new ArrayList<>();
            collectTexts(row, texts);
            for (TextView t : texts) {
                if (text.equals(t.getText().toString())) {
                    return row;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth first over the view tree; every TextView, EditText and Button included, is collected
     * as a leaf and its children are not visited.
     */
    private static void collectTexts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
