/*
 * Drives the music page of Mainscreen. Digit keys filter the songs, a tap plays one and records
 * it, and the stored play counts and times order the recent list. host() seeds three songs with
 * album ids 1, 2 and 3, and writes a real PNG only for album 1, so only the first song has art.
 * Each test calls start() first, which launches and switches to the second page. It sets the
 * fields that press, shown and art all read.
 */
package com.renrero.dialer.app.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import edu.ncsu.csc563.dial.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicPadTest {
    /**
     * These fields are null until start() runs.
     */
    Mainscreen mainscreen;
    ViewGroup pad;
    AdapterView<?> songs;
    File imagine;

    @Before
    public void host() throws Exception {
        Host.registerProviders();
        imagine = Host.addSong("Imagine", 1, "John Lennon");
        Host.addSong("Yesterday", 2, "The Beatles");
        Host.addSong("Help", 3, "The Beatles");
        // A 4x4 bitmap written as a real PNG at the path addSong recorded for album 1, so art can
        // be decoded for that song only.
        try (FileOutputStream art = new FileOutputStream(new File(Host.app().getFilesDir(), "art1.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, art);
        }
    }

    void start() {
        mainscreen = Host.launch().get();
        ((ViewGroup) mainscreen.findViewById(R.id.titles)).getChildAt(1).performClick();
        songs = mainscreen.findViewById(R.id.medialist);
        // Lookups start from the list's parent so they find the music page's own keys and display;
        // the dialer page holds views with the same ids.
        pad = (ViewGroup) songs.getParent();
    }

    void press(int... keys) {
        for (int key : keys) {
            // Keys are clicked one at a time, in argument order.
            pad.findViewById(key).performClick();
        }
    }

    String shown() {
        return ((TextView) pad.findViewById(R.id.dialError)).getText().toString();
    }

    ImageView art(int position) {
        return (ImageView) Host.row(songs, position).findViewById(R.id.icon);
    }

    @Test
    public void keysFindSongsAndATapPlaysAndCountsOne() {
        start();
        DialpadFragment dialpad = Host.fragment(mainscreen, DialpadFragment.class);
        // With no digits entered, the song list is empty.
        assertEquals(List.of(), Host.column(songs, "nametxt"));
        press(R.id.fourbutton, R.id.sixbutton, R.id.twobutton);
        assertEquals("462", shown());
        // On a phone keypad 4-6-2 spells I-M-A, so only the title beginning "Ima" matches, and
        // that prefix is bolded.
        assertEquals(List.of("Imagine"), Host.column(songs, "nametxt"));
        assertEquals(List.of("Ima"), Host.bold((TextView) Host.row(songs, 0).findViewById(R.id.nametxt)));
        // Song 1 has a real art file, so its row shows something other than the fallback drawable.
        assertNotSame(dialpad.emptyArt, art(0).getDrawable());

        Host.tap(songs, 0);
        Intent play = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(imagine), play.getData());
        assertEquals("audio/*", play.getType());
        // Playing clears the digits while the list still shows the played song.
        assertEquals("", shown());
        assertEquals(List.of("Imagine"), Host.column(songs, "nametxt"));

        // 8-4-3 spells T-H-E, which matches the start of the artist shared by songs 2 and 3; the
        // bold lands in the artist text of row 1.
        press(R.id.eightbutton, R.id.fourbutton, R.id.threebutton);
        assertEquals(List.of("Yesterday", "Help"), Host.column(songs, "nametxt"));
        assertEquals(List.of("The"), Host.bold((TextView) Host.row(songs, 1).findViewById(R.id.numbertxt)));
        // Album 3 has no art file, so this row falls back to emptyArt.
        assertSame(dialpad.emptyArt, art(1).getDrawable());
        // Every stored play time becomes 1000, so the tap below gives the tapped song the only
        // newer time. The list then shows it first, followed by the song played earlier.
        new MusicDatabase(dialpad, mainscreen).getWritableDatabase().execSQL("update Music set LaunchTimeStamp = 1000");
        Host.tap(songs, 1);
        assertEquals(List.of("Help", "Imagine"), Host.column(songs, "nametxt"));
    }

    @Test
    public void playedSongsComeNewestFirstThenMostPlayed() {
        start();
        MusicDatabase music = new MusicDatabase(Host.fragment(mainscreen, DialpadFragment.class), mainscreen);
        // Ids are passed as strings; "99" matches no song, and the counts checked below show no
        // row was added for it.
        music.incrementLaunchCount("2");
        music.incrementLaunchCount("3");
        music.incrementLaunchCount("3");
        music.incrementLaunchCount("99");
        // With equal times, count decides: song 3 (two plays) comes before song 2 (one play); song
        // 1 was never played and is left out.
        music.getWritableDatabase().execSQL("update Music set LaunchTimeStamp = 1000");
        assertEquals(List.of("Help", "Yesterday"), names(music.getRecentMusic()));
        // A further play of song 2 gives it a newer time, and it moves ahead even though both
        // counts are now 2.
        music.incrementLaunchCount("2");
        assertEquals(List.of("Yesterday", "Help"), names(music.getRecentMusic()));
        assertEquals(List.of("0|Imagine", "2|Yesterday", "2|Help"),
                MainscreenTest.column("select Count || '|' || Name from Music order by Id"));
    }

    /**
     * Reads each row map's "name" value, keeping the order of the rows.
     */
    static List<Object> names(List<?> rows) {
        List<Object> names = new java.util.ArrayList<Object>();
        for (Object row : rows) {
            names.add(((java.util.Map) row).get("name"));
        }
        return names;
    }

    @Test
    public void backspacePlusStarAndHashEditTheDigits() {
        start();
        // 4 and 3 followed by backspace leave "4", and a single 4 lists all three songs in this
        // order.
        press(R.id.fourbutton, R.id.threebutton, R.id.backspace);
        assertEquals("4", shown());
        assertEquals(List.of("Imagine", "Yesterday", "Help"), Host.column(songs, "nametxt"));
        // A long press on zero enters "+", before star and hash are appended.
        pad.findViewById(R.id.zerobutton).performLongClick();
        press(R.id.starbutton, R.id.poundbutton);
        assertEquals("4+*#", shown());
        // A long press on backspace clears every digit, which empties the list as well.
        pad.findViewById(R.id.backspace).performLongClick();
        assertEquals("", shown());
        assertEquals(List.of(), Host.column(songs, "nametxt"));
    }

    @Test
    public void theThemeColoursTheKeysAndALongPressOnOneOpensTheSettings() {
        // Theme 3 under scheme 1 is the dark scheme's white entry. The stored resume value is 97
        // before launch.
        PreferenceManager.getDefaultSharedPreferences(Host.app()).edit().putString("theme_pref", "3")
                .putString("scheme_pref", "1").putInt("resume", 97).commit();
        start();
        // White key text comes from the dark scheme's theme 3.
        assertEquals(0xFFFFFFFF, ((TextView) pad.findViewById(R.id.onetext)).getCurrentTextColor());
        // One launch takes the stored resume value from 97 to 100.
        assertEquals(100, PreferenceManager.getDefaultSharedPreferences(mainscreen).getInt("resume", 0));
        new AdEventHandler(Host.fragment(mainscreen, DialpadFragment.class)).a();
        // A long press on the one key also opens settings from the music page.
        pad.findViewById(R.id.onebutton).performLongClick();
        assertTrue(mainscreen.isFinishing());
        assertEquals(AppDialerSettings.class.getName(), Host.nextStarted().getComponent().getClassName());
    }
}
