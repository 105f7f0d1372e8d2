package com.hx.lib_common.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hx.lib_common.config.HttpApi;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts forms to the app's server (HttpApi.BASE_URL plus a relative path) and reports back on the
 * main thread: onStart, then onSuccess with the body or onError with a message, then onFinish.
 */
public class RxhttpUtil {

    private static RxhttpUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface RxHttpCallBack {
        void onStart();

        void onSuccess(String body);

        void onError(String msg);

        void onFinish();
    }

    public static synchronized RxhttpUtil getInstance() {
        if (instance == null) {
            instance = new RxhttpUtil();
        }
        return instance;
    }

    /**
     * Null values are left out of the form. The answer is dropped when owner has been destroyed
     * by then, so no callback touches a closed screen.
     */
    public void postFrom(String path, Map<String, Object> params, Activity owner, RxHttpCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder().url(HttpApi.BASE_URL + path).post(form.build()).build();
        callBack.onStart();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(owner, callBack, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        deliver(owner, callBack, true, body);
                    } else {
                        deliver(owner, callBack, false, "HTTP " + response.code());
                    }
                } catch (IOException e) {
                    deliver(owner, callBack, false, String.valueOf(e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(Activity owner, RxHttpCallBack callBack, boolean success, String text) {
        mainHandler.post(() -> {
            if (owner != null && owner.isDestroyed()) {
                return;
            }
            if (success) {
                callBack.onSuccess(text);
            } else {
                callBack.onError(text);
            }
            callBack.onFinish();
        });
    }
}
