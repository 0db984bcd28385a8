/*
 * Fills a contacts list: each row shows the contact's name, a phone number, an area label or
 * provider logo, and call and SMS buttons. The constructor sizes the static numberList and
 * nameList to the cursor's row count with "unknown" placeholders, and getView overwrites a row's
 * slot when that row is bound. For each row getView moves the shared cursor, adds a letter header
 * when the first letter differs from the previous row's, and queries the phone table for the
 * contact's number. That number is then passed to ServiceAndLocationFinder. The call and SMS
 * buttons read numberList when clicked.
 */
package com.developer.mobilelocator;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ContactListAdapter extends BaseAdapter {
	
	private Context mContext;
	Cursor cursorName ;
	/**
	 * Static, so each new adapter replaces the lists for all code that reads them.
	 */
	static ArrayList<String> numberList, nameList ;
	/**
	 * count is fixed when the adapter is built.
	 */
	int count, lastPos = -1;
	
	public ContactListAdapter(Context context, Cursor cursorName) {
		super() ;
		mContext = context ;
		this.cursorName = cursorName ;
		
		numberList = new ArrayList<String>() ;
		nameList = new ArrayList<String>() ;
		
		count = cursorName.getCount() ;
		
		for(int i=0;i<count;i++){
			
			// Placeholders let set(position) work whatever order rows are bound in.
			numberList.add("unknown") ;
			nameList.add("unknown") ;
		}
	}

	@Override
	public int getCount() {
		Log.i("Count="+count, " ") ;
		return count;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = mLayoutInflater.inflate(R.layout.each_smart_contact, null);
		
        // The cursor is shared, so it is positioned before each read. It is moved back again after
        // the previous row is read below.
        cursorName.moveToPosition(position);
        
        //getting the char for this item
        if(position == 0){
			TextView textViewContactNameHeader = (TextView)vi.findViewById(R.id.textViewContactNameHeader);
			textViewContactNameHeader.setVisibility(View.VISIBLE);
			
			String contectName = cursorName.getString(cursorName.getColumnIndex(Contacts.DISPLAY_NAME));
			
			if(contectName != null && contectName.trim().length() > 0)
				textViewContactNameHeader.setText(contectName.trim().toUpperCase().charAt(0)+"");
			else{
				
				textViewContactNameHeader.setVisibility(View.GONE);
        	}
			
        }
		else{
			
			// Compares first letters: "Bala" after "Aman" shows a "B" header, "Anil" after "Aman"
			// shows none. Blank names compare as ' ' through firstLetter.
			char lastChar = firstLetter(cursorName.getString(cursorName.getColumnIndex(Contacts.DISPLAY_NAME))) ;
        	
        	cursorName.moveToPosition(position-1);
        	char beforeChar = firstLetter(cursorName.getString(cursorName.getColumnIndex(Contacts.DISPLAY_NAME))) ;
        	
        	if(beforeChar != lastChar){
        		
        		TextView textViewContactNameHeader = (TextView)vi.findViewById(R.id.textViewContactNameHeader);
        		textViewContactNameHeader.setVisibility(View.VISIBLE);
        		textViewContactNameHeader.setText(lastChar+"");
        	}
        }
		
		try{
			ImageView call = (ImageView)vi.findViewById(R.id.imageViewCall) ;
			ImageView sms = (ImageView)vi.findViewById(R.id.imageViewSMS);
			
			ImageView serviceProvider = (ImageView)vi.findViewById(R.id.imageViewContactServiceProvide) ;
			
			call.setOnClickListener(new View.OnClickListener() {
				
				
				@Override
				public void onClick(View arg0) {
					Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
					phoneIntent.setData(Uri.parse("tel:"+numberList.get(position)));
					phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mContext.startActivity(phoneIntent);
				}
			});
			
			sms.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
					sendIntent.setData(Uri.parse("smsto:" + Uri.encode(numberList.get(position))));
					
					sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mContext.startActivity(sendIntent);
				}
			});
			
			// Moves back to this row, since the header check left the cursor on position-1.
			cursorName.moveToPosition(position);
			TextView textViewContactName = (TextView)vi.findViewById(R.id.textViewSmartContactName) ;
			TextView textViewContactNumber = (TextView)vi.findViewById(R.id.textViewSmartContactNumber);
			TextView textViewContactLocation = (TextView)vi.findViewById(R.id.textViewSmartContactLocation) ;
			
			String Id = cursorName.getString(cursorName.getColumnIndex(Contacts._ID));
			String name = cursorName.getString(cursorName.getColumnIndex(Contacts.DISPLAY_NAME));
			
			
            // *****This will be use if we have null key for the contact ********************************
			if(Id == null || name == null){

				vi.setVisibility(View.GONE);
				Log.i("SMART_CONTACTS", "ID is NULL");
				return vi ;
			}
			
			// The contact id is passed as a bound argument to the phone-table query.
			Cursor pCur = mContext.getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + " = ?", new String[]{Id}, null);
			
			if(pCur == null){
				
				vi.setVisibility(View.GONE);
				Log.i("SMART_CONTACTS", "curNumber is NULL");
				return vi ;
			}
			
			String phNo = "" ;
			
			// Each pass overwrites phNo, so a contact with several numbers shows the last one
			// returned, or "" if it has none.
			while (pCur.moveToNext())
	    		phNo = pCur.getString(pCur.getColumnIndex(Phone.NUMBER));
			
			pCur.close();
			
			//storing the number and name of this position, whichever order the rows are bound in
			numberList.set(position, phNo);
			nameList.set(position, name) ;
			
            ServiceAndLocationFinder lsn = new ServiceAndLocationFinder() ;
            boolean result = lsn.find(numberList.get(position));
            String areaOfTheNumber = "" ;
            
            if(result){
            	
            	areaOfTheNumber = lsn.trimmedLocation ;
            	
            	serviceProvider.setImageResource(lsn.getImage());
            }
			else{
				
				// Fallback when the finder fails: a number of at least four characters starting
				// "1800" after trimming is labelled toll free, and others "Unknown Location".
				// Shorter numbers get an empty label.
				if(phNo.length() >= 4){
					if(numberList.get(position).trim().substring(0, 4).equals("1800"))
						areaOfTheNumber = "Toll Free Number" ;
					else
						areaOfTheNumber = "Unknown Location" ;
				}
            }
			
			textViewContactName.setText(name);
			//setting the number
			textViewContactNumber.setText(numberList.get(position));
			//setting the location in the place of service provider
			textViewContactLocation.setText(areaOfTheNumber+"");
			
		}catch(Exception e) {
			// The row is still returned, filled up to the step that failed.
			Log.e("SMART_CONTACTS", "Row " + position + " not shown in full", e);
		}

		return vi;
	}
	
	// The upper-case first letter of a name, or a space for a missing or blank name.
	static char firstLetter(String name){
		
		return name == null || name.trim().length() == 0 ? ' ' : name.trim().toUpperCase().charAt(0) ;
	}
	
	//this method will remove all non digit characters after the first three characters of this string 
	public String removeUnnecessaryCharacters(String word){
		
		String result = "" ;
		
		int len = word.length() ;
		char startingChar = word.charAt(0);
		
		// Starts at index 3, so the first three characters are dropped rather than kept. For
		// example, "+91 98-765" gives "98765". word must be non-empty because of the charAt(0)
		// above.
		for(int i=3;i<len;i++){
			
			char testChar = word.charAt(i) ;
			
			if(testChar <= '9' && testChar >= '0')
				result = result + testChar ;
		}
		
		return  result ;
	}
}
