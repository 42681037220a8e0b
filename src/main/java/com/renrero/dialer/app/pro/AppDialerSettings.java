package com.renrero.dialer.app.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import edu.ncsu.csc563.dial.R;

@SuppressWarnings("deprecation")
public class AppDialerSettings extends Activity {
    Context context = this;

    static Integer colorScheme;

    @Override
    public void onBackPressed() {
        // Returns to Mainscreen and reuses it when it is already on top instead of stacking a new
        // instance.
        Intent intent = new Intent(this, Mainscreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // PrefsFragment reads colorScheme in its onCreate, which a fragment restored from saved
        // state runs inside super.onCreate, so it must be set first. The value is stored as a
        // string, and a non-numeric one throws NumberFormatException.
        colorScheme = Integer.parseInt(  prefs.getString("scheme_pref", "0") );
        super.onCreate(savedInstanceState);
        // Display the fragment as the main content.
        getFragmentManager().beginTransaction().replace(
                android.R.id.content, new PrefsFragment()).commit();
    }

    public static class PrefsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // 0 loads appdialerpreference; any other value loads the dark layout.
            if (AppDialerSettings.colorScheme == 0) {
                addPreferencesFromResource(R.xml.appdialerpreference);
            } else {
                addPreferencesFromResource(R.xml.darkappdialerpreference);
            }
        }
    }
}
