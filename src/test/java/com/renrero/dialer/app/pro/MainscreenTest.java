/*
 * Checks Mainscreen's startup work and its settings round trip. The first test seeds an app, a
 * contact and two songs, launches, and reads the app's own thedial.db file directly through
 * column() to see what the startup task stored. It then switches pages and resumes to see a
 * vanished song pruned. The second test follows a long press into AppDialerSettings, changes the
 * theme and scheme preferences, and relaunches from the intent that settings starts on back. It
 * then checks the colours the relaunched screen applies.
 */
package com.renrero.dialer.app.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import edu.ncsu.csc563.dial.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainscreenTest {

    @Before
    public void host() {
        // Each test seeds its own content after this.
        Host.registerProviders();
    }

    /**
     * Opens the database read-only and returns the first column of each row as a string. The
     * cursor and database are closed before returning, so the app's own helper can open the file
     * afterwards.
     */
    static List<String> column(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Host.app().getDatabasePath("thedial.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        List<String> values = new ArrayList<String>();
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        return values;
    }

    @Test
    public void startFillsTheDatabaseAndShowsBothPages() throws Exception {
        Host.addApp("com.example.mail", "Mail");
        Host.addContact(7, "Alice", "5550101");
        Host.addSong("Imagine", 1, "John Lennon");
        File gone = Host.addSong("Yesterday", 2, "The Beatles");

        ActivityController<Mainscreen> controller = Host.launch();
        Mainscreen mainscreen = controller.get();

        // The progress dialog was created during launch, but because the task ran inline it is
        // already dismissed by the time launch returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Generating Database...", shadowOf((ProgressDialog) dialog).getMessage());
        assertFalse(dialog.isShowing());
        assertTrue(column("select Name from AppCount").contains("Mail"));
        // Columns are joined with '|' so a single string compares the whole row.
        assertEquals(List.of("Alice|5550101|7|25423"),
                column("select Name || '|' || Number || '|' || ContactID || '|' || HashCode from CONTACTS"));
        assertEquals(List.of("Imagine|John Lennon|4624463", "Yesterday|The Beatles|937837329"),
                column("select Name || '|' || Artist || '|' || HashCode from Music order by Name"));

        ViewGroup titles = mainscreen.findViewById(R.id.titles);
        assertEquals(List.of("APP/CONTACTS", "MUSIC"), Host.texts(titles));
        View dialer = mainscreen.findViewById(R.id.contactlist);
        assertTrue(dialer.isShown());
        // The 5 typed on the dialer page must still be there after the switch to music and back
        // (checked below).
        mainscreen.findViewById(R.id.fivebutton).performClick();
        titles.getChildAt(1).performClick();
        assertTrue(mainscreen.findViewById(R.id.medialist).isShown());
        assertFalse(dialer.isShown());
        titles.getChildAt(0).performClick();
        assertTrue(dialer.isShown());
        // "5" here shows that digits typed on the dialer page survive a round trip through the
        // music page.
        assertEquals("5", ((android.widget.TextView) ((View) dialer.getParent()).findViewById(R.id.dialError)).getText().toString());

        // Each resume runs the task again: a song no longer in the media store is pruned, and the
        // dialog shows on the first run only.
        gone.delete();
        // Both the file and its media store row go, so the song looks removed from the device.
        Host.app().getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?",
                new String[] {gone.getPath()});
        // Cleared so that a null latest dialog after the resume proves the second run made no
        // dialog.
        ShadowDialog.reset();
        // Pause then resume reruns the startup task; the idle drains what it posts.
        controller.pause().resume();
        Host.idle();
        assertEquals(List.of("Imagine"), column("select Name from Music"));
        assertNull(ShadowDialog.getLatestDialog());

        // From the music page, back must both move the task behind others and leave the dialer
        // page showing.
        titles.getChildAt(1).performClick();
        mainscreen.onBackPressed();
        assertTrue(shadowOf(mainscreen).isTaskMovedToBack());
        assertTrue(dialer.isShown());
    }

    @Test
    public void settingsChangeTheLayoutsThatMainscreenShows() {
        Mainscreen mainscreen = Host.launch().get();
        // A long press on the one key finishes Mainscreen and queues the settings activity.
        mainscreen.findViewById(R.id.onebutton).performLongClick();
        assertTrue(mainscreen.isFinishing());
        Intent settingsIntent = shadowOf(mainscreen).getNextStartedActivity();
        assertEquals(AppDialerSettings.class.getName(), settingsIntent.getComponent().getClassName());

        AppDialerSettings settings = Robolectric.buildActivity(AppDialerSettings.class, settingsIntent).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference theme = (ListPreference) fragment.findPreference("theme_pref");
        // Under the default light scheme, entry 3 of the theme list reads "Black".
        assertEquals("Black", theme.getEntries()[3].toString());
        // ListPreference.setValue persists to the default shared preferences, which the relaunched
        // Mainscreen reads.
        theme.setValue("0");
        ((ListPreference) fragment.findPreference("scheme_pref")).setValue("1");
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        // Back in settings finishes it and explicitly starts Mainscreen again.
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(Mainscreen.class.getName(), back.getComponent().getClassName());

        // Relaunching with that intent makes onCreate read the new theme and scheme.
        Mainscreen themed = Host.launch(back).get();
        int red = themed.getResources().getColor(R.color.material_red);
        assertEquals(red, ((ColorDrawable) themed.findViewById(R.id.titles).getBackground()).getColor());
        assertEquals(0xFF000000, ((android.widget.TextView) ((ViewGroup) themed.findViewById(R.id.titles)).getChildAt(0)).getCurrentTextColor());
        // The page is the grandparent of the dialer display.
        ViewGroup page = (ViewGroup) themed.findViewById(R.id.dialError).getParent().getParent();
        assertEquals(0xFF212121, ((ColorDrawable) page.getBackground()).getColor());
        // Somewhere under the page, at least one view's background is the theme's red.
        assertTrue(hasColor(page, red));
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(themed).getString("scheme_pref", null));

        // The dark scheme loads the dark preference file, whose theme 3 is white.
        Bundle saved = new Bundle();
        // Built with no intent while scheme "1" is still stored. saveInstanceState fills the saved
        // bundle that is reused below.
        AppDialerSettings dark = Robolectric.buildActivity(AppDialerSettings.class).setup().saveInstanceState(saved).get();
        PreferenceFragment darkFragment = (PreferenceFragment) dark.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("White", ((ListPreference) darkFragment.findPreference("theme_pref")).getEntries()[3].toString());
        // Brought back from its saved state after the process was killed, it reads the scheme again.
        AppDialerSettings.colorScheme = null;
        // There is no assertion here: the test passes if setup from the saved bundle completes
        // with colorScheme cleared.
        Robolectric.buildActivity(AppDialerSettings.class).setup(saved);
    }

    /**
     * Depth-first, returning on the first view whose background is a ColorDrawable with exactly
     * this ARGB value; other drawable types never match.
     */
    static boolean hasColor(View view, int color) {
        if (view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getColor() == color) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasColor(((ViewGroup) view).getChildAt(i), color)) {
                    return true;
                }
            }
        }
        return false;
    }
}
