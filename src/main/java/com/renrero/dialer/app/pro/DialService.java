/*
 * Prepares the list data for the dialer's screens and publishes it through public static fields.
 * Each onStartCommand loads music rows from DialDatabase into a MusicAdapter, then builds an
 * adapter of recent apps (DialDatabase plus PackageManager), an adapter of recent contacts
 * (numbers saved as JSON in preferences, matched against the contacts provider), an adapter of the
 * newest call log rows, and a map from album-art path to Drawable. Each adapter is constructed
 * with its list before the rows are added to that list. toKeypadDigits is a separate static helper
 * that turns text into keypad digits through KeypadMap.
 */
package com.renrero.dialer.app.pro;

import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.SimpleAdapter;

import edu.ncsu.csc563.dial.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

public class DialService extends Service {
	
	/**
	 * Set by onStartCommand for other classes to read, so they are null until the service has
	 * started; contactsAdapter is also set to null when the contacts query fails.
	 */
	public static SimpleAdapter musicAdapter, contactsAdapter, appsAdapter, callsAdapter;
	Drawable emptyMusicIcon, emptyContactIcon, outgoingIcon, incomingIcon, missedIcon;
	private ContentResolver contentResolver;
	Context context = this;
	String spacer = " ";
	/**
	 * albumArtMap is replaced by a newly built map on each start; this class never writes the
	 * three caches.
	 */
	public static HashMap albumArtMap = new HashMap(), iconCache = new HashMap(), labelCache = new HashMap(), pathCache = new HashMap();
	static final HashMap keypadMap = new KeypadMap();
	
	/**
	 * Appends one character per input character: the keypadMap entry for the lowercased character,
	 * or '0' when it has no entry. str must be non-null.
	 */
	public static String toKeypadDigits(final String str ) 
    { 
        final StringBuffer result = new StringBuffer(); 
        for( int i = 0; i < str.length(); i++ ) 
        {                 
            if ( keypadMap.containsKey( str.toLowerCase().charAt( i ) ) )
                result.append( keypadMap.get( str.toLowerCase().charAt( i ) ) ); 
            else
                result.append( '0' ); 
        }         
        return result.toString(); 
    }
	
	@Override
    public void onCreate() {
        super.onCreate();
    }
	
	/**
	 * Returns the elements of the JSON array stored under pref as strings. A missing preference
	 * gives an empty list, and so does malformed JSON, because the JSONArray constructor throws
	 * before anything is added.
	 */
	private static ArrayList loadJsonList(Context mContext, String pref) {
	    JSONArray ja;
	    ArrayList outList = new ArrayList();
	    String json = PreferenceManager.getDefaultSharedPreferences(mContext).getString(pref, null);
	    if (json != null) {
	        try {
	            ja = new JSONArray(json);
	            for (int i = 0; i < ja.length(); i ++)
	                outList.add(ja.optString(i));
	        } catch (JSONException e) {
	            e.printStackTrace();
	        }
	    }

		return outList;
	}
	
	public static HashMap getAlbumArtMap() {
		return albumArtMap;
	}
	
	/**
	 * Builds the recent-apps grid from the package names in getRecentApps. The getApplicationInfo
	 * result is unused, but its NameNotFoundException sends an uninstalled package to the catch.
	 * Packages without a launch intent are skipped too, and each row keeps the launcher label, the
	 * app icon and the launch Intent.
	 */
	private SimpleAdapter buildAppsAdapter() {
		DialDatabase dialDb = new DialDatabase(DialService.this, context);
		final ArrayList appsList = new ArrayList();
		
		ServiceAppGridAdapter adapter = new ServiceAppGridAdapter(DialService.this, context, appsList,
                new String[] {"label", "icon" }, new int[] { R.id.label,  R.id.icon });
        
        ArrayList appListDb = dialDb.getRecentApps();
        for (int a = 0; a < appListDb.size(); a++) {
              try {
	        	  HashMap appsMap = new HashMap();
                  context.getPackageManager().getApplicationInfo((String) appListDb.get(a), 0);
                  Intent intent = context.getPackageManager().getLaunchIntentForPackage((String) appListDb.get(a));
                  if (intent == null) {
                      continue;
                  }
                  ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
                  CharSequence label = resolveInfo.loadLabel(context.getPackageManager());
                  appsMap.put("label", label);
                  appsMap.put("icon", context.getPackageManager().getApplicationIcon((String) appListDb.get(a)));
                  appsMap.put("intent", intent);
                  appsList.add(appsMap);
              } catch (PackageManager.NameNotFoundException e) {
                  // apps that are no longer installed are skipped
              }
        }
        
        return adapter;
	}
	
