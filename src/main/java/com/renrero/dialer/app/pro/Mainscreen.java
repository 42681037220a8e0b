/*
 * Hosts the main screen: a swipeable pager with a title indicator whose background follows the
 * theme preference. onCreate reads its preferences and applies an optional wallpaper theme before
 * setting the layout. It then wires the pager to a MainPagerAdapter and the indicator to the
 * pager. onResume starts a DatabaseInitTask and counts resumes in the int preference "resume", and
 * the static helpers read int preferences and turn words into digit strings.
 */
package com.renrero.dialer.app.pro;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.TitlePageIndicator;

import edu.ncsu.csc563.dial.R;

import java.util.HashMap;
import java.util.List;

public class Mainscreen extends android.support.v4.a.j {
    static final String[] tabTitles = { "App/Contacts", "Music" };
    final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
    /**
     * Keyed by Character; toNumericString looks each character up after lowercasing it.
     */
    static final HashMap letterToDigitMap = new MainscreenKeypadMap();
    private ViewPager pager;
    private MainPagerAdapter pagerAdapter;
    ContentResolver resolver;
    Context context;
    Intent serviceIntent;
    Cursor cursor;
    List items;

    /**
     * getInt returns 0 for a missing key and throws ClassCastException when the key holds a
     * string. It suits the int counter "resume" but not the string-valued theme_pref or
     * scheme_pref.
     */
    public static Integer readIntPreference (Context context,String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }
    /**
     * Each character of inWord is lowercased and replaced by its map value, or by '0' when the map
     * has no entry. If the map holds 'a' and 'b' but not '!', "Ab!" gives the values for a and b
     * followed by 0.
     */
    public static String toNumericString(String inWord) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < inWord.length(); i++) {
            if (letterToDigitMap.containsKey(inWord.toLowerCase().charAt(i))) {
                buf.append(letterToDigitMap.get(inWord.toLowerCase().charAt(i)));
            } else {
                buf.append('0');
            }
        }
        return buf.toString();
    }

    @Override
    public void onBackPressed() {
        // The task moves behind other tasks instead of the activity finishing, so its state stays
        // in memory.
        moveTaskToBack(true);
        System.gc();
        pager.a(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        resolver = getContentResolver();
        serviceIntent = new Intent(context, DialService.class);

        // Open preferences
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // These preferences are stored as strings, so text that is not a whole number makes
        // parseInt throw here.
        final Integer theme = Integer.parseInt(preferences.getString("theme_pref", "1"));
        final Integer colorScheme = Integer.parseInt(preferences.getString("scheme_pref", "0"));
        final Boolean vibrateEnabled = preferences.getBoolean("vibrate_pref", false);
        final Boolean transparency = preferences.getBoolean("transparency_pref", false);

        // The wallpaper theme is set before setContentView so that the layout is inflated with it.
        if (transparency) {
            super.setTheme(android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        }

        setContentView(R.layout.main);

        // Color the title bar
        int color;
        // Values 0 to 17 each pick one color; the default of 1 and any value outside that range
        // give blue.
        switch (theme) {
            case 0:
                color = R.color.material_red;
                break;
            case 1:
                color = R.color.material_blue;
                break;
            case 2:
                color = R.color.material_green;
                break;
            case 3:
                color = R.color.material_black;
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

        // Swiper
        pager = (ViewPager)findViewById(R.id.pager);
        pagerAdapter = new MainPagerAdapter(this, d());
        pager.a(pagerAdapter);
        pager.c();
        pager.a(0);
        TitlePageIndicator indicator = (TitlePageIndicator)findViewById(R.id.titles);
        indicator.a(com.viewpagerindicator.i.Underline);
        indicator.setBackgroundColor(getResources().getColor(color));
        // Scheme 0 passes white to indicator.c, and any other scheme passes black.
        if (colorScheme == 0) {
            indicator.c(getResources().getColor(R.color.material_white));
        } else {
            indicator.c(getResources().getColor(R.color.material_black));
        }
        indicator.a(pager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs when the activity is brought back into focus
        new DatabaseInitTask(this, (byte) 0).execute();
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing counter starts at 0, so the first resume stores 1; commit writes synchronously
        // before onResume returns.
        Integer n = p.getInt("resume", 0);
        n += 1;
        p.edit().putInt("resume", n).commit();
    }
}
