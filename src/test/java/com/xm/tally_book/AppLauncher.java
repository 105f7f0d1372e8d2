/*
 * The single test method builds the launcher activity and, in a polling loop, moves to each
 * activity the front one starts, until the app stays quiet long enough. printTexts walks the view
 * tree depth-first for the printed texts; the picture comes from drawing the chosen decor view
 * into a bitmap.
 */
package com.xm.tally_book;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.StandInServer;

/**
 * The app's start on this machine (not one of the tests): Robolectric is Android's host here. It
 * starts the server stand-in, points the app at it, opens the manifest's launcher activity, starts
 * each activity the app asks for, then prints the texts of the screen in front and writes a picture
 * of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        // Set before the first activity is built, so the app's first requests already reach the
        // server.
        HttpApi.BASE_URL = server.baseUrl();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity front = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Each round sleeps 30 ms and idles the main looper, so with no new starts the loop ends
        // after about 3 s; a start resets i to 0, which the increment makes 1, giving the new
        // activity 99 more rounds.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(front).getNextStartedActivity();
            // An intent without a component is skipped.
            if (next != null && next.getComponent() != null) {
                front = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                i = 0;
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog wins over the activity, so the picture shows what is on top.
        View screen = dialog != null && dialog.isShowing()
                ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
        System.out.println("Screen in front: " + front.getClass().getSimpleName()
                + (screen == front.getWindow().getDecorView() ? "" : " with " + dialog.getClass().getSimpleName()));
        printTexts(front.getWindow().getDecorView());
        // The activity's texts are printed first; a dialog's texts follow only when the dialog was
        // chosen.
        if (screen != front.getWindow().getDecorView()) printTexts(screen);
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // still gets a 1×1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; if target does not exist, FileOutputStream throws and
        // the run fails.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
