/*
 * Checks the call-history screen opened from the main screen and the background service that fills
 * shared list adapters. host() seeds one contact and four calls whose dates are offsets from the
 * shadow clock. Each test then drives the screens through Host helpers, which idle Robolectric's
 * main looper and hand back the intents that were started. Rows are compared by adapter map key,
 * icons by object identity, and taps by the intent they start.
 */
package com.renrero.dialer.app.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import edu.ncsu.csc563.dial.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Read once per test, so call dates and the "ago" labels shown for them come from the same
     * clock.
     */
    long now;

    @Before
    public void host() {
        // Taken before seeding so every call date is an offset from it; the missed call at now -
        // 60000 later shows as "1 minute ago".
        now = ShadowSystem.currentTimeMillis();
        // Must come before any seeding, because Host.insert writes through the content resolver to
        // the providers registered here.
        Host.registerProviders();
        Host.addContact(7, "Alice", "5550101");
        Host.addCall("Alice", "5550101", CallLog.Calls.INCOMING_TYPE, now - 3 * 3600000);
        // The empty name here is what the list later shows as "Unknown".
        Host.addCall("", "5550199", CallLog.Calls.MISSED_TYPE, now - 60000);
        // Newest call, but with an empty number; the assertions expect it absent, so only three of
        // the four calls appear.
        Host.addCall("Bob", "", CallLog.Calls.OUTGOING_TYPE, now - 30000);
        // A number containing "@" takes the email path both here and when the row is tapped.
        Host.addCall("Carol", "carol@example.com", CallLog.Calls.OUTGOING_TYPE, now - 2 * 3600000);
    }

    /**
     * Robolectric only records activities that are started, so History is built by hand from the
     * intent the history button queued. The idle lets posted work finish before the fragment is
     * looked up.
     */
    static CallHistoryFragment openHistory() {
        Mainscreen mainscreen = Host.launch().get();
        mainscreen.findViewById(R.id.history).performClick();
        History history = Robolectric.buildActivity(History.class, Host.nextStarted()).setup().get();
        Host.idle();
        return Host.fragment(history, CallHistoryFragment.class);
    }

    @Test
    public void historyShowsTheCallsNewestFirstAndCallsBack() {
        CallHistoryFragment fragment = openHistory();
        ViewGroup titles = fragment.c().findViewById(R.id.titles);
        // Host.texts skips hidden views and empty texts, so this is the only visible title.
        assertEquals(List.of("CALL HISTORY"), Host.texts(titles));
        assertEquals(fragment.d().getColor(R.color.material_blue), ((ColorDrawable) titles.getBackground()).getColor());
        ListView calls = fragment.listView;
        // Newest first: the empty-number call (30 s) is dropped, then missed at 60 s, the email
        // entry at 2 h and the incoming call at 3 h.
        assertEquals(List.of("Unknown", "Carol", "Alice"), Host.column(calls, "nametxt"));
        assertTrue(((ViewGroup) fragment.c().findViewById(R.id.adLayout)).getChildAt(0) instanceof com.google.android.gms.ads.e);

        // Host.row asks the adapter for a fresh view, so each assertion sees a newly bound row.
        View missed = Host.row(calls, 0);
        assertEquals("1 minute ago", ((TextView) missed.findViewById(R.id.numbertxt)).getText().toString());
        // assertSame means the row must reuse the fragment's own drawable objects rather than load
        // new ones.
        assertSame(fragment.missedIcon, ((ImageView) missed.findViewById(R.id.type)).getDrawable());
        assertSame(fragment.emptyContactIcon, ((ImageView) missed.findViewById(R.id.icon)).getDrawable());
        assertSame(fragment.outgoingIcon, ((ImageView) Host.row(calls, 1).findViewById(R.id.type)).getDrawable());
        assertSame(fragment.incomingIcon, ((ImageView) Host.row(calls, 2).findViewById(R.id.type)).getDrawable());
        // The cache maps a number to its contact id as a string; "7" is the id seeded for 5550101
        // in host().
        assertEquals("7", fragment.contactCache.get("5550101"));

        // Row 2 is the incoming call with a phone number, so the tap must place a call.
        Host.tap(calls, 2);
        Intent call = Host.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550101", call.getData().toString());
        // getFlags is compared whole, so exactly this one flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_TASK_ON_HOME, call.getFlags());
        // Row 1 holds an email address, and the started intent carries the mail intent under
        // EXTRA_INTENT.
        Host.tap(calls, 1);
        Intent mail = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:carol@example.com", mail.getData().toString());
    }

    @Test
    public void historyKeepsTheFiftyNewestCalls() {
        // Each added call is five hours old minus i milliseconds, so all 55 are older than the
        // four seeded calls and keep their index order.
        for (int i = 0; i < 55; i++) {
            Host.addCall("Caller " + i, "555" + i, CallLog.Calls.INCOMING_TYPE, now - 5 * 3600000 - i);
        }
        List<Object> names = Host.column(openHistory().listView, "nametxt");
        // Of the fifty newest, the one without a number is left out.
        assertEquals(49, names.size());
        // The fifty newest are the four seeded calls plus Caller 0 to Caller 45. Without the
        // dropped row that leaves 49, so index 48 is Caller 45.
        assertEquals("Caller 45", names.get(48));
    }

    @Test
    public void theStartedServiceFillsTheSharedAdaptersAndTheArtMap() throws Exception {
        Host.addApp("com.example.mail", "Mail");
        Host.addSong("Imagine", 1, "John Lennon");
        Mainscreen mainscreen = Host.launch().get();
        DialerFragment dialer = Host.fragment(mainscreen, DialerFragment.class);
        mainscreen.findViewById(R.id.twobutton).performClick();
        Host.tap((AdapterView<?>) mainscreen.findViewById(R.id.contactlist), 0);
        new RecentsDatabase(dialer, mainscreen).incrementAppCount("Mail");

        // Only the first queued service is checked; one of the launch and tap steps above must
        // have started DialService.
        Intent started = shadowOf(Host.app()).getNextStartedService();
        assertEquals(DialService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1. The adapters are
        // static on DialService, so they are read from the class and not the instance.
        DialService service = Robolectric.buildService(DialService.class, started).create().startCommand(0, 1).get();
        assertEquals(List.of("5550101"), Host.column(adapterList(DialService.contactsAdapter), "numbertxt"));
        assertEquals(List.of("Unknown", "Carol", "Alice"), Host.column(adapterList(DialService.callsAdapter), "nametxt"));
        assertEquals(List.of("Mail"), Host.column(adapterList(DialService.appsAdapter), "label"));
        assertEquals(List.of(), Host.column(adapterList(DialService.musicAdapter), "nametxt"));
        View missed = DialService.callsAdapter.getView(0, null, null);
        assertSame(service.missedIcon, ((ImageView) missed.findViewById(R.id.type)).getDrawable());
        assertSame(service.emptyContactIcon, ((ImageView) missed.findViewById(R.id.icon)).getDrawable());
        // Built the same way addSong stores album_art: the files dir, then "art", the album id (1)
        // and ".png". This test never writes the file, but the map is still keyed by that path.
        String art = Host.app().getFilesDir() + "/art1.png";
        assertEquals(java.util.Set.of(art), DialService.getAlbumArtMap().keySet());

        ((ViewGroup) mainscreen.findViewById(R.id.titles)).getChildAt(1).performClick();
        // After switching to the second page, its fragment must hold the service's very map
        // object, not a copy.
        assertSame(DialService.getAlbumArtMap(), Host.fragment(mainscreen, DialpadFragment.class).serviceMap);
    }

    /**
     * Host.column takes an AdapterView, so a throwaway ListView wraps a bare adapter so it can be
     * read.
     */
    static ListView adapterList(android.widget.ListAdapter adapter) {
        ListView list = new ListView(Host.app());
        list.setAdapter(adapter);
        return list;
    }
}
