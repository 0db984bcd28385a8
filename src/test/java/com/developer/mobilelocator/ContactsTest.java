/*
 * Checks the contacts list screen against Robolectric's contacts provider. Before each test the
 * provider is seeded with four people whose contact and phone rows share an id. Rows come from
 * asking the list's adapter for the view at a position and joining its header, name, number and
 * area texts, so a test sees what is bound without scrolling. Tests cover name order with letter
 * headers, areas and logos from the stored number, nameless contacts, search filtering, and the
 * call and SMS intents.
 */
package com.developer.mobilelocator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contacts.ContactsDatabase;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private ActivityContacts screen;

    @Before
    public void open() {
        Robolectric.setupContentProvider(ContactsDatabase.class, ContactsContract.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // With separators and the +91 or 0 prefix removed, Anna's and Bob's numbers begin with
        // series 9810 and 9820, listed under DL and MU in SeriesList. Dan's begins with 5 and
        // Arun's with 1800, and these show as unknown and toll free.
        String[][] people = {{"Dan", "5550001234"}, {"Anna", "+91 98100-12345"}, {"Bob", "098200 12345"}, {"Arun", "1800 123 4567"}};
        for (int i = 0; i < people.length; i++) {
            ContentValues contact = new ContentValues();
            // The shared id i + 1 ties each phone row to its contact.
            contact.put(Contacts._ID, i + 1);
            contact.put(Contacts.DISPLAY_NAME, people[i][0]);
            resolver.insert(Contacts.CONTENT_URI, contact);
            ContentValues phone = new ContentValues();
            phone.put(Phone.CONTACT_ID, i + 1);
            phone.put(Phone.NUMBER, people[i][1]);
            resolver.insert(Phone.CONTENT_URI, phone);
        }
        // The activity is built after seeding, so its first load sees all four contacts.
        screen = Robolectric.buildActivity(ActivityContacts.class).setup().get();
    }

    private View row(int position) {
        ListView list = screen.findViewById(R.id.listSmartContacts);
        // A null convertView makes the adapter inflate a fresh row on each call.
        return list.getAdapter().getView(position, null, list);
    }

    // header | name | number | area, the header empty where it is not shown
    private String text(View row) {
        TextView header = row.findViewById(R.id.textViewContactNameHeader);
        return (header.getVisibility() == View.VISIBLE ? header.getText() : "") + " | "
                + ((TextView) row.findViewById(R.id.textViewSmartContactName)).getText() + " | "
                + ((TextView) row.findViewById(R.id.textViewSmartContactNumber)).getText() + " | "
                + ((TextView) row.findViewById(R.id.textViewSmartContactLocation)).getText();
    }

    @Test
    public void contactsAreListedWithHeadersAndAreas() {
        assertEquals("Contacts (Total 4)", screen.getTitle().toString());
        View anna = row(0);
        // Anna is listed first though inserted second, because rows are sorted by name; only the
        // first name of each letter shows its header, so Arun's header is empty.
        assertEquals("A | Anna | +91 98100-12345 | Delhi", text(anna));
        ImageView logo = anna.findViewById(R.id.imageViewContactServiceProvide);
        assertEquals(R.drawable.airtel, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(" | Arun | 1800 123 4567 | Toll Free Number", text(row(1)));
        assertEquals("B | Bob | 098200 12345 | Mumbai", text(row(2)));
        assertEquals("D | Dan | 5550001234 | Unknown Location", text(row(3)));
    }

    @Test
    public void contactsWithoutANameKeepTheListWorking() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues nameless = new ContentValues();
        nameless.put(Contacts._ID, 5);
        resolver.insert(Contacts.CONTENT_URI, nameless);
        ContentValues blank = new ContentValues();
        blank.put(Contacts._ID, 6);
        blank.put(Contacts.DISPLAY_NAME, " ");
        resolver.insert(Contacts.CONTENT_URI, blank);
        // Anna moving to row 2 shows that the nameless and the blank-named contacts are listed
        // ahead of her rather than breaking the list.
        screen = Robolectric.buildActivity(ActivityContacts.class).setup().get();
        assertEquals("A | Anna | +91 98100-12345 | Delhi", text(row(2)));
    }

    @Test
    public void aRowBoundAfterALaterOneKeepsItsOwnNumber() {
        ((EditText) screen.findViewById(R.id.editTextContactSearch)).setText("a");
        // Binding row 2 before row 1 checks that a row's number is not taken from whichever row
        // was bound last.
        row(2);
        assertEquals(" | Arun | 1800 123 4567 | Toll Free Number", text(row(1)));
    }

    @Test
    public void searchNarrowsTheListAndEmptyBringsAllBack() {
        EditText search = screen.findViewById(R.id.editTextContactSearch);
        search.setText("an");
        ListView list = screen.findViewById(R.id.listSmartContacts);
        // "an" keeps Anna and Dan but not Arun, so the filter matches anywhere in the name and
        // ignores case.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("A | Anna | +91 98100-12345 | Delhi", text(row(0)));
        assertEquals("D | Dan | 5550001234 | Unknown Location", text(row(1)));
        search.setText("");
        assertEquals(4, list.getAdapter().getCount());
    }

    @Test
    public void callAndSmsIconsUseTheRowsNumber() {
        View row = row(0);
        Application app = RuntimeEnvironment.getApplication();
        row.findViewById(R.id.imageViewCall).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+91 98100-12345", dial.getDataString());
        row.findViewById(R.id.imageViewSMS).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The dial URI above keeps the number as stored, but the SMS URI escapes its plus and
        // spaces.
        assertEquals("smsto:" + android.net.Uri.encode("+91 98100-12345"), sms.getDataString());
    }
}
