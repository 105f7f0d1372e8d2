/*
 * Checks StatisticsFragment's monthly and yearly totals, charts and ranking, and
 * BillClassificationActivity's paged list of one category's bills. Bills are saved on the server
 * first with addBill, in this month and in another month of the same year, so each figure shows
 * which bills it counts. Chart contents are read from the AAChartView options rather than drawn
 * pixels.
 */
package com.xm.tally_book;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.xm.tally_book.AAChartCoreLib.AAChartCreator.AAChartView;
import com.xm.tally_book.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.xm.tally_book.AAChartCoreLib.AAOptionsModel.AAPie;
import com.xm.tally_book.ui.activity.MainActivity;
import com.xm.tally_book.ui.activity.home.BillClassificationActivity;
import com.xm.tally_book.ui.fragment.StatisticsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.concurrent.locks.LockSupport;

/**
 * Statistics (StatisticsFragment) and one category's bills (BillClassificationActivity), against
 * the server stand-in.
 */
public class StatisticsTest extends AppTestSupport {

    /**
     * OTHER is the next month in January and the previous month otherwise, so it never falls in
     * another year and the year view counts it.
     */
    private static final YearMonth NOW = YearMonth.now();
    /** Another month of the same year. */
    private static final YearMonth OTHER = NOW.getMonthValue() == 1 ? NOW.plusMonths(1) : NOW.minusMonths(1);

    @Test
    public void monthIncomeThenExpenseThenYearAndARankingRowOpensItsBills() {
        // Each test logs in with its own phone number, so its bills start from an empty list.
        int user = login("13800000081");
        addBill(user, "工资", 1, "5000", NOW + "-01");
        addBill(user, "兼职", 1, "300.5", NOW + "-02");
        addBill(user, "工资", 1, "4000", OTHER + "-03");
        addBill(user, "餐饮", 2, "-20", NOW + "-01");
        addBill(user, "餐饮", 2, "-35", NOW + "-02");
        addBill(user, "出行", 2, "-12", NOW + "-02");
        addBill(user, "购物", 2, "-100", OTHER + "-03");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openStatistics(main);

        // This month's income is 5000 + 300.5 = 5300.5; the 4000 of salary in the other month is
        // left out.
        waitUntil(() -> "5300.5".equals(text(page, R.id.tv_total_revenue)));
        assertFigures(page, "收入笔数", "2", "5000.0", "300.5");
        AAOptions line = chart(page, R.id.AAChart_week);
        // One x category per day of the month; as NOW.toString() is "yyyy-MM", substring(5) keeps
        // "MM", so the second day reads "MM-02".
        String[] days = (String[]) line.xAxis.get("categories");
        assertEquals(NOW.lengthOfMonth(), days.length);
        assertEquals(NOW.toString().substring(5) + "-02", days[1]);
        Object[] sums = ((AASeriesElement) line.series[0]).data;
        // Daily sums are indexed from day 1: 5000 on day 01 at index 0, 300.5 on day 02 at index
        // 1.
        assertEquals(5000.0, sums[0]);
        assertEquals(300.5, sums[1]);
        assertPie(page, new Object[]{"工资", 5000.0}, new Object[]{"兼职", 300.5});

        page.findViewById(R.id.ll_expenditure).performClick();
        // This month's expenses are 20 + 35 + 12 = 67, the largest single bill is 35 and the
        // smallest 12, all shown without the minus sign.
        waitUntil(() -> "67.0".equals(text(page, R.id.tv_total_revenue)));
        assertFigures(page, "支出笔数", "3", "35.0", "12.0");
        assertEquals("支出排行", text(page, R.id.ph));
        // The pie sums per category, so 餐饮 is 20 + 35 = 55 while 出行 stays 12.
        assertPie(page, new Object[]{"餐饮", 55.0}, new Object[]{"出行", 12.0});

        page.findViewById(R.id.tv_year_data).performClick();
        // The year view adds the other month's 100 of shopping: 67 + 100 = 167 over 4 bills, and
        // the largest becomes 100.
        waitUntil(() -> "167.0".equals(text(page, R.id.tv_total_revenue)));
        assertFigures(page, "支出笔数", "4", "100.0", "12.0");
        String[] months = (String[]) chart(page, R.id.AAChart_week).xAxis.get("categories");
        assertEquals(12, months.length);
        assertEquals(NOW.getYear() + "-01", months[0]);

        RecyclerView ranking = page.findViewById(R.id.mRcy);
        // The ranking shows one row per expense category, three in all, with 购物 (100) above 餐饮
        // (55) and 出行 (12).
        waitUntil(() -> ranking.getChildCount() == 3);
        View first = ranking.getChildAt(0);
        assertEquals("购物", text(first, R.id.tv_name_type));
        ranking.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("餐饮", open.getStringExtra("bookName"));
        BillClassificationActivity bills = Robolectric.buildActivity(BillClassificationActivity.class, open)
                .setup().get();
        RecyclerView list = bills.findViewById(R.id.mRcy);
        // The category page lists only this month's 餐饮 bills, so two rows: the -35 of day 02 above
        // the -20 of day 01.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("餐饮", text(bills, R.id.tv_title));
        assertEquals(NOW.toString(), text(bills, R.id.day));
        assertEquals("-35.0", text(list.getChildAt(0), R.id.tv_money));
        assertEquals("-20.0", text(list.getChildAt(1), R.id.tv_money));
    }

