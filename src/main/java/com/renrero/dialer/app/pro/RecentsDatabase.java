/*
 * Stores and queries usage counts in the SQLite file thedial.db, using the AppCount table for apps
 * and the CONTACTS table for contact numbers. Each method opens its own writable database through
 * a new helper built from host.context. It then runs one query, or a read followed by an update,
 * and closes the database, so no connection stays open between calls. Errors are caught and
 * logged, and the list methods then return whatever was gathered, possibly nothing. Recent lists
 * sort by last launch time and then by count; search lists sort by count only.
 */
package com.renrero.dialer.app.pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

// Keeps launch and call counts for apps and contacts, used for the recent and search lists.
final class RecentsDatabase extends SQLiteOpenHelper {
    /**
     * The fragment whose context each method uses to open a fresh helper on the same database
     * file.
     */
    final DialerFragment host;
    /**
     * Reassigned by each method to the database it opens, and closed by that same method, so it is
     * not usable between calls.
     */
    SQLiteDatabase database;
    /**
     * Several queries name these tables and columns literally rather than through these fields, so
     * a rename must change both.
     */
    String appTable = "AppCount",
            idColumn = "Id",
            nameColumn = "Name",
            packageColumn = "PackageName",
            hashColumn = "HashCode",
            countColumn = "Count",
            timeColumn ="LaunchTimeStamp",
            pathColumn = "Path",
            artistColumn ="Artist",
            contactTable = "CONTACTS",
            numberColumn ="Number",
            contactIdColumn = "ContactID",
            musicTable ="Music";

    public RecentsDatabase(final DialerFragment dialer, Context context) {
        // Schema version 6. onCreate and onUpgrade below do nothing, so the tables must already
        // exist in the file for the queries to succeed.
        super(context, "thedial.db", null, 6);
        host = dialer;
        // Writes the given context into the fragment; every method later builds its helper from
        // host.context.
        host.context = context;
    }

