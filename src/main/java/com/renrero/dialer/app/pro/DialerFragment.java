/*
 * Drives a keypad dialer screen. The view-building override picks a themed layout from stored
 * preferences and fills a contact list and an app grid. It then wires every key, the backspace and
 * history icons and the dialError text to listener classes. The adapter builders turn either saved
 * recents (JSON string arrays in default SharedPreferences) or RecentsDatabase search results for
 * dialedNumber into SimpleAdapter rows. They skip uninstalled apps and, unless emailPref is set,
 * entries containing "@". Shared state lives in fields: a(Bundle) sets context and
 * contentResolver, the view builder sets colorScheme and emailPref, and the adapter builders read
 * them all, so both must run first.
 */
package com.renrero.dialer.app.pro;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.GridView;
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

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds the dialer's view references, search state and preference values. The listener objects
 * wired in the view builder are each built with this fragment, so they can reach its
 * package-visible and public fields such as dialedNumber and contactList.
 */
public final class DialerFragment extends android.support.v4.a.e {

    private int maxDigits = 4;
    private ContentResolver contentResolver;
    /**
     * Read from "email_pref" in the view builder. When false, every contact builder drops entries
     * whose number contains "@". It stays null until then, so the contact builders depend on the
     * view builder having run.
     */
    private Boolean emailPref;
    /**
     * Created and added to adLayout in the view builder. The lifecycle overrides check it for null
     * because it is only set once the view has been built.
     */
    private com.google.android.gms.ads.e adView;
    /**
     * Only assigned in l(), on a resume count that is a multiple of 100, so it is null before the
     * first such resume.
     */
    private com.google.android.gms.ads.f interstitialAd;

    GridView recentGrid = null;
    public ListView contactList = null;
    /**
     * Loaded once in a(Bundle) from R.drawable.emptycontact.
     */
    Drawable emptyContactDrawable;
    private Button buttonOne = null;
    private Button buttonTwo = null;
    private Button buttonThree = null;
    private Button buttonFour = null;
    private Button buttonFive = null;
    private Button buttonSix = null;
    private Button buttonSeven = null;
    private Button buttonEight = null;
    private Button buttonNine = null;
    private Button buttonZero = null;
    private Button buttonStar = null;
    private Button buttonPound = null;

    private TextView textOne = null;
    private TextView textTwo = null;
    private TextView textThree = null;
    private TextView textFour = null;
    private TextView textFive = null;
    private TextView textSix = null;
    private TextView textSeven = null;
    private TextView textEight = null;
    private TextView textNine = null;
    private TextView textZero = null;
    private TextView textOptions = null;
    private TextView textAbc = null;
    private TextView textDef = null;
    private TextView textGhi = null;
    private TextView textJkl = null;
    private TextView textMno = null;
    private TextView textPqrs = null;
    private TextView textTuv = null;
    private TextView textWxyz = null;
    private TextView textSpace = null;
    private TextView textPound = null;
    private TextView textStar = null;


    private ImageView backspaceView = null;
    private ImageView historyView = null;
    ImageView imageHolder = null;
    ImageView messageButton;
    TextView dialError = null;
    /**
     * Current keypad input. The search builders pass it to RecentsDatabase, and resetDialer sets
     * it back to the empty string.
     */
    String dialedNumber = "";
    private ArrayList pendingList = null;
    Context context;

    //State Variables
    Boolean searchActive = false;
    /**
     * resetDialer sets this to true and searchActive to false together, and a(Bundle) also sets it
     * to true.
     */
    Boolean showingRecents = true;

    //Preference Variables
    Integer themeIndex;
    /**
     * A value of 0 selects the light row and grid layouts in every adapter builder, and any other
     * value selects the dark ones. For example, a stored scheme of 2 inflates the light main_blue
     * root but dark rows. It is null until the view builder reads it.
     */
    Integer colorScheme;

