package app.signals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import k7.kx1;
import k7.ww1;
import k7.yx0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView used as a JS engine: a calls the named JS function with the JSON arguments and gives
 * its JSON answer as a future.
 */
public final class SignalWebView extends WebView implements yx0 {
    @SuppressLint("SetJavaScriptEnabled")
    public SignalWebView(Context context) {
        super(context);
        // Functions run through evaluateJavascript, which needs JavaScript enabled.
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public ww1 a(String function, JSONObject args) {
        kx1<JSONObject> result = new kx1<>();
        // post moves the call onto the WebView's thread. The future completes later, inside the
        // value callback.
        post(() -> evaluateJavascript(function + "(" + args + ")", value -> {
            try {
                result.set(new JSONObject(value));
            } catch (JSONException | NullPointerException e) {
                result.setException(e);
            }
        }));
        return result;
    }
}
