/*
 * Drives the ISD, PIN and STD lookup screens under Robolectric by typing into a screen's
 * auto-complete field, clicking its Find button and joining its two result views with " | ". Each
 * test builds a fresh activity and looks up by name and by code. It then hands a one-argument
 * lambda to refuses, so one helper checks the empty-input and invalid-input toasts on any screen.
 * A separate test runs every country and city name through the input check.
 */
package com.developer.mobilelocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodeLookupTest {

    // Types the input, taps Find and gives the two result lines.
    private String find(Activity screen, int input, int button, int first, int second, String value) {
        ((AutoCompleteTextView) screen.findViewById(input)).setText(value);
        screen.findViewById(button).performClick();
        // The first view holds whichever line matches the input: the name line for a name, the
        // code line for a code.
        return ((TextView) screen.findViewById(first)).getText() + " | " + ((TextView) screen.findViewById(second)).getText();
    }

    private String isd(Activity screen, String value) {
        return find(screen, R.id.autoCompleteTextViewCountryName, R.id.btnFindISDCode, R.id.textViewResultCountry, R.id.textViewISDCode, value);
    }

    private String pin(Activity screen, String value) {
        return find(screen, R.id.autoCompleteTextViewCityNameForPinCode, R.id.btnFindPINCode, R.id.textViewResultCityForPinCode, R.id.textViewPinCode, value);
    }

    private String std(Activity screen, String value) {
        return find(screen, R.id.autoCompleteTextViewCityName, R.id.btnFindSTDCode, R.id.textViewResultCity, R.id.textViewResultSTDCode, value);
    }

    // The empty and the invalid-input toasts of a lookup screen.
    private void refuses(Function<String, String> lookup, String what, String badInput) {
        lookup.apply("");
        assertEquals("Please Enter " + what, ShadowToast.getTextOfLatestToast());
        // Only the latest toast is kept, so each toast is asserted right after the input that
        // raised it.
        lookup.apply(badInput);
        assertEquals("Invalid Input : Please Enter " + what, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void isdCodesBothWays() {
        ActivityISDCodes screen = Robolectric.buildActivity(ActivityISDCodes.class).setup().get();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.layoutResultISD).getVisibility());
        assertEquals("Country : INDIA | ISD Code : 091", isd(screen, "india"));
        // By name the ISD code shows with a leading zero, 091; by code it shows as typed, 91.
        assertEquals("ISD Code : 91 | Country : INDIA", isd(screen, "91"));
        // Island codes that share their last digits with other countries' codes
        assertEquals("ISD Code : 1264 | Country : ANGUILLA", isd(screen, "1264"));
        // Checking 264 right after 1264 shows that a code is matched whole, not by its last
        // digits.
        assertEquals("ISD Code : 264 | Country : NAMIBIA", isd(screen, "264"));
        assertEquals("ISD Code : 1809 | Country : DOMINICAN-REPUBLIC", isd(screen, "1809"));
        refuses(value -> isd(screen, value), "Country Name or ISD Code", "india;");
    }

    @Test
    public void everySuggestionIsAcceptedInput() {
        // The assert message is the entry itself, so a failing name is reported by name.
        for (String country : new ISDCodes().countries)
            assertTrue(country, SupportMethods.alphaNumeric(country));
        for (String city : new PinCode().cityList)
            assertTrue(city, SupportMethods.alphaNumeric(city));
    }

    @Test
    public void pinCodesBothWays() {
        ActivityPINCodes screen = Robolectric.buildActivity(ActivityPINCodes.class).setup().get();
        assertEquals("City : PUNE | PIN/ZIP Code : 411001", pin(screen, "Pune"));
        assertEquals("PIN/ZIP Code : 411001 | City : PUNE MAHARASHTRA", pin(screen, "411001"));
        refuses(value -> pin(screen, value), "City Name or PIN Code", "pune!");
    }

    @Test
    public void pinLookupFailureToasts() {
        ActivityPINCodes screen = Robolectric.buildActivity(ActivityPINCodes.class).setup().get();
        assertEquals("City : ATLANTIS | PIN/ZIP Code : NOTFOUND", pin(screen, "Atlantis"));
        assertEquals("Not Found or Invalid Input", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record keeps the next assert from passing on the previous toast.
        ShadowToast.reset();
        // A PIN lookup adds the state after the city, as in PUNE MAHARASHTRA above, so a miss
        // still leaves the trailing space.
        assertEquals("PIN/ZIP Code : 999999 | City : NOTFOUND ", pin(screen, "999999"));
        assertEquals("Not Found or Invalid Input", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stdCodesBothWaysWithOrWithoutTheZero() {
        ActivitySTDCodes screen = Robolectric.buildActivity(ActivitySTDCodes.class).setup().get();
        assertEquals("City : NEW-DELHI | STD Code : 11", std(screen, "new-delhi"));
        // "080" and "80" both give 80, so a leading zero is dropped before the lookup.
        assertEquals("STD Code : 80 | City : BANGALORE", std(screen, "080"));
        assertEquals("STD Code : 80 | City : BANGALORE", std(screen, "80"));
        assertEquals("STD Code : 999 | City : NOT FOUND", std(screen, "999"));
        refuses(value -> std(screen, value), "City Name or STD Code", "delhi#");
    }
}
