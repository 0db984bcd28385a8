/*
 * A main menu screen that sends button taps to the feature screens, first checking runtime
 * permissions for the contacts and device/SIM buttons. It also shows interstitial ads after those
 * taps and on back press. Facebook Audience Network is loaded first; AdMob is loaded only when a
 * Facebook load fails while the device is online, and each ad reloads itself after being dismissed
 * unless back has been pressed. A click on either ad stores the time in SharedPreferences, and no
 * ad is shown until an hour after that stored time. The options menu offers a policy dialog, store
 * rating, app sharing and a settings dialog that writes two call-display flags to the same
 * preferences file.
 */
package com.developer.mobilelocator;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public class MainActivityMobileTracker extends AppCompatActivity {

    //SharedPreferences
    SharedPreferences shfObject;
    /**
     * Shared by both ad-click listeners and the settings dialog; every write is followed by
     * commit, which saves synchronously.
     */
    SharedPreferences.Editor shfEditorObject;

    //Admob
    InterstitialAd admobInterstitialAd;
    /**
     * Built once in onCreate and reused for every AdMob load.
     */
    AdRequest adRequest;

    //Facebook
    com.facebook.ads.InterstitialAd facebookInterstitialAd;

    //Others
    final String TAG_LAST_CLICKED_TIME = "SHARED_AD_LAST_CLICKED_TIME";
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so one hour must pass after the last recorded ad click.
     */
    long requiredTimeGapInAds = 60 * 60 * 1000;
    /**
     * Set by buttonClicked just before showPermissionDialog and read again in
     * onRequestPermissionsResult, so both hold the values for the most recent button that lacked
     * permission.
     */
    String permissionMessage;
    String[] permissionsRequired;

    //Variables
    boolean isAdShowed = false;
    /**
     * Set on back press so the dismiss listeners skip reloading an ad once the user is leaving.
     */
    boolean isBackPress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_main);

        //Getting SharedPreferences
        shfObject = getSharedPreferences("MOBILETRACKER", Context.MODE_PRIVATE);
        shfEditorObject = shfObject.edit();


        //Initialising Admob Ids
        admobInterstitialAd = new InterstitialAd(MainActivityMobileTracker.this);
        admobInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        adRequest = new AdRequest.Builder().build();
        //Initialising Facebook
        AudienceNetworkAds.initialize(MainActivityMobileTracker.this);
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(MainActivityMobileTracker.this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Installs the Facebook listener and starts the first Facebook load; AdMob is not loaded
        // here.
        loadFacebookAds();


        //On Ad Close/Show/Clicked Listeners Set
        admobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Queues the next AdMob ad, but only while back has not been pressed.
                if (!isBackPress) {
                    admobInterstitialAd.loadAd(adRequest);
                }
            }

            @Override
            public void onAdLoaded() {
                Log.i("JDOE", "Admob Loaded");
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.i("JDOE", "Admob Ad Clicked");
                // Storing the click time restarts the one-hour gap checked by buttonClicked and
                // onBackPressed.
                long currentTime = System.currentTimeMillis();
                shfEditorObject.putLong(TAG_LAST_CLICKED_TIME, currentTime);
                shfEditorObject.commit();
            }

        });
        createFirebaseInstance();
    }

    /**
     * Requests the instance ID asynchronously; a failure logs the exception and returns, and
     * success logs only that a token arrived, without using it.
     */
    void createFirebaseInstance() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("JDOE", "getInstanceId failed", task.getException());
                            return;
                        }
                        Log.i("JDOE", "Token received");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the ad check follows it.
        super.onBackPressed();
        isBackPress = true;
        // With no click ever recorded the default 0 makes difference equal to the current epoch
        // time in milliseconds, far above 3,600,000, so the ad shows if one is loaded.
        long lastClickedTime = shfObject.getLong(TAG_LAST_CLICKED_TIME, 0);
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - lastClickedTime;

        if (difference > requiredTimeGapInAds) {
            // Facebook takes priority; AdMob is only loaded after a Facebook error, so it is
            // usually not ready here.
            if (facebookInterstitialAd.isAdLoaded())
                facebookInterstitialAd.show();
            else if (admobInterstitialAd.isLoaded())
                admobInterstitialAd.show();
        } else {
            Log.i("JDOE", "Time Gap not completed");
        }
    }

    void loadFacebookAds() {
        facebookInterstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("JDOE", "Facebook ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (!isBackPress) {
                    // Loads the next Facebook ad so a later tap can show it.
                    facebookInterstitialAd.loadAd();
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to Admob when online
                if (isConnected()) {
                    // The fallback runs only while online and only if AdMob has no ad ready, so
                    // repeated Facebook errors do not start duplicate AdMob loads.
                    if (!admobInterstitialAd.isLoaded()) {
                        admobInterstitialAd.loadAd(adRequest);
                    }
                    Log.e("JDOE", "Facebook ad failed to load. Load Admob    " + adError.getErrorMessage());
                } else {
                    //No Internet Connection
                    Log.e("JDOE", "Facebook ad failed to load." + adError.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("JDOE", "Facebook ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked callback
                long currentTime = System.currentTimeMillis();
                // Uses the same preference key as the AdMob click handler, so a click on either
                // network suppresses both.
                shfEditorObject.putLong(TAG_LAST_CLICKED_TIME, currentTime);
                shfEditorObject.commit();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });

        // Called after setAdListener so that load and error callbacks reach the listener above.
        facebookInterstitialAd.loadAd();
    }

    /**
     * Tries the sources in order: a loaded Facebook ad, then a loaded AdMob ad, each only if
     * nothing has been shown yet. If neither shows and Facebook has no ad, a Facebook load starts
     * for next time. When isAdShowed is already true and Facebook is loaded, no branch does
     * anything.
     */
    void showAd() {
        if (facebookInterstitialAd.isAdLoaded() && isAdShowed == false) {
            isAdShowed = true;
            facebookInterstitialAd.show();
        } else if (admobInterstitialAd.isLoaded() && isAdShowed == false) {
            isAdShowed = true;
            admobInterstitialAd.show();
        } else if (!facebookInterstitialAd.isAdLoaded()) {
            facebookInterstitialAd.loadAd();
        }
    }

    /**
     * Contact and device/SIM taps without permission show the explanation dialog and return early,
     * so that tap neither navigates nor shows an ad. When permission is granted later, nothing
     * reruns: the user must tap again.
     */
    public void buttonClicked(View v) {
        int btnId = v.getId();

        if (btnId == R.id.btnContacts) {
            permissionsRequired = new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS};
            permissionMessage = "The app need Contact Access permission to fetch Contacts of your phone/device.\nWithout the Contact permission you can not use this feature/option." +
                    "\n\nClick on allow to give the permission.";

            // Both contact permissions are required; missing either one triggers the dialog.
            if (ContextCompat.checkSelfPermission(MainActivityMobileTracker.this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(MainActivityMobileTracker.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // No Permission
                showPermissionDialog();
                return;
            }
        }

        // Device and SIM details share one permission, so either button sets the same message.
        if (btnId == R.id.btnDeviceDetails || btnId == R.id.btnSIMDetails) {
            permissionsRequired = new String[]{Manifest.permission.READ_PHONE_STATE};
            permissionMessage = "The app need Phone State permission to fetch device details." +
                    "\nWithout this permission you will not get all Device/SIM Details.\n\nClick on allow to give the permission.";

            if (ContextCompat.checkSelfPermission(MainActivityMobileTracker.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                //No Permission
                showPermissionDialog();
                return;
            }
        }

        //If you came here it means you have all permission required
        //Now Move to other Activity
        switch (btnId) {
            case R.id.btnDeviceDetails:
                startActivity(new Intent(MainActivityMobileTracker.this, ActivityDeviceDetails.class));
                break;
            case R.id.btnSIMDetails:
                startActivity(new Intent(MainActivityMobileTracker.this, ActivitySimDetails.class));
                break;
            case R.id.btnContacts:
                startActivity(new Intent(MainActivityMobileTracker.this, ActivityContacts.class));
                break;
            case R.id.btnTracker:
                startActivity(new Intent(MainActivityMobileTracker.this, ActivityTracker.class));
                break;
            case R.id.btnPIN:
                startActivity(new Intent(MainActivityMobileTracker.this, ActivityPINCodes.class));
                break;
            case R.id.btnISD:
                startActivity(new Intent(MainActivityMobileTracker.this, ActivityISDCodes.class));
                break;
            case R.id.btnSTD:
                startActivity(new Intent(MainActivityMobileTracker.this, ActivitySTDCodes.class));
                break;
        }

        //Code to show intertitial Ad
        long lastClickedTime = shfObject.getLong(TAG_LAST_CLICKED_TIME, 0);
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - lastClickedTime;
        if (difference > requiredTimeGapInAds) {
            showAd();
        } else {
            Log.i("JDOE", "Time gap in time not completdd");
        }

    }

    /**
     * Has only an OK button, which closes the dialog and then asks for permissionsRequired.
     */
    void showPermissionDialog() {
        AlertDialog.Builder permissionDialogBuilder = new AlertDialog.Builder(MainActivityMobileTracker.this);
        permissionDialogBuilder.setTitle("Need Permission");
        permissionDialogBuilder.setMessage(permissionMessage);
        permissionDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                requestForPermissions(permissionsRequired);
            }
        });

        permissionDialogBuilder.show();

    }

    void requestForPermissions(String[] permissions) {
        // Request code 1 is the value onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(MainActivityMobileTracker.this,
                permissions,
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, and results follow the request order. For contacts that
        // entry is WRITE_CONTACTS, so a denial of READ_CONTACTS alone shows no dialog. An empty
        // result array counts as denied.
        if (requestCode == 1) {
            //Just Check if PERMISSION Granted or Not
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                //Permission not Granted
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityMobileTracker.this);
                builder.setTitle("You denied the required Permission");
                builder.setMessage(permissionMessage);
                builder.setPositiveButton("Give Permissions", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Asks again with the same permission set.
                        requestForPermissions(permissionsRequired);
                        dialog.cancel();
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();

            }
        }
    }

    /**
     * Returns false when there is no active network; a network that is still connecting counts as
     * connected.
     */
    boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    // to enable options menus items
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any exception thrown by the branches below, such as a failed startActivity in the store
        // fallback, is swallowed and falls through to the default handling.
        try {

            int id = item.getItemId();
            if (id == R.id.privacy) {
                AlertDialog alertDialog = new AlertDialog.Builder(MainActivityMobileTracker.this).create();
                alertDialog.setTitle("Policy");
                alertDialog.setIcon(android.R.drawable.ic_dialog_info);
                alertDialog.setMessage(
                        "1: This app need certain permissions like Internet, Phone State etc.\n" +
                                "2: This app does not contain any virus script that can harm your device. The app is completely safe to use.\n" +
                                "3: The app does not collect or share your personal data.\n" +
                                "4: The app does not interfare with basic functionality of your phone.\n" +
                                "5: The app is for daily use only, there is no intention to harm anyone physically or mentally.\n");

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
                return true;
            } else if (id == R.id.rateapp) {
                final String appPackageName = getPackageName();
                // The first attempt opens the store app's page for the package. If no activity
                // handles it, the store web page is opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id="
                                    + appPackageName)));

                }
                return true;

            } else if (id == R.id.shareapp) {
                Intent shareintent = new Intent();
                String appPackageName = getPackageName();
                shareintent.setAction(Intent.ACTION_SEND);
                shareintent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hi, try this fantastic app "
                                + " https://play.google.com/store/apps/details?id="
                                + appPackageName);
                shareintent.setType("text/plain");
                startActivity(Intent.createChooser(shareintent, "Share This App"));
                return true;
            } else if (id == R.id.settings) {
                settings();
                return true;
            }

        } catch (Exception e) {
            // Fall back to the default handling
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both call-display flags default to true when they were never saved, so the Yes buttons start
     * checked on first use. Each radio pair is set explicitly both ways, and the layout is
     * expected to hold all four buttons plus the save button.
     */
    void settings() {
        final Dialog dialog = new Dialog(MainActivityMobileTracker.this);
        dialog.setContentView(R.layout.settings);
        dialog.setTitle("Settings");
        final RadioButton radioYes = (RadioButton) dialog.findViewById(R.id.radioYes);
        final RadioButton radioNo = (RadioButton) dialog.findViewById(R.id.radioNo);
        Button settingsButton = (Button) dialog.findViewById(R.id.buttonSettings);

        //Loading InCall
        boolean radioInCallStatus = shfObject.getBoolean("SHOWINCALL", true);
        if (radioInCallStatus == true) {
            radioYes.setChecked(true);
            radioNo.setChecked(false);
        } else {
            radioYes.setChecked(false);
            radioNo.setChecked(true);
        }

        //Loading OutCall
        final RadioButton radioYesOut = (RadioButton) dialog.findViewById(R.id.radioYesOut);
        final RadioButton radioNoOut = (RadioButton) dialog.findViewById(R.id.radioNoOut);
        boolean radioOutCallStatus = shfObject.getBoolean("SHOWOUTCALL",true);
        if(radioOutCallStatus){
            radioYesOut.setChecked(true);
            radioNoOut.setChecked(false);
        }else{
            radioYesOut.setChecked(false);
            radioNoOut.setChecked(true);
        }

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each flag is written with its own commit, and the dialog closes only after both
                // writes.
                if (radioYes.isChecked()) {
                    shfEditorObject.putBoolean("SHOWINCALL", true);
                    shfEditorObject.commit();

                } else {
                    shfEditorObject.putBoolean("SHOWINCALL", false);
                    shfEditorObject.commit();
                }

                //Out Call
                if(radioYesOut.isChecked()){
                    shfEditorObject.putBoolean("SHOWOUTCALL",true);
                    shfEditorObject.commit();
                }else{
                    shfEditorObject.putBoolean("SHOWOUTCALL",false);
                    shfEditorObject.commit();
                }

                dialog.cancel();
                Toast.makeText(getApplicationContext(), "Changes Saved.", Toast.LENGTH_LONG).show();
            }
        });

        dialog.show();
    }


}
