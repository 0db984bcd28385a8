/*
 * Reads device identity and OS build details and shows them in two tappable sections. Tapping a
 * section stores that section's text in detailsToCopyOrShare and opens a single-choice dialog. The
 * dialog then copies the text to the clipboard or shares it as plain text. getOsName maps the SDK
 * level to a release name, and onCreate falls back to "Android " plus the release string when that
 * mapping has no entry.
 */
package com.developer.mobilelocator;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ActivityDeviceDetails extends AppCompatActivity
{
    LinearLayout layoutDeviceDetails;
    LinearLayout layoutOSDetails;
    String deviceDetails;
    String OSDetails;
    /**
     * Set by the section click listeners right before showChooserDialog; copyDetails and
     * shareDetails both read it, so it must be assigned first.
     */
    String detailsToCopyOrShare;
    /**
     * Kept as a field so the item listener inside showChooserDialog can dismiss the dialog that
     * the same method creates.
     */
    AlertDialog levelDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_details);
        layoutDeviceDetails = (LinearLayout)findViewById(R.id.layoutDeviceDetails);
        layoutOSDetails = (LinearLayout)findViewById(R.id.layoutOSDetails);
        TextView textViewIMEI =  (TextView)findViewById(R.id.textViewIMEI);
        TextView textViewDeviceType =  (TextView)findViewById(R.id.textViewDeviceType);
        TextView textViewModel =  (TextView)findViewById(R.id.textViewModel);
        TextView textViewBrand =  (TextView)findViewById(R.id.textViewBrand);
        TextView textViewManufacturer =  (TextView)findViewById(R.id.textViewManufacturer);
        TextView textViewHardware =  (TextView)findViewById(R.id.textViewHardware);
        TextView textViewOSName =  (TextView)findViewById(R.id.textViewOSName);
        TextView textViewOSVersion =  (TextView)findViewById(R.id.textViewOSVersion);
        TextView textViewSDKVersion =  (TextView)findViewById(R.id.textViewSDKVersion);
        TextView textViewBinaryType =  (TextView)findViewById(R.id.textViewBinaryType);
        TelephonyManager telephonyManager = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
        try
        {
            // Without the phone state permission reading the IMEI throws, so it shows as "UnKnown"
            // and the other details are still read.
            String IMEINumber = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ? telephonyManager.getDeviceId() : "UnKnown";
            // Only CDMA and GSM get names; any other phone type, such as none or SIP, stays
            // "UnKnown".
            int type = telephonyManager.getPhoneType();
            String typeString = "UnKnown";
            if(type == TelephonyManager.PHONE_TYPE_CDMA)
                typeString = "CDMA";
            else if(type == TelephonyManager.PHONE_TYPE_GSM)
                typeString = "GSM";
            // Manufacturer and brand are upper-cased for display, while model and hardware are
            // shown exactly as reported.
            String manufacturer = Build.MANUFACTURER.toUpperCase();
            String model = Build.MODEL;
            String brand = Build.BRAND.toUpperCase();
            String hardware = Build.HARDWARE;
            int sdkVersion = Build.VERSION.SDK_INT;
            String version = Build.VERSION.RELEASE;
            String buildType = Build.TYPE;
            String OSName = getOsName(sdkVersion);
            // For an SDK level outside getOsName's table, the name becomes "Android " followed by
            // Build.VERSION.RELEASE.
            if(OSName.equals("UnKnown"))
            {
                OSName = "Android" +" "+ version;
            }
            // One field per line joined with \n, so the copied or shared text reads as a list in
            // the same order as the views.
            deviceDetails = "IMEI Number : " +IMEINumber+ "\nDevice Type : "+typeString+"\nModel : "+model+"\nBrand : "+brand+"\nManufacturer : "+manufacturer+"\nHardware : "+hardware;
            textViewIMEI.setText(IMEINumber);
            textViewDeviceType.setText(typeString);
            textViewModel.setText(model);
            textViewBrand.setText(brand);
            textViewManufacturer.setText(manufacturer);
            textViewHardware.setText(hardware);
            OSDetails = "OS Installed : "+OSName+"\nAndroid Version : "+"Android "+version +"\nSDK Version :  "+sdkVersion+"\nBinary Type : "+buildType;
            textViewOSName.setText(OSName);
            textViewOSVersion.setText("Android " +version);
            textViewSDKVersion.setText(sdkVersion+"");
            textViewBinaryType.setText(buildType);
            getPackageName();
        }catch (Exception EXobj){}
        layoutDeviceDetails.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                detailsToCopyOrShare = deviceDetails;
                showChooserDialog();
            }
        });
        layoutOSDetails.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                detailsToCopyOrShare = OSDetails;
                showChooserDialog();
            }
        });
    }
    public void showChooserDialog()
    {
        // The switch below depends on this order: index 0 copies and index 1 shares.
        final CharSequence[] items = {" Copy "," Share "};
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDeviceDetails.this);
        builder.setTitle("Select action");
        // Passing -1 preselects nothing. Choosing an item acts at once and dismisses the dialog,
        // so no confirm button is needed.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item)
                {
                    case 0:
                        copyDetails();
                        break;
                    case 1:
                        shareDetails();
                        break;
                }
                levelDialog.dismiss();
            }
        });
        levelDialog = builder.create();
        levelDialog.show();
    }
    void shareDetails()
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, detailsToCopyOrShare);
        sendIntent.setType("text/plain");
        // Wrapping the intent in a chooser lets the user pick the target app on each share.
        startActivity(Intent.createChooser(sendIntent, "Share Message"));
    }
    void copyDetails()
    {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // "Message" is only the clip's label; the clip's content is the section text last
        // selected.
        ClipData clip = ClipData.newPlainText("Message", detailsToCopyOrShare);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(ActivityDeviceDetails.this, "Details Copied",Toast.LENGTH_SHORT).show();
    }
    /**
     * Checks the level against each VERSION_CODES constant in turn. Minor releases share their
     * major release's name, except JELLY_BEAN_MR1 and MR2, which return "Jelly Bean Plus". Levels
     * below FROYO or above R return "UnKnown", which onCreate replaces.
     */
    String getOsName(int sdkInt)
    {
        if (sdkInt == Build.VERSION_CODES.FROYO)
            return "Froyo";
        if (sdkInt == Build.VERSION_CODES.GINGERBREAD)
            return "Gingerbread";
        if (sdkInt == Build.VERSION_CODES.GINGERBREAD_MR1)
            return "Gingerbread";
        if (sdkInt == Build.VERSION_CODES.HONEYCOMB)
            return "Honeycomb";
        if (sdkInt == Build.VERSION_CODES.HONEYCOMB_MR1)
            return "Honeycomb";
        if (sdkInt == Build.VERSION_CODES.HONEYCOMB_MR2)
            return "Honeycomb";
        if (sdkInt == Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            return "Ice Cream Sandwich";
        if (sdkInt == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
            return "Ice Cream Sandwich";
        if (sdkInt == Build.VERSION_CODES.JELLY_BEAN)
            return "Jelly Bean";
        if (sdkInt == Build.VERSION_CODES.JELLY_BEAN_MR1)
            return "Jelly Bean Plus";
        if (sdkInt == Build.VERSION_CODES.JELLY_BEAN_MR2)
            return "Jelly Bean Plus";
        if (sdkInt == Build.VERSION_CODES.KITKAT)
            return "KitKat";
        if (sdkInt == Build.VERSION_CODES.KITKAT_WATCH)
            return "KitKat";
        if (sdkInt == Build.VERSION_CODES.LOLLIPOP)
            return "Lollipop";
        if (sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1)
            return "Lollipop";
        if (sdkInt == Build.VERSION_CODES.M)
            return "Marshmallow";
        if (sdkInt == Build.VERSION_CODES.N)
            return "Nougat";
        if (sdkInt == Build.VERSION_CODES.N_MR1)
            return "Nougat";
        if (sdkInt == Build.VERSION_CODES.O)
            return "Oreo";
        if (sdkInt == Build.VERSION_CODES.O_MR1)
            return "Oreo";
        if (sdkInt == Build.VERSION_CODES.P)
            return "Pie";
        if (sdkInt == Build.VERSION_CODES.Q)
            return "Android 10";
        if (sdkInt == Build.VERSION_CODES.R)
            return "Android 11";
        return "UnKnown";
    }
}
