/*
 * Checks three pages under Me: feedback reaches the server and empty feedback is refused, About
 * opens the user agreement, and clearing the cache empties the cache directory and updates the
 * size shown. Server effects are read back through StandInServer.feedbackList.
 */
package com.xm.tally_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.xm.tally_book.ui.activity.agreement.AgreementActivity;
import com.xm.tally_book.ui.activity.my.AboutActivity;
import com.xm.tally_book.ui.activity.my.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

public class MyPagesTest extends AppTestSupport {

    @Test
    public void feedbackReachesServerAndCloses() {
        int userid = login("13800000001");
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.id_editor_detail)).setText("希望增加预算");
        ((EditText) page.findViewById(R.id.mobile_et)).setText("13800000001");
        ((EditText) page.findViewById(R.id.mailbox_et)).setText("a@b.cn");
        // The counter reads characters used out of the limit; "希望增加预算" has 6 characters.
        assertEquals("6/200", ((TextView) page.findViewById(R.id.id_editor_detail_font_count)).getText().toString());
        page.findViewById(R.id.submit).performClick();

        waitUntil(page::isFinishing);
        List<Map<String, String>> received = StandInServer.feedbackList();
        // Other tests may already have sent feedback, so only the newest entry is checked.
        Map<String, String> last = received.get(received.size() - 1);
        assertEquals("希望增加预算", last.get("content"));
        assertEquals(String.valueOf(userid), last.get("userid"));
        assertEquals("a@b.cn", last.get("mailbox"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.id_editor_detail)).setText("   ");
        // Counting before and after proves the refused submission sent nothing to the server.
        int before = StandInServer.feedbackList().size();
        page.findViewById(R.id.submit).performClick();

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertEquals(before, StandInServer.feedbackList().size());
    }

    @Test
    public void aboutOpensUserAgreement() {
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("记账本", ((TextView) page.findViewById(R.id.app_name)).getText().toString());
        page.findViewById(R.id.user_agreement).performClick();

        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(HttpApi.USER_AGREEMENT, intent.getStringExtra("url"));
    }

    @Test
    public void clearingCacheShowsSmallerSize() throws IOException {
        // A 4096-byte file is written to the app's cache directory before About opens, so the size
        // shown on open includes it.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView size = page.findViewById(R.id.cache_tv);
        // 4096 bytes is 4 KB, shown with three decimals; after clearing, the size reads zero in
        // bytes.
        assertEquals("4.000KB", size.getText().toString());
        page.findViewById(R.id.clear_cache_rl).performClick();

        assertFalse(cached.exists());
        assertEquals("0.000B", size.getText().toString());
    }
}
