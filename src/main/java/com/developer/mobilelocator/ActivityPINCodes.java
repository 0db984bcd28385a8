/*
 * Finds a PIN/ZIP code for a typed city, or a city and state for a typed numeric code, using a
 * PinCode instance. onCreate loads the instance's city list into the autocomplete and wires the
 * button to findPINCodes. findPINCodes hides the keyboard, rejects empty or non-alphanumeric
 * input, and chooses the lookup by SupportMethods.isNumeric. It then shows the result, plus a
 * toast when a lookup returns "NOTFOUND".
 */
package com.developer.mobilelocator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ActivityPINCodes extends AppCompatActivity
{
    AutoCompleteTextView autoCompleteTextCityPIN;
    LinearLayout layoutPINResult;
    TextView textViewCityPIN;
    TextView textViewPinCode;
    Button btnFindPINCode;
    PinCode pinCodeObject;
    String[] pinCodes;
    String PINCode;
    String[] cityNamesPIN;
    String cityPIN;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pin);
        pinCodeObject = new PinCode();
        cityNamesPIN = pinCodeObject.cityList;
        layoutPINResult = (LinearLayout)findViewById(R.id.layoutResultPIN);
        autoCompleteTextCityPIN = (AutoCompleteTextView)findViewById(R.id.autoCompleteTextViewCityNameForPinCode);
        textViewCityPIN = (TextView)findViewById(R.id.textViewResultCityForPinCode);
        textViewPinCode = (TextView)findViewById(R.id.textViewPinCode);
        btnFindPINCode = (Button)findViewById(R.id.btnFindPINCode);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, cityNamesPIN);
        autoCompleteTextCityPIN.setAdapter(adapter);
        // Suggestions from cityNamesPIN appear after one character.
        autoCompleteTextCityPIN.setThreshold(1);
        btnFindPINCode.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                findPINCodes();
            }
        });
    }
    public void findPINCodes()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(autoCompleteTextCityPIN.getWindowToken(), 0);
        String inputValue = autoCompleteTextCityPIN.getText().toString().trim();
        if(inputValue.equals(""))
        {
            Toast.makeText(ActivityPINCodes.this,"Please Enter City Name or PIN Code", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rejected input shows a toast and returns before the result layout becomes visible.
        if(!SupportMethods.alphaNumeric(inputValue))
        {
            Toast.makeText(ActivityPINCodes.this,"Invalid Input : Please Enter City Name or PIN Code", Toast.LENGTH_SHORT).show();
            return;
        }
        // All three start as empty strings. Only one branch assigns city or pin, and the
        // "NOTFOUND" check below calls equals on both.
        String city = "";
        String pin="";
        String state="";
        boolean isCitySearch = true;
        if(SupportMethods.isNumeric(inputValue))
        {
            city = pinCodeObject.getCity(inputValue);
            // The state comes from stateHashTable, keyed by the raw typed code. A missing entry
            // gives null, which is replaced by "" so the text never reads "null".
            state = pinCodeObject.stateHashTable.get(inputValue);
            if(state==null)
                state = "";
            isCitySearch = false;
        }
        else
        {
            // City input goes to getPinCode as typed, with its original case; upper-casing happens
            // later and only affects the displayed text.
            pin = pinCodeObject.getPinCode(inputValue);
        }
        layoutPINResult.setVisibility(View.VISIBLE);
        // A "NOTFOUND" result only adds a toast; the result views below are still filled, showing
        // "NOTFOUND" as the value.
        if(city.equals("NOTFOUND") || pin.equals("NOTFOUND"))
        {
            Toast.makeText(ActivityPINCodes.this, "Not Found or Invalid Input", Toast.LENGTH_LONG).show();
        }
        if(!isCitySearch)
        {
            textViewCityPIN.setText("PIN/ZIP Code : " + inputValue);
            // With city "A" and state "B" this reads "City : A B". When no state is found it reads
            // "City : A " with a trailing space.
            textViewPinCode.setText("City : " + city+" "+state);
        }
        else
        {
            inputValue = inputValue.toUpperCase();
            textViewCityPIN.setText("City : " + inputValue);
            textViewPinCode.setText("PIN/ZIP Code : " + pin);
        }
    }
}
