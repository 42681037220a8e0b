/*
 * Reads from the SQLite file thedial.db on behalf of DialService: recently used apps, recently
 * played music and every album art value. It opens the same file and version as LibraryDatabase,
 * but its own onCreate and onUpgrade do nothing, so the tables exist only once LibraryDatabase has
 * created them. Before that, each query throws, the error is logged and an empty list comes back.
 * Every method opens a new writable connection through a fresh helper, stores it in the database
 * field and closes it before returning, so that field is only meaningful during a call.
 */
package com.renrero.dialer.app.pro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

final class DialDatabase extends SQLiteOpenHelper {

    final DialService service;
    String tableMusic = "Music";
    String columnId = "Id";
    String columnName = "Name";
    String columnPath = "Path";
    String columnArtist = "Artist";
    String columnHashCode = "HashCode";
    String columnCount = "Count";
    String columnLaunchTimeStamp = "LaunchTimeStamp";
    String columnMediaId = "MediaID";
    String columnAlbumArtUrl = "AlbumArtUrl";
    String columnArtistHashCode = "ArtistHashCode";
    SQLiteDatabase database;

    public DialDatabase(DialService dialService, Context context) {
        // The name and version must match LibraryDatabase's. A higher version here would run this
        // class's empty onUpgrade instead of the schema rebuild.
        super(context, "thedial.db", null, 6);
        this.service = dialService;
        // Writes the context back into the service. The query methods then read it from there to
        // open their own helper.
        dialService.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase sqlitedatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion) {
    }

    public final ArrayList getRecentApps() {
        database = (new DialDatabase(service, service.context)).getWritableDatabase();
        ArrayList arrayList = new ArrayList();
        try {
            // Returns at most 8 package names with a nonzero Count, newest LaunchTimeStamp first,
            // with the higher Count breaking ties.
            Cursor cursor = database.rawQuery("Select PackageName from AppCount where Count != 0 order by LaunchTimeStamp desc, Count desc LIMIT 8", null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    for (; !cursor.isAfterLast(); cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                }
                cursor.close();
            }
        } catch (Exception exception) {
            Log.e("DB Error getRecent", exception.toString());
        }
        database.close();
        return arrayList;
    }

    public final ArrayList getMusicList() {
        database = (new DialDatabase(service, service.context)).getWritableDatabase();
        ArrayList arrayList = new ArrayList();
        try {
            // Each row becomes a map with the keys name, artist, path, mediaid, albumart and id.
            // At most 50 tracks with a nonzero Count are returned, newest first.
            Cursor cursor = database.rawQuery("Select Name,Artist,Path,MediaID,AlbumArtUrl,Id from Music WHERE Count != 0 order by LaunchTimeStamp desc,Count desc LIMIT 50", null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    for (; !cursor.isAfterLast(); cursor.moveToNext()) {
                        HashMap hashmap = new HashMap();
                        hashmap.put("name", cursor.getString(0));
                        hashmap.put("artist", cursor.getString(1));
                        hashmap.put("path", cursor.getString(2));
                        hashmap.put("mediaid", cursor.getString(3));
                        hashmap.put("albumart", cursor.getString(4));
                        hashmap.put("id", cursor.getString(5));
                        arrayList.add(hashmap);
                    }
                }
            }
            cursor.close();
        } catch (Exception exception) {
            Log.e("DB Error getMusic", exception.toString());
        }
        database.close();
        return arrayList;
    }

    public final ArrayList getAlbumArtUrls() {
        database = (new DialDatabase(service, service.context)).getWritableDatabase();
        ArrayList arrayList = new ArrayList();
        try {
            // Has no filter or limit: one map per Music row, holding only the albumart key,
            // including rows whose art was stored as a single space or null.
            Cursor cursor = database.rawQuery("Select AlbumArtUrl from Music", null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    for (; !cursor.isAfterLast(); cursor.moveToNext()) {
                        HashMap hashmap = new HashMap();
                        hashmap.put("albumart", cursor.getString(0));
                        arrayList.add(hashmap);
                    }
                }
            }
            cursor.close();
        } catch (Exception exception) {
            Log.e("DB Error getMusic", exception.toString());
        }
        database.close();
        return arrayList;
    }
}