    @Test
    public void failedLoadClosesTheProgressAndSaysSo() throws Exception {
        login("13800000083");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openStatistics(main);
        waitUntil(() -> "0.0".equals(text(page, R.id.tv_total_revenue)));
        // The first load must succeed before the address is pointed at a closed port; only the
        // next request, from the expense tab, fails.
        HttpApi.BASE_URL = closedPortUrl();

        page.findViewById(R.id.ll_expenditure).performClick();

        waitUntil(() -> "获取统计失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog opened for the failed load must be closed again, not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loadingMoreAppendsTheSecondPageThenStops() {
        int user = login("13800000082");
        // 25 this-month 餐饮 bills are more than one page, while the 出行 bill and the other month's
        // 餐饮 bill must not appear at all.
        for (int i = 1; i <= 25; i++) {
            addBill(user, "餐饮", 2, "-" + i, NOW + "-01");
        }
        addBill(user, "出行", 2, "-9", NOW + "-01");
        addBill(user, "餐饮", 2, "-9", OTHER + "-01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillClassificationActivity.class)
                .putExtra("bookName", "餐饮");
        BillClassificationActivity bills = Robolectric.buildActivity(BillClassificationActivity.class, intent)
                .setup().get();
        RecyclerView list = bills.findViewById(R.id.mRcy);
        // The first page holds 20 rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);

        // Scrolling far past the end triggers loading the next page, which adds the remaining 5.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        list.scrollBy(0, 100000);
        // There is nothing to wait for when no more pages come, so the looper is idled 20 times
        // with 20 ms pauses, about 0.4 s, to give any extra load time to arrive before the count
        // is checked.
        for (int i = 0; i < 20; i++) {
            LockSupport.parkNanos(20_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(25, list.getAdapter().getItemCount());
        // The row at the last position, 24, shows -1.0, the amount of the first bill added in the
        // loop.
        assertEquals("-1.0", amountAt(list, 24));
    }

    /** Taps the statistics tab and answers its page. */
    private static View openStatistics(MainActivity main) {
        // The click only queues the tab switch; idling the main looper runs it before the
        // fragment's view is taken.
        main.findViewById(R.id.rb_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StatisticsFragment).findFirst().get().getView();
    }

    private static void assertFigures(View page, String countCaption, String count, String max, String min) {
        assertEquals(countCaption, text(page, R.id.tv1));
        assertEquals(count, text(page, R.id.tv_income_number));
        assertEquals(max, text(page, R.id.tv_highest_earning));
        assertEquals(min, text(page, R.id.tv_lowest_income));
    }

    private static void assertPie(View page, Object[]... slices) {
        // Each pie slice is a name and value pair, compared element by element against the
        // expected slices in order.
        Object[] data = ((AAPie) chart(page, R.id.AAChartView).series[0]).data;
        assertEquals(slices.length, data.length);
        for (int i = 0; i < slices.length; i++) {
            assertArrayEquals(slices[i], (Object[]) data[i]);
        }
    }

    private static AAOptions chart(View page, int id) {
        return ((AAChartView) page.findViewById(id)).getChartOptions();
    }

    /** The amount shown by the row at that adapter position, scrolled into view. */
    private static String amountAt(RecyclerView list, int position) {
        // The row may be outside the attached views, so the list scrolls to it and waits until its
        // view holder exists.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_money);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
