/*
 * A View.OnClickListener that keeps a fixed position and, on every click, passes that position and
 * the clicked view to a ClickCallback. Both fields are final, so each listener stays bound to one
 * position for its whole life.
 */
package app.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is not checked here, so a listener built with a null callback throws
        // NullPointerException on its first click.
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
