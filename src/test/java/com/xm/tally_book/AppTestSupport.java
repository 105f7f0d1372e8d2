/*
 * Base for the Robolectric test classes: one StandInServer per class, and before each test
 * HttpApi.BASE_URL is aimed at it and the mmkv_default preferences are wiped. The static helpers
 * talk to the server over plain HttpURLConnection, outside the app, so tests can create users and
 * bills without the UI; waitUntil then pumps the main looper until the app catches up.
 */
package com.xm.tally_book;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Runs each test class against a fresh server stand-in, with empty preferences. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * Held for the class; baseUrl and stop are called on StandInServer statically.
     */
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void pointAtServer() {
        // Reset before every test, since BASE_URL is static and a test may repoint it, for example
        // at closedPortUrl().
        HttpApi.BASE_URL = StandInServer.baseUrl();
        // commit() writes synchronously, so the preferences are empty before the test body starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs tasks queued on the main looper, which is how results posted back from
            // background threads reach the views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked once more after the deadline before failing, and fail
            // throws, which ends the loop.
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            // A 20 ms pause, so about 500 checks fit into the 10 s.
            LockSupport.parkNanos(20_000_000);
        }
    }

    /** A base URL on this machine where nothing listens. */
    protected static String closedPortUrl() throws IOException {
        // Port 0 makes the system pick a free port; closing the socket at once leaves that port
        // with no listener.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        closed.close();
        return "http://127.0.0.1:" + closed.getLocalPort() + "/";
    }

    /** Logs the phone in through the server and stores the user as the app does; returns its id. */
    protected static int login(String phone) {
        // A code is requested first and then read back with StandInServer.codeFor, the same order
        // the app follows.
        post(HttpApi.GET_CODE, "phone", phone);
        JsonObject user = post(HttpApi.APP_USER_LOGIN, "phone", phone, "code", StandInServer.codeFor(phone))
                .getAsJsonObject("data");
        int id = user.get("id").getAsInt();
        // The same four keys LoginActivity writes on success, so screens that check user_id treat
        // the user as logged in.
        MMKVUtils.put("user_id", id);
        MMKVUtils.put("user_Telephone", user.get("phone").getAsString());
        MMKVUtils.put("user_number", user.get("number").getAsString());
        MMKVUtils.put("user_vip", user.get("vip").getAsInt());
        return id;
    }

    /** Stores a bill on the server (money signed: expenses negative); returns its id. */
    protected static int addBill(int userid, String bookName, int bookType, String money, String date) {
        return post(HttpApi.INSERT_APPBOKK, "userid", String.valueOf(userid), "bookName", bookName,
                "bookbz", "", "bookTime", date, "bookType", String.valueOf(bookType), "bookMoney", money)
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** Posts a form (name, value, ...) to a path of HttpApi and answers the JSON. */
    protected static JsonObject post(String path, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            // Arguments are name/value pairs; an odd count makes form[i + 1] throw, and the catch
            // below wraps it.
            for (int i = 0; i < form.length; i += 2) {
                // Only values are URL-encoded; names go out as given.
                body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                        .append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The \A delimiter makes next() return the whole body; an empty body throws
            // NoSuchElementException.
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            // Every failure, including an HTTP error status that makes getInputStream throw,
            // becomes an unchecked exception that fails the calling test.
            throw new RuntimeException(e);
        }
    }
}
