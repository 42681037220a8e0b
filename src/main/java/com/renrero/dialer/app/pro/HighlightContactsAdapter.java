/*
 * Binds search-result maps to contact rows for DialerFragment and bolds where
 * fragment.dialedNumber appears. getView reuses rows through HighlightViewHolder tags or inflates
 * a light or dark row by fragment.colorScheme. It bolds the first match in the number and in the
 * string DialerFragment.toKeypadDigits returns for the name, and hooks a
 * HighlightMessageClickListener for the row's number. It fills the photo from fragment.photoCache,
 * loading and circle-cropping it from the contacts provider on a miss.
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
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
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

public final class HighlightContactsAdapter extends SimpleAdapter {
    final DialerFragment fragment;

    /**
     * Each element must be a Map with nametxt, numbertxt and an id whose text parses as a long.
     */
    private List items;
    private Context context;

    public HighlightContactsAdapter(DialerFragment fragment,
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
    @SuppressWarnings("deprecation")
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;

        HighlightViewHolder viewHolder;
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            // The layout and text colors are set only at first inflation, so a recycled row keeps
            // the scheme it was created with.
            if (fragment.colorScheme == 0) {
                view = inflater.inflate(R.layout.contactitem, null);
            } else {
                view = inflater.inflate(R.layout.contactitemdark, null);
            }
            viewHolder = new HighlightViewHolder(this);

            viewHolder.nameView = ((TextView) view.findViewById(R.id.nametxt));
            viewHolder.numberView = ((TextView) view.findViewById(R.id.numbertxt));
            viewHolder.photoView = ((SmartImageView) view.findViewById(R.id.icon));

            if (fragment.colorScheme == 0) {
                viewHolder.nameView.setTextColor(Color.BLACK);
                viewHolder.numberView.setTextColor(Color.BLACK);
            } else {
                viewHolder.nameView.setTextColor(Color.WHITE);
                viewHolder.numberView.setTextColor(Color.WHITE);
            }

            // The holder in the tag lets later binds skip the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (HighlightViewHolder) convertView.getTag();
        }

        // The fade-in plays on every bind, recycled rows included.
        view.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.fade_in));
        final String name = (String) ((Map)items.get(position)).get("nametxt");
        final String number = (String) ((Map)items.get(position)).get("numbertxt");
        final Long id = Long.parseLong(((Map)items.get(position)).get("id").toString());

        // Message button, set on every bind so a recycled row messages the number it shows
        fragment.messageButton = ((ImageView) view.findViewById(R.id.message));
        // fragment.messageButton is replaced on each bind and ends up holding the last bound row's
        // button.
        fragment.messageButton.setOnClickListener(new HighlightMessageClickListener(this, number));

        final SpannableStringBuilder nameBuilder = new SpannableStringBuilder(name);

        final SpannableStringBuilder numberBuilder = new SpannableStringBuilder(number);
        // start is found in the string DialerFragment.toKeypadDigits makes from name but is
        // applied to name itself. The bold therefore lands correctly only when that string lines
        // up with name position for position, and the length check below keeps the span inside
        // name.
        final int start = DialerFragment.toKeypadDigits(name).indexOf(fragment.dialedNumber, 0);
        final int end = start + fragment.dialedNumber.toString().length();
        // Only the first match is bolded. For dialedNumber "26" and number "5552626", start2 is 3
        // and end2 is 5, so characters 3 and 4 turn bold. With no match, indexOf gives -1 and the
        // start check skips the span.
        final int start2 = number.indexOf(fragment.dialedNumber, 0);
        final int end2 = start2 + fragment.dialedNumber.toString().length();
        // A match may end at the last character.
        if (start >= 0 && end <= name.toString().length()) {
            nameBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (start2 >= 0 && end2 <= number.toString().length()) {
            numberBuilder.setSpan(new StyleSpan(Typeface.BOLD), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The builders are passed as they are so that the bold spans reach the TextViews.
        viewHolder.nameView.setText(nameBuilder);
        viewHolder.numberView.setText(numberBuilder);

        // Contact photo management
        Bitmap photo;
        // The cache is keyed by number. A stored null means the lookup already ran and found no
        // photo, so containsKey rather than a null check from get decides whether to query again.
        if (!fragment.photoCache.containsKey(number)) {
            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
            InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(fragment.c().getContentResolver(), contactUri);
            Bitmap contactBitmap = null;
            // A null stream means the contact has no photo, and an undecodable stream also leaves
            // contactBitmap null.
            if (input != null) {
                contactBitmap = BitmapFactory.decodeStream(input);
                try { input.close(); } catch (IOException ignored) { }
            }

            if (contactBitmap != null) {
                // Circle crop: for a 96x96 photo, a radius-48 circle is centred at (48, 48) and
                // SRC_IN keeps the photo only inside it, so the corners become transparent.
                photo = Bitmap.createBitmap(contactBitmap.getWidth(),
                        contactBitmap.getHeight(),
                        Config.ARGB_8888);
                final Canvas canvas = new Canvas(photo);
                Paint paint = new Paint();
                final Rect rect = new Rect(0, 0, contactBitmap.getWidth(), contactBitmap.getHeight());
                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0);
                // Only this paint's full alpha matters under SRC_IN; the visible pixels come from
                // the photo.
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
            photo = (Bitmap) fragment.photoCache.get(number);
        }
        if (photo != null) {
            viewHolder.photoView.setImageBitmap(photo);
        } else {
            // Rows with no photo show the empty contact icon.
            viewHolder.photoView.setImageDrawable(fragment.emptyContactDrawable);
        }
        return view;
    }
}
