/*
 * Looks up the operator and region for the first four digits of a typed mobile number, using
 * tables kept in SeriesList. onCreate takes SeriesList.location, netWorkProvider and phoneNumber
 * into fields and makes the button call find. find checks the input, scans phoneNumber for a token
 * equal to the four-digit prefix and reads the next two tokens as provider id and location id. It
 * resolves these through getNetworkProvider and getLocation, then shows the company, the location
 * and a logo chosen by getImage. getLocation also writes the static lattitude, longitude and area
 * as a side effect.
 */
package com.developer.mobilelocator;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.StringTokenizer;

public class ActivityTracker extends AppCompatActivity {
	
	TextView textViewCompany, textViewLocation;
	EditText editTextMobileNumber ;
	Button btnTrackNumber ;
	String networkProviderName, locationName, companyName, phoneNumber ;
	LinearLayout layoutResultTracker ;
	/**
	 * netWorkProvider rows: column 0 is the id matched by getNetworkProvider and getImage, 1 the
	 * provider name, 2 the company shown. location rows: 0 id, 1 name, 2 latitude, 3 longitude.
	 */
	String netWorkProvider [][], location[][] ;
	/**
	 * Static, and overwritten by each successful getLocation, so they hold the last location
	 * matched.
	 */
	public static String lattitude="" , longitude="", area="";
	/**
	 * True only when the prefix matched and its provider id resolved to a table row.
	 */
	boolean result;
	/**
	 * Row of the last matched provider, or -1 when none was found. getImage also treats -2, -3 and
	 * -4 as fixed logos.
	 */
	int index=0 ;
	AlertDialog dialog ;
	ImageView imageProvider ;
	TextView textViewCountry, textViewISDCode ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tracker);
		
		getPackageName();

		// These are assigned, not copied, so this screen reads the same arrays SeriesList holds.
		location = SeriesList.location ;
		netWorkProvider = SeriesList.netWorkProvider ;
		phoneNumber = SeriesList.phoneNumber ;

		editTextMobileNumber = (EditText)findViewById(R.id.editTextPhoneNumber);
		imageProvider = (ImageView)findViewById(R.id.imageProvider);
		textViewCompany = (TextView)findViewById(R.id.textViewCompany);
		textViewLocation = (TextView)findViewById(R.id.textViewLocation);
		layoutResultTracker = (LinearLayout)findViewById(R.id.layoutResult);
		btnTrackNumber = (Button)findViewById(R.id.btnTrackNumber);

		// The result panel stays hidden until the first lookup.
		layoutResultTracker.setVisibility(View.INVISIBLE);

		//setting on click listener on the track button
		btnTrackNumber.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {

				find() ;
				
			}});
	}

	/*
	 *** Find state and provider of the entered number ***
	 */

	public void find(){

		// Any exception inside is swallowed, so a failed lookup leaves the screen as it was.
		try{

			//hiding the soft keyboard before starting the process
			InputMethodManager imm =         (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editTextMobileNumber.getWindowToken(), 0);

			String mobileNoS = editTextMobileNumber.getText().toString() ;

			//checking if it is not empty
			if(mobileNoS.equals("")) {
				Toast.makeText(this, "Please Enter First 4 digit of Your Mobile Number" , Toast.LENGTH_SHORT).show();
				return;
			}

			mobileNoS = mobileNoS.trim() ;

			// A leading '+' or '0' is passed to SupportMethods.removePlusAndZero before the digit
			// check.
			if(mobileNoS.charAt(0) == '+' || mobileNoS.charAt(0) == '0')
				mobileNoS = SupportMethods.removePlusAndZero(mobileNoS);

			if(!SupportMethods.isNumeric(mobileNoS)){
				Toast.makeText(this, "Please Enter Only Digits", Toast.LENGTH_SHORT).show();
				return ;
			}

			// Together with the next check this accepts 4 to 10 digits after stripping.
			if(mobileNoS.length() < 4){
				Toast.makeText(this, "Please Enter at first first 4 digits of your Mobile Number" , Toast.LENGTH_SHORT).show();
				return ;
			}

			if(mobileNoS.length() > 10){
				Toast.makeText(this, "Mobile Number Can not exceed 10 Digits" , Toast.LENGTH_SHORT).show();
				return ;
			}

			String fourDigit = "";

			// The prefix is the first four characters, e.g. "9876543210" gives "9876".
			for(int i=0;i<4;i++)
				fourDigit = fourDigit + mobileNoS.charAt(i);

			int indexLoc ;
			result = false ;
			
			//numbers whose first digit is below 6 are not looked up
			if(fourDigit.charAt(0) < '6'){
				// indexLoc 1 skips the token scan, so result stays false and the "Number Not
				// Valid" text is shown, e.g. for "5123".
				indexLoc = 1 ;
				result = false;
			}
			else
				indexLoc = 0 ;
			
			// Splits on whitespace. After a token equal to the prefix (ignoring case), the next
			// two tokens are read as provider id and location id.
			StringTokenizer tok = new StringTokenizer(phoneNumber);

			if(indexLoc == 0){

				while(tok.hasMoreTokens()){

					if(tok.nextToken().equalsIgnoreCase(fourDigit)){

						String netProvider = tok.nextToken();
						String netLoc = tok.nextToken();
						
						// Both ids must be non-numeric. Otherwise the match counts as invalid and
						// the scan stops without trying later tokens.
						if(!SupportMethods.isNumeric(netProvider) && !SupportMethods.isNumeric(netLoc)){
							
							//getting the company index
							index = getNetworkProvider(netProvider);
							
							//if company is not found then set the state false
							if(index == -1){
								result = false ;
								break ;
							}
							
							networkProviderName = netWorkProvider[index][1] ;
							companyName = netWorkProvider[index][2] ;
							
							//finding the location
							locationName = getLocation(netLoc) ;
							
							result = true ;
							break ;
						}
						else{
							result = false ;
							break ;
						}
					}
				}
			}
			
			// Shown whether the lookup succeeded or failed; only its contents differ.
			layoutResultTracker.setVisibility(View.VISIBLE);
			
			if(result){
				
				textViewLocation.setVisibility(View.VISIBLE);
				textViewCompany.setVisibility(View.VISIBLE);
				imageProvider.setVisibility(View.VISIBLE);
				
				//setting the image as the provider 
				imageProvider.setImageResource(getImage());
				
				//setting operator company
				textViewCompany.setText("Operating Company : "+companyName);
				
				//setting the location
				if(locationName == null)
					locationName = "Not Found" ;
				
				textViewLocation.setText("Location : "+locationName);
			}
			else{
				
				textViewCompany.setVisibility(View.VISIBLE);
				textViewCompany.setText("Number Not Valid Or Number is not present in Database");
				textViewLocation.setVisibility(View.GONE);
				imageProvider.setVisibility(View.INVISIBLE);
            }

		}
		catch(Exception e){}
	}

	/**
	 * Maps the provider id in column 0 of the current row to a logo; several ids share one logo,
	 * e.g. CC and CG. The negative codes pick a logo without indexing the table.
	 */
	public int getImage(){


		try{

			if(index == -2)
				return R.drawable.indicom ;
			else if(index == -3)
				return R.drawable.rel ;
			else if(index == -4)
				return R.drawable.cellone ;
			else{

				if(netWorkProvider[index][0].equals("ID"))
					return R.drawable.idea ;
				else if(netWorkProvider[index][0].equals("AT"))
					return R.drawable.airtel ;
				else if(netWorkProvider[index][0].equals("CC"))
					return R.drawable.cellone ;
				else if(netWorkProvider[index][0].equals("CG"))
					return R.drawable.cellone ;
				else if(netWorkProvider[index][0].equals("DC"))
					return R.drawable.datacom ;
				else if(netWorkProvider[index][0].equals("DP"))
					return R.drawable.dolphin ;
				else if(netWorkProvider[index][0].equals("ET"))
					return R.drawable.elislat ;
				else if(netWorkProvider[index][0].equals("LM"))
					return R.drawable.loop ;
				else if(netWorkProvider[index][0].equals("MT"))
					return R.drawable.mts ;
				else if(netWorkProvider[index][0].equals("PG"))
					return R.drawable.ping ;
				else if(netWorkProvider[index][0].equals("RC"))
					return R.drawable.rel ;
				else if(netWorkProvider[index][0].equals("RG"))
					return R.drawable.rel ;
				else if(netWorkProvider[index][0].equals("SP"))
					return R.drawable.spice ;
				else if(netWorkProvider[index][0].equals("ST"))
					return R.drawable.stel ;
				else if(netWorkProvider[index][0].equals("T24"))
					return R.drawable.t24 ;
				else if(netWorkProvider[index][0].equals("TD"))
					return R.drawable.docomo ;
				else if(netWorkProvider[index][0].equals("TI"))
					return R.drawable.indicom ;
				else if(netWorkProvider[index][0].equals("UN"))
					return R.drawable.uni ;
				else if(netWorkProvider[index][0].equals("VC"))
					return R.drawable.virgin ;
				else if(netWorkProvider[index][0].equals("VG"))
					return R.drawable.virgin ;
				else if(netWorkProvider[index][0].equals("VF"))
					return R.drawable.voda ;
				else if(netWorkProvider[index][0].equals("AC"))
					return R.drawable.aircel ;
				else if(netWorkProvider[index][0].equals("VD"))
					return R.drawable.videocon ;
				else if(netWorkProvider[index][0].equals("TN"))
					return R.drawable.telenor ;
				else if(netWorkProvider[index][0].equals("RJ"))
					return R.drawable.jio ;
				else if(netWorkProvider[index][0].equals("SR"))
					return R.drawable.subrin ;
			}

		}
		catch(Exception e){}

		// Reached when the id matches none of the branches or indexing throws; 1 is not one of the
		// drawables above.
		return 1 ;
	}

	public void showMap(){
		
	}
	
	/**
	 * Linear scan where the first row with this id wins. area comes from
	 * SeriesList.trimmedLoactions at the same index, so that array has to line up with location.
	 * Returns null when nothing matches.
	 */
	String getLocation(String locId){
		
		for(int i=0;i<location.length;i++)
			
			if(location[i][0].equals(locId)){
				
				lattitude = location[i][2] ;
				longitude = location[i][3] ;
				area = SeriesList.trimmedLoactions[i] ;
				
				return location[i][1] ;
			}
		
		return null ;
	}

	//this method will return the index of provider specified by this id
	int getNetworkProvider(String providerId){
		
		// Exact, case-sensitive match on column 0. The first match is returned, or -1 if none.
		for(int i=0;i<netWorkProvider.length;i++)
			
			if(netWorkProvider[i][0].equals(providerId))
				return i ;
		
		return -1 ;
	}
	
	
	  public void showFirstTimeDialog(){

	  }

}
