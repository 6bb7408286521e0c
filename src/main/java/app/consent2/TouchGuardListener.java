/*
 * Touch filter whose behaviour is fixed by the kind given at construction. Kinds 0 and 3 swallow
 * drag moves, 1 and 2 ignore every event, 4 keeps the parent from intercepting until the finger
 * lifts, and any other kind gives the view focus. Only a swallowed move returns true.
 */
package app.consent2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchGuardListener implements View.OnTouchListener {
    public final int kind;

    public TouchGuardListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                int action = motionEvent.getAction();
                // Returning true consumes moves so the view does not act on drags, while down and
                // up still pass through.
                if (action == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return z;
            case 1:
                return z;
            case 2:
                return z;
            case 3:
                int action2 = motionEvent.getAction();
                if (action2 == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return z;
            case 4:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 keeps only the action code. When that code is 1, the up event,
                // the parent is allowed to intercept again right after the line above disallowed
                // it for this same event.
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return z;
            default:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return z;
        }
    }
}
