/*
 * Forwards session-workaround calls to a single CameraSessionController, acting as session opener,
 * session state callback and repeating-request submitter at once. Each of the three methods passes
 * the held controller as the first argument to the matching static method on
 * CameraSessionController. The controller is the only state kept, so the adapter behaves exactly
 * as those static methods do.
 */
package app.camera.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.List;

import compat.SessionSettings;
import future.FutureResult;
import workaround.RepeatingRequestWorkaround;
import workaround.SessionWorkaround;

public final class CameraSessionAdapter implements SessionWorkaround.SessionOpener, SessionWorkaround.SessionStateCallback, RepeatingRequestWorkaround.RequestSubmitter {
    public final CameraSessionController session;

    public CameraSessionAdapter(CameraSessionController controller) {
        this.session = controller;
    }

    public int startRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) {
        return CameraSessionController.startRepeatingRequest(session, request, callback);
    }

    public FutureResult createCaptureSession(CameraDevice cameraDevice, SessionSettings settings, List list) {
        return CameraSessionController.createCaptureSession(session, cameraDevice, settings, list);
    }

    public void onStateChanged(CaptureSessionHandle handle) {
        CameraSessionController.onStateChanged(session, handle);
    }
}
