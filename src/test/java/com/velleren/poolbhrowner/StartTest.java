/*
 * Checks that a first launch reaches the login screen with the server's two countries and a flag
 * image loaded for the selected one, then draws that screen at a fixed 1080 by 1920 size. The
 * visible texts are printed and the drawing is saved as a PNG under target, so each run leaves a
 * picture of the first screen. Native graphics mode makes the drawing produce real pixels.
 */
package com.velleren.poolbhrowner;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.launch;
import static com.velleren.poolbhrowner.AppTestSupport.next;
import static com.velleren.poolbhrowner.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.velleren.poolbhrowner.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: the launcher leads a new user to the login screen with the server's countries and their flags. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsLoginWithCountries() throws Exception {
        Activity login = next(launch());
        assertTrue(login instanceof LoginActivity);
        Spinner countries = login.findViewById(R.id.country_spn);
        idleUntil(() -> countries.getAdapter() != null);
        assertEquals(2, countries.getAdapter().getCount());
        // The flag image loads after the adapter is set, so this waits again until the selected
        // row has a drawable.
        idleUntil(() -> countries.getSelectedView() != null
                && ((ImageView) countries.getSelectedView().findViewById(R.id.img)).getDrawable() != null);

        View screen = login.getWindow().getDecorView();
        // The screen is measured and laid out at the bitmap's exact size so the drawing fills the
        // whole picture.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        System.out.println("First screen shows: " + texts(screen));
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream throws if the target folder is missing; an existing file is overwritten
        // on each run.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
