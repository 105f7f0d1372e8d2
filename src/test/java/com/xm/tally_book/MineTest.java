/*
 * Covers the Me tab: the first row copies a QQ number, the fourth logs out, and login with the
 * code the server issued or refused. openMine and row are package-level so other tests can reuse
 * them. Switching tabs commits a fragment transaction on the main looper, so the looper is idled
 * before the fragment's view is looked up.
 */
package com.xm.tally_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.tally_book.ui.activity.MainActivity;
import com.xm.tally_book.ui.activity.login.LoginActivity;
import com.xm.tally_book.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

public class MineTest extends AppTestSupport {

    /** Opens the Me tab of the main screen and answers the page's view. */
    static View openMine(MainActivity main) {
        // The click only queues the tab switch; idling the main looper runs it, so MineFragment
        // and its view exist before the search.
        main.findViewById(R.id.rb_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Me page");
    }

    /**
     * A RecyclerView under Robolectric has no view holders until it is measured and laid out, so
     * the list is given a 1080-wide exact width and up to 2000 of height before the holder is
     * requested.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void firstRowCopiesQq() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 0 is the QQ entry; its click puts the number on the system clipboard and shows a
        // toast.
        row(openMine(main).findViewById(R.id.mRcy), 0).performClick();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制客服QQ号成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutForgetsUserAndOpensLogin() {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 3 is log out; it asks for confirmation first, and after confirming the stored user
        // id falls back to 0 and the phone number to null.
        row(openMine(main).findViewById(R.id.mRcy), 3).performClick();

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        assertEquals(0, MMKVUtils.getInt("user_id", 0));
        assertNull(MMKVUtils.getString("user_Telephone", null));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Asking for a code sends a request, so the helper waits until the server has recorded a code
     * for this phone before returning.
     */
    private LoginActivity loginScreenWithCode(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        login.findViewById(R.id.get_code).performClick();
        waitUntil(() -> StandInServer.codeFor(phone) != null);
        return login;
    }

    @Test
    public void loginWithServersCodeShowsPhoneOnMePage() {
        LoginActivity login = loginScreenWithCode("13800000002");
        ((EditText) login.findViewById(R.id.edit_code)).setText(StandInServer.codeFor("13800000002"));
        login.findViewById(R.id.is_agree_iv).performClick();
        login.findViewById(R.id.register).performClick();
        // Login succeeds only after the server answers, so the test waits for the next activity to
        // be started instead of reading it at once.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        View mine = openMine(Robolectric.buildActivity(MainActivity.class, next).setup().get());
        assertEquals("13800000002", text(mine, R.id.nickname));
        assertEquals("已登录", text(mine, R.id.signature));
    }

    @Test
    public void missingTickAndWrongCodeAreRefused() {
        LoginActivity login = loginScreenWithCode("13800000003");
        String code = StandInServer.codeFor("13800000003");
        EditText codeView = login.findViewById(R.id.edit_code);
        codeView.setText(code);
        login.findViewById(R.id.register).performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.is_agree_iv).performClick();
        // Adding one and taking the result mod 1000000 gives a different six-digit code, so the
        // code is surely wrong: 123456 becomes 123457 and 999999 wraps to 000000.
        codeView.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        login.findViewById(R.id.register).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, MMKVUtils.getInt("user_id", 0));

        // The WeChat login button is also checked while logged out; it answers with a toast and
        // does not start any screen.
        login.findViewById(R.id.login_wechat).performClick();
        assertEquals("微信未登录", ShadowToast.getTextOfLatestToast());
    }
}