    //Hashmaps & Key Mask
    static final HashMap keypadLetters = new DialerKeypadMap();
    private ArrayList listA = new ArrayList();
    private ArrayList listB = new ArrayList();
    final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);


    /**
     * Maps each character, lowercased, through the static keypadLetters table, built by
     * DialerKeypadMap and shared by all instances. It appends the value found, or '0' for a
     * character the table lacks, giving one appended value per input character. For example, a
     * three-character input whose middle character is missing from the table yields the first
     * value, then '0', then the third value. An empty input gives an empty string.
     */
    public static String toKeypadDigits(String aString) {
        StringBuffer resultBuffer = new StringBuffer();
        for (int i = 0; i < aString.length(); i++) {
            // The lowercased char autoboxes to a Character, so lookups only hit if the table is
            // keyed by Character.
            if (keypadLetters.containsKey(aString.toLowerCase().charAt(i))) {
                resultBuffer.append(keypadLetters.get(aString.toLowerCase().charAt(i)));
            } else {
                resultBuffer.append('0');
            }
        }
        return resultBuffer.toString();
    }

    /**
     * Serialises the list as a JSON string array under key in the default preferences. For
     * example, the list 123, 456 is stored as the text ["123","456"], and loadList reads it back
     * in the same order.
     */
    public static void saveList(Context context, String key, ArrayList<String> list) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        JSONArray jArray = new JSONArray();
        for(int i=0;i<list.size();i++){
            jArray.put(list.get(i));
        }
        // An empty list writes null, which SharedPreferences treats as removing the key. loadList
        // then finds no value and returns an empty list.
        if(!list.isEmpty()){
            editor.putString(key, jArray.toString());
        }
        else{
            editor.putString(key, null);
        }
        // commit writes synchronously, so a read made right after this call sees the new value.
        editor.commit();
    }

    /**
     * Returns a new list on every call. The list is empty when the key is missing. It is also
     * empty when the stored text is not a JSON array, because parsing fails before any element is
     * added and the exception is only printed.
     */
    private static ArrayList loadList(Context context, String key){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs.getString(key, null);
        ArrayList<String> arrayList = new ArrayList<String>();
        if(json != null){
            try{
                JSONArray jsonArray = new JSONArray(json);
                for(int i=0;i<jsonArray.length();i++){
                    String url = jsonArray.optString(i);
                    arrayList.add(url);
                }
            }catch(JSONException e){
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * Read-modify-write of an int counter with a default of 0. For example, a missing "resume" key
     * becomes 1 and a stored 99 becomes 100.
     */
    private static void incrementCounter(Context context, String counterString){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Integer currentValue = prefs.getInt(counterString, 0);
        Integer nextValue = currentValue + 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(counterString, nextValue);
        editor.commit();
    }

    /**
     * Builds the app grid for a search. RecentsDatabase.searchApps(dialedNumber) supplies package
     * names, and each installed package with a launch intent becomes a row holding label, icon and
     * intent. The adapter is created first, around the same list the loop then fills. Only label
     * and icon are bound to views; the intent travels along in the row map.
     */
    public final SimpleAdapter getAllAppsAdapter() {
        final RecentsDatabase sql = new RecentsDatabase(this, context);
        final ArrayList list = new ArrayList();
        AppGridAdapter appsAdapter;
        // The layout follows colorScheme: 0 uses appitem_grid, and any other value uses
        // appitem_grid_dark.
        if(colorScheme==0) {
            appsAdapter = new AppGridAdapter(this, context, list, R.layout.appitem_grid,
                    new String[]{"label", "icon"}, new int[]{R.id.label, R.id.icon});
        }
        else {
            appsAdapter = new AppGridAdapter(this, context, list, R.layout.appitem_grid_dark,
                    new String[]{"label", "icon"}, new int[]{R.id.label, R.id.icon});
        }

        final ArrayList matches = sql.searchApps(dialedNumber);
        for (int i = 0; i < matches.size(); i++) {
            try {
                HashMap<String, Object> temp = new HashMap<String, Object>();
                // Called only for its NameNotFoundException, which sends an uninstalled package to
                // the catch block before any row is built.
                c().getPackageManager()
                        .getApplicationInfo((String) matches.get(i), 0);
                // getLaunchIntentForPackage returns null for an installed package with no launcher
                // activity, which is skipped.
                Intent intent = c().getPackageManager().getLaunchIntentForPackage((String) matches.get(i));
                if (intent == null) {
                    continue;
                }
                // The label comes from resolving the launch intent, so it is the launcher
                // activity's label. The icon comes from the application.
                temp.put("label", c().getPackageManager()
                        .resolveActivity(intent, 0).loadLabel(c().getPackageManager()));
                temp.put("icon", c().getPackageManager().getApplicationIcon((String) matches.get(i)));
                temp.put("intent", intent);
                list.add(temp);
            } catch (PackageManager.NameNotFoundException ex) {
                // package is no longer installed, skip it
            }
        }
        return appsAdapter;
    }

    /**
     * Builds rows the same way as getAllAppsAdapter, but the package names come from the
     * "recentapps" list saved with saveList, kept in stored order. An empty or missing list gives
     * an adapter with no rows.
     */
    public final SimpleAdapter getRecentAppsAdapter() {
        final RecentsDatabase sql = new RecentsDatabase(this, context);
        final ArrayList list = new ArrayList();
        AppGridAdapter appsAdapter;
        if(colorScheme==0) {
            appsAdapter = new AppGridAdapter(this, context, list, R.layout.appitem_grid,
                    new String[]{"label", "icon"}, new int[]{R.id.label, R.id.icon});
        }
        else {
            appsAdapter = new AppGridAdapter(this, context, list, R.layout.appitem_grid_dark,
                    new String[]{"label", "icon"}, new int[]{R.id.label, R.id.icon});
        }


        final ArrayList recent = loadList(context,"recentapps");
        for (int i = 0; i < recent.size(); i++) {
            try {
                HashMap<String, Object> temp = new HashMap<String, Object>();
                c().getPackageManager()
                        .getApplicationInfo((String) recent.get(i), 0);
                Intent intent = c().getPackageManager().getLaunchIntentForPackage((String) recent.get(i));
                if (intent == null) {
                    continue;
                }
                temp.put("label", c().getPackageManager()
                        .resolveActivity(intent, 0).loadLabel(c().getPackageManager()));
                temp.put("icon", (c().getPackageManager().getApplicationIcon((String) recent.get(i))));
                temp.put("intent", intent);
                list.add(temp);
            } catch (PackageManager.NameNotFoundException ex) {
                // package is no longer installed, skip it
            }
        }
        return appsAdapter;
    }

    /**
     * Looks up each number saved under "recentcontacts" in the contacts provider and shows the
     * first matching row; a number with no match is skipped. Any other failure is caught below, and
     * the method then returns null instead of a partial adapter, so callers must accept a null
     * adapter.
     */
    public final SimpleAdapter getRecentContactsAdapter() {
        final RecentsDatabase sql = new RecentsDatabase(this, context);
        SimpleAdapter simpleAdapter = null;
        final ArrayList adapterList = new ArrayList();
        ContactsAdapter contactsAdapter;
        if(colorScheme==0) {
            contactsAdapter = new ContactsAdapter(this,context, adapterList, R.layout.contactitem,
                        new String[]{"nametxt", "numbertxt", "id"},
                        new int[]{R.id.nametxt, R.id.numbertxt, R.id.icon});
        }
        else {
            contactsAdapter = new ContactsAdapter(this,context, adapterList, R.layout.contactitemdark,
                    new String[]{"nametxt", "numbertxt", "id"},
                    new int[]{R.id.nametxt, R.id.numbertxt, R.id.icon});
        }


        // Anything thrown inside this block, including a failed query, leaves simpleAdapter null.
        // contactsAdapter is only handed back after the whole loop finishes.
        try {
            final ArrayList recentlogs = loadList(context,"recentcontacts");
            final int len = recentlogs.size();
            for (int i = 0; i < len; i++) {
                // The query matches the exact stored number string. A number that no contact has
                // any more is skipped.
                Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.NUMBER + "=?", new String[]{(String) recentlogs.get(i)}, null);
                // A cursor with no rows is closed before skipping. Only the first row is read, so
                // a number stored on several contacts appears once, under the first contact the
                // query returns.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    continue;
                }
                final String name = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                final String number = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                // CONTACT_ID is kept as a string, giving the same row shape as the ids the
                // RecentsDatabase builders supply. It is bound to R.id.icon with the other keys.
                final String id = String.valueOf(cursor.getLong(cursor.getColumnIndex(
                        ContactsContract.Data.CONTACT_ID)));

                // With emailPref true, every match is kept. Otherwise a number containing "@" is
                // dropped; for example "a@b" is kept only when emailPref is true, while "555" is
                // always kept.
                if (emailPref) {
                    HashMap<String, Object> temp = new HashMap<String, Object>();
                    temp.put("nametxt", name);
                    temp.put("numbertxt", number);
                    temp.put("id", id);
                    adapterList.add(temp);

                } else {
                    if (!number.contains("@")) {
                        HashMap<String, Object> temp = new HashMap<String, Object>();
                        temp.put("nametxt", name);
                        temp.put("numbertxt", number);
                        temp.put("id", id);
                        adapterList.add(temp);
                    }
                }
                cursor.close();
            }
            simpleAdapter = contactsAdapter;
        } catch (Exception ex) {
            Log.e("Cursor Error", ex.toString());
        }

        return simpleAdapter;
    }

    /**
     * Builds the contact list for a search. RecentsDatabase.searchContacts(dialedNumber) returns
     * maps keyed name, number and id, which are copied under the adapter's keys nametxt, numbertxt
     * and id. Unlike getRecentContactsAdapter there is no catch here, so a database failure
     * reaches the caller, and the result is never null.
     */
    public final SimpleAdapter getSearchContactsAdapter() {
        final RecentsDatabase sql = new RecentsDatabase(this, context);
        final ArrayList searchlogs = sql.searchContacts(dialedNumber);
        SimpleAdapter simpleAdapter;
        final ArrayList adapterList = new ArrayList();
        HighlightContactsAdapter contactAdapter;
        if(colorScheme==0) {
            contactAdapter = new HighlightContactsAdapter(this, context, adapterList,
                    R.layout.contactitem,
                    new String[]{"nametxt", "numbertxt", "id"},
                    new int[]{R.id.nametxt, R.id.numbertxt, R.id.icon});
        }
        else
        {
            contactAdapter = new HighlightContactsAdapter(this, context, adapterList,
                    R.layout.contactitemdark,
                    new String[]{"nametxt", "numbertxt", "id"},
                    new int[]{R.id.nametxt, R.id.numbertxt, R.id.icon});
        }
        // Rows keep the order of searchlogs, and the emailPref filter works as in the other
        // contact builders.
        final int len = searchlogs.size();
        for (int i = 0; i < len; i++) {
            final String name = (String) ((HashMap) searchlogs.get(i)).get("name");
            final String number = (String) ((HashMap) searchlogs.get(i)).get("number");
            final String id = (String) ((HashMap) searchlogs.get(i)).get("id");

            if (emailPref) {
                HashMap<String, Object> temp = new HashMap<String, Object>();
                temp.put("nametxt", name);
                temp.put("numbertxt", number);
                temp.put("id", id);
                adapterList.add(temp);

            } else {
                if (!number.contains("@")) {
                    HashMap<String, Object> temp = new HashMap<String, Object>();
                    temp.put("nametxt", name);
                    temp.put("numbertxt", number);
                    temp.put("id", id);
                    adapterList.add(temp);
                }
            }
        }
        simpleAdapter = contactAdapter;
        return simpleAdapter;
    }


    /**
     * Depends on interstitialAd having been created in l(), which happens only when the resume
     * count is a multiple of 100.
     */
    public final void showInterstitialIfReady() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    /**
     * Returns the screen to recents mode. The contact list is rebuilt from the saved
     * "recentcontacts" numbers and the grid from "recentapps". Then the search flags, the
     * dialError text and dialedNumber are cleared. getRecentContactsAdapter returns null after a
     * failure, so the list may be left with no adapter. A grid failure is logged, and the reset
     * still completes.
     */
    public final void resetDialer() {
        contactList.setAdapter(getRecentContactsAdapter());
        try {
            recentGrid.setAdapter(getRecentAppsAdapter());
        } catch (Exception ex) {
            Log.e("DB Error @ sql.getRecent()", ex.toString());
        }
        searchActive = false;
        showingRecents = true;
        dialError.setText("");
        dialedNumber = "";
    }

    /**
     * Inflates one of the themed layouts, adds adView to adLayout, sets keypad text sizes for the
     * screen density and fills the app grid and contact list. It then binds every listener.
     * Preferences are read first because the adapter builders called further down need colorScheme
     * and emailPref.
     */
    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {

        //DISPLAY SETTINGS
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Both values are stored as strings, so parseInt throws NumberFormatException on text that
        // is not a number. For example, "3" gives theme index 3.
        themeIndex = Integer.parseInt(prefs.getString("theme_pref", "1"));
        colorScheme = Integer.parseInt(prefs.getString("scheme_pref", "0"));
        emailPref = prefs.getBoolean("email_pref", false);
        ViewGroup rootView = null;

        // Scheme 0 picks a light layout by theme index and scheme 1 a dark one; for example,
        // scheme "1" with theme "3" inflates dark_main_white. An unknown theme index falls back to
        // the blue layout of that scheme, and an unknown scheme falls back to the light main_blue.
        switch (colorScheme){
            case 0:
                //LIGHT THEME
                switch (themeIndex){
                    case 0:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_red, container, false);
                        break;
                    case 1:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_blue, container, false);
                        break;
                    case 2:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_green, container, false);
                        break;
                    case 3:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_black, container, false);
                        break;
                    case 4:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_purple, container, false);
                        break;
                    case 5:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_deep_purple, container, false);
                        break;
                    case 6:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_indigo, container, false);
                        break;
                    case 7:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_light_blue, container, false);
                        break;
                    case 8:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_cyan, container, false);
                        break;
                    case 9:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_teal, container, false);
                        break;
                    case 10:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_light_green, container, false);
                        break;
                    case 11:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_lime, container, false);
                        break;
                    case 12:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_yellow, container, false);
                        break;
                    case 13:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_amber, container, false);
                        break;
                    case 14:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_orange, container, false);
                        break;
                    case 15:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_deep_orange, container, false);
                        break;
                    case 16:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_brown, container, false);
                        break;
                    case 17:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_grey, container, false);
                        break;
                    default:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.main_blue, container, false);
                        break;
                }
                break;

            case 1:
                //DARK THEME
                switch (themeIndex){
                    case 0:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_red, container, false);
                        break;
                    case 1:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_blue, container, false);
                        break;
                    case 2:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_green, container, false);
                        break;
                    case 3:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_white, container, false);
                        break;
                    case 4:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_purple, container, false);
                        break;
                    case 5:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_deep_purple, container, false);
                        break;
                    case 6:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_indigo, container, false);
                        break;
                    case 7:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_light_blue, container, false);
                        break;
                    case 8:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_cyan, container, false);
                        break;
                    case 9:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_teal, container, false);
                        break;
                    case 10:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_light_green, container, false);
                        break;
                    case 11:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_lime, container, false);
                        break;
                    case 12:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_yellow, container, false);
                        break;
                    case 13:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_amber, container, false);
                        break;
                    case 14:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_orange, container, false);
                        break;
                    case 15:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_deep_orange, container, false);
                        break;
                    case 16:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_brown, container, false);
                        break;
                    case 17:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_grey, container, false);
                        break;
                    default:
                        rootView = (ViewGroup)inflater.inflate(
                                R.layout.dark_main_blue, container, false);
                        break;
                }
                break;

            default:
                //DEFAULT
                rootView = (ViewGroup)inflater.inflate(
                        R.layout.main_blue, container, false);
                break;
        }


        //ADMOB CODE
        adView = new com.google.android.gms.ads.e(context);
        adView.a(d_2.f);
        adView.a("BANNER_AD_UNIT_ID");
        // Every themed layout must hold a LinearLayout with id adLayout, or this line fails before
        // any key is bound.
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.adLayout);
        layout.addView(adView);
        b_2 adRequest = new c_2().a();
        adView.a(adRequest);

        // Click sounds are turned off on all twelve keypad buttons.
        buttonOne = (Button) rootView.findViewById(R.id.onebutton);
        buttonOne.setSoundEffectsEnabled(false);
        buttonTwo = (Button) rootView.findViewById(R.id.twobutton);
        buttonTwo.setSoundEffectsEnabled(false);
        buttonThree = (Button) rootView.findViewById(R.id.threebutton);
        buttonThree.setSoundEffectsEnabled(false);
        buttonFour = (Button) rootView.findViewById(R.id.fourbutton);
        buttonFour.setSoundEffectsEnabled(false);
        buttonFive = (Button) rootView.findViewById(R.id.fivebutton);
        buttonFive.setSoundEffectsEnabled(false);
        buttonSix = (Button) rootView.findViewById(R.id.sixbutton);
        buttonSix.setSoundEffectsEnabled(false);
        buttonSeven = (Button) rootView.findViewById(R.id.sevenbutton);
        buttonSeven.setSoundEffectsEnabled(false);
        buttonEight = (Button) rootView.findViewById(R.id.eightbutton);
        buttonEight.setSoundEffectsEnabled(false);
        buttonNine = (Button) rootView.findViewById(R.id.ninebutton);
        buttonNine.setSoundEffectsEnabled(false);
        buttonZero = (Button) rootView.findViewById(R.id.zerobutton);
        buttonZero.setSoundEffectsEnabled(false);
        buttonStar = (Button) rootView.findViewById(R.id.starbutton);
        buttonStar.setSoundEffectsEnabled(false);
        buttonPound = (Button) rootView.findViewById(R.id.poundbutton);
        buttonPound.setSoundEffectsEnabled(false);
        backspaceView = (ImageView) rootView.findViewById(R.id.backspace);
        historyView = (ImageView) rootView.findViewById(R.id.history);
        textOptions = (TextView) rootView.findViewById(R.id.optionstext);
        textAbc = (TextView) rootView.findViewById(R.id.abctext);
        textDef = (TextView) rootView.findViewById(R.id.deftext);
        textGhi = (TextView) rootView.findViewById(R.id.ghitext);
        textJkl = (TextView) rootView.findViewById(R.id.jkltext);
        textMno = (TextView) rootView.findViewById(R.id.mnotext);
        textPqrs = (TextView) rootView.findViewById(R.id.pqrstext);
        textTuv = (TextView) rootView.findViewById(R.id.tuvtext);
        textWxyz = (TextView) rootView.findViewById(R.id.wxyztext);
        textSpace = (TextView) rootView.findViewById(R.id.spacetext);
        textOne = (TextView) rootView.findViewById(R.id.onetext);
        textTwo = (TextView) rootView.findViewById(R.id.twotext);
        textThree = (TextView) rootView.findViewById(R.id.threetext);
        textFour = (TextView) rootView.findViewById(R.id.fourtext);
        textFive = (TextView) rootView.findViewById(R.id.fivetext);
        textSix = (TextView) rootView.findViewById(R.id.sixtext);
        textSeven = (TextView) rootView.findViewById(R.id.seventext);
        textEight = (TextView) rootView.findViewById(R.id.eighttext);
        textNine = (TextView) rootView.findViewById(R.id.ninetext);
        textZero = (TextView) rootView.findViewById(R.id.zerotext);
        textPound = (TextView) rootView.findViewById(R.id.poundtext);
        textStar = (TextView) rootView.findViewById(R.id.startext);

        //KEYPAD TEXT SIZE DEPENDS ON SCREEN DENSITY
        float dpi = d().getDisplayMetrics().density;
        if (dpi == 1.5){
            textOne.setTextSize(25);
            textTwo.setTextSize(25);
            textThree.setTextSize(25);
            textFour.setTextSize(25);
            textFive.setTextSize(25);
            textSix.setTextSize(25);
            textSeven.setTextSize(25);
            textEight.setTextSize(25);
            textNine.setTextSize(25);
            textZero.setTextSize(25);
            textPound.setTextSize(25);
            textStar.setTextSize(25);

            textOptions.setTextSize(8);
            textAbc.setTextSize(8);
            textDef.setTextSize(8);
            textGhi.setTextSize(8);
            textJkl.setTextSize(8);
            textMno.setTextSize(8);
            textPqrs.setTextSize(8);
            textTuv.setTextSize(8);
            textWxyz.setTextSize(8);
            textSpace.setTextSize(8);
        }
        else if (dpi == 3){
            textOne.setTextSize(30);
            textTwo.setTextSize(30);
            textThree.setTextSize(30);
            textFour.setTextSize(30);
            textFive.setTextSize(30);
            textSix.setTextSize(30);
            textSeven.setTextSize(30);
            textEight.setTextSize(30);
            textNine.setTextSize(30);
            textZero.setTextSize(30);
            textPound.setTextSize(30);
            textStar.setTextSize(30);

            textOptions.setTextSize(10);
            textAbc.setTextSize(10);
            textDef.setTextSize(10);
            textGhi.setTextSize(10);
            textJkl.setTextSize(10);
            textMno.setTextSize(10);
            textPqrs.setTextSize(10);
            textTuv.setTextSize(10);
            textWxyz.setTextSize(10);
            textSpace.setTextSize(10);
        }
        else if (dpi < 1.5){
            textOne.setTextSize(15);
            textTwo.setTextSize(15);
            textThree.setTextSize(15);
            textFour.setTextSize(15);
            textFive.setTextSize(15);
            textSix.setTextSize(15);
            textSeven.setTextSize(15);
            textEight.setTextSize(15);
            textNine.setTextSize(15);
            textZero.setTextSize(15);
            textPound.setTextSize(15);
            textStar.setTextSize(15);

            textOptions.setTextSize(6);
            textAbc.setTextSize(6);
            textDef.setTextSize(6);
            textGhi.setTextSize(6);
            textJkl.setTextSize(6);
            textMno.setTextSize(6);
            textPqrs.setTextSize(6);
            textTuv.setTextSize(6);
            textWxyz.setTextSize(6);
            textSpace.setTextSize(6);
        }
        else if (dpi > 3){
            textOne.setTextSize(40);
            textTwo.setTextSize(40);
            textThree.setTextSize(40);
            textFour.setTextSize(40);
            textFive.setTextSize(40);
            textSix.setTextSize(40);
            textSeven.setTextSize(40);
            textEight.setTextSize(40);
            textNine.setTextSize(40);
            textZero.setTextSize(40);
            textPound.setTextSize(40);
            textStar.setTextSize(40);

            textOptions.setTextSize(12);
            textAbc.setTextSize(12);
            textDef.setTextSize(12);
            textGhi.setTextSize(12);
            textJkl.setTextSize(12);
            textMno.setTextSize(12);
            textPqrs.setTextSize(12);
            textTuv.setTextSize(12);
            textWxyz.setTextSize(12);
            textSpace.setTextSize(12);
        }



        // dialError is made visible here and later receives the call click and long-click
        // listeners. resetDialer clears its text.
        dialError = (TextView) rootView.findViewById(R.id.dialError);
        dialError.setVisibility(View.VISIBLE);

        contactList = (ListView) rootView.findViewById(R.id.contactlist);
        contactList.setOnItemClickListener(new RecentContactItemListener(this));
        contactList.setOnItemLongClickListener(new ContactItemLongClickListener(this));
        recentGrid = (GridView) rootView.findViewById(R.id.dispGrid);

        final RecentsDatabase sql = new RecentsDatabase(this, context);
        try {
            // A failure while building the grid is logged, so the contact list and the listeners
            // below are still set up.
            recentGrid.setAdapter(getRecentAppsAdapter());
        } catch (Exception ex) {
            Log.e("DB Error @ sql.getRecent()", ex.toString());
        }
        ListView listView = contactList;
        final RecentsDatabase contactsDb = new RecentsDatabase(this, context);
        final ArrayList adapterList = new ArrayList();
        // The first contact list comes from RecentsDatabase.getRecentCalls, whereas resetDialer
        // later rebuilds it from the saved "recentcontacts" numbers. The emailPref filter is the
        // same in both.
        ContactsAdapter contactsAdapter = new ContactsAdapter(this, context, adapterList, R.layout.contactitemdark,
                new String[]{"nametxt", "numbertxt", "id"},
                new int[]{R.id.nametxt, R.id.numbertxt, R.id.icon});
        final ArrayList contacts = contactsDb.getRecentCalls();
        for (int i = 0; i < contacts.size(); i++) {
            final String name = (String) ((HashMap) contacts.get(i)).get("name");
            final String number = (String) ((HashMap) contacts.get(i)).get("number");
            final String id = (String) ((HashMap) contacts.get(i)).get("id");

            if (emailPref) {
                HashMap<String, Object> temp = new HashMap<String, Object>();
                temp.put("nametxt", name);
                temp.put("numbertxt", number);
                temp.put("id", id);
                adapterList.add(temp);

            } else {
                if (!number.contains("@")) {
                    HashMap<String, Object> temp = new HashMap<String, Object>();
                    temp.put("nametxt", name);
                    temp.put("numbertxt", number);
                    temp.put("id", id);
                    adapterList.add(temp);
                }
            }
        }
        // The adapter is set after the loop, by which time adapterList holds every kept row.
        listView.setAdapter(contactsAdapter);
        // Each listener receives this fragment. The zero key, the one key, dialError and the
        // backspace icon also get long-click handlers.
        recentGrid.setOnItemClickListener(new RecentAppItemListener(this));
        recentGrid.setOnItemLongClickListener(new UninstallItemListener(this));
        buttonZero.setOnClickListener(new DigitZeroClickListener(this));
        buttonZero.setOnLongClickListener(new PlusLongClickListener(this));
        buttonPound.setOnClickListener(new HashClickListener(this));
        buttonStar.setOnClickListener(new StarClickListener(this));
        buttonTwo.setOnClickListener(new DialDigit2Listener(this));
        buttonThree.setOnClickListener(new DialDigit3Listener(this));
        buttonFour.setOnClickListener(new DialDigit4Listener(this));
        buttonFive.setOnClickListener(new DialDigit5Listener(this));
        buttonSix.setOnClickListener(new DialDigit6Listener(this));
        buttonSeven.setOnClickListener(new DialDigit7Listener(this));
        buttonEight.setOnClickListener(new DialDigit8Listener(this));
        buttonNine.setOnClickListener(new DialDigit9Listener(this));
        dialError.setOnClickListener(new CallButtonListener(this));
        dialError.setOnLongClickListener(new ContactLongClickListener(this));
        backspaceView.setOnClickListener(new BackspaceListener(this));
        historyView.setOnClickListener(new HistoryOpenListener(this));
        backspaceView.setOnLongClickListener(new ClearInputListener(this));
        buttonOne.setOnLongClickListener(new DialerSettingsLongClickListener(this));
        buttonOne.setOnClickListener(new DialDigit1Listener(this));
        return rootView;
    }

    /**
     * Logs when the transition is not an entering one, and always returns the superclass result
     * unchanged.
     */
    @Override
    public final Animation a(int transit, boolean enter, int nextAnim) {
        if(!enter){
            Log.d("animation","leaving fragment");
        }
        return super.a(transit, enter, nextAnim);
    }

    /**
     * Caches context and contentResolver, which the preference helpers, the view builder and the
     * contact queries all read. It also loads emptyContactDrawable and adds one to the "count"
     * counter on each call.
     */
    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        context = c();
        contentResolver = c().getContentResolver();
        incrementCounter(context,"count");
        showingRecents = true;
        emptyContactDrawable = d().getDrawable(R.drawable.emptycontact);



    }

    /**
     * Adds one to "resume" and reads the count straight back; the read sees the new value because
     * incrementCounter commits synchronously. For example, a stored 99 becomes 100, and 100 % 100
     * is 0, so a new interstitialAd is built and given a request and an AdDismissListener bound to
     * this fragment. The first call gives 1, so nothing is loaded.
     */
    @Override
    public final void l() {
        super.l();
        incrementCounter(context,"resume");
        Integer resumes = PreferenceManager.getDefaultSharedPreferences(context).getInt("resume", 0);

        // load an interstitial on every hundredth resume
        if (resumes%100==0){
            try {
                interstitialAd = new com.google.android.gms.ads.f(context);
                interstitialAd.a("INTERSTITIAL_AD_UNIT_ID");
                b_2 adRequest = new c_2().a();
                interstitialAd.a(adRequest);
                interstitialAd.a(new AdDismissListener(this));
            }
            catch (Exception ex){
                Log.e("Interstitial",ex.toString());
            }
        }

        // adView is null until the view builder has run, hence the check.
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public final void m() {
        if (adView != null) {
            adView.b();
        }
        super.m();
        if(photoCache!=null){
            photoCache.clear();
        }
        if(cacheB!=null){
            cacheB.clear();
        }

    }

    @Override
    public final void n() {
        if (adView != null) {
            adView.a();
        }
        super.n();

    }

    /**
     * Each instance starts with two empty maps, and m() empties both.
     */
    HashMap photoCache = new HashMap();
    HashMap cacheB = new HashMap();
}
