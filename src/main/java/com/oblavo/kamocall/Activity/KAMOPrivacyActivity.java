/*
 * Consent screen that loads a bundled terms page in a WebView and moves on only when both
 * checkboxes are ticked. Accepting writes "accept" under the "Privacy" key in the "MyPrefs"
 * preferences, starts KAMOSlect_Gebder_Activity, and finishes every activity in this task. To
 * leave the screen with back, it must be pressed twice within two seconds.
 */
package com.oblavo.kamocall.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.oblavo.kamocall.R;

import compat.BaseCompatActivity;

import prefs.AppPrefs;

public class KAMOPrivacyActivity extends BaseCompatActivity {
    public Button acceptButton;
    public CheckBox firstCheckBox;
    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press always
     * shows the toast.
     */
    public long lastBackPressTime;
    /**
     * Editor for the preferences opened in onCreate; the accept listener writes through it.
     */
    public SharedPreferences.Editor prefsEditor;
    public CheckBox secondCheckBox;
    public WebView termsWebView;

    public final class AcceptClickListener implements View.OnClickListener {
        public AcceptClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Both boxes must be checked. With either one unticked, only the toast is shown and
            // nothing is saved.
            if (KAMOPrivacyActivity.this.firstCheckBox.isChecked() && KAMOPrivacyActivity.this.secondCheckBox.isChecked()) {
                KAMOPrivacyActivity.this.prefsEditor.putString("Privacy", "accept");
                // apply() writes asynchronously, so the next activity start does not wait on disk.
                KAMOPrivacyActivity.this.prefsEditor.apply();
                KAMOPrivacyActivity.this.startActivity(new Intent(KAMOPrivacyActivity.this, KAMOSlect_Gebder_Activity.class));
                // finishAffinity closes this screen and any below it in the task, so back from the
                // next screen does not return here.
                KAMOPrivacyActivity.this.finishAffinity();
                return;
            }
            Toast.makeText(KAMOPrivacyActivity.this.getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
        }
    }

    public final class TermsWebViewClient extends WebViewClient {
        public TermsWebViewClient() {
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Loads every clicked link in this same WebView and returns true so the system does
            // not hand the URL to another app.
            webView.loadUrl(url);
            return true;
        }
    }

    @Override
    public final void onBackPressed() {
        // Example: presses at 10000 and 11500 ms exit, since 10000 + 2000 > 11500. A second press
        // at 12500 instead would only show the toast again.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, including the one that exits.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.kamo_privacy);
        // The preferences object is assigned to the static AppPrefs.sharedPreferences field, so it
        // is shared beyond this activity.
        AppPrefs.sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        this.prefsEditor = AppPrefs.sharedPreferences.edit();
        this.termsWebView = (WebView) findViewById(R.id.termsweb);
        this.acceptButton = (Button) findViewById(R.id.accept_button);
        this.firstCheckBox = (CheckBox) findViewById(R.id.first_check);
        this.secondCheckBox = (CheckBox) findViewById(R.id.second_check);
        // The page comes from the app's bundled assets.
        this.termsWebView.loadUrl("file:///android_asset/ppandtu.html");
        this.termsWebView.getSettings().setJavaScriptEnabled(true);
        this.termsWebView.getSettings().setSaveFormData(true);
        this.termsWebView.getSettings().setBuiltInZoomControls(false);
        this.termsWebView.setWebViewClient(new TermsWebViewClient());
        this.acceptButton.setOnClickListener(new AcceptClickListener());
    }
}
