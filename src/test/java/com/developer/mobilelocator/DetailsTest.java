/*
 * Checks the device and SIM detail screens against Robolectric's telephony service, whose values
 * are set before each test with the phone-state permission granted. Each test reads the shown text
 * views. It then opens a section's dialog to copy its text to the clipboard or share it through a
 * chooser, and compares the result. The last test withdraws the permission and checks that fields
 * needing it fall back to a placeholder while the others still show.
 */
package com.developer.mobilelocator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setDeviceId("356938035643809");
        phone.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        phone.setSimState(TelephonyManager.SIM_STATE_READY);
        phone.setSimCountryIso("in");
        phone.setSubscriberId("404100123456789");
        phone.setSimOperatorName("Airtel");
        phone.setSimSerialNumber("8991000900123456789");
        // Roaming is on so the roaming view can be asserted as YES.
        phone.setIsNetworkRoaming(true);
        phone.setNetworkOperatorName("Airtel");
        phone.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        phone.setDataState(TelephonyManager.DATA_CONNECTED);
        phone.setNetworkCountryIso("in");
        phone.setNetworkOperator("40410");
        // The release string is fixed so both OS views read Android 15.
        ShadowBuild.setVersionRelease("15");
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Taps a group and picks Copy (0) or Share (1) in the dialog it opens.
    private void choose(Activity screen, int group, int item) {
        screen.findViewById(group).performClick();
        // clickOnItem picks by list position, so Copy must stay first and Share second.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws if nothing was copied, since the clipboard then has no primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String shared(Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing starts a chooser that wraps the send intent, so the text is read from the inner
        // intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void deviceDetailsAreShownCopiedAndShared() {
        ActivityDeviceDetails screen = Robolectric.buildActivity(ActivityDeviceDetails.class).setup().get();
        assertEquals("356938035643809", text(screen, R.id.textViewIMEI));
        assertEquals("GSM", text(screen, R.id.textViewDeviceType));
        assertEquals("Android 15", text(screen, R.id.textViewOSName));
        assertEquals("Android 15", text(screen, R.id.textViewOSVersion));
        assertEquals("35", text(screen, R.id.textViewSDKVersion));

        choose(screen, R.id.layoutDeviceDetails, 0);
        assertEquals("Details Copied", ShadowToast.getTextOfLatestToast());
        // The copy must equal the screen's deviceDetails field, whose first line is the IMEI.
        assertEquals(screen.deviceDetails, clipboard());
        assertEquals("IMEI Number : 356938035643809", clipboard().split("\n")[0]);

        choose(screen, R.id.layoutOSDetails, 1);
        // The SDK line has two spaces after the colon, and the binary type is whatever Build.TYPE
        // holds in the test runtime.
        assertEquals("OS Installed : Android 15\nAndroid Version : Android 15\nSDK Version :  35\nBinary Type : " + android.os.Build.TYPE, shared(screen));
    }

    @Test
    public void simDetailsAreShownCopiedAndShared() {
        ActivitySimDetails screen = Robolectric.buildActivity(ActivitySimDetails.class).setup().get();
        assertEquals("READY", text(screen, R.id.textViewSimState));
        assertEquals("404100123456789", text(screen, R.id.textViewSimIMsi));
        assertEquals("YES", text(screen, R.id.textViewIsRoaming));
        assertEquals("LTE", text(screen, R.id.textViewNetworkType));
        assertEquals("Connected", text(screen, R.id.textViewDataConnection));
        assertEquals("40410", text(screen, R.id.textViewNetworkOperatorID));

        choose(screen, R.id.layoutNetworkdetails, 0);
        // Five values from the setup appear here, in the order name, type, data state, country ISO
        // and operator id.
        assertEquals("Operator Name : Airtel\nNetwork Type : LTE\nData Connection : Connected\nNetwork Country ISO : in\nOperator ID : 40410", clipboard());

        choose(screen, R.id.layoutSIMDetails, 1);
        String simDetails = shared(screen);
        assertEquals(screen.SIMDetails, simDetails);
        // The serial number is the second line of the shared SIM text.
        assertEquals("SIM Serial Number : 8991000900123456789", simDetails.split("\n")[1]);
    }

    @Test
    public void withoutThePhoneStatePermissionTheOtherDetailsStillShow() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // The permission is withdrawn on the shadow too, so its calls that need it fail as they
        // would on a device without it.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        ActivityDeviceDetails device = Robolectric.buildActivity(ActivityDeviceDetails.class).setup().get();
        // The device screen writes UnKnown here, while the SIM screen below writes UNKNOWN.
        assertEquals("UnKnown", text(device, R.id.textViewIMEI));
        assertEquals("GSM", text(device, R.id.textViewDeviceType));

        ActivitySimDetails sim = Robolectric.buildActivity(ActivitySimDetails.class).setup().get();
        assertEquals("READY", text(sim, R.id.textViewSimState));
        assertEquals("UNKNOWN", text(sim, R.id.textViewSimIMsi));
        choose(sim, R.id.layoutNetworkdetails, 0);
        // Of the network details only the type changes, to UNKNOWN; the other four are still read
        // without the permission.
        assertEquals("Operator Name : Airtel\nNetwork Type : UNKNOWN\nData Connection : Connected\nNetwork Country ISO : in\nOperator ID : 40410", clipboard());
    }
}