	/**
	 * For each saved number, queries the Data table for rows whose phone NUMBER equals it exactly
	 * and uses only the first match. It stores the display name, DATA1 and the contact id as a
	 * string under the keys bound to the name, number and icon views.
	 */
	private SimpleAdapter buildContactsAdapter() {
		DialDatabase dialDb = new DialDatabase(DialService.this, context);
		final ArrayList contactsList = new ArrayList();
		
		ContactAdapter adapter = new ContactAdapter(DialService.this, context, contactsList,
                new String[] { "nametxt", "numbertxt", "id" }, new int[] { R.id.nametxt, R.id.numbertxt, R.id.icon });
		
		// A number with no matching row is skipped; any other failure makes this return null
		// instead of a partial adapter.
		try {
		  ArrayList recentContacts = loadJsonList(context, "recentcontacts");
		  for (int a = 0; a < recentContacts.size(); a++) {
			 
            // The number goes in as a selection argument, so it is never parsed as SQL.
            Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.NUMBER+"=?", new String[]{(String) recentContacts.get(a)}, null);
            if (!cursor.moveToFirst()) {
                cursor.close();
                continue;
            }
  		    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
  		    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1));
  		    Long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
  		    String idString = String.valueOf(id);
  		    HashMap contactsMap = new HashMap();
		    contactsMap.put("nametxt", name);
		    contactsMap.put("numbertxt", number);
		    contactsMap.put("id", idString);
		    contactsList.add(contactsMap);
		    cursor.close();
		  }
    	} catch (Exception e) {
    		Log.e("Cursor Error", e.toString()); 
    		adapter = null;
    	}
		return adapter;
	}
	
	private SimpleAdapter buildCallsAdapter() {
		// Appending LIMIT 50 to the sort order makes the provider return at most the 50 newest
		// calls.
		Cursor managedCursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,null, null,null,CallLog.Calls.DATE+" DESC"+" LIMIT 50");
		int name = managedCursor.getColumnIndex( android.provider.CallLog.Calls.CACHED_NAME );
        int id = managedCursor.getColumnIndex( android.provider.CallLog.Calls._ID );
        int number = managedCursor.getColumnIndex( android.provider.CallLog.Calls.NUMBER ); 
        int type = managedCursor.getColumnIndex( android.provider.CallLog.Calls.TYPE );
        int date = managedCursor.getColumnIndex( android.provider.CallLog.Calls.DATE);
        managedCursor.getColumnIndex( android.provider.CallLog.Calls.DURATION);
        final ArrayList callsList = new ArrayList();
		
		HistoryAdapter adapter = new HistoryAdapter(DialService.this, context, callsList,
                new String[] { "nametxt", "numbertxt", "id", "type" }, new int[] { R.id.nametxt, R.id.numbertxt, R.id.icon, R.id.type });
		
        // Rows without a number are dropped, and a blank cached name shows as Unknown. DATE is
        // parsed as epoch milliseconds into a relative time string stored under datetxt.
        while (managedCursor.moveToNext()) {
        	  String callName = managedCursor.getString(name);
              String callNumber = managedCursor.getString(number);
              String callDate = managedCursor.getString(date);
              String callId = managedCursor.getString(id);
              String callType = managedCursor.getString(type);
              Date callDayTime = new Date(Long.valueOf(callDate));
              
              if ( callNumber != null && callNumber.length() > 0 ) {
            	  HashMap callsMap = new HashMap();
        		  if (callName != null && callName.length() > 0)
        			  callsMap.put("nametxt", callName);
        		  else
        			  callsMap.put("nametxt", "Unknown");
                  callsMap.put("numbertxt", callNumber);
                  callsMap.put("datetxt", DateUtils.getRelativeTimeSpanString(Long.valueOf(callDate)));
                  callsMap.put("id", callId);
                  callsMap.put("type", callType);
                  callsList.add(callsMap);
              }
        }
        managedCursor.close();
		
        return adapter;
	}
	
	/**
	 * Decodes each album-art path from DialDatabase into a Drawable keyed by that path. A repeated
	 * path overwrites the earlier entry, and a file that cannot be decoded maps to null.
	 */
	private HashMap buildAlbumArtMap() {
		DialDatabase dialDb = new DialDatabase(DialService.this, context);
        ArrayList albumArtList = dialDb.getAlbumArtUrls();
        HashMap albumArtMapLocal = new HashMap();
        
        Iterator itr = albumArtList.iterator();
        
        while (itr.hasNext()) {
        	HashMap element = (HashMap) itr.next();
        	albumArtMapLocal.put((String) element.get("albumart"), (Drawable) Drawable.createFromPath( (String) element.get("albumart") ));
        }
		return albumArtMapLocal;
		
	}
	
	/**
	 * Runs on every start request and rebuilds all the published data each time. For music rows,
	 * name fills nametxt and artist fills numbertxt, and a missing artist becomes a single space.
	 */
	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {
		
		contentResolver = context.getContentResolver();
		emptyMusicIcon =  (Drawable) getResources().getDrawable(R.drawable.emptymusic);
		emptyContactIcon =  (Drawable) getResources().getDrawable(R.drawable.emptycontact);
		incomingIcon =  (Drawable) getResources().getDrawable(R.drawable.incoming);
		outgoingIcon =  (Drawable) getResources().getDrawable(R.drawable.outgoing);
		missedIcon =  (Drawable) getResources().getDrawable(R.drawable.missed);
		DialDatabase dialDb = new DialDatabase(DialService.this, context);
		final ArrayList musicList = new ArrayList();
		
		MusicAdapter adapter = new MusicAdapter(DialService.this, context, musicList,
                new String[] { "nametxt", "numbertxt", "path", "albumart", "id" }, new int[] { R.id.nametxt, R.id.numbertxt, R.id.icon });
		
		ArrayList musicListDb = dialDb.getMusicList();
	    for (int a = 0; a < musicListDb.size(); a++) {
	    	  String name = (String) ((HashMap) musicListDb.get(a)).get("name");    
	    	  String artist = (String) ((HashMap) musicListDb.get(a)).get("artist");
	    	  String albumArt = (String) ((HashMap) musicListDb.get(a)).get("albumart");
	    	  String id = (String) ((HashMap) musicListDb.get(a)).get("id");
	    	  if (artist == null)
	    		  artist = " ";
	    	  String path = (String) ((HashMap) musicListDb.get(a)).get("path");
	    	  HashMap musicMap = new HashMap();
		      musicMap.put("nametxt", name);
		      musicMap.put("numbertxt", artist);
		      musicMap.put("path", path);
		      musicMap.put("albumart", albumArt);
		      musicMap.put("id", id);
		      musicList.add(musicMap);
	    }
	    // musicAdapter is published before the other builders run, so it is already set if one of
	    // them throws.
	    musicAdapter = adapter;
	    appsAdapter = (SimpleAdapter) buildAppsAdapter();
	    contactsAdapter = (SimpleAdapter) buildContactsAdapter();
	    callsAdapter = (SimpleAdapter) buildCallsAdapter();
	    albumArtMap = (HashMap) buildAlbumArtMap();	    
        // Keeps the default start mode of Service.
        return super.onStartCommand(intent, flags, startId);
    }
	
	/**
	 * Binding is not supported, so clients read the static fields instead.
	 */
	@Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
