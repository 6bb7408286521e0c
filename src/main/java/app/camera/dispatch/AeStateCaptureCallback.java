/*
 * Completes a listenable completer with the requested exposure compensation once a capture result
 * reports that value, and also requires one of three accepted auto-exposure states when the result
 * reports an AE state.
 */
package app.camera.dispatch;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class AeStateCaptureCallback implements CalendarDayBinder.CaptureCallback {
    /**
     * The compensation index each result is compared against; it is also the value passed to the
     * completer on a match.
     */
    public final int exposureCompensation;
    public final m1.CompleterHost.ListenableCompleter completer;

    public AeStateCaptureCallback(int exposureCompensation, m1.CompleterHost.ListenableCompleter completer) {
        this.exposureCompensation = exposureCompensation;
        this.completer = completer;
    }

    // Completes once the requested exposure compensation is applied and, when reported, AE has settled.
    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        boolean matches;
        Integer aeState = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AE_STATE);
        Integer exposure = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        int i = this.exposureCompensation;
        m1.CompleterHost.ListenableCompleter listenableCompleter = this.completer;
        // With both keys present, the AE state gates the comparison; with only the compensation
        // key, the value alone decides; a missing compensation key always yields false.
        if (aeState != null && exposure != null) {
            int intValue = aeState.intValue();
            // Any other AE state returns false without comparing, so only a later result can
            // complete the completer.
            if (intValue != 2 && intValue != 3 && intValue != 4) {
                return false;
            }
            matches = exposure.intValue() == i;
            if (matches) {
                listenableCompleter.set(Integer.valueOf(i));
                return true;
            }
        } else if (exposure != null) {
            matches = exposure.intValue() == i;
            if (matches) {
                listenableCompleter.set(Integer.valueOf(i));
                return true;
            }
        }
        return false;
    }
}
