/*
 * Binds contact maps to list rows for DialerFragment and draws each contact's photo as a circle.
 * getView reuses a recycled row through the ViewHolder kept in its tag, or else inflates a light
 * or dark row chosen by fragment.colorScheme. It then sets the name and number, gives the row's
 * message button a MessageClickListener for that number, and fills the photo. Photos come from the
 * contacts provider once per number and are kept in fragment.photoCache.
 */
package com.renrero.dialer.app.pro;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ContactsAdapter extends SimpleAdapter {
    final DialerFragment fragment;

    /**
     * The same list object given to SimpleAdapter. Each element must be a Map holding nametxt,
     * numbertxt and an id whose text parses as a long.
     */
    private List items;
    private Context context;

    public ContactsAdapter(DialerFragment fragment,
                           Context cntxt,
                           List data,
                           int resource,
                           String[] from,
                           int[] to) {
        super(cntxt, data, resource, from, to);

        this.items = data;
        this.context = cntxt;
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;

        final ViewHolder viewHolder;
        final LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            // The layout and text colors are chosen only when a row is first inflated, so a
            // recycled row keeps the scheme it was built with.
            if (fragment.colorScheme == 0) {
                view = inflater.inflate(R.layout.contactitem, null);
            } else {
                view = inflater.inflate(R.layout.contactitemdark, null);
            }
            viewHolder = new ViewHolder(this);
            viewHolder.nameView = ((TextView)view.findViewById(R.id.nametxt));
            viewHolder.numberView = ((TextView)view.findViewById(R.id.numbertxt));
            viewHolder.photoView = ((SmartImageView)view.findViewById(R.id.icon));

            // Set text color
            if (fragment.colorScheme == 0) {
                viewHolder.nameView.setTextColor(Color.BLACK);
                viewHolder.numberView.setTextColor(Color.BLACK);
            } else {
                viewHolder.nameView.setTextColor(Color.WHITE);
                viewHolder.numberView.setTextColor(Color.WHITE);
            }

            // Storing the holder in the tag means later binds of this view skip the three
            // findViewById lookups.
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // The fade-in runs on every bind, including recycled rows.
        view.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.fade_in));
        final String name = (String)((Map)items.get(position)).get("nametxt");
        final String number = (String)((Map)items.get(position)).get("numbertxt");
        final Long id = Long.parseLong(((Map)items.get(position)).get("id").toString());

        // Message button, set on every bind so a recycled row messages the number it shows
        fragment.messageButton = (ImageView)view.findViewById(R.id.message);
        // fragment.messageButton is overwritten on each call, so it ends up holding the button of
        // the most recently bound row.
        fragment.messageButton.setOnClickListener(new MessageClickListener(this, number));

        viewHolder.nameView.setText(name);
        viewHolder.numberView.setText(number);

        // Contact photo management
        Bitmap photo;
        // Cache keyed by number. A contact with no photo is stored as null and then falls back to
        // the empty contact icon.
        if (!fragment.photoCache.containsKey(number)) {
            // The photo is looked up by the row's id but cached by number, so two rows sharing a
            // number show whichever photo was loaded first.
            final Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
            final InputStream input =
                    ContactsContract.Contacts.openContactPhotoInputStream(fragment.c().getContentResolver(), contactUri);

            Bitmap contactBitmap = null;
            // openContactPhotoInputStream gives null when the contact has no photo, and
            // decodeStream gives null for data it cannot decode. Both cases leave contactBitmap
            // null.
            if (input != null) {
                contactBitmap = BitmapFactory.decodeStream(input);
                try { input.close(); } catch (IOException ignored) { }
            }

            if (contactBitmap != null) {
                // Circle crop: an opaque circle is drawn, then SRC_IN keeps the photo only where
                // the circle has alpha. A 96x96 photo gets a radius-48 circle centred at (48, 48),
                // so the four corners turn transparent; a photo wider than it is tall gets a
                // circle cut off at top and bottom.
                photo = Bitmap.createBitmap(contactBitmap.getWidth(),
                        contactBitmap.getHeight(),
                        Config.ARGB_8888);
                final Canvas canvas = new Canvas(photo);
                final Paint paint = new Paint();
                final Rect rect = new Rect(0, 0, contactBitmap.getWidth(), contactBitmap.getHeight());
                paint.setAntiAlias(true);
                // Starts from full transparency so everything outside the circle stays
                // see-through.
                canvas.drawARGB(0, 0, 0, 0);
                // Only this color's full alpha matters, because SRC_IN takes the visible pixels
                // from the photo.
                paint.setColor(0xff424242);
                canvas.drawCircle(contactBitmap.getWidth() / 2, contactBitmap.getHeight() / 2,
                        contactBitmap.getWidth() / 2, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(contactBitmap, rect, rect, paint);
            } else {
                photo = contactBitmap;
            }
            fragment.photoCache.put(number, photo);
        } else {
            photo = (Bitmap)fragment.photoCache.get(number);
        }
        if (photo != null) {
            viewHolder.photoView.setImageBitmap(photo);
        } else {
            viewHolder.photoView.setImageDrawable(fragment.emptyContactDrawable);
        }

        return view;
    }
}
