/*
 * Reads and updates a Music table in the "thedial.db" SQLite file at schema version 6. Each public
 * method opens its own helper on host.context, stores the connection in the database field, runs
 * its query and closes it before returning. Query rows become HashMaps keyed name, artist, path,
 * mediaid, albumart and id, capped at 50 rows; errors are logged and whatever was gathered is
 * returned.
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

final class MusicDatabase extends SQLiteOpenHelper
{
	final DialpadFragment host;
	/**
	 * Only incrementLaunchCount builds SQL from these names; the two list queries spell the table
	 * and columns out, so a rename must change both places.
	 */
	String tableName = "Music";
	String idColumn = "Id";
	String nameColumn = "Name";
	String pathColumn = "Path";
	String artistColumn = "Artist";
	String hashCodeColumn = "HashCode";
	String countColumn = "Count";
	String launchTimeColumn = "LaunchTimeStamp";
	String mediaIdColumn = "MediaID";
	String albumArtUrlColumn = "AlbumArtUrl";
	String artistHashCodeColumn = "ArtistHashCode";
	/**
	 * Holds the connection of the call in progress; each method reassigns it and closes it at the
	 * end.
	 */
	SQLiteDatabase database;

	public MusicDatabase(DialpadFragment host, Context context)
	{
		super(context, "thedial.db", null, 6);
		this.host = host;
		// Writes the context into the host, which the methods below read back to create their
		// helpers.
		host.context=(context);
	}

	@Override
	public final void onCreate(SQLiteDatabase db)
	{
				
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		
	}
	

	public final ArrayList getRecentMusic()
	{
		MusicDatabase sql = new MusicDatabase(host, host.context);
		database = sql.getWritableDatabase();
		ArrayList musicList = new ArrayList();
		try
		{
			// Only rows launched at least once (Count not 0) appear, newest LaunchTimeStamp first,
			// with Count breaking ties.
			String query = "Select Name,Artist,Path,MediaID,AlbumArtUrl,Id from Music WHERE Count != 0 order by LaunchTimeStamp desc,Count desc LIMIT 50";
			Cursor c = database.rawQuery(query, null);

			if (c != null && c.getCount() > 0)
			{
				c.moveToFirst();
				while (!c.isAfterLast())
				{
					HashMap hash = new HashMap();
					hash.put("name", c.getString(0));
					hash.put("artist", c.getString(1));
					hash.put("path", c.getString(2));
					hash.put("mediaid", c.getString(3));
					hash.put("albumart", c.getString(4));
					hash.put("id", c.getString(5));
					musicList.add(hash);
					c.moveToNext();
				}
			}
			c.close();
		}
		catch (Exception e)
		{
			Log.e("DB Error getMusic", e.toString());
		}
		database.close();
		return musicList;
	}

	public final void incrementLaunchCount(String row_id)
	{
		MusicDatabase sql = new MusicDatabase(host, host.context);
		database = sql.getWritableDatabase();
		int count = 0;
		try
		{

			String query = "Select " + countColumn + " from " + tableName + " where " + idColumn + " = ?";
			Cursor c = database.rawQuery(query, new String[] { row_id });
			// If no row matches, count stays 0 and the update below matches nothing.
			if (c.moveToFirst())
				count = c.getInt(0);
			c.close();
		}
		catch (Exception e)
		{

			Log.e("DB Error", e.toString());
		}
		// Count goes from the stored value to one more, e.g. 4 becomes 5; the timestamp is whole
		// seconds since the epoch, cast to int.
		count++;
		ContentValues content = new ContentValues();
		content.put(countColumn, count);
		content.put(launchTimeColumn, (int) (new Date().getTime() / 1000));
		try
		{
			database.update(tableName, content, idColumn + "=?", new String[] { row_id });
		}
		catch (Exception e)
		{
			Log.e("DB Error IncrementLaunchCount", e.toString());
		}
		database.close();
	}

	
	public final ArrayList searchMusic(String query)
	{
		MusicDatabase sql = new MusicDatabase(host, host.context);
		database = sql.getWritableDatabase();
		ArrayList recentList = new ArrayList();
		try
		{
			String q = "Select Name,Artist,Path,MediaID,AlbumArtUrl,Id from Music where HashCode like ? OR ArtistHashCode like ? order by Count desc LIMIT 50";
			// The pattern matches the query anywhere in either hash column, e.g. "22" matches a
			// stored "2233".
			String pattern = "%" + query + "%";
			Cursor c = database.rawQuery(q, new String[] { pattern, pattern });

			if (c != null && c.getCount() > 0)
			{
				c.moveToFirst();
				while (!c.isAfterLast())
				{
					HashMap hash = new HashMap();
					hash.put("name", c.getString(0));
					hash.put("artist", c.getString(1));
					hash.put("path", c.getString(2));
					hash.put("mediaid", c.getString(3));
					hash.put("albumart", c.getString(4));
					hash.put("id", c.getString(5));
					recentList.add(hash);
					c.moveToNext();
				}
			}
			c.close();
		}
		catch (Exception e)
		{
			Log.e("DB Error getMusic", e.toString());
		}
		database.close();
		return recentList;
	}
	
}
