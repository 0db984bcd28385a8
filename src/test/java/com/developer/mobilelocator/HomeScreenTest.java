/*
 * Exercises the home screen under Robolectric: launch through the splash screen, buttons that open
 * other screens, the permission prompt, menu items, saved settings and ad loading. Ad behaviour is
 * seen only through log lines, which logged searches by message prefix under one tag, so ad tests
 * clear the log before the step they check. Permissions, connectivity and resolvable intents are
 * set on Robolectric shadows before the action that depends on them.
 */
package com.developer.mobilelocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private MainActivityMobileTracker home() {
        // setup takes the activity through create, start and resume before a test touches it.
        return Robolectric.buildActivity(MainActivityMobileTracker.class).setup().get();
    }

    private boolean logged(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JDOE"))
            if (item.msg.startsWith(start))
                return true;
        return false;
    }

    // The README's start: the launcher activity from the manifest, then its button.
    @Test
    public void launcherOpensHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent is resolved from the manifest's launcher entry, so this fails if another
        // activity is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(FirstActivitySplash.class.getName(), launch.getComponent().getClassName());
        FirstActivitySplash splash = Robolectric.buildActivity(FirstActivitySplash.class, launch).setup().get();
        // The button is reached by position, as the first child of the layout's root view, so
        // reordering the splash layout breaks this test.
        ViewGroup content = splash.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(MainActivityMobileTracker.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantedButtonOpensItsScreen() {
        // The permission is granted up front, so the buttons start their screens with no dialog in
        // between.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivityMobileTracker home = home();
        home.findViewById(R.id.btnDeviceDetails).performClick();
        assertEquals(new ComponentName(home, ActivityDeviceDetails.class), shadowOf(home).getNextStartedActivity().getComponent());
        home.findViewById(R.id.btnSTD).performClick();
        assertEquals(new ComponentName(home, ActivitySTDCodes.class), shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test
    public void missingPermissionAsksThenReportsDenial() {
        MainActivityMobileTracker home = home();
        home.findViewById(R.id.btnContacts).performClick();
        // Without the permission nothing starts; a dialog asks first.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permission", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the positive button, so the permission request exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);

        // Request code 1 with the first of the two permissions denied is enough for the denial
        // dialog, even though the second is granted.
        home.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You denied the required Permission", shadowOf(denied).getTitle());
    }

    @Test
    public void menuShowsPolicyRatesAndShares() {
        MainActivityMobileTracker home = home();
        shadowOf(home).clickMenuItem(R.id.privacy);
        assertEquals("Policy", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        shadowOf(home).clickMenuItem(R.id.rateapp);
        // Rating first tries the app's market URI.
        assertEquals("market://details?id=com.developer.mobilelocator", shadowOf(home).getNextStartedActivity().getDataString());

        shadowOf(home).clickMenuItem(R.id.shareapp);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.developer.mobilelocator"));
    }

    @Test
    public void rateFallsBackToTheStoreWebPage() {
        MainActivityMobileTracker home = home();
        // checkActivities makes startActivity throw for intents that nothing resolves. Only the
        // web page gets a resolver, so the market URI fails and the screen falls back to the page.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        String page = "http://play.google.com/store/apps/details?id=com.developer.mobilelocator";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(home).clickMenuItem(R.id.rateapp);
        assertEquals(page, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void settingsAreSavedAndLoadedBack() {
        MainActivityMobileTracker home = home();
        shadowOf(home).clickMenuItem(R.id.settings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The incoming-call choice starts at Yes before anything is saved.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioYes)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.radioNoOut)).setChecked(true);
        ((RadioButton) dialog.findViewById(R.id.radioYesOut)).setChecked(false);
        dialog.findViewById(R.id.buttonSettings).performClick();
        assertEquals("Changes Saved.", ShadowToast.getTextOfLatestToast());

        SharedPreferences prefs = home.getSharedPreferences("MOBILETRACKER", Context.MODE_PRIVATE);
        // Each getBoolean default is the opposite of the expected value, so an assert passes only
        // if its key was written.
        assertTrue(prefs.getBoolean("SHOWINCALL", false));
        assertFalse(prefs.getBoolean("SHOWOUTCALL", true));
        shadowOf(home).clickMenuItem(R.id.settings);
        // Reopening shows the saved No, so the dialog loads its radio state from the preferences.
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.radioNoOut)).isChecked());
    }

    @Test
    public void facebookFailureFallsBackToAdmobOnlyWhenOnline() {
        MainActivityMobileTracker home = home();
        // The first ad source fails to load under the test runtime, and with a network present the
        // screen moves on to AdMob.
        assertTrue(logged("Facebook ad failed to load. Load Admob"));
        ShadowLog.clear();
        // A null active network makes the device look offline, so the next failure must log the
        // no-fill line.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.btnTracker).performClick();
        assertTrue(logged("Facebook ad failed to load.No fill"));
    }

    @Test
    public void adClickPausesAdsForAnHour() throws Exception {
        MainActivityMobileTracker home = home();
        // The AdMob interstitial's listener is read by reflection, and its click callback is
        // called directly to act as an ad click.
        Field listener = com.google.android.gms.ads.InterstitialAd.class.getDeclaredField("adListener");
        listener.setAccessible(true);
        ((com.google.android.gms.ads.AdListener) listener.get(home.admobInterstitialAd)).onAdClicked();
        ShadowLog.clear();
        home.findViewById(R.id.btnISD).performClick();
        // After a click, a button press logs that the time gap is not over, and no first-source
        // load failure is logged.
        assertTrue(logged("Time gap in time not completdd"));
        assertFalse(logged("Facebook ad failed"));
        home.onBackPressed();
        // Back press checks the same gap and logs its own message.
        assertTrue(logged("Time Gap not completed"));
    }
}