    public final void onCreate(SQLiteDatabase db) {
    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns up to eight package names of apps launched at least once, newest launch first.
     */
    public final ArrayList getRecentApps() {
        RecentsDatabase dbObject = new RecentsDatabase(host, host.context);
        database = dbObject.getWritableDatabase();
        ArrayList apps = new ArrayList();

        try {
            Cursor d = database.rawQuery("Select PackageName from AppCount where Count != 0 order by LaunchTimeStamp desc, Count desc LIMIT 8", null);
            if (d != null) {
                // An empty result skips the loop and leaves the list empty.
                if (d.getCount() > 0) {
                    d.moveToFirst();

                    while (d.isAfterLast() == false) {
                        String name = d.getString(0);
                        apps.add(name);
                        d.moveToNext();
                    }
                }
                d.close();
            }
        } catch (Exception e) {
            Log.e("DB Error getRecent", e.toString());
        }

        database.close();
        return apps;
    }

    /**
     * Adds one to the app's count and stamps the current time; for example, a stored count of 4
     * becomes 5.
     */
    public final void incrementAppCount(String name) {
        RecentsDatabase dbObject = new RecentsDatabase(host, host.context);
        database = dbObject.getWritableDatabase();
        Cursor incCursor;
        int count = 0;
        try {
            incCursor = database.rawQuery("Select " + countColumn + " from " + appTable + " where " + nameColumn + " = ?", new String[] { name });
            // When no row matches, count stays 0, so the update below writes 1 and touches no rows.
            if (incCursor.moveToFirst())
                count = incCursor.getInt(0);
            incCursor.close();
        } catch (Exception e) {
            Log.e("DB Error", e.toString());
        }
        count++;
        ContentValues values = new ContentValues();
        values.put(countColumn, count);
        // Milliseconds divided by 1000 give Unix seconds, cast to int for the column.
        values.put(timeColumn, (int)(new Date().getTime() / 1000));

        try {
            database.update(appTable, values, nameColumn + "=?", new String[] { name });
        } catch (Exception e) {
            Log.e("DB Error IncrementLaunchCount", e.toString());
        }

        database.close();
    }

    /**
     * Returns up to ten Maps with the keys "name", "number" and "id", with the id read as a
     * String.
     */
    public final ArrayList getRecentCalls() {
        RecentsDatabase dbObject = new RecentsDatabase(host, host.context);
        database = dbObject.getWritableDatabase();
        ArrayList apps = new ArrayList();

        try {
            Cursor d = database.rawQuery("Select Name,Number,ContactID from CONTACTS where Count != 0 order by LaunchTimeStamp desc, Count desc LIMIT 10", null);

            if (d != null) {
                if (d.getCount() > 0) {
                    d.moveToFirst();
                    while (d.isAfterLast() == false) {
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("name", d.getString(0));
                        data.put("number", d.getString(1));
                        data.put("id", d.getString(2));
                        apps.add(data);
                        d.moveToNext();
                    }
                }
                d.close();
            }
        } catch (Exception e) {
            Log.e("DB Error getRecentCalls", e.toString());
        }
        database.close();
        return apps;
    }

    /**
     * Same read, increment and update as incrementAppCount, matched on the Number column; a number
     * with no row is left untouched.
     */
    public final void incrementContactCount(String number) {
        RecentsDatabase dbObject = new RecentsDatabase(host, host.context);
        database = dbObject.getWritableDatabase();
        Cursor incCursor;
        int count = 0;
        try {
            incCursor = database.rawQuery("Select " + countColumn + " from " + contactTable + " where " + numberColumn + " = ?", new String[] { number });
            if (incCursor.moveToFirst())
                count = incCursor.getInt(0);
            incCursor.close();
        } catch (Exception e) {
            Log.e("DB Error", e.toString());
        }
        count++;
        ContentValues values = new ContentValues();
        values.put(countColumn, count);
        values.put(timeColumn, (int)(new Date().getTime() / 1000));

        try {
            database.update(contactTable, values, numberColumn + "=?", new String[] { number });
        } catch (Exception e) {
            Log.e("DB Error IncrementCallCount", e.toString());
        }

        database.close();
    }

    /**
     * Same filter, order and limit as getRecentCalls, but returns only the numbers.
     */
    public final ArrayList getRecentContactNumbers() {
        RecentsDatabase dbObject = new RecentsDatabase(host, host.context);
        database = dbObject.getWritableDatabase();
        ArrayList numbers = new ArrayList();

        try {
            Cursor d = database.rawQuery("Select Number from CONTACTS where Count != 0 order by LaunchTimeStamp desc, Count desc LIMIT 10", null);
            if (d != null) {
                if (d.getCount() > 0) {
                    d.moveToFirst();
                    while (d.isAfterLast() == false) {
                        numbers.add(d.getString(0));
                        d.moveToNext();
                    }
                }
                d.close();
            }
        } catch (Exception e) {
            Log.e("DB Error getRecentContacts", e.toString());
        }
        database.close();
        return numbers;
    }

    /**
     * Returns up to eight package names ordered by count alone, ignoring launch time.
     */
    public final ArrayList searchApps(String query) {
        RecentsDatabase dbObject = new RecentsDatabase(host, host.context);
        database = dbObject.getWritableDatabase();
        ArrayList apps = new ArrayList();

        try {
            // The query is wrapped as %query%, so any HashCode containing it matches; a % or _
            // inside the query also acts as a wildcard.
            Cursor d = database.rawQuery("Select PackageName from AppCount where HashCode like ? order by Count desc LIMIT 8", new String[] { "%" + query + "%" });
            if (d != null) {
                if (d.getCount() > 0) {
                    d.moveToFirst();

                    while (d.isAfterLast() == false) {
                        String name = d.getString(0);
                        apps.add(name);
                        d.moveToNext();
                    }
                }
                d.close();
            }
        } catch (Exception e) {
            Log.e("DB Error getApps", e.toString());
        }

        database.close();
        return apps;
    }

    public final ArrayList searchContacts(String query) {
        RecentsDatabase dbObject = new RecentsDatabase(host, host.context);
        database = dbObject.getWritableDatabase();
        ArrayList contacts = new ArrayList();

        try {
            String pattern = "%" + query + "%";
            // The same pattern is bound twice, so a row matches on either HashCode or Number. Up
            // to fifty rows come back in the same Map form as getRecentCalls.
            Cursor d = database.rawQuery("Select Name,Number,ContactID from CONTACTS where HashCode like ? OR Number like ? order by Count desc LIMIT 50", new String[] { pattern, pattern });
            if (d != null) {
                if (d.getCount() > 0) {
                    d.moveToFirst();
                    while (d.isAfterLast() == false) {
                        Map<String, Object> data = new HashMap<String, Object>();
                        data.put("name", d.getString(0));
                        data.put("number", d.getString(1));
                        data.put("id", d.getString(2));
                        contacts.add(data);
                        d.moveToNext();
                    }
                }
                d.close();
            }
        } catch (Exception e) {
            Log.e("DB Error getContacts", e.toString());
        }

        database.close();
        return contacts;
    }
}
