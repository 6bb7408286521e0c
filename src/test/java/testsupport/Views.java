package testsupport;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a screen shows: the visible texts of a view tree, and a click on the view showing a text. */
public final class Views {
    private Views() {}

    /** The non-empty texts of the shown TextViews (buttons, labels, fields), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view whose text, trimmed, equals this one (or null; labels such as a price and an empty unit end in a space). */
    public static TextView withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the shown view with this text; fails when there is none. */
    public static void click(View root, String text) {
        TextView v = withText(root, text);
        if (v == null) throw new AssertionError("no shown view with text \"" + text + "\" in " + texts(root));
        v.performClick();
    }

    /** A finger on the shown view with this text: a touch down and up at its middle, dispatched to its window. */
    public static void tap(View root, String text) {
        TextView v = withText(root, text);
        if (v == null) throw new AssertionError("no shown view with text \"" + text + "\" in " + texts(root));
        tap(v);
    }

    /**
     * A finger at the middle of this view, a touch down and up dispatched to its window: whatever a finger
     * reaches there takes it (a 0-sized or covered view takes nothing), as on a phone.
     */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        v.getRootView().dispatchTouchEvent(down);
        v.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
