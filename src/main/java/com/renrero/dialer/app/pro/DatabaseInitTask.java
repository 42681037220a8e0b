/*
 * Indexes launcher apps, contacts and audio files off the UI thread, then starts the service held
 * in mainscreen.serviceIntent. onPreExecute may show a progress dialog. doInBackground fills the
 * AppCount, CONTACTS and Music tables through LibraryDatabase. onPostExecute dismisses the dialog
 * and starts the service. The task reads and writes mainscreen's items list, context and intents,
 * which the screen shares.
 */
package com.renrero.dialer.app.pro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

final class DatabaseInitTask extends AsyncTask
{

    private String errorMessage;
    private ProgressDialog progressDialog;
    final Mainscreen mainscreen;

    private DatabaseInitTask(Mainscreen mainscreen)
    {
        super();
        this.mainscreen = mainscreen;
    }

    DatabaseInitTask(Mainscreen mainscreen, byte ignored){
        this(mainscreen);
    }

    /**
     * The steps run in a fixed order inside one try, so an exception that escapes any step skips
     * the later ones. The task still finishes and onPostExecute still starts the service. The
     * method always returns null.
     */
    private String indexInstalledApps() {
        try {
        	mainscreen.mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        	mainscreen.items = mainscreen.getPackageManager().queryIntentActivities(mainscreen.mainIntent, 0);

            //populate the Applications Table
            LibraryDatabase librarydatabase = new LibraryDatabase(mainscreen, mainscreen.context);
            librarydatabase.populateApps(mainscreen.items);

            //populate the Contacts Table
            librarydatabase.populateContacts();

            //populate the Music Table
            librarydatabase.populateMusic();

            //query database for all songs & remove the dead ones
            librarydatabase.removeDeletedMusic();

            //clear the list
            mainscreen.items.clear();
        } catch (Exception e) {
            Log.e("Timer Interrupted", e.toString());
            errorMessage = e.getMessage();
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return indexInstalledApps();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        if(progressDialog != null)
            progressDialog.dismiss();
        // DialService reads the tables filled above, so it starts once they are in place.
        mainscreen.startService(mainscreen.serviceIntent);
    }

    @Override
    protected final void onPreExecute()
    {
        // The dialog is shown only when the stored resume value is zero or less. For example, 0
        // shows it and 3 does not.
        int count = Mainscreen.readIntPreference(mainscreen.context, "resume"); 
        Log.e("count", String.valueOf(count));
        if (count <= 0) {
            progressDialog = new ProgressDialog(mainscreen.context);
            progressDialog.setMessage("Generating Database...");
            progressDialog.show();
        }
    }

    @Override
    protected final void onProgressUpdate(Object params[])
    {
    }
}
