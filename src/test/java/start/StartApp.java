package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;

import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment;
import com.garteren.android.shared_ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The app's start (README "Start"; not part of the test run): the backend stand-in, then the
 * launcher activity under Robolectric on a phone that is not rooted, past its splash screen to the
 * screen a first launch goes to, the onboarding; prints what it shows and saves a screenshot to
 * target/start/first-screen.png.
 *
 * <pre>mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
public class StartApp {

    @Rule
    public final BackendRule backend = new BackendRule();

    private final File out = new File("target/start/first-screen.png");

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.url());
        // an ordinary phone (not rooted): RootBeer would count this machine as rooted (README "Start")
        MainActivity activity = AppLauncher.launch(false);
        AppLauncher.runUntil(() -> activity.getNavHostFragment().getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OnBoardingFragment && f.isResumed()));
        show(activity);
        System.out.println("backend calls: " + backend.calls());
    }

    /** Prints the screen's texts and saves its screenshot, laid out on the phone's screen as its next frame does. */
    private void show(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        System.out.println("screen: onboarding (OnBoardingFragment)");
        System.out.println("it shows:");
        for (String text : Views.texts(root)) System.out.println("  " + text);

        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        out.getParentFile().mkdirs();
        try (FileOutputStream s = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, s);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
