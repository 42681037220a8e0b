/*
 * Shows the call-history screen: a ViewPager filled by HistoryPagerAdapter, with a
 * TitlePageIndicator above it. onCreate reads theme_pref to choose the indicator's background
 * colour and scheme_pref to choose white or black for its other colour. If transparency_pref is
 * set, it switches to a wallpaper-backed Holo theme before inflating the layout.
 */
package com.renrero.dialer.app.pro;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.TitlePageIndicator;

import edu.ncsu.csc563.dial.R;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class History extends android.support.v4.a.j {
	
	private ViewPager pager;
	private ContentResolver contentResolver;
	final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
	Intent serviceIntent;
	private Context context;
	private HistoryPagerAdapter pagerAdapter;
	static final String[] tabTitles = {"Call History"};
	static final HashMap letterToDigitMap = new KeypadLetterMap();
	
	/**
	 * Only finishes this activity and skips the default back handling in super.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{ 
		super.onCreate( savedInstanceState);		
		context = this;
		contentResolver =  getContentResolver();
		serviceIntent = new Intent(context, DialService.class);
	
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Both preferences are stored as strings; a non-numeric value throws
		// NumberFormatException. The defaults are theme 1 and scheme 0.
		Integer theme = Integer.parseInt(  prefs.getString("theme_pref", "1") );
		Integer colorScheme = Integer.parseInt(  prefs.getString("scheme_pref", "0") );
		
		Boolean vibr = prefs.getBoolean("vibrate_pref", false);		
		Boolean blur = prefs.getBoolean("transparency_pref", false);		

		// The theme must be set before setContentView for the inflated views to use it.
		if (blur)
		    super.setTheme(android.R.style.Theme_Holo_Wallpaper_NoTitleBar);

		
		setContentView( R.layout.main );
		int color = R.color.material_blue;
		
		// Values 0 to 17 each select a colour; any other value keeps the blue default.
		switch(theme) {
		   case 0: color = R.color.material_red; break;
		   case 1: color = R.color.material_blue; break;
		   case 2: color = R.color.material_green; break;
		   case 3: color = R.color.material_black; break;
		   case 4: color = R.color.material_purple; break;
		   case 5: color = R.color.material_deep_purple; break;
		   case 6: color = R.color.material_indigo; break;
		   case 7: color = R.color.material_light_blue; break;
		   case 8: color = R.color.material_cyan; break;
		   case 9: color = R.color.material_teal; break;
		   case 10: color = R.color.material_light_green; break;
		   case 11: color = R.color.material_lime; break;
		   case 12: color = R.color.material_yellow; break;
		   case 13: color = R.color.material_amber; break;
		   case 14: color = R.color.material_orange; break;
		   case 15: color = R.color.material_deep_orange; break;
		   case 16: color = R.color.material_brown; break;
		   case 17: color = R.color.material_grey; break;
		}

		pager = (ViewPager)findViewById(R.id.pager);
		pagerAdapter = new HistoryPagerAdapter(this, d());
		pager.a(pagerAdapter);
		pager.c();
		pager.a(0);

		
		TitlePageIndicator titleIndicator = (TitlePageIndicator)findViewById(R.id.titles);
		titleIndicator.a(com.viewpagerindicator.i.Underline);
		titleIndicator.setBackgroundColor(getResources().getColor(color));
		
		// Scheme 0 uses white and any other scheme uses black.
		if (colorScheme == 0)
		    titleIndicator.c(getResources().getColor(R.color.material_white));
		else
		    titleIndicator.c(getResources().getColor(R.color.material_black));
	
		titleIndicator.a((ViewPager)pager);
	}
	
	@Override
    public void onResume() {
	    super.onResume();
        
	  }
	

}
