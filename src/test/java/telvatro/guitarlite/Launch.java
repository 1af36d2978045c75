/*
 * Builds MainActivity the way a phone launches it, draws its decor view into a bitmap in native
 * graphics mode and saves it as a PNG. The path is relative to the working directory, and
 * FileOutputStream throws if the target folder does not exist.
 */
package telvatro.guitarlite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as a phone would and writes a picture of its screen to target/MainActivity.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // setup has already measured and laid out the views, so the decor view has a size to draw
        // at.
        screen.draw(new Canvas(picture));
        File file = new File("target/MainActivity.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
