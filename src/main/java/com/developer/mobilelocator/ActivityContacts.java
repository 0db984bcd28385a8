/*
 * Shows the device's contacts by display name in a list and filters them as the user types.
 * onCreate queries the contacts provider for each contact's ID and display name, sorted by name,
 * puts the total in the title and binds the cursor through ContactListAdapter. The text watcher
 * reruns the query on every edit, with a substring filter when the box has text, and swaps in a
 * new adapter. The static isTextEntered flag records whether a filter is active and is shared by
 * every instance of the activity.
 */
package com.developer.mobilelocator;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

public class ActivityContacts extends AppCompatActivity
{
    EditText editTextContactToSearch;
    ListView listViewSmartContacts;
    String number;
    final String sortOrder = "DATE DESC";
    ContactListAdapter contactListAdapter;
    /**
     * Static, so one value is shared by all instances: false after the box is cleared, true while
     * it holds text.
     */
    static boolean isTextEntered =false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_contacts);
        listViewSmartContacts = (ListView)findViewById(R.id.listSmartContacts);
        editTextContactToSearch = (EditText)findViewById(R.id.editTextContactSearch);
        editTextContactToSearch.addTextChangedListener(mTextEditorWatcher);
        String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, ContactsContract.Contacts.DISPLAY_NAME);
        // The count comes from the unfiltered cursor here; the watcher never updates the title, so
        // it keeps the full total while filtering.
        setTitle("Contacts (Total " +cursor.getCount()+")");
        contactListAdapter = new ContactListAdapter(ActivityContacts.this,cursor);
        listViewSmartContacts.setAdapter(contactListAdapter);
        registerForContextMenu(listViewSmartContacts);
    }
    private final TextWatcher mTextEditorWatcher = new TextWatcher()
    {
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {}
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        public void afterTextChanged(Editable s)
        {
            String contactToSearch = editTextContactToSearch.getText().toString();
            String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
            Cursor cursor1 ;
            // An empty box restores the full list, ordered by display name as in onCreate.
            if(contactToSearch.equalsIgnoreCase(""))
            {
                isTextEntered = false;
                cursor1 = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, ContactsContract.Contacts.DISPLAY_NAME);
            }
            else
            {
                isTextEntered = true;
                // The typed text is wrapped in % so it matches anywhere in the name; for example,
                // "an" matches both "Dan" and "Anna". It is bound as a selection argument, so a %
                // or _ the user types acts as a LIKE wildcard.
                cursor1 = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, "display_name like ?", new String[]{"%" + contactToSearch + "%"}, "display_name "+"ASC");
            }
            // Every text change builds a new adapter over the new cursor and replaces the one
            // already on the list, whose cursor is closed.
            contactListAdapter.cursorName.close();
            // Unlike onCreate, the replacement adapter gets the application context rather than
            // the activity.
            contactListAdapter = new ContactListAdapter(getApplicationContext(),cursor1);
            listViewSmartContacts.setAdapter(contactListAdapter);
        }
    };
}
