/*
 * Covers the first launch through SplashActivity: the privacy dialog, which switch values it
 * stores, and which screen it opens next, plus the tab switching on MainActivity. Agreeing is
 * stored, so a later start skips the dialog and moves on by itself. Network failures must not stop
 * the app from reaching MainActivity.
 */
package com.xm.tally_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.tally_book.dialog.PrivacyPolicyDialog;
import com.xm.tally_book.ui.activity.MainActivity;
import com.xm.tally_book.ui.activity.SplashActivity;
import com.xm.tally_book.ui.activity.agreement.AgreementActivity;
import com.xm.tally_book.ui.fragment.HomeFragment;
import com.xm.tally_book.ui.fragment.MineFragment;
import com.xm.tally_book.ui.fragment.StatisticsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

public class StartTest extends AppTestSupport {

    private SplashActivity startApp() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * The dialog is shown when the splash screen starts, so the most recent dialog is taken to be
     * the privacy one and must be showing.
     */
    private PrivacyPolicyDialog privacyDialog() {
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The splash screen moves on only after its request completes, so the launch is awaited with
     * the peek call, which does not consume it, and then taken.
     */
    private Intent waitForNextActivity(SplashActivity splash) {
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreeStoresSwitchesAndShowsHome() {
        // Sets both server switches to 1, so the values stored on agreeing can be told apart from
        // the 0 default read below.
        StandInServer.setSwitches(1, 1);
        SplashActivity splash = startApp();
        privacyDialog().findViewById(R.id.tv_sure).performClick();

        Intent next = waitForNextActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, MMKVUtils.getInt("editiongg", 0));
        assertEquals(1, MMKVUtils.getInt("editionff", 0));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof HomeFragment && shown.isVisible());

        // a later start asks no more and goes on by itself
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity again = startApp();
        // No new dialog since the first start shows that the stored agreement suppresses the
        // privacy dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), waitForNextActivity(again).getComponent().getClassName());
    }

    @Test
    public void disagreeFinishesTheApp() {
        SplashActivity splash = startApp();
        privacyDialog().findViewById(R.id.tv_cacel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(MMKVUtils.getBoolean("agree_privacy", false));
    }

    @Test
    public void failedRequestStillOpensMain() {
        // Agreement is stored beforehand so that no dialog appears and the splash screen goes
        // straight to its request.
        MMKVUtils.put("agree_privacy", true);
        HttpApi.BASE_URL = "http://127.0.0.1:1/";
        SplashActivity splash = startApp();

        assertEquals(MainActivity.class.getName(), waitForNextActivity(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Reading with a default of -1 shows that nothing was stored for the switch when the
        // request failed.
        assertEquals(-1, MMKVUtils.getInt("editiongg", -1));
    }

    @Test
    public void dialogLinkOpensAgreement() {
        SplashActivity splash = startApp();
        TextView terms = privacyDialog().findViewById(R.id.terms_service);
        // The first clickable span in the terms text is the user agreement link; calling its
        // onClick has the same effect as a tap.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);

        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        TextView title = agreement.findViewById(R.id.tv_title);
        assertEquals("用户协议", title.getText().toString());
        assertEquals(HttpApi.USER_AGREEMENT, shadowOf((WebView) agreement.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void tabsShowStatisticsAndMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);

        main.findViewById(R.id.rb_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one fragment may be visible at a time; visibleFragment fails if it finds two.
        Fragment statistics = visibleFragment(main);
        assertTrue(statistics instanceof StatisticsFragment);

        main.findViewById(R.id.rb_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleFragment(main) instanceof MineFragment);

        // Going home and straight back to statistics before idling must reuse the same fragment
        // instance.
        main.findViewById(R.id.rb_1).performClick();
        main.findViewById(R.id.rb_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(statistics, visibleFragment(main));
        assertFalse(home.isVisible());
        // Three tabs give three fragments in all: switching shows and hides existing ones and
        // creates no duplicates.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Returns the one visible fragment and asserts there is no second; it returns null when none
     * is visible.
     */
    private Fragment visibleFragment(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull(visible);
                visible = f;
            }
        }
        return visible;
    }
}
