package start;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // The onboarding moves on home as soon as the country codes are in, under Robolectric before
        // its first frame: it is printed and drawn as it shows (resumed).
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override public void onFragmentResumed(FragmentManager fm, Fragment f) {
                                if (f instanceof OnBoardingFragment && !out.exists()) show(activity);
                            }
                        }, true);
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        out.delete();
        // an ordinary phone (not rooted): RootBeer would count this machine as rooted (README "Start")
        AppLauncher.launch(false);
        AppLauncher.runUntil(out::exists);
        System.out.println("backend calls: " + backend.calls());
    }

    /** Prints the screen's texts and saves its screenshot, laid out on the phone's screen as its next frame does. */
    private void show(Activity activity) {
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
