/*
 * Looks up the ISD calling code for a typed country, or the country for a typed numeric code,
 * using an ISDCodes instance. onCreate fills the autocomplete with that instance's countries and
 * wires the button to findISDCodes. findISDCodes hides the keyboard, rejects empty or
 * non-alphanumeric input, and then picks the lookup direction by SupportMethods.isNumeric.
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

public class ActivityISDCodes extends AppCompatActivity
{
    AutoCompleteTextView autoCompleteTextCountry;
    LinearLayout layoutISDResult;
    TextView textViewCountry;
    TextView textViewISDCode;
    Button btnFindISDCode;
    ISDCodes isdCodeObject;
    String ISDCode;
    String country;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.isd);
        isdCodeObject = new ISDCodes();
        layoutISDResult = (LinearLayout)findViewById(R.id.layoutResultISD);
        autoCompleteTextCountry = (AutoCompleteTextView)findViewById(R.id.autoCompleteTextViewCountryName);
        textViewCountry = (TextView)findViewById(R.id.textViewResultCountry);
        textViewISDCode = (TextView)findViewById(R.id.textViewISDCode);
        btnFindISDCode = (Button)findViewById(R.id.btnFindISDCode);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, isdCodeObject.countries);
        autoCompleteTextCountry.setAdapter(adapter);
        // Suggestions appear after the first typed character.
        autoCompleteTextCountry.setThreshold(1);
        btnFindISDCode.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                findISDCodes();
            }
        });
    }
    public void findISDCodes()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the keyboard so the result layout is not hidden behind it.
        imm.hideSoftInputFromWindow(autoCompleteTextCountry.getWindowToken(), 0);
        String inputValue = autoCompleteTextCountry.getText().toString().trim();
        if(inputValue.equals(""))
        {
            Toast.makeText(ActivityISDCodes.this,"Please Enter Country Name or ISD Code", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rejected input shows a toast and returns before the result layout is made visible.
        if(!SupportMethods.alphaNumeric(inputValue))
        {
            Toast.makeText(ActivityISDCodes.this,"Invalid Input : Please Enter Country Name or ISD Code", Toast.LENGTH_SHORT).show();
            return;
        }
        // Names are upper-cased before lookup and display; numeric input is unchanged by this.
        inputValue = inputValue.toUpperCase();
        boolean isCountrySearch = true;
        // Once shown, the result layout stays visible for all later searches.
        layoutISDResult.setVisibility(View.VISIBLE);
        if(SupportMethods.isNumeric(inputValue))
        {
            // The country and ISDCode fields keep values from earlier searches; each search
            // updates only the one its branch assigns.
            country = isdCodeObject.getCountryName(inputValue);
            isCountrySearch = false;
        }
        else
            ISDCode = isdCodeObject.getISDCode(inputValue);
        if(isCountrySearch)
        {
            textViewCountry.setText("Country : " + inputValue);
            // A literal "0" is prepended to the looked-up code, so a result "X" reads "ISD Code :
            // 0X".
            textViewISDCode.setText("ISD Code : 0"+ISDCode);
        }
        else
        {
            // For a numeric search, the two views swap roles: textViewISDCode shows the country,
            // and textViewCountry shows the typed code.
            textViewISDCode.setText("Country : " + country);
            textViewCountry.setText("ISD Code : " + inputValue);
        }
    }
}
