/*
 * Drives ActivityTracker under Robolectric the way a user would. Each test gets a newly set-up
 * activity, types a number into the phone field, clicks the track button and reads back the
 * company line. The tests check the shown company, location and logo, the static area field, the
 * toast for each refused input, and that SeriesList's tables line up.
 */
package com.developer.mobilelocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private ActivityTracker tracker;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // track touches them. @Before means each test starts from a newly built activity.
        tracker = Robolectric.buildActivity(ActivityTracker.class).setup().get();
    }

    private String track(String number) {
        ((EditText) tracker.findViewById(R.id.editTextPhoneNumber)).setText(number);
        tracker.findViewById(R.id.btnTrackNumber).performClick();
        // The company line also carries the not-found message, so this one return value covers
        // both outcomes.
        return ((TextView) tracker.findViewById(R.id.textViewCompany)).getText().toString();
    }

    @Test
    public void knownSeriesShowsCompanyLocationAndLogo() {
        assertEquals("Operating Company : Bharti Airtel Ltd", track("9810012345"));
        assertEquals("Location : Delhi Metro", ((TextView) tracker.findViewById(R.id.textViewLocation)).getText().toString());
        ImageView logo = tracker.findViewById(R.id.imageProvider);
        assertEquals(R.drawable.airtel, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // area is static, so the value set by the last lookup can be read without a reference to
        // the activity.
        assertEquals("Delhi", ActivityTracker.area);
    }

    @Test
    public void prefixedNumbersAreFoundTheSame() {
        // The +91 and leading-0 forms are expected to give the same result as a bare ten-digit
        // number.
        assertEquals("Operating Company : Vodafone India Ltd", track("+919820012345"));
        assertEquals("Operating Company : Mahanagar Telephone Nigam Ltd", track("09868012345"));
    }

    @Test
    public void badInputIsRefusedWithAToast() {
        String[][] cases = {{"", "Please Enter First 4 digit of Your Mobile Number"},
                {"98a1", "Please Enter Only Digits"},
                {"981", "Please Enter at first first 4 digits of your Mobile Number"},
                {"98100123456", "Mobile Number Can not exceed 10 Digits"}};
        for (String[] c : cases) {
            track(c[0]);
            // Only the latest toast can be read, so each case is checked right after its own
            // click.
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // After refused input only, the result panel is never shown and stays INVISIBLE.
        assertEquals(View.INVISIBLE, tracker.findViewById(R.id.layoutResult).getVisibility());
    }

    @Test
    public void unknownSeriesAndLowNumbersAreNotFound() {
        assertEquals("Number Not Valid Or Number is not present in Database", track("9999012345"));
        // A miss hides the location line entirely (GONE), not just its text.
        assertEquals(View.GONE, tracker.findViewById(R.id.textViewLocation).getVisibility());
        // As the test name says, a number with a low leading digit also gets the not-found text.
        assertEquals("Number Not Valid Or Number is not present in Database", track("5810012345"));
    }

    @Test
    public void everyProviderHasALogoAndEveryLocationAnArea() {
        // location and trimmedLoactions are read as parallel arrays, so equal lengths give every
        // location an area.
        assertEquals(SeriesList.location.length, SeriesList.trimmedLoactions.length);
        for (int i = 0; i < SeriesList.netWorkProvider.length; i++) {
            // index is set directly so that getImage is checked for every provider row without a
            // lookup. The test treats a return of 1 as no logo found for that provider.
            tracker.index = i;
            assertTrue(SeriesList.netWorkProvider[i][0], tracker.getImage() != 1);
        }
    }
}
