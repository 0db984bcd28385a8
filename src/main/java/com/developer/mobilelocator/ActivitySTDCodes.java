/*
 * Finds the STD code for a typed city name, or the city for a typed numeric code, using an STDCode
 * instance. onCreate loads the instance's cities into the autocomplete and wires the button to
 * findSTDCode. findSTDCode hides the keyboard, rejects empty or non-alphanumeric input,
 * upper-cases the input and passes codes starting with '0' through SupportMethods.removeZero. It
 * then branches on SupportMethods.isNumeric to call getCity or getCode.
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

public class ActivitySTDCodes extends AppCompatActivity
{
    AutoCompleteTextView autoCompleteTextCitySTD;
    LinearLayout layoutSTDResult;
    TextView textViewCitySTD;
    TextView textViewSTDCode;
    Button btnFindSTDCode;
    STDCode stdCodeObject;
    String STDCode;
    String citySTD;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.std);
        stdCodeObject = new STDCode();
        layoutSTDResult = (LinearLayout)findViewById(R.id.layoutResultSTD);
        autoCompleteTextCitySTD = (AutoCompleteTextView)findViewById(R.id.autoCompleteTextViewCityName);
        textViewCitySTD = (TextView)findViewById(R.id.textViewResultCity);
        textViewSTDCode = (TextView)findViewById(R.id.textViewResultSTDCode);
        btnFindSTDCode = (Button)findViewById(R.id.btnFindSTDCode);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, stdCodeObject.cities);
        autoCompleteTextCitySTD.setAdapter(adapter);
        // Suggestions appear after one typed character.
        autoCompleteTextCitySTD.setThreshold(1);
        btnFindSTDCode.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                findSTDCode();
            }
        });
    }
    public void findSTDCode()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(autoCompleteTextCitySTD.getWindowToken(), 0);
        String inputValue = autoCompleteTextCitySTD.getText().toString().trim();
        if(inputValue.equals(""))
        {
            Toast.makeText(ActivitySTDCodes.this,"Please Enter City Name or STD Code", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rejected input shows a toast and returns before the result layout is shown.
        if(!SupportMethods.alphaNumeric(inputValue))
        {
            Toast.makeText(ActivitySTDCodes.this,"Invalid Input : Please Enter City Name or STD Code", Toast.LENGTH_SHORT).show();
            return;
        }
        inputValue = inputValue.toUpperCase();
        // charAt(0) is reached only after the empty check, so the input has at least one
        // character. The value returned by removeZero, not the typed text, is used for the numeric
        // test, the lookup and the displayed code.
        if(inputValue.charAt(0)=='0')
            inputValue = SupportMethods.removeZero(inputValue);
        // Here isCitySearch is true for numeric input, meaning a city is looked up from a code,
        // and false for names; the display branch below reads it that way.
        boolean isCitySearch = true;
        String city = "";
        String code="";
        if(SupportMethods.isNumeric(inputValue))
        {
            isCitySearch = true;
            city = stdCodeObject.getCity(inputValue);
        }
        else
        {
            isCitySearch = false;
            code = stdCodeObject.getCode(inputValue);
        }
        layoutSTDResult.setVisibility(View.VISIBLE);
        // For a name, textViewSTDCode shows the code and textViewCitySTD shows the upper-cased
        // name.
        if(!isCitySearch)
        {
            textViewSTDCode.setText("STD Code : " + code);
            textViewCitySTD.setText("City : " + inputValue);
        }
        else
        {
            // For a code, the views swap roles: textViewSTDCode shows the city, and
            // textViewCitySTD shows the normalised code.
            textViewSTDCode.setText("City : " + city);
            textViewCitySTD.setText("STD Code : " + inputValue);
        }
    }
}
