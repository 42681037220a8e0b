package com.renrero.dialer.app.pro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the README's start command runs this alone. It does the host's part (its content
 * and apps), starts Mainscreen as the launcher does, renders the window to target/mainscreen.png
 * and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * Drawing the window into a bitmap needs the native graphics mode set on the class.
     */
    @Test
    public void start() throws Exception {
        Host.registerProviders();
        Host.addContact(1, "Alice Cooper", "5550101");
        Host.addContact(2, "Bob Marley", "5550102");
        Host.addSong("Imagine", 1, "John Lennon");
        Host.addApp("com.example.mail", "Mail");
        Host.addApp("com.example.maps", "Maps");

        Mainscreen mainscreen = Host.launch().get();

        View window = mainscreen.getWindow().getDecorView();
        // The window is measured and laid out at exactly 480x800 so that draw has sizes, matching
        // the bitmap.
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws.
        File png = new File("target/mainscreen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Mainscreen shows: " + Host.texts(window));
        System.out.println("Rendered to " + png.getAbsolutePath());
    }
}
