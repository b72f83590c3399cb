/*
 * Loads the page named by the policy_url string into a WebView whose client is handed this
 * activity, the holder of the public loading view.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.normevan.snacklitemoj.R;

import app.ads.PolicyPageWebClient;

/**
 * The policy page, with a loading view until it has loaded.
 */
public class FreeAppSnakeVideoStatusPolicyAct extends AppCompatActivity {
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy);
        // Looked up before the client is attached and the load starts, so the view already exists
        // when the client's first callbacks arrive.
        loadingView = findViewById(R.id.loadingView);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new PolicyPageWebClient(this));
        webView.loadUrl(getString(R.string.policy_url));
    }
}
