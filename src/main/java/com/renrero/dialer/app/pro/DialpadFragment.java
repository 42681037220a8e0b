/*
 * Runs a keypad that searches a music library: key presses extend the shared dialedDigits string,
 * each search rebuilds the list adapter from MusicDatabase results, and resetDialer falls back to
 * the recent-music listing. The view method a(LayoutInflater, ViewGroup) inflates a light or dark
 * layout from the scheme_pref preference, tints and sizes the key labels, adds a banner ad, loads
 * the first list and attaches listeners to every key and the backspace icon. Those listeners get
 * this fragment and read and write its package-private fields (dialedDigits, inputEnabled,
 * hasResults, mediaList, errorText) directly, so these fields are the dialer's shared state.
 * a(Bundle) must run first because it sets context, which the preferences, database and ads all
 * need.
 */
package com.renrero.dialer.app.pro;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;

import edu.ncsu.csc563.dial.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DialpadFragment extends android.support.v4.a.e {
	// Primary Components //
	Context context;
	/**
	 * 0 selects the light layouts and any other value the dark ones; it stays null until the view
	 * method reads scheme_pref, and both adapter builders unbox it, so they must not run before
	 * that.
	 */
	Integer colorScheme;
	int maxLength = 4;
	Drawable emptyArt;
	ListView mediaList = null;
	
	private Button oneButton = null;
	private Button twoButton = null;
	private Button threeButton = null;
	private Button fourButton = null;
	private Button fiveButton = null;
	private Button sixButton = null;
	private Button sevenButton = null;
	private Button eightButton = null;
	private Button nineButton = null;
	private Button zeroButton = null;
	
	private TextView oneText = null;
	private TextView twoText = null;
	private TextView threeText = null;
	private TextView fourText = null;
	private TextView fiveText = null;
	private TextView sixText = null;
	private TextView sevenText = null;
	private TextView eightText = null;
	private TextView nineText = null;
	private TextView zeroText = null;
	private TextView poundText;
	private TextView starText;
	
	
	private TextView abcText = null;
	private TextView defText = null;
	private TextView ghiText = null;
	private TextView jklText = null;
	private TextView mnoText = null;
	private TextView pqrsText = null;
	private TextView tuvText = null;
	private TextView wxyzText = null;
	
	private TextView optionsText = null; 
	private TextView startText = null;
	private TextView poundLabelText = null;
	private Button starButton = null;
	private Button poundButton = null;
	private TextView unusedText = null;
	private ImageView backspaceIcon = null;
	TextView errorText = null;
	
	/**
	 * Starts as a single space, not empty; key listeners append a digit and then trim, so " " plus
	 * "5" becomes "5". resetDialer restores this space.
	 */
	String dialedDigits = " ";
	private ArrayList pendingList = null;
	
	/**
	 * Set true by a key listener after it installs a search adapter, and back to false by
	 * resetDialer.
	 */
	Boolean hasResults = false;
	/**
	 * Key listeners ignore presses while this is false; a(Bundle) and resetDialer set it to true.
	 */
	Boolean inputEnabled = true;
	private ArrayList mediaRows =  new ArrayList();
	private ArrayList contactRows =  new ArrayList();

	// Ads //
	private com.google.android.gms.ads.e adView;
	/**
	 * Assigned only in l() on a resume whose stored count is a multiple of 100, so it stays null
	 * until such a resume.
	 */
	private com.google.android.gms.ads.f interstitialAd;

	// Lookup Table for Keypad Values //
	static final HashMap charToDigit = new DialpadKeypadMap();

	List results;

	// Content resolver for queries //
	private ContentResolver contentResolver;

	// Navigation Intent //
	final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);

	// HashMaps for T9 Lookup //
	HashMap serviceMap = new HashMap<String, String>();

	private TextView optionsLabelText = null;

	private TextView spaceText = null;

	// Converts text to the keypad digits that spell it; unknown characters become 0 //
	public static String toKeypadDigits(final String str) {
		// Each character is looked up after lowercasing, so upper-case letters use the lower-case
		// entries; a character the table lacks appends '0' instead. An empty string returns "",
		// and a null string throws when its length is read.
		final StringBuffer buf = new StringBuffer();
		for (int i = 0; i < str.length(); i++)
			if (charToDigit.containsKey(str.toLowerCase().charAt(i)))
				buf.append(charToDigit.get(str.toLowerCase().charAt(i)));
			else
				buf.append('0');

		return buf.toString();
	}

	/**
	 * Reads the named int from the default preferences (0 when absent), adds one and commits
	 * synchronously, so a read straight afterwards sees the new value, as l() relies on for
	 * "resume".
	 */
	private static void incrementCounter(Context context, String countName) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		Integer count = sp.getInt(countName, 0);
		count++;
		SharedPreferences.Editor ed = sp.edit();

		ed.putInt(countName, count);
		ed.commit();
	}

	// Create an adapter for a List based on a new search //
	public final SimpleAdapter createSearchAdapter() {
		// A new database helper is built on every call, which is every digit press for the key
		// listeners.
		MusicDatabase sql = new MusicDatabase(this, context);
		// rows goes to the adapter while still empty and is filled by the loop below; it is never
		// passed to the adapter again.
		ArrayList rows = new ArrayList();

		// Decide whether we're using light or dark theme //
		MusicListAdapter adapter;
		// The five from-keys face three view ids, so path, albumart and id have no view of their
		// own but are still stored in every row.
		if (colorScheme == 0) {
			adapter = new MusicListAdapter(this, context, rows,
					R.layout.musicitem, new String[] { "nametxt", "numbertxt",
							"path", "albumart", "id" }, new int[] {
							R.id.nametxt, R.id.numbertxt, R.id.icon });
		} else {
			adapter = new MusicListAdapter(this, context, rows, R.layout.musicitem_dark,
					new String[] { "nametxt", "numbertxt", "path", "albumart",
							"id" }, new int[] { R.id.nametxt, R.id.numbertxt,
							R.id.icon });
		}
		// Set highlight //
		adapter.setViewBinder(new SearchHighlightViewBinder(this));

		// Searches with the digit string as it stands, e.g. "56" after pressing 5 and then 6.
		ArrayList foundMusic = sql.searchMusic(dialedDigits);

		// Compile music results //
		for (int i = 0; i < foundMusic.size(); i++) {
			// Each result's name, artist, albumart, id and path are copied into a row under the
			// adapter's key names, with the artist stored as numbertxt.
			String name = (String) ((HashMap) foundMusic.get(i)).get("name");
			String art = (String) ((HashMap) foundMusic.get(i)).get("artist");

			String coverArt = (String) ((HashMap) foundMusic.get(i))
					.get("albumart");
			String id = (String) ((HashMap) foundMusic.get(i)).get("id");

			// A missing artist becomes a single space, so numbertxt is never null in a row.
			if (art == null) {
				art = " ";
			}

			String path = (String) ((HashMap) foundMusic.get(i)).get("path");

			HashMap map = new HashMap();
			map.put("nametxt", name);
			map.put("numbertxt", art);
			map.put("path", path);
			map.put("albumart", coverArt);
			map.put("id", id);

			rows.add(map);
		}

		// Return the adapter //
		return adapter;
	}

	// Create an adapter based on the overall Media rows we have //
	public final SimpleAdapter createAllMediaAdapter() {
		// Built like createSearchAdapter, but the rows come from getRecentMusic, which takes no
		// digits, so this list does not depend on dialedDigits.
		MusicDatabase sql = new MusicDatabase(this, context);
		ArrayList rows = new ArrayList();

		// Determine which type of ListAdapter to create //
		MusicListAdapter adapter;
		if (colorScheme == 0) {
			adapter = new MusicListAdapter(this, context, rows,
					R.layout.musicitem, new String[] { "nametxt", "numbertxt",
							"path", "albumart", "id" }, new int[] {
							R.id.nametxt, R.id.numbertxt, R.id.icon });
		} else {
			adapter = new MusicListAdapter(this, context, rows, R.layout.musicitem_dark,
					new String[] { "nametxt", "numbertxt", "path", "albumart",
							"id" }, new int[] { R.id.nametxt, R.id.numbertxt,
							R.id.icon });
		}
		// Set cell highlight view binder //
		adapter.setViewBinder(new SearchHighlightViewBinder(this));

		// Compile the record //
		ArrayList foundMusic = sql.getRecentMusic();

		for (int i = 0; i < foundMusic.size(); i++) {
			// Music //
			String name = (String) ((HashMap) foundMusic.get(i)).get("name");
			String art = (String) ((HashMap) foundMusic.get(i)).get("artist");

			String coverArt = (String) ((HashMap) foundMusic.get(i))
					.get("albumart");
			String id = (String) ((HashMap) foundMusic.get(i)).get("id");

			// As in the search adapter, a null artist is stored as " ".
			if (art == null) {
				art = " ";
			}

			String path = (String) ((HashMap) foundMusic.get(i)).get("path");

			HashMap map = new HashMap();
			map.put("nametxt", name);
			map.put("numbertxt", art);
			map.put("path", path);
			map.put("albumart", coverArt);
			map.put("id", id);

			rows.add(map);
		}

		return adapter;
	}

	// If the ad is loaded, then we can show it! //
	public final void showInterstitial() {
		// Must only run after l() has assigned interstitialAd, since that field starts null.
		if (interstitialAd.a()) {
			interstitialAd.b();
		}
	}

	/**
	 * Puts the screen back in its start state: recent-media list, blank digit display, input
	 * allowed, and dialedDigits back to the single-space seed that the key listeners trim away.
	 */
	public final void resetDialer() {
		mediaList.setAdapter(createAllMediaAdapter());
		errorText.setText("");

		hasResults = false;
		inputEnabled = true;
		errorText.setText("");
		dialedDigits = " ";
		
	}

	/**
	 * Needs context already set by a(Bundle). theme_pref and scheme_pref are stored as strings and
	 * parsed, so a non-numeric value throws NumberFormatException here.
	 */
	@Override
	public final View a(final LayoutInflater inflater,
			final ViewGroup container) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		Integer color = Integer.parseInt(sp.getString("theme_pref", "1"));
		colorScheme = Integer.parseInt(sp.getString("scheme_pref", "0"));
		Boolean transparency = sp.getBoolean("transparency_pref", false);

		ViewGroup layout = null;
		// The same 0 test picks the row layouts in both adapter builders.
		if (colorScheme == 0) {
			layout = (ViewGroup) inflater.inflate(R.layout.media, container,
					false);
		} else {
			layout = (ViewGroup) inflater.inflate(R.layout.media_dark,
					container, false);
		}

		adView = new com.google.android.gms.ads.e(context);
		adView.a(d_2.f);
		adView.a("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID");
		final LinearLayout adLayout = (LinearLayout) layout
				.findViewById(R.id.adLayout);

		// The banner goes into the layout's adLayout container and its request is sent before any
		// key is wired.
		adLayout.addView(adView);
		final b_2 adRequest = new c_2().a();
		adView.a(adRequest);
		

		// Find All Pads //

		oneButton = (Button) layout.findViewById(R.id.onebutton);
		// Each key turns off the platform click sound.
		oneButton.setSoundEffectsEnabled(false);
		twoButton = (Button) layout.findViewById(R.id.twobutton);
		twoButton.setSoundEffectsEnabled(false);
		threeButton = (Button) layout.findViewById(R.id.threebutton);
		threeButton.setSoundEffectsEnabled(false);
		fourButton = (Button) layout.findViewById(R.id.fourbutton);
		fourButton.setSoundEffectsEnabled(false);
		fiveButton = (Button) layout.findViewById(R.id.fivebutton);
		fiveButton.setSoundEffectsEnabled(false);
		sixButton = (Button) layout.findViewById(R.id.sixbutton);
		sixButton.setSoundEffectsEnabled(false);
		sevenButton = (Button) layout.findViewById(R.id.sevenbutton);
		sevenButton.setSoundEffectsEnabled(false);
		eightButton = (Button) layout.findViewById(R.id.eightbutton);
		eightButton.setSoundEffectsEnabled(false);
		nineButton = (Button) layout.findViewById(R.id.ninebutton);
		nineButton.setSoundEffectsEnabled(false);
		zeroButton = (Button) layout.findViewById(R.id.zerobutton);
		zeroButton.setSoundEffectsEnabled(false);

		// Soft keys //
		starButton = (Button) layout.findViewById(R.id.starbutton);
		starButton.setSoundEffectsEnabled(false);
		poundButton = (Button) layout.findViewById(R.id.poundbutton);
		poundButton.setSoundEffectsEnabled(false);

		// Soft Keys Below Keypad //
		backspaceIcon = (ImageView) layout.findViewById(R.id.backspace);
		optionsText = (TextView) layout.findViewById(R.id.optionstext);
		abcText = (TextView) layout.findViewById(R.id.abctext);
		defText = (TextView) layout.findViewById(R.id.deftext);
		ghiText = (TextView) layout.findViewById(R.id.ghitext);
		jklText = (TextView) layout.findViewById(R.id.jkltext);
		mnoText = (TextView) layout.findViewById(R.id.mnotext);
		pqrsText = (TextView) layout.findViewById(R.id.pqrstext);
		tuvText = (TextView) layout.findViewById(R.id.tuvtext);
		wxyzText = (TextView) layout.findViewById(R.id.wxyztext);
		spaceText = (TextView) layout.findViewById(R.id.spacetext);
		startText = (TextView) layout.findViewById(R.id.startext);
		poundLabelText = (TextView) layout.findViewById(R.id.poundtext);
		optionsLabelText = (TextView) layout.findViewById(R.id.optionstext);

		// Number Keys //
		oneText = (TextView) layout.findViewById(R.id.onetext);
		twoText = (TextView) layout.findViewById(R.id.twotext);
		threeText = (TextView) layout.findViewById(R.id.threetext);
		fourText = (TextView) layout.findViewById(R.id.fourtext);
		fiveText = (TextView) layout.findViewById(R.id.fivetext);
		sixText = (TextView) layout.findViewById(R.id.sixtext);
		sevenText = (TextView) layout.findViewById(R.id.seventext);
		eightText = (TextView) layout.findViewById(R.id.eighttext);
		nineText = (TextView) layout.findViewById(R.id.ninetext);
		zeroText = (TextView) layout.findViewById(R.id.zerotext);
		poundText = (TextView) layout.findViewById(R.id.poundtext);
		starText = (TextView) layout.findViewById(R.id.startext);

		// Pick the text color from the theme preference //
		switch (color) {
		// Let's Auto-Set the colors of the text //
		case 0:
			// From here on color holds a color resource id rather than the preference index.
			// Values 0 to 17 each have a color; 3 depends on the scheme, so theme "3" with scheme
			// "1" gives material_white, and any other number falls to blue, the same as the
			// default "1".
			color = R.color.material_red;
			break;
		case 1:
			color = R.color.material_blue;
			break;
		case 2:
			color = R.color.material_green;
			break;
		case 3:
			if (this.colorScheme == 0) {
				color = R.color.material_black;
			} else {
				color = R.color.material_white;
			}
			break;
		case 4:
			color = R.color.material_purple;
			break;
		case 5:
			color = R.color.material_deep_purple;
			break;
		case 6:
			color = R.color.material_indigo;
			break;
		case 7:
			color = R.color.material_light_blue;
			break;
		case 8:
			color = R.color.material_cyan;
			break;
		case 9:
			color = R.color.material_teal;
			break;
		case 10:
			color = R.color.material_light_green;
			break;
		case 11:
			color = R.color.material_lime;
			break;
		case 12:
			color = R.color.material_yellow;
			break;
		case 13:
			color = R.color.material_amber;
			break;
		case 14:
			color = R.color.material_orange;
			break;
		case 15:
			color = R.color.material_deep_orange;
			break;
		case 16:
			color = R.color.material_brown;
			break;
		case 17:
			color = R.color.material_grey;
			break;
		default:
			color = R.color.material_blue;
			break;
		}

		// Let's set all the colors now //
		abcText.setTextColor(this.d().getColor(color));
		defText.setTextColor(this.d().getColor(color));
		ghiText.setTextColor(this.d().getColor(color));
		jklText.setTextColor(this.d().getColor(color));
		mnoText.setTextColor(this.d().getColor(color));
		pqrsText.setTextColor(this.d().getColor(color));
		tuvText.setTextColor(this.d().getColor(color));
		wxyzText.setTextColor(this.d().getColor(color));
		spaceText.setTextColor(this.d().getColor(color));
		optionsText.setTextColor(this.d().getColor(color));
		startText.setTextColor(this.d().getColor(color));
		poundLabelText.setTextColor(this.d().getColor(color));

		// Set color for all the numbers //
		oneText.setTextColor(this.d().getColor(color));
		twoText.setTextColor(this.d().getColor(color));
		threeText.setTextColor(this.d().getColor(color));
		fourText.setTextColor(this.d().getColor(color));
		fiveText.setTextColor(this.d().getColor(color));
		sixText.setTextColor(this.d().getColor(color));
		sevenText.setTextColor(this.d().getColor(color));
		eightText.setTextColor(this.d().getColor(color));
		nineText.setTextColor(this.d().getColor(color));
		zeroText.setTextColor(this.d().getColor(color));
		starButton.setTextColor(this.d().getColor(color));
		poundButton.setTextColor(this.d().getColor(color));

		// Set the display sizes //
		float factor = d().getDisplayMetrics().density;
		// Only a density of exactly 1.5 or 3, or one below 1.5, gets explicit sizes; others, such
		// as 2.0, keep the layout's sizes. Exact comparison works because 1.5 and 3 are exactly
		// representable as floats.
		if (factor == 1.5) {
			// 240dpi hdpi

			oneText.setTextSize(25.0f);
			twoText.setTextSize(25.0f);
			threeText.setTextSize(25.0f);
			fourText.setTextSize(25.0f);
			fiveText.setTextSize(25.0f);
			sixText.setTextSize(25.0f);
			sevenText.setTextSize(25.0f);
			eightText.setTextSize(25.0f);
			nineText.setTextSize(25.0f);
			zeroText.setTextSize(25.0f);
			poundText.setTextSize(25.0f);
			starText.setTextSize(25.0f);

			// Letter labels stay at about a third of the digit size: 8 against 25 here, 10 against
			// 30 and 6 against 15 in the branches below.
			optionsLabelText.setTextSize(8.0f);
			abcText.setTextSize(8.0f);
			defText.setTextSize(8.0f);
			ghiText.setTextSize(8.0f);
			jklText.setTextSize(8.0f);
			mnoText.setTextSize(8.0f);
			pqrsText.setTextSize(8.0f);
			tuvText.setTextSize(8.0f);
			wxyzText.setTextSize(8.0f);
			spaceText.setTextSize(8.0f);

		} else if (factor == 3) {
			// xxhdpi

			oneText.setTextSize(30.0f);
			twoText.setTextSize(30.0f);
			threeText.setTextSize(30.0f);
			fourText.setTextSize(30.0f);
			fiveText.setTextSize(30.0f);
			sixText.setTextSize(30.0f);
			sevenText.setTextSize(30.0f);
			eightText.setTextSize(30.0f);
			nineText.setTextSize(30.0f);
			zeroText.setTextSize(30.0f);
			poundText.setTextSize(30.0f);
			starText.setTextSize(30.0f);

			optionsLabelText.setTextSize(10.0f);
			abcText.setTextSize(10.0f);
			defText.setTextSize(10.0f);
			ghiText.setTextSize(10.0f);
			jklText.setTextSize(10.0f);
			mnoText.setTextSize(10.0f);
			pqrsText.setTextSize(10.0f);
			tuvText.setTextSize(10.0f);
			wxyzText.setTextSize(10.0f);
			spaceText.setTextSize(10.0f);

		} else if (factor < 1.5) {
			// mdpi or ldpi

			oneText.setTextSize(15.0f);
			twoText.setTextSize(15.0f);
			threeText.setTextSize(15.0f);
			fourText.setTextSize(15.0f);
			fiveText.setTextSize(15.0f);
			sixText.setTextSize(15.0f);
			sevenText.setTextSize(15.0f);
			eightText.setTextSize(15.0f);
			nineText.setTextSize(15.0f);
			zeroText.setTextSize(15.0f);
			poundText.setTextSize(15.0f);
			starText.setTextSize(15.0f);

			optionsLabelText.setTextSize(6.0f);
			abcText.setTextSize(6.0f);
			defText.setTextSize(6.0f);
			ghiText.setTextSize(6.0f);
			jklText.setTextSize(6.0f);
			mnoText.setTextSize(6.0f);
			pqrsText.setTextSize(6.0f);
			tuvText.setTextSize(6.0f);
			wxyzText.setTextSize(6.0f);
			spaceText.setTextSize(6.0f);

		}

		// Shows the dialed digits: key listeners write into it and resetDialer clears it.
		errorText = (TextView) layout.findViewById(R.id.dialError);
		errorText.setVisibility(View.VISIBLE);

		// Media List //
		mediaList = (ListView) layout.findViewById(R.id.medialist);
		mediaList.setOnItemClickListener(new MusicItemClickListener(this));

		// Set Initial Adapter //
		try {
			// A database failure on the first load is logged rather than thrown, so the view is
			// still returned, and the list has no adapter until a key press or reset sets one.
			mediaList.setAdapter(createAllMediaAdapter());
		} catch (Exception e) {
			Log.e("DB Error @ sql.getRecent()", e.toString());
		}

		// Set listeners, finally //
		zeroButton.setOnClickListener(new Key0ClickListener(this));
		// The zero key has separate click and long-click handlers, as do the one key and the
		// backspace icon below.
		zeroButton.setOnLongClickListener(new DialpadPlusLongClickListener(this));
		poundButton.setOnClickListener(new DialpadHashClickListener(this));
		starButton.setOnClickListener(new DialpadStarClickListener(this));

		// Every listener gets this fragment so it can work on its shared fields directly.
		twoButton.setOnClickListener(new Key2ClickListener(this));
		threeButton.setOnClickListener(new Key3ClickListener(this));
		fourButton.setOnClickListener(new Key4ClickListener(this));
		fiveButton.setOnClickListener(new Key5ClickListener(this));
		sixButton.setOnClickListener(new Key6ClickListener(this));
		sevenButton.setOnClickListener(new Key7ClickListener(this));
		eightButton.setOnClickListener(new Key8ClickListener(this));
		nineButton.setOnClickListener(new Key9ClickListener(this));
		backspaceIcon.setOnClickListener(new BackspaceClickListener(this));
		backspaceIcon.setOnLongClickListener(new AppLookupLongClickListener(
				this));

		// Listeners for the 1 key //
		oneButton.setOnLongClickListener(new SettingsLongClickListener(this));
		oneButton.setOnClickListener(new Key1ClickListener(this));

		// Show the view! //
		return layout;
	}

	// On create, sets up the context, usage counter and shared resources 
	@Override
	public final void a(final Bundle bundle) {
		// The superclass call comes first, then context is captured; the view method, the adapter
		// builders and l() all read it, so this must run before them.
		super.a(bundle);

		context = c();
		contentResolver = c().getContentResolver();
		// Each call adds one to the stored "count" preference.
		incrementCounter(context, "count");

		inputEnabled = true;

		// Shared preferences //
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		Integer color = Integer.parseInt(sp.getString("theme_pref", "1"));
		Boolean transparency = sp.getBoolean("transparency_pref", false);

		// Reusable Bitmaps //
		emptyArt = this.d().getDrawable(R.drawable.emptymusic);

		// T9 search HashMaps //
		serviceMap = DialService.getAlbumArtMap();

	}

	// Lifecycle methods //

	@Override
	public final void l() {
		super.l();

		// Counter example: a stored 99 becomes 100 here, 100 % 100 is 0, and a new interstitial is
		// created and starts loading.
		incrementCounter(context, "resume");
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		Integer count = sp.getInt("resume", 0);
		// The increment comes first, so the value read is at least 1 and the first match is the
		// hundredth resume, not the first.
		if ((count % 100) == 0) {
			try {

				// Create the interstitial.
				interstitialAd = new com.google.android.gms.ads.f(context);
				interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID");

				// Create ad request.
				final b_2 adRequest = new c_2().a();

				// Begin loading your interstitial.
				interstitialAd.a(adRequest);
				interstitialAd.a(new AdEventHandler(this));

			} catch (Exception e) {
				// Errors while setting up the interstitial are logged, so the rest of this method
				// still runs.
				Log.e("Interstitial", e.toString());
			}
		}

		// adView is only created in the view method, so it may still be null here.
		if (adView != null) {
			adView.c();
		}
	}

	@Override
	public final void m() {
		// Here and in n() the ad view call comes before the superclass call, the reverse of l().
		if (adView != null) {
			adView.b();
		}
		super.m();
	}

	@Override
	public final void n() {
		if (adView != null) {
			adView.a();
		}
		super.n();
	}
}
