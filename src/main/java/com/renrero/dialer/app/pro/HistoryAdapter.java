/*
 * Binds call-log entries into rows showing the name, the call date, a round contact photo and an
 * icon for the call type. Each entry is a Map with "nametxt", "numbertxt", "datetxt" and a numeric
 * "type". getView resolves the contact id for the number through service.labelCache or a query on
 * the contacts Data table. It then gets the photo from service.pathCache or from roundContactPhoto
 * and scales it to 50x50 pixels for display. Rows reuse HistoryHolder instances kept in the view
 * tag, and each bind starts a fade-in.
 */
package com.renrero.dialer.app.pro;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import edu.ncsu.csc563.dial.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class HistoryAdapter extends SimpleAdapter {
    /**
     * Supplies the context, labelCache, pathCache, the fallback photo and the three call-type
     * icons.
     */
    final DialService service;
    private List items;
    private Context context;
    public HistoryAdapter(DialService mService, Context mContext, List mData, String[] mFrom, int[] mTo) {
        super(mContext, mData, R.layout.historyitem, mFrom, mTo);
        service = mService;
        this.items = mData;
        this.context = mContext;
    }

    /**
     * The contact's photo cropped into a circle, or null when the contact has none.
     */
    static Bitmap roundContactPhoto(ContentResolver resolver, Long contactId) {
        Bitmap b;
        InputStream input = ContactsContract.Contacts
                .openContactPhotoInputStream(
                        resolver,
                        ContentUris
                                .withAppendedId(
                                        ContactsContract.Contacts.CONTENT_URI,
                                        contactId));
        // A contact without a photo yields a null stream, and so a null result.
        b = (input == null) ? null : BitmapFactory.decodeStream(input);
        if (input != null) {
            try { input.close(); } catch (IOException ignored) { }
        }
        if (b != null) {
            // crop the photo into a circle
            Bitmap bitmap;

            bitmap = b;
            // Draws into a new transparent bitmap the size of the photo. A 100x100 photo gets a
            // circle centred at (50,50) with radius 50.
            b = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);

            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight());
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xFF424242);
            canvas.drawCircle(bitmap.getWidth() / 2,
                    bitmap.getHeight() / 2, bitmap.getWidth() / 2,
                    paint);
            // SRC_IN keeps the photo's pixels only inside the opaque circle, leaving the corners
            // transparent.
            paint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
        }
        return b;
    }

    /**
     * The call number serves only as a lookup key here; the second text line shows the date
     * instead.
     */
    public final View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        HistoryHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.historyitem, null);
            holder = new HistoryHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.nametxt);
            holder.numberView = (TextView) convertView.findViewById(R.id.numbertxt);
            holder.photo = (SmartImageView)convertView.findViewById(R.id.icon);
            holder.typeIcon = (ImageView)convertView.findViewById(R.id.type);

            convertView.setTag(holder);
        } else {
            holder = (HistoryHolder) convertView.getTag();
        }


        Animation anim = AnimationUtils.loadAnimation(service.context,
                R.anim.fade_in);
        convertView.startAnimation(anim);

        String name = (String) ((Map) items.get(position)).get("nametxt");

        String number = (String) ((Map) items.get(position)).get("numbertxt");
        String nb = number;

        String date = (String) ((Map) items.get(position)).get("datetxt");

        Cursor cursor;
        String cid;
        Long contactId;

        // This method reads labelCache but never writes it, so numbers not already cached
        // query the contacts provider on every bind.
        if (!service.labelCache.containsKey(nb)) {
            // Finds data rows whose phone number text equals the entry's number exactly, so the
            // same number written with other formatting finds no contact.
            cursor = service.context.getContentResolver().query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.NUMBER + "=?",
                    new String[] { nb }, null);

            // Only the first matching row's contact id is used, and the cursor is closed on both
            // branches.
            if (cursor.moveToFirst()) {
                cid = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.PhoneLookup.CONTACT_ID));
                cursor.close();
            }
            else {
                cid = null;
                cursor.close();
            }
        } else {
            // Values in labelCache are read as contact id strings.
            cid = (String) service.labelCache.get(nb);
        }

        if (cid == null) {
            // When no contact is found, id 0 is passed on to the photo lookup.
            contactId = 0L;
        } else {
            contactId = Long.parseLong(cid);
        }

        String type =(String) ((Map) items.get(position)).get("type");

        holder.nameView.setText(name);
        holder.numberView.setText(date);

        Bitmap b;

        // pathCache holds the full-size round bitmap keyed by number, null results included, so
        // each number costs one provider read at most while it stays cached.
        if (!service.pathCache.containsKey(nb)) {
            b = roundContactPhoto(service.context.getContentResolver(), contactId);
            service.pathCache.put(nb, b);
        }
        else{
            b = (Bitmap) service.pathCache.get(nb);
        }
        if (b != null) {
            // Scaling makes a new 50x50 copy on every bind; the cached bitmap keeps its original
            // size.
            b = Bitmap.createScaledBitmap(b, 50, 50, true);
        }
        if ( b != null) {
            holder.photo.setImageBitmap(b);
        } else {
            holder.photo.setImageDrawable(service.emptyContactIcon);
        }

        // Call types other than incoming, outgoing and missed show no type icon.
        int type1 = Integer.parseInt(type);

        // Compared against the CallLog.Calls constants, so "type" must hold those platform values
        // as an integer string.
        switch (type1) {
            case CallLog.Calls.INCOMING_TYPE:
                holder.typeIcon.setImageDrawable(service.incomingIcon);
                break;
            case CallLog.Calls.OUTGOING_TYPE:
                holder.typeIcon.setImageDrawable(service.outgoingIcon);
                break;
            case CallLog.Calls.MISSED_TYPE:
                holder.typeIcon.setImageDrawable(service.missedIcon);
                break;
            default:
                // Clears the icon so a recycled row does not keep the previous entry's type icon.
                holder.typeIcon.setImageDrawable(null);
                break;
        }

        return convertView;
    }
}
