/*
 * Builds and refreshes three tables in thedial.db: launcher apps go into AppCount, phone and email
 * contact entries into CONTACTS, and audio files into Music. DatabaseInitTask calls populateApps,
 * populateContacts, populateMusic and then removeDeletedMusic. Each opens its own writable
 * connection through a fresh helper and closes it at the end. Inserts only add rows whose key is
 * not yet stored and nothing here updates existing rows, so repeated runs leave stored Count and
 * LaunchTimeStamp values as they are. This class alone defines the schema, in onCreate and
 * onUpgrade.
 */
package com.renrero.dialer.app.pro;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

final class LibraryDatabase extends SQLiteOpenHelper {

	final Mainscreen mainscreen;
	/**
	 * These table and column names build every SQL statement here. They must match the literal
	 * names in the index statements and in DialDatabase's queries.
	 */
	String appCountTable = "AppCount";
	String columnId = "Id";
	String columnName = "Name";
	String columnPackageName = "PackageName";
	String columnHashCode = "HashCode";
	String columnCount = "Count";
	String columnLaunchTimeStamp = "LaunchTimeStamp";
	String columnPath = "Path";
	String columnArtist = "Artist";
	String contactsTable = "CONTACTS";
	String columnNumber = "Number";
	String columnContactId = "ContactID";
	String musicTable = "Music";
	String columnMediaId = "MediaID";
	String columnAlbumArtUrl = "AlbumArtUrl";
	String columnArtistHashCode = "ArtistHashCode";
	SQLiteDatabase database;
	
	public LibraryDatabase(Mainscreen mainscreen, Context context) {
		super(context, "thedial.db", null, 6);
		this.mainscreen = mainscreen;
		// Sets mainscreen.context as a side effect. Every method then builds a new helper from
		// that same context, so the assignment repeats the current value.
		mainscreen.context = context;
	}

	public final void populateContacts() {
		database = new LibraryDatabase(mainscreen,mainscreen.context).getWritableDatabase();
		// Selects Data rows of the email or phone mimetype for contacts flagged as having a phone
		// number, sorted by display name. A contact with an email address but no phone number is
		// therefore left out.
		mainscreen.cursor = mainscreen.resolver.query(ContactsContract.Data.CONTENT_URI, null, "has_phone_number!=0 AND (mimetype=? OR mimetype=?)", new String[] {
				"vnd.android.cursor.item/email_v2",
				"vnd.android.cursor.item/phone_v2"
		}, "display_name COLLATE LOCALIZED ASC");
		Object contactId = null;
		
        while(mainscreen.cursor.moveToNext()){
        	String name = mainscreen.cursor.getString(mainscreen.cursor.getColumnIndex("display_name"));
        	// For both mimetypes, data1 holds the entry's value, either a phone number or an email
        	// address, and that value is stored in Number.
        	String phoneNo = mainscreen.cursor.getString(mainscreen.cursor.getColumnIndex("data1"));
        	contactId = String.valueOf(mainscreen.cursor.getLong(mainscreen.cursor.getColumnIndex("contact_id")));
			
			try{
				// Duplicates are decided by Number alone. When two contacts share a number, only
				// the first in display-name order is stored, and an existing row never gets a new
				// name.
				Cursor cursor = database.rawQuery("Select * from " + contactsTable + " where " + columnNumber +" = ?", new String[] {
						String.valueOf(phoneNo)
				});
				if(cursor.getCount() == 0){
					ContentValues contentvalues = new ContentValues();
					contentvalues.put(columnName, name);
					contentvalues.put(columnNumber, phoneNo);
					contentvalues.put(columnContactId,String.valueOf(contactId));
					contentvalues.put(columnHashCode, Mainscreen.toNumericString(name));
					contentvalues.put(columnCount,0);
					// Stores Unix time in seconds cast to int. For example, 1700000000000 ms
					// becomes 1700000000, which is below the int limit of 2147483647.
					contentvalues.put(columnLaunchTimeStamp,(int)(new Date().getTime() / 1000L));
					try {
						database.insert(contactsTable, null, contentvalues);
					}catch(Exception ex){
						Log.e("DB ERROR", ex.toString());
					}
				}
				cursor.close();
			} 
			catch(Exception ex){
				Log.e("DB ERROR InitContactDb", ex.toString());
			}
		}
        mainscreen.cursor.close();
        database.close();
	}

