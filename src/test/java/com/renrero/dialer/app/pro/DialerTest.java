/*
 * Drives the dialer screen under Robolectric with three contacts and two apps registered before
 * each test. It presses keypad buttons and checks the typed text, the filtered contact and app
 * lists, the bold matches, the intents started, the counts in the CONTACTS and AppCount tables,
 * and the recent lists saved in default shared preferences. Tests that need a preference set it
 * before calling start().
 */
package com.renrero.dialer.app.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import edu.ncsu.csc563.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialerTest {
    Mainscreen mainscreen;
    AdapterView<?> contacts;
    AdapterView<?> apps;
    TextView number;

    @Before
    public void host() {
        Host.registerProviders();
        // On the keypad, Alice gives 25423, Bob 262 and Carol 22765; the cases below trace typed
        // digits against these and the numbers.
        Host.addContact(7, "Alice", "5550101");
        Host.addContact(8, "Bob", "5550102");
        Host.addContact(9, "Carol", "carol@example.com");
        Host.addApp("com.example.mail", "Mail");
        Host.addApp("com.example.maps", "Maps");
    }

    /**
     * Calling it a second time launches a fresh Mainscreen, which is how the idle-state test sees
     * what an earlier screen saved.
     */
    void start() {
        mainscreen = Host.launch().get();
        contacts = mainscreen.findViewById(R.id.contactlist);
        apps = mainscreen.findViewById(R.id.dispGrid);
        number = mainscreen.findViewById(R.id.dialError);
    }

    void press(int... keys) {
        for (int key : keys) {
            mainscreen.findViewById(key).performClick();
        }
    }

    static void emailShown(boolean shown) {
        // commit writes synchronously, so the value is stored before start() runs.
        PreferenceManager.getDefaultSharedPreferences(Host.app()).edit().putBoolean("email_pref", shown).commit();
    }

    @Test
    public void keysFilterContactsAndAppsWithTheMatchInBold() {
        start();
        // "62" matches Bob's 262 at index 1, and both Mail (6245) and Maps (6277) at index 0.
        press(R.id.sixbutton, R.id.twobutton);
        assertEquals("62", number.getText().toString());
        assertEquals(List.of("Bob"), Host.column(contacts, "nametxt"));
        assertEquals(List.of("Mail", "Maps"), Host.column(apps, "label"));
        // "624" keeps only Mail (6245), with no contact, and the bold span covers three
        // characters, "Mai".
        press(R.id.fourbutton);
        assertEquals(List.of(), Host.column(contacts, "nametxt"));
        assertEquals(List.of("Mai"), Host.bold((TextView) Host.row(apps, 0).findViewById(R.id.label)));
        // Back at "62", the bold span covers indexes 1 to 2 of Bob, that is "ob".
        press(R.id.backspace);
        assertEquals(List.of("Bob"), Host.column(contacts, "nametxt"));
        assertEquals(List.of("ob"), Host.bold((TextView) Host.row(contacts, 0).findViewById(R.id.nametxt)));
        // A long press on 0 appends "+", and star and pound append too, giving "62+*#".
        mainscreen.findViewById(R.id.zerobutton).performLongClick();
        press(R.id.starbutton, R.id.poundbutton);
        assertEquals("62+*#", number.getText().toString());
        // Nothing has been called or launched yet, so the reset pad lists nothing.
        mainscreen.findViewById(R.id.backspace).performLongClick();
        assertEquals("", number.getText().toString());
        assertEquals(List.of(), Host.column(contacts, "nametxt"));
        assertEquals(List.of(), Host.column(apps, "label"));

        // "01" matches no name, but it is found at index 4 of both 5550101 and 5550102, so the
        // bold span falls on the number text.
        press(R.id.zerobutton, R.id.onebutton);
        assertEquals(List.of("Alice", "Bob"), Host.column(contacts, "nametxt"));
        assertEquals(List.of("01"), Host.bold((TextView) Host.row(contacts, 0).findViewById(R.id.numbertxt)));
    }

    @Test
    public void theNumberIsCalledOnTapAndAddedAsAContactOnLongPress() {
        start();
        press(R.id.starbutton, R.id.onebutton, R.id.zerobutton, R.id.zerobutton, R.id.poundbutton);
        number.performClick();
        Intent call = Host.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The "#" is percent-encoded as %23 in the tel URI, and the typed text is cleared after
        // the call.
        assertEquals("tel:*100%23", call.getData().toString());
        assertEquals("", number.getText().toString());
        // Digits after the "#" are kept: *21#55 becomes *21%2355.
        press(R.id.starbutton, R.id.twobutton, R.id.onebutton, R.id.poundbutton, R.id.fivebutton, R.id.fivebutton);
        number.performClick();
        assertEquals("tel:*21%2355", Host.nextStarted().getData().toString());

        press(R.id.fivebutton, R.id.fivebutton);
        number.performLongClick();
        Intent add = Host.nextStarted();
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, add.getAction());
        assertEquals("tel:55", add.getData().toString());
        assertTrue(add.getBooleanExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, false));
        assertEquals("", number.getText().toString());
        // Input after a clear starts fresh at "2", with nothing left over.
        press(R.id.twobutton);
        assertEquals("2", number.getText().toString());
    }

    @Test
    public void aContactIsCalledCountedOpenedAndMessaged() {
        emailShown(true);
        start();
        press(R.id.twobutton);
        // With email shown, Carol is listed; "2" occurs in all three names.
        assertEquals(List.of("Alice", "Bob", "Carol"), Host.column(contacts, "nametxt"));
        // A row recycled for another contact messages the contact it shows.
        contacts.getAdapter().getView(1, Host.row(contacts, 0), contacts).findViewById(R.id.message).performClick();
        assertEquals("smsto:5550102", Host.nextStarted().getData().toString());
        Host.tap(contacts, 0);
        Intent call = Host.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550101", call.getData().toString());
        // One tap raises Alice's count to 1 and saves her number as a JSON array.
        assertEquals(List.of("1"), MainscreenTest.column("select Count from CONTACTS where Name = 'Alice'"));
        assertEquals("[\"5550101\"]", PreferenceManager.getDefaultSharedPreferences(mainscreen).getString("recentcontacts", null));
        // The reset dialer shows the called contact; its message button messages the number.
        assertEquals(List.of("Alice"), Host.column(contacts, "nametxt"));
        Host.row(contacts, 0).findViewById(R.id.message).performClick();
        Intent message = Host.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals("smsto:5550101", message.getData().toString());

        // Contact id 7 comes from the setup.
        contacts.getOnItemLongClickListener().onItemLongClick(contacts, null, 0, 0);
        Intent open = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content://com.android.contacts/contacts/7", open.getData().toString());

        // "27" occurs only in Carol's 22765.
        press(R.id.twobutton, R.id.sevenbutton);
        assertEquals(List.of("Carol"), Host.column(contacts, "nametxt"));
        Host.row(contacts, 0).findViewById(R.id.message).performClick();
        // An address opens a chooser, so the mailto intent is the chooser's EXTRA_INTENT.
        Intent mail = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:carol@example.com", mail.getData().toString());
        // Tapping an address row also opens the mail chooser rather than calling.
        Host.tap(contacts, 0);
        mail = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:carol@example.com", mail.getData().toString());
    }

    @Test
    public void anAppIsLaunchedCountedAndOfferedForUninstall() {
        start();
        press(R.id.sixbutton, R.id.twobutton, R.id.fourbutton);
        Host.tap(apps, 0);
        Intent launch = Host.nextStarted();
        assertEquals("com.example.mail", launch.getComponent().getPackageName());
        // The launch carries FLAG_ACTIVITY_TASK_ON_HOME, and the dialer task moves to the back.
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_TASK_ON_HOME) != 0);
        assertTrue(shadowOf(mainscreen).isTaskMovedToBack());
        assertEquals(List.of("1"), MainscreenTest.column("select Count from AppCount where Name = 'Mail'"));
        assertEquals("[\"com.example.mail\"]", PreferenceManager.getDefaultSharedPreferences(mainscreen).getString("recentapps", null));
        // The reset pad shows the launched app as recent.
        assertEquals(List.of("Mail"), Host.column(apps, "label"));

        apps.getOnItemLongClickListener().onItemLongClick(apps, null, 0, 0);
        Intent uninstall = Host.nextStarted();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:com.example.mail", uninstall.getData().toString());
    }

    @Test
    public void theIdleDialerShowsRecentAppsAndContacts() {
        start();
        press(R.id.twobutton);
        // Without email shown, "2" lists Alice and Bob, so row 1 is Bob; "627" then keeps only
        // Maps (6277).
        Host.tap(contacts, 1);
        press(R.id.sixbutton, R.id.twobutton, R.id.sevenbutton);
        Host.tap(apps, 0);
        // A fresh launch shows the saved recents, Bob and Maps.
        start();
        assertEquals(List.of("Bob"), Host.column(contacts, "nametxt"));
        assertEquals(List.of("Maps"), Host.column(apps, "label"));
        press(R.id.history);
        assertEquals(History.class.getName(), Host.nextStarted().getComponent().getClassName());

        // A saved number that no contact has any more is left out, and the others stay.
        DialerFragment.saveList(mainscreen, "recentcontacts", new ArrayList<String>(List.of("5550102", "5550199", "5550101")));
        press(R.id.twobutton);
        // Typing and then clearing redraws the idle list from the list saved just above.
        mainscreen.findViewById(R.id.backspace).performLongClick();
        // The contacts keep the saved order, and 5550199 is dropped because no contact has it.
        assertEquals(List.of("Bob", "Alice"), Host.column(contacts, "nametxt"));
        contacts.getAdapter().getView(1, Host.row(contacts, 0), contacts).findViewById(R.id.message).performClick();
        assertEquals("smsto:5550101", Host.nextStarted().getData().toString());
    }

    @Test
    public void emailAddressesAreHiddenUnlessShown() {
        start();
        press(R.id.twobutton, R.id.sevenbutton);
        // Carol's name gives 22765, which contains "27", yet with email_pref unset she is not
        // listed.
        assertEquals(List.of(), Host.column(contacts, "nametxt"));
    }

    @Test
    public void theHundredthResumeAsksForAnInterstitialThatNeverShows() {
        PreferenceManager.getDefaultSharedPreferences(Host.app()).edit().putInt("resume", 98).commit();
        start();
        DialerFragment dialer = Host.fragment(mainscreen, DialerFragment.class);
        // The stored count goes from 98 to 100 across one launch.
        assertEquals(100, PreferenceManager.getDefaultSharedPreferences(mainscreen).getInt("resume", 0));
        assertTrue(((ViewGroup) mainscreen.findViewById(R.id.adLayout)).getChildAt(0) instanceof com.google.android.gms.ads.e);
        // No ad has been shown; the test passes if this call throws nothing.
        new AdDismissListener(dialer).a();
    }

    @Test
    public void countsRiseOnlyForKnownRowsAndAnEmptyListClearsTheSavedOne() {
        start();
        RecentsDatabase recents = new RecentsDatabase(Host.fragment(mainscreen, DialerFragment.class), mainscreen);
        recents.incrementContactCount("5550102");
        recents.incrementContactCount("5550102");
        // An unknown number adds no row, so the table still holds 3 rows.
        recents.incrementContactCount("000");
        recents.incrementAppCount("Maps");
        // An unknown app name changes no count.
        recents.incrementAppCount("Nothing");
        assertEquals(List.of("Bob|2"), MainscreenTest.column("select Name || '|' || Count from CONTACTS where Count != 0"));
        assertEquals(List.of("3"), MainscreenTest.column("select count(*) from CONTACTS"));
        assertEquals(List.of("Maps|1"), MainscreenTest.column("select Name || '|' || Count from AppCount where Count != 0"));
        assertEquals(List.of("com.example.maps"), recents.getRecentApps());

        DialerFragment.saveList(mainscreen, "recentapps", new ArrayList<String>(recents.getRecentApps()));
        // Saving an empty list removes the key rather than storing an empty array.
        DialerFragment.saveList(mainscreen, "recentapps", new ArrayList<String>());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(mainscreen).contains("recentapps"));
    }

    @Test
    public void keypadDigitsOfANameKeepItsLength() {
        // Each character maps to one digit: the space and the apostrophe become 0, and ë becomes 3
        // as e does, so 10 characters give 10 digits.
        assertEquals("9630606345", DialerFragment.toKeypadDigits("Zoë O'Neil"));
    }
}
