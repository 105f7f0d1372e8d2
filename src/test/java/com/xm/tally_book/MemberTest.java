/*
 * Checks MemberCenterActivity's package list against StandInServer's packages, that choosing a
 * package and paying leaves the user without VIP both on the server and locally, that a VIP flag
 * set on the server is shown, and that a tap while logged out leads to login. Row views come from
 * MineTest.row, which lays the list out first.
 */
package com.xm.tally_book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.tally_book.ui.activity.login.LoginActivity;
import com.xm.tally_book.ui.activity.my.MemberCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

public class MemberTest extends AppTestSupport {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void packagesListedAndPayingGrantsNothing() {
        // The id is kept so the server can be asked for this user's VIP state after the payment
        // attempt.
        int id = login("13900000001");
        MemberCenterActivity member = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        RecyclerView list = member.findViewById(R.id.mRcy);
        List<Map<String, Object>> packages = StandInServer.packages();
        // Rows exist only after the package list has loaded, so the test waits until the adapter
        // holds as many items as the server offers.
        waitUntil(() -> list.getAdapter().getItemCount() == packages.size());
        assertEquals("13900000001", text(member.findViewById(R.id.nickname)));
        for (int i = 0; i < packages.size(); i++) {
            TextView price = MineTest.row(list, i).findViewById(R.id.current_price);
            assertEquals(String.valueOf(packages.get(i).get("price")), text(price));
        }

        // Picks the second package before paying, so the pay step acts on a chosen package.
        MineTest.row(list, 1).findViewById(R.id.iten_money).performClick();
        member.findViewById(R.id.immediately_opened).performClick();
        waitUntil(() -> "支付未完成，未开通会员".equals(ShadowToast.getTextOfLatestToast()));
        // Asks the server directly, so a VIP granted only on the screen would still fail here.
        assertEquals(0, post(HttpApi.USER_VIP, "userid", String.valueOf(id))
                .getAsJsonObject("data").get("vip").getAsInt());
        assertEquals(0, MMKVUtils.getInt("user_vip", 0));
        assertEquals("您还未开通VIP会员", text(member.findViewById(R.id.credit_card)));
    }

    @Test
    public void serverVipIsShown() {
        StandInServer.setVip(login("13900000002"), 1);
        MemberCenterActivity member = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        TextView state = member.findViewById(R.id.credit_card);
        waitUntil(() -> "您已开通超级VIP会员".equals(text(state)));
    }

    @Test
    public void loggedOutTapOpensLogin() {
        MemberCenterActivity member = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        member.findViewById(R.id.immediately_opened).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(member).getNextStartedActivity().getComponent().getClassName());
    }
}
