/*
 * Shows the phone's SIM and network details and lets the user copy or share either block as text.
 * onCreate reads everything from TelephonyManager once, turns the numeric state codes into labels,
 * fills the text views and builds two multi-line strings, SIMDetails and networkDetails. Tapping
 * either layout stores the matching string in detailsToCopyOrShare and opens a two-choice dialog.
 * The chosen action, copyDetails or shareDetails, reads that shared field, so the field has to be
 * set before showChooserDialog runs.
 */
package com.developer.mobilelocator;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ActivitySimDetails extends AppCompatActivity {
	
	LinearLayout layoutSIMDetails, layoutNetworkDetails ;
	/**
	 * Kept as a field so the item listener created in showChooserDialog can dismiss the dialog
	 * that holds it.
	 */
	AlertDialog levelDialog ;
	/**
	 * SIMDetails and networkDetails are built once in onCreate. detailsToCopyOrShare points at one
	 * of them and is reassigned on every tap.
	 */
	String detailsToCopyOrShare , SIMDetails , networkDetails ;
	/**
	 * Records which block was tapped last: true for SIM, false for network.
	 */
	boolean ifSIMDetailsClicked ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Every telephony read sits in this try. An exception stops the remaining reads and leaves
		// the later views and detail strings unset, but the click listeners below are still
		// attached.
		try{
			setContentView(R.layout.sim_details);
			
			layoutSIMDetails = (LinearLayout)findViewById(R.id.layoutSIMDetails);
			layoutNetworkDetails = (LinearLayout)findViewById(R.id.layoutNetworkdetails);
			
			//sim details
			TextView textViewSimState = (TextView)findViewById(R.id.textViewSimState) ;
			TextView textViewSimCountryISO = (TextView)findViewById(R.id.textViewSimCountryISO) ;
			TextView textViewSimIMsi = (TextView)findViewById(R.id.textViewSimIMsi) ;
			TextView textViewSimOperator = (TextView)findViewById(R.id.textViewSimOperator) ;
			TextView textViewSIMSerial = (TextView)findViewById(R.id.textViewSIMSerial) ;
			TextView textViewIsRoaming = (TextView)findViewById(R.id.textViewIsRoaming) ;
			
			//network details
			TextView textViewOperatorName = (TextView)findViewById(R.id.textViewOperatorName) ;
			TextView textViewDataConnection = (TextView)findViewById(R.id.textViewDataConnection) ;
			TextView textViewNetworkType = (TextView)findViewById(R.id.textViewNetworkType) ;
			TextView textViewNetworkCountryISO = (TextView)findViewById(R.id.textViewNetworkCountryISO) ;
			TextView textViewNetworkOperatorID = (TextView)findViewById(R.id.textViewNetworkOperatorID) ;
			
			
			//getting all the details
			TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
			
			// Without the phone state permission the serial number, IMSI and network type reads
			// throw, so those show as UNKNOWN and the other details are still read.
			boolean canReadPhoneState = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ;
			String simSerialNumber = canReadPhoneState ? telephonyManager.getSimSerialNumber() : "UNKNOWN" ;
			String simCountryISO = telephonyManager.getSimCountryIso();
			String simOperator = telephonyManager.getSimOperatorName();
			String simIMSI = canReadPhoneState ? telephonyManager.getSubscriberId() : "UNKNOWN";
			boolean isNetworkRoaming = telephonyManager.isNetworkRoaming();
			String isRoaming = "NO";
			
			if(isNetworkRoaming){
				isRoaming = "YES";
			}
			
			int simState = telephonyManager.getSimState();
			// Stays "UNKNOWN" for any state code the switch does not list.
			String simStateString = "UNKNOWN" ;
			
			switch(simState){
			
				case TelephonyManager.SIM_STATE_ABSENT : simStateString = "ABSENT" ;
														 break ;
				case TelephonyManager.SIM_STATE_NETWORK_LOCKED : simStateString = "Network Locked" ;
																 break ;
				case TelephonyManager.SIM_STATE_PIN_REQUIRED : simStateString = "PIN Required" ;
		   													   break ;
		   		case TelephonyManager.SIM_STATE_PUK_REQUIRED : simStateString = "PUK Required" ;
		   													   break ;
		   		case TelephonyManager.SIM_STATE_READY : simStateString = "READY" ;
		   												break ;
				case TelephonyManager.SIM_STATE_UNKNOWN : simStateString = "UNKNOWN" ;
														  break ;
			}
			
			//network details
			String networkCountryISO = telephonyManager.getNetworkCountryIso();
			String networkOperator = telephonyManager.getNetworkOperator() ;
			String operatorName = telephonyManager.getNetworkOperatorName();
			
			// Without the permission the code is forced to NETWORK_TYPE_UNKNOWN, so the switch
			// below yields "UNKNOWN".
			int networkType = canReadPhoneState ? telephonyManager.getNetworkType() : TelephonyManager.NETWORK_TYPE_UNKNOWN ;
			// The default label covers any network type code with no case below.
			String networkTypeString = "UNKNOWN" ;
			
			switch(networkType){
			
				case TelephonyManager.NETWORK_TYPE_1xRTT : networkTypeString = "1xRTT" ;
														   break ;
				case TelephonyManager.NETWORK_TYPE_CDMA : networkTypeString = "CDMA" ;
														  break ;												
				case TelephonyManager.NETWORK_TYPE_EDGE : networkTypeString = "EDGE" ;
														  break ;
				case TelephonyManager.NETWORK_TYPE_EVDO_B : networkTypeString = "EVDO  B" ;
														    break ;
				
				case TelephonyManager.NETWORK_TYPE_EVDO_0 : networkTypeString = "EVDO  0" ;
														    break ;
				case TelephonyManager.NETWORK_TYPE_EVDO_A : networkTypeString = "EVDO  A" ;
														    break ;
				case TelephonyManager.NETWORK_TYPE_GPRS : networkTypeString = "GPRS" ;
														  break ;
				case TelephonyManager.NETWORK_TYPE_HSDPA : networkTypeString = "HSDPA" ;
														   break ;												
				case TelephonyManager.NETWORK_TYPE_HSPA : networkTypeString = "HSPA" ;
														  break ;
				case TelephonyManager.NETWORK_TYPE_HSPAP : networkTypeString = "HSPAP" ;
														   break ;
				case TelephonyManager.NETWORK_TYPE_HSUPA : networkTypeString = "HSUPA" ;
														   break ;
				case TelephonyManager.NETWORK_TYPE_IDEN : networkTypeString = "IDEN" ;
														  break ;
				case TelephonyManager.NETWORK_TYPE_LTE : networkTypeString = "LTE" ;
														 break ;
				case TelephonyManager.NETWORK_TYPE_UMTS : networkTypeString = "UMTS" ;
														  break ;
				case TelephonyManager.NETWORK_TYPE_UNKNOWN : networkTypeString = "UNKNOWN" ;
														     break ;
			}
			
			int datastate = telephonyManager.getDataState();
			// Starts empty, so a data state outside the four cases shows as a blank field and as
			// nothing after "Data Connection : ".
			String datastateString = "" ;
			
			switch(datastate){
			
				case TelephonyManager.DATA_CONNECTED : datastateString = "Connected" ;
													   break ;
				
				case TelephonyManager.DATA_CONNECTING : datastateString = "Connecting" ;
													   	break ;
				
				case TelephonyManager.DATA_DISCONNECTED : datastateString = "Disconnected" ;
														  break ;
				
				case TelephonyManager.DATA_SUSPENDED : datastateString = "Suspended" ;
													   break ;
			}
			
			// One "Label : value" pair per line, joined with "\n"; this exact text is what Copy
			// and Share send, e.g. "SIM State : READY\nSIM Serial Number : UNKNOWN\n..." when the
			// permission is missing.
			SIMDetails = "SIM State : "+simStateString+"\nSIM Serial Number : "+simSerialNumber+"\nSIM Country ISO : "+simCountryISO+"\nSIM Operator : "+simOperator+"\nSIM IMSI : "+simIMSI+"\nIs IN Roaming : "+isRoaming ;
			
			textViewSimState.setText(simStateString);
			textViewSimCountryISO.setText(simCountryISO);
			textViewSimIMsi.setText(simIMSI);
			textViewSimOperator.setText(simOperator);
			textViewSIMSerial.setText(simSerialNumber);
			textViewIsRoaming.setText(isRoaming);
			
			// Built the same way as SIMDetails, with five lines for the network block.
			networkDetails = "Operator Name : "+operatorName+"\nNetwork Type : "+networkTypeString+"\nData Connection : "+datastateString+"\nNetwork Country ISO : "+networkCountryISO+"\nOperator ID : "+networkOperator;
			
			textViewOperatorName.setText(operatorName);
			textViewNetworkType.setText(networkTypeString);
			textViewDataConnection.setText(datastateString);
			textViewNetworkCountryISO.setText(networkCountryISO);
			textViewNetworkOperatorID.setText(networkOperator);
			
			getPackageName();
		}
		catch(Exception e){}
		
		// The field is set before the dialog opens, so whichever action is picked acts on the SIM
		// block.
		layoutSIMDetails.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				ifSIMDetailsClicked = true ;
				detailsToCopyOrShare = SIMDetails ;
				
				showChooserDialog();
			}});
		
		// Same flow as the SIM listener, but selects the network block.
		layoutNetworkDetails.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				ifSIMDetailsClicked = false ;
				detailsToCopyOrShare = networkDetails ;
				
				showChooserDialog();
			}});
	}
	
	
	/**
	 * Each call builds a new dialog and replaces levelDialog. Item 0 copies, item 1 shares, and
	 * the dialog closes after either one.
	 */
	public void showChooserDialog(){

		CharSequence item[] = {" Copy "," Share "};

		AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySimDetails.this);
		builder.setTitle("Select action");
		// -1 leaves no item checked, so the first tap is taken as the choice.
		builder.setSingleChoiceItems(item, -1, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int item) {
				switch(item){

				case 0 : copyDetails();  break ;
				case 1 : shareDetails() ;       break ;
				}

				// Runs after the action has started, so the share chooser or the toast appears as
				// this dialog closes.
				levelDialog.dismiss();
			}
		});
		levelDialog = builder.create();
		levelDialog.show();
	}
	
	//this method will be used to share the details by the user 
	  void shareDetails(){
		  
		// A plain-text ACTION_SEND carries the selected block as EXTRA_TEXT.
		Intent i = new Intent();
		i.setAction(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_TEXT, detailsToCopyOrShare);
		i.setType("text/plain");
		// createChooser shows the app picker titled "Share Message" every time, even if a default
		// app is set.
		startActivity(Intent.createChooser(i, "Share Message"));
	  }
	  

	  
	  //this method will copy the details to clip board
	  void copyDetails(){
		  // The clipboard gets the same string the share path would send.
		  ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		  ClipData clip = ClipData.newPlainText("Message", detailsToCopyOrShare);
		  // Replaces whatever the primary clip held before.
		  clipboard.setPrimaryClip(clip);
		  Toast.makeText(ActivitySimDetails.this, "Details Copied", Toast.LENGTH_SHORT).show();	
	  }
}
