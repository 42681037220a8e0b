// Stand-in for the device's content that the app queries: the contacts provider's data rows, the
// call log and the media store's files and albums. A plain in-memory SQLite database, fed through
// insert, that runs the caller's own projection, selection, arguments and sort order. The tests
// and the start register it under the authorities com.android.contacts, call_log and media.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class DeviceContentProvider extends ContentProvider {
    /** Tables named as the last segment of the URIs that hold them; other URIs hold nothing. */
    private static final List<String> TABLES = Arrays.asList("data", "calls", "file", "albums");
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT,"
                + " contact_id INTEGER, mimetype TEXT, has_phone_number INTEGER)");
        database.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, name TEXT, number TEXT,"
                + " type INTEGER, date INTEGER, duration INTEGER)");
        database.execSQL("CREATE TABLE file (_id INTEGER PRIMARY KEY, title TEXT, album_id INTEGER,"
                + " _data TEXT, media_type INTEGER)");
        database.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, artist TEXT, album_art TEXT)");
        return true;
    }

    private static String table(Uri uri) {
        String last = uri.getLastPathSegment();
        return TABLES.contains(last) ? last : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = table(uri);
        return table == null ? null
                : database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, database.insertOrThrow(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return database.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
