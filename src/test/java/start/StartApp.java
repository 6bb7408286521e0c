package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garteren.android.shared_ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The app's start (README "Start"; not part of the test run): the backend stand-in, then the
 * launcher activity under Robolectric, past its splash screen; prints what the first screen shows
 * and saves a screenshot to target/start/first-screen.png.
 *
 * <pre>mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.url());
        // this machine as it is: RootBeer counts it as a rooted phone (README "Start"), so the app
        // shows its rooted-device warning over the splash screen
        MainActivity activity = AppLauncher.launch(true);
        AppLauncher.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("general") != null);
        DialogFragment warning = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("general");

        System.out.println("screen: " + activity.getNavController().getCurrentDestination().getDisplayName());
        System.out.println("first screen shows:");
        for (String text : Views.texts(activity)) System.out.println("  " + text);
        if (warning != null && warning.getDialog() != null) {
            System.out.println("its dialog shows:");
            for (String text : Views.texts(warning.getDialog().getWindow().getDecorView())) System.out.println("  " + text);
        }

        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File out = new File("target/start/first-screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream s = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        System.out.println("backend calls: " + backend.calls());
    }
}