	public final void populateApps(List items) {
		database = (new LibraryDatabase(mainscreen,mainscreen.context)).getWritableDatabase();
		{
			String name;
			String packageName;
			ResolveInfo resolveinfo;
			// Entries are keyed by package name, so a package with several matching activities
			// keeps only the label of the first one listed.
			for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
				resolveinfo = (ResolveInfo)iterator.next();	
				name = resolveinfo.loadLabel(mainscreen.context.getPackageManager()).toString();
				packageName =resolveinfo.activityInfo.applicationInfo.packageName;
				
				try{
	                Cursor cursor = database.rawQuery("Select * from " + appCountTable + " where " + columnPackageName +" = ?", new String[] {
	                		packageName
	                });
	                if(cursor.getCount() == 0) {
                		ContentValues contentvalues = new ContentValues();
                        contentvalues.put(columnName, name);
                        contentvalues.put(columnPackageName, packageName);
                        // HashCode holds the Mainscreen.toNumericString form of the label, which
                        // is the value appcount_idx indexes.
                        contentvalues.put(columnHashCode, Mainscreen.toNumericString(name));
                        contentvalues.put(columnCount,0);
                        contentvalues.put(columnLaunchTimeStamp,(int)(new Date().getTime() / 1000L));
                        try{
                        	database.insert(appCountTable, null, contentvalues);
	                    }
	                    catch(Exception ex){
	                        Log.e("DB ERROR", ex.toString());
	                    }
	                }
                	cursor.close();
                }
				catch(Exception ex){
	                Log.e("DB ERROR InitDb", ex.toString());
	            }
			}
		}
		database.close();
	}
	
	public final void populateMusic() {
		database = (new LibraryDatabase(mainscreen,mainscreen.context)).getWritableDatabase();
		try {
			Uri uri = MediaStore.Files.getContentUri("external");
			// Selects every external file row with media_type=2. For each one, a second query on
			// the albums table fetches the artist and album art by album_id.
			Cursor cursor = mainscreen.resolver.query(uri, null, "media_type=2", null, null);
			String albumId = " ";
			String artistName = " ";
			String albumArt = " ";
			String title = " ";
			String path = " ";
			for (;cursor.moveToNext();) {
				title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
				albumId = cursor.getString(cursor.getColumnIndexOrThrow("album_id"));
				Cursor cursor1 = mainscreen.resolver.query(android.provider.MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
						new String[]{
							"_id", "artist", "album_art"
						}, "_id=?", new String[] {
							albumId
						}, null);
				
				// Artist and art are reset to a single space when the album is missing or its
				// artist is null, so values never carry over from the previous track. A null
				// album_art with a non-null artist stays null.
				if (cursor1.getCount() > 0) {
					cursor1.moveToFirst();
					if (!cursor1.isNull(1)) {
						artistName = cursor1.getString(1);
						albumArt = cursor1.getString(2);
					} else {
						albumArt = " ";
						artistName = " ";
					}
				} else {
					albumArt = " ";
					artistName = " ";
				}
				cursor1.close();
				
				path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
				// Tracks are matched by title, not path, so two files with the same title keep
				// only the first. removeDeletedMusic later compares by Path.
				Cursor cursor2 = database.query(true, "Music", null, "Name=?", new String[]{
					title
				}, null, null, null, null);
				
				if (cursor2.getCount() == 0) {
						ContentValues contentvalues = new ContentValues();
						contentvalues.put(columnName, title);
						contentvalues.put(columnMediaId, albumId);
						contentvalues.put(columnPath, path);
						contentvalues.put(columnArtist, artistName);
						contentvalues.put(columnAlbumArtUrl, albumArt);
						contentvalues.put(columnHashCode, Mainscreen.toNumericString(title));
						contentvalues.put(columnArtistHashCode, Mainscreen.toNumericString(artistName));
						contentvalues.put(columnCount, 0);
						contentvalues.put(columnLaunchTimeStamp,(int)(new Date().getTime() / 1000L));
						try { database.insert(musicTable, null, contentvalues); }
						catch (Exception ex) {
							Log.e("DB ERROR", ex.toString());
						}
				}	
				cursor2.close();
			}
        	cursor.close();
		}catch(Exception ex){
            Log.e("Cursor Error InitDb for Music", ex.toString());
        }
		database.close();
	}

	/**
	 * Deletes Music rows whose Path no longer appears among the media files. It first loads every
	 * current path into a map used as a set, then walks the stored paths. If the media query
	 * returns no rows, every Music row is deleted; if the query fails, nothing is deleted.
	 */
	public final void removeDeletedMusic() {
		database = (new LibraryDatabase(mainscreen,mainscreen.context)).getWritableDatabase();
		HashMap hashMap = new HashMap();
		try{
			Uri uri = MediaStore.Files.getContentUri("external");
			Cursor cursor = mainscreen.resolver.query(uri, null, "media_type=2", null, null);
			String path = " ";
			for (;cursor.moveToNext();) {
				path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
				hashMap.put(path, "0");
			}
			cursor.close();
			Cursor cursor2 = database.rawQuery("Select "+ columnPath +" from " + musicTable , null);
			for(;cursor2.moveToNext();) {
				path = cursor2.getString(0);
				// For example, stored paths A and B with only A still on storage removes just the
				// B row.
				if(!hashMap.containsKey(path)){
					try{
						database.delete(musicTable, new StringBuilder(String.valueOf(columnPath)).append("=?").toString(), new String[] {
								path
							});
					}
					catch(Exception ex){
						Log.e("DB ERROR", ex.toString());
					}
				}
			}
        	cursor2.close();
		}
		catch(Exception ex){
            Log.e("Cursor Error InitDb for Music", ex.toString());
        }
		database.close();
	}

	@Override
	public final void onCreate(SQLiteDatabase sqlitedatabase){
		String createAppCount = "create table " + appCountTable + " ("+ columnId +" integer primary key autoincrement not null,"+ columnName +" text,"+ columnPackageName + " text,"+ columnHashCode +" text,"+ columnCount +" integer,"+  columnLaunchTimeStamp+" integer);";
		String createContacts = "create table "+  contactsTable +" ("+ columnId +" integer primary key autoincrement not null,"+ columnName +" text,"+ columnNumber +" text,"+ columnContactId +" text,"+ columnHashCode  +" text,"+ columnCount  +" integer,"+  columnLaunchTimeStamp  +" integer);";
		String createMusic = "create table "+  musicTable +" ("+ columnId +" integer primary key autoincrement not null,"+ columnName +" text,"+ columnPath +" text,"+ columnArtist +" text,"+ columnMediaId +" text,"+ columnArtistHashCode  +" text,"+ columnAlbumArtUrl  +" text," + columnHashCode  +" text,"+ columnCount  +" integer,"+  columnLaunchTimeStamp  +" integer);";
		try {
			sqlitedatabase.execSQL(createAppCount);
			sqlitedatabase.execSQL(createContacts);
			sqlitedatabase.execSQL(createMusic);
			sqlitedatabase.execSQL("CREATE INDEX appcount_idx ON AppCount(HashCode)");
			sqlitedatabase.execSQL("CREATE INDEX contact_idx ON CONTACTS(HashCode,Number)");
			sqlitedatabase.execSQL("CREATE INDEX media_idx ON Music(HashCode,ArtistHashCode)");
		}
		catch (Exception ex) {
            Log.e("DB Error while creating Tables", ex.toString());
        }
	}

	@Override
	public final void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion) {
		String createAppCount = "create table " + appCountTable + " ("+ columnId +" integer primary key autoincrement not null,"+ columnName +" text,"+ columnPackageName + " text,"+ columnHashCode +" text,"+ columnCount +" integer,"+  columnLaunchTimeStamp+" integer);";
		String createContacts = "create table "+  contactsTable +" ("+ columnId +" integer primary key autoincrement not null,"+ columnName +" text,"+ columnNumber +" text,"+ columnContactId +" text,"+ columnHashCode  +" text,"+ columnCount  +" integer,"+  columnLaunchTimeStamp  +" integer);";
		String createMusic = "create table "+  musicTable +" ("+ columnId +" integer primary key autoincrement not null,"+ columnName +" text,"+ columnPath +" text,"+ columnArtist +" text,"+ columnMediaId +" text,"+ columnArtistHashCode  +" text,"+ columnAlbumArtUrl  +" text," + columnHashCode  +" text,"+ columnCount  +" integer,"+  columnLaunchTimeStamp  +" integer);";
		String dropAppCount = "DROP TABLE " + appCountTable;
        String dropContacts = "DROP TABLE "+ contactsTable;
        String dropMusic = "DROP TABLE "+ musicTable;
       
        try {
            sqlitedatabase.execSQL(dropAppCount);
            sqlitedatabase.execSQL(dropContacts);
            sqlitedatabase.execSQL(dropMusic);
        }
        catch (Exception ex) {
            Log.e("DB Error while creating Tables", ex.toString());
        }
        try {
        	sqlitedatabase.execSQL(createAppCount);
            sqlitedatabase.execSQL(createContacts);
            sqlitedatabase.execSQL(createMusic);
            sqlitedatabase.execSQL("CREATE INDEX appcount_idx ON AppCount(HashCode)");
			sqlitedatabase.execSQL("CREATE INDEX contact_idx ON CONTACTS(HashCode,Number)");
			sqlitedatabase.execSQL("CREATE INDEX media_idx ON Music(HashCode,ArtistHashCode)");
        } catch (Exception ex) {
            Log.e("DB Error while creating Tables", ex.toString());
        }
	}
}
