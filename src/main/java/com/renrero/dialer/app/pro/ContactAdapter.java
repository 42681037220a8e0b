/*
 * Binds contact entries, each a Map with "nametxt", "numbertxt" and a numeric "id", into rows
 * showing name, number and a round photo. getView reuses rows through a ContactHolder stored in
 * the view tag and fades each row in. It looks the photo up in the service's iconCache by phone
 * number before falling back to the contacts provider. A photo read from the provider is cut into
 * a circle and cached. Rows without a photo show service.emptyContactIcon.
 */
package com.renrero.dialer.app.pro;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

import edu.ncsu.csc563.dial.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class ContactAdapter extends SimpleAdapter {
    /**
     * Provides the context, the iconCache and the fallback icon used at bind time.
     */
    final DialService service;
    private List items;
    private Context context;
    public ContactAdapter(DialService mService, Context mContext, List mData, String[] mFrom, int[] mTo) {
        super(mContext, mData, R.layout.contactitem, mFrom, mTo);
        service = mService;
        this.items = mData;
        this.context = mContext;
    }

    /**
     * Every bind sets both text views and the photo, so a recycled row never keeps the previous
     * entry's content.
     */
    public final View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ContactHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.contactitem, null);

            holder = new ContactHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.nametxt);
            holder.numberView = (TextView) convertView.findViewById(R.id.numbertxt);
            holder.photo = (SmartImageView)convertView.findViewById(R.id.icon);

            convertView.setTag(holder);
        } else {
            holder = (ContactHolder) convertView.getTag();
        }

        // The fade restarts on every bind, including when a recycled row is rebound while
        // scrolling.
        Animation anim = AnimationUtils.loadAnimation(service.context,
                R.anim.fade_in);
        convertView.startAnimation(anim);

        String name = (String) ((Map) items.get(position)).get("nametxt");
        String number = (String) ((Map) items.get(position)).get("numbertxt");
        // The id value is turned into text and then parsed, so it may be stored either as a Long
        // or as a numeric String.
        Long id = Long.parseLong( ((Map) items.get(position)).get("id").toString());

        holder.nameView.setText(name);
        holder.numberView.setText(number);

        Bitmap b;

        // The cache key is the number, not the contact id, so two entries with the same number
        // share one photo.
        if (!service.iconCache.containsKey(number)) {
            InputStream input = ContactsContract.Contacts
                    .openContactPhotoInputStream(
                            service.context.getContentResolver(),
                            ContentUris
                                    .withAppendedId(
                                            ContactsContract.Contacts.CONTENT_URI,
                                            id));
            // A contact without a photo gives a null stream, which leaves b null.
            b = (input == null) ? null : BitmapFactory.decodeStream(input);
            if (input != null) {
                try { input.close(); } catch (IOException ignored) { }
            }
            if (b != null) {
                // crop the photo into a circle
                Bitmap bitmap;

                bitmap = b;
                // Draws into a new transparent ARGB_8888 bitmap the size of the photo. A 96x96
                // photo gets a circle centred at (48,48) with radius 48; a wider photo uses half
                // its width as the radius.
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
                // SRC_IN keeps the photo's pixels only where the opaque circle was drawn, so the
                // corners stay transparent and the circle's own colour never shows.
                paint.setXfermode(new PorterDuffXfermode(
                        PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, rect, rect, paint);
            }
            // The result is stored even when b is null, so containsKey above lets later binds for
            // this number skip the provider.
            service.iconCache.put(number, b);
        }
        else{
            b = (Bitmap) service.iconCache.get(number);
        }
        if ( b != null) {
            holder.photo.setImageBitmap(b);
        } else {
            holder.photo.setImageDrawable(service.emptyContactIcon);
        }

        return convertView;
    }
}
