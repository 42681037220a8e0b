/*
 * Shared test fixtures. It seeds what the app reads from the device (contacts, call log, media
 * store rows and launcher apps) through the content resolver and Robolectric's package manager
 * shadow. It starts Mainscreen as the launcher would, and reads back what screens and adapters
 * show. Seeding needs registerProviders to have run first in the test. launch runs AsyncTasks
 * inline and then idles the main looper, so startup work has finished by the time it returns.
 * nextStarted consumes queued intents, so callers must read them in the order they were started.
 */
package com.renrero.dialer.app.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;


import host.DeviceContentProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The host's part, for the tests and the start: its content, its apps, and the launcher. */
final class Host {
    /**
     * Every helper goes through this application, so they share one resolver, package manager and
     * files dir within a test.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers the stand-ins for the device's contacts, call log and media store. */
    static void registerProviders() {
        // All three authorities are served by the same provider class.
        for (String authority : new String[] {"com.android.contacts", "call_log", "media"}) {
            Robolectric.setupContentProvider(DeviceContentProvider.class, authority);
        }
    }

    /**
     * Takes alternating column-name and value arguments; each value is stored as String.valueOf,
     * so contact id 7 goes in as "7". An odd argument count throws at the last index, and a
     * non-String name throws ClassCastException.
     */
    static void insert(Uri uri, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        app().getContentResolver().insert(uri, values);
    }

    static void addContact(long contactId, String name, String number) {
        // The mimetype is chosen by whether the number contains "@", giving an email row or a
        // phone row; has_phone_number is 1 either way.
        insert(ContactsContract.Data.CONTENT_URI, "contact_id", contactId, "display_name", name, "data1", number,
                "mimetype", number.contains("@") ? "vnd.android.cursor.item/email_v2" : "vnd.android.cursor.item/phone_v2",
                "has_phone_number", 1);
    }

    static void addCall(String name, String number, int type, long date) {
        // Every call gets the same 30-second duration; only name, number, type and date vary.
        insert(CallLog.Calls.CONTENT_URI, "name", name, "number", number, "type", type, "date", date, "duration", 30);
    }

    /** A song whose file exists, in an album of the given artist. */
    static File addSong(String title, long albumId, String artist) throws IOException {
        // Created as an empty file so the path stored in _data exists on disk; it is not a
        // playable file.
        File file = new File(app().getFilesDir(), title + ".mp3");
        new FileOutputStream(file).close();
        // media_type 2 is the media store's audio type, which marks this file row as a song.
        insert(MediaStore.Files.getContentUri("external"), "title", title, "album_id", albumId,
                "_data", file.getPath(), "media_type", 2);
        // Only the album_art path is recorded; the image file is not created here, so a test that
        // needs real art must write art<albumId>.png itself.
        insert(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, "_id", albumId, "artist", artist,
                "album_art", new File(app().getFilesDir(), "art" + albumId + ".png").getPath());
        return file;
    }

    /** Installs a package with one launcher activity. */
    static void addApp(String packageName, String label) {
        // The package and its activity share one ApplicationInfo, so both carry the same label.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = info.applicationInfo;
        shadowOf(app().getPackageManager()).installPackage(info);
        shadowOf(app().getPackageManager()).addOrUpdateActivity(activity);
        // A solid colour drawable gives icon loading something to return for this package.
        shadowOf(app().getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(0xFF3F51B5));
        // A MAIN and LAUNCHER filter is what makes launcher-app queries find this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(new ComponentName(packageName, activity.name), filter);
    }

    /** Starts Mainscreen as the launcher does; DatabaseInitTask runs to its end as it is started. */
    static ActivityController<Mainscreen> launch(Intent intent) {
        // Set before setup, so the AsyncTask started during creation runs on the calling thread;
        // idle then drains the results it posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<Mainscreen> controller = Robolectric.buildActivity(Mainscreen.class, intent).setup();
        idle();
        return controller;
    }

    static ActivityController<Mainscreen> launch() {
        // An explicit MAIN and LAUNCHER intent, like a start from the home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), Mainscreen.class.getName());
        return launch(intent);
    }

    /** The page fragment of the given type. */
    static <T> T fragment(Activity activity, Class<T> type) {
        // Returns the first attached fragment of the type in getFragments order, or null when none
        // matches.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The values under key of the rows of a list's adapter. */
    static List<Object> column(AdapterView<?> list, String key) {
        List<Object> values = new ArrayList<Object>();
        // A null adapter gives an empty list. Each item must be a Map; a missing key throws
        // NullPointerException at toString.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            values.add(((Map) list.getAdapter().getItem(i)).get(key).toString());
        }
        return values;
    }

    /** Taps row position of a list. */
    static void tap(AdapterView<?> list, int position) {
        // Passes no view and uses the position as the id as well, which is enough to fire the item
        // click listener.
        list.performItemClick(null, position, position);
    }

    /** The row view that the list's adapter makes for position. */
    static View row(AdapterView<?> list, int position) {
        // No convertView is passed, so the adapter builds a new row instead of reusing one.
        return list.getAdapter().getView(position, null, list);
    }

    /** The bold parts of a text view's text. */
    static List<String> bold(TextView view) {
        List<String> parts = new ArrayList<String>();
        // Plain String text carries no spans and yields an empty list.
        if (view.getText() instanceof Spanned) {
            Spanned text = (Spanned) view.getText();
            for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
                if (span.getStyle() == Typeface.BOLD) {
                    // Parts come in the order getSpans returns them, and only spans whose style is
                    // exactly BOLD count.
                    parts.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
                }
            }
        }
        return parts;
    }

    static Intent nextStarted() {
        // Removes the intent from the shadow's queue, so repeated calls step through started
        // activities and return null once none remain.
        return shadowOf(app()).getNextStartedActivity();
    }

    static void idle() {
        // Runs every task that is currently due on the main looper, including results posted by
        // tasks that ran inline.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views below the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        // A hidden or gone view cuts off its whole subtree, even children that are themselves
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Depth-first: a view's own text comes before its children's texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
