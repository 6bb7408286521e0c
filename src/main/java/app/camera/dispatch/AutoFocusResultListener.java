/*
 * Completes the AutoFocusController's pending focus future once a capture result reports the
 * awaited AF mode and passes the frame check for the stored frame number. onCaptureResult returns
 * true on that match and false for any other result, which leaves the completer untouched.
 */
package app.camera.dispatch;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import completer.FutureAdapter;

public final class AutoFocusResultListener implements CaptureControl.CaptureResultListener {
    public final int afMode;
    public final AutoFocusController owner;
    public final long frameNumber;

    public AutoFocusResultListener(AutoFocusController autoFocusController, int afMode, long frameNumber) {
        this.owner = autoFocusController;
        this.afMode = afMode;
        this.frameNumber = frameNumber;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        AutoFocusController controller = this.owner;
        controller.getClass();
        boolean finished = false;
        if (result.get(CaptureResult.CONTROL_AF_MODE).intValue() == this.afMode && CaptureControl.isFrameReached(result, this.frameNumber)) {
            FutureAdapter.ListenableCompleter<Void> pendingCompleter = controller.focusCompleter;
            if (pendingCompleter != null) {
                // The completer is cleared right after it is set, so a later matching result still
                // returns true but completes nothing a second time.
                pendingCompleter.set(null);
                controller.focusCompleter = null;
            }
            finished = true;
        }
        return finished;
    }
}
