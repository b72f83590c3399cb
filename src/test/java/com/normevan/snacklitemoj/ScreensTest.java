/*
 * Builds four screens with Robolectric and checks what is shown and what each tap starts: the tips
 * list and the tip page its rows open, the tips screen's offline dialog, the policy WebView, and
 * the home screen's retry dialog. Activities started by taps are read back from the launching
 * activity's shadow. The tip page is built from that same Intent, so the extras it carries decide
 * the page. setOnline is called before an activity is built because the dialogs checked here
 * already exist right after setup().
 */
package com.normevan.snacklitemoj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeHomeActivitynew;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeVideoStatusPolicyAct;
import com.normevan.snacklitemoj.joshindianapp.Data.TipsActivity;
import com.normevan.snacklitemoj.modelclass.BackActivity;

import app.tips.TipsData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The tips, a tip's page, the policy page and the home screen's internet dialog. */
public class ScreensTest extends AppTestBase {

    @Test
    public void tipsListHeadingsAndATapOpensTheTip() {
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
        // The RecyclerView here is a scroll view whose only child is a vertical layout of rows,
        // and each row holds the item views of one grid row, so this takes that layout of rows.
        ViewGroup rows = (ViewGroup) ((ViewGroup) tips.findViewById(R.id.recyclarView)).getChildAt(0);
        TipsData data = new TipsData();
        // Each row is read at child 0 below, so there is one tip per row: 11 rows means 11 tips,
        // matched in order against the items of TipsData.
        assertEquals(11, rows.getChildCount());
        for (int i = 0; i < 11; i++) {
            View row = ((ViewGroup) rows.getChildAt(i)).getChildAt(0);
            assertEquals(R.id.id_item_c, row.getId());
            assertEquals(data.items.get(i).heading, ((TextView) row.findViewById(R.id.id_title)).getText().toString());
        }

        ((ViewGroup) rows.getChildAt(2)).getChildAt(0).performClick();
        // The click on the third row (index 2) only records an Intent on the shadow. Building
        // BackActivity from it shows the page, whose title must be Programming and whose body must
        // be the third entry of contents.
        Intent intent = shadowOf(tips).getNextStartedActivity();
        BackActivity tip = Robolectric.buildActivity(BackActivity.class, intent).setup().get();
        assertEquals("Programming", ((TextView) tip.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(data.contents.get(2), ((TextView) tip.findViewById(R.id.tvBody)).getText().toString());
        // The connection was left online, and no alert dialog has been shown on either screen.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineTipsDialogOpensSettingsOrExits() {
        // Offline must be set before setup(), because the dialog is expected as soon as the
        // activity is built.
        setOnline(false);
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle() runs main-looper work queued by the click before the started activity is checked.
        idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(tips).getNextStartedActivity().getAction());
        assertFalse(tips.isFinishing());

        // A second tips screen, still offline, shows a new dialog, so getLatestAlertDialog now
        // returns that one, and its Exit button finishes this activity.
        tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(tips.isFinishing());
    }

    @Test
    public void policyPageLoadsTheSettingAndHidesTheLoadingViewWhenDone() {
        FreeAppSnakeVideoStatusPolicyAct policy = Robolectric.buildActivity(FreeAppSnakeVideoStatusPolicyAct.class).setup().get();
        WebView webView = (WebView) policy.findViewById(R.id.webView);
        String url = policy.getString(R.string.policy_url);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, policy.loadingView.getVisibility());
        // The shadow WebView loads nothing, so the test calls the installed WebViewClient's
        // onPageFinished itself to act as the end of the load.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, policy.loadingView.getVisibility());
    }

    @Test
    public void homeInternetDialogStaysUntilOnline() {
        // internetDialog is static, so a dialog left by another test would break the null check;
        // with the connection online no dialog is created.
        FreeAppSnakeHomeActivitynew.internetDialog = null;
        Robolectric.buildActivity(FreeAppSnakeHomeActivitynew.class).setup();
        assertNull(FreeAppSnakeHomeActivitynew.internetDialog);

        setOnline(false);
        Robolectric.buildActivity(FreeAppSnakeHomeActivitynew.class).setup();
        android.app.Dialog dialog = FreeAppSnakeHomeActivitynew.internetDialog;
        assertTrue(dialog.isShowing());
        // Back and an offline Retry both leave the dialog up, the Retry with a toast; only Retry
        // once online dismisses it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnRetry).performClick();
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        setOnline(true);
        dialog.findViewById(R.id.btnRetry).performClick();
        assertFalse(dialog.isShowing());
    }
}
