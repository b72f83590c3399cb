/*
 * Hides loadingView on FreeAppSnakeVideoStatusPolicyAct once the WebView finishes loading a page.
 */
package app.ads;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeVideoStatusPolicyAct;

public class PolicyPageWebClient extends WebViewClient {
    private final FreeAppSnakeVideoStatusPolicyAct activity;
 
 public PolicyPageWebClient(FreeAppSnakeVideoStatusPolicyAct activity) {
     this.activity = activity;
 }
 
 @Override
 public void onPageFinished(WebView view, String url) {
     // Any exception, such as loadingView being null, is printed rather than rethrown from the
     // callback.
     try {
         activity.loadingView.setVisibility(View.GONE);
     } catch (Exception e) {
         e.printStackTrace();
     }
 }
}
