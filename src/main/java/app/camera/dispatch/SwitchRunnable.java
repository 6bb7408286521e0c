/*
 * Runs one deferred action, chosen by the integer code given at construction, on a receiver object
 * and up to two arguments kept as plain Objects. run casts the three fields to the types its
 * branch expects, so a code paired with the wrong objects fails with ClassCastException. The
 * branches cover capture callback registration, preview surface requests, audio and video encoder
 * state, emoji font loading, fragment effects, list updates, login results and task chaining. All
 * fields are final, so a run depends only on the construction arguments and the state of the
 * objects they reference.
 */
package app.camera.dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.LiveData;

import binding.ClusterSheetBinding;
import callbacks.CallbackCompat;
import callbacks.CaptureSessionCompat;
import cluster.ClusterMarker;
import completer.FutureAdapter;
import core.CameraLog;
import core.ImageProcessing;
import core.PreviewSurfaceRequest;
import core.PreviewUseCase;
import encoder.CallbackTask;
import encoder.EncoderCallback;
import encoder.VideoEncoder;
import listadapter.AdapterListHolder;
import listener.ListenerRegistry;
import observable.InputProvider;
import pending.PendingAction;
import preconditions.Checks;
import processing.FrameProcessor;
import processing.IndexedRunnable;
import processing.OutputEdge;
import processing.ProcessorWrapper;
import processing.SurfaceNode;
import styling.ViewStyler;
import tasks.TaskContinuation;
import tasks.TaskRunner;
import threading.Threads;

import co.solvilix.android.api.Client;
import co.solvilix.android.api.Request;
import co.solvilix.android.api.RequestListener;

import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFd1dSDK;
import com.appsflyer.internal.AFi1gSDK;
import com.appsflyer.internal.AFj1vSDK;
import com.garteren.android.car_rental.presentation.scene.payment.BookingPaymentFragment;
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.pttplc.EVme.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchRunnable implements Runnable {
    /**
     * Branch selector for run: codes 0 through 28 each have their own case, and every other value
     * goes to the default branch.
     */
    public final int action;
    /**
     * Object the action works on in most branches; in branch 7 it is an AtomicBoolean flag, in 15
     * a List and in 28 the Callable that produces a Task.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchRunnable(Object receiver, Object firstArg, int action, Object secondArg) {
        this.action = action;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Form for executor-based actions: the executor goes into firstArg, the slot branches 0, 8, 9,
     * 11, 12 and 28 cast to Executor, and the extra object into secondArg, so the parameter order
     * differs from the other constructor.
     */
    public SwitchRunnable(Object receiver, Object secondArg, Executor executor, int action) {
        this.action = action;
        this.receiver = receiver;
        this.secondArg = secondArg;
        this.firstArg = executor;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CaptureControl control = (CaptureControl) this.receiver;
                Executor callbackExecutor = (Executor) this.firstArg;
                CameraCaptureCallback captureCallback = (CameraCaptureCallback) this.secondArg;
                // The callback is added to the collection and mapped to its executor in the same
                // step, so a callback found in callbacks also has an executor to be invoked on.
                CaptureControl.CallbackSet callbackSet = control.callbackSet;
                callbackSet.callbacks.add(captureCallback);
                callbackSet.executors.put(captureCallback, callbackExecutor);
                return;
            case 1:
                // Unwraps the compat state callback and forwards onSurfacePrepared with the
                // session from firstArg and the prepared Surface from secondArg.
                CallbackCompat.onSurfacePrepared(((CaptureSessionCompat.StateCallbackWrapper) this.receiver).callback, (CameraCaptureSession) this.firstArg, (Surface) this.secondArg);
                return;
            case 2:
                PreviewUseCase preview = (PreviewUseCase) this.receiver;
                OutputEdge appEdge = (OutputEdge) this.firstArg;
                androidx.camera.core.impl.e0_2 camera = (androidx.camera.core.impl.e0_2) this.secondArg;
                // Must run on the main thread. The request is built only while the camera captured
                // at construction is still the preview's current camera, so a task queued before a
                // camera change does nothing.
                Threads.checkMainThread();
                if (camera == preview.getCamera()) {
                    preview.surfaceRequest = appEdge.createSurfaceRequest(camera);
                    preview.sendSurfaceRequest();
                }
                return;
            case 3:
                androidx.camera.core.impl.g1_2 liveDataHolder = (androidx.camera.core.impl.g1_2) this.receiver;
                androidx.camera.core.impl.g1_2.a_2 previousObserver = (androidx.camera.core.impl.g1_2.a_2) this.firstArg;
                androidx.camera.core.impl.g1_2.a_2 newObserver = (androidx.camera.core.impl.g1_2.a_2) this.secondArg;
                LiveData liveData = liveDataHolder.a;
                // The previous observer may be null, in which case nothing is removed; otherwise
                // it is detached first so the old and new observers are not both attached through
                // this swap.
                if (previousObserver != null) {
                    liveData.removeObserver(previousObserver);
                }
                liveData.observeForever(newObserver);
                return;
            case 4:
                FrameProcessor frameProcessor = (FrameProcessor) this.receiver;
                Runnable activeTask = (Runnable) this.firstArg;
                Runnable fallbackTask = (Runnable) this.secondArg;
                // The active flag is read when the task runs, not when it is built, so exactly one
                // of the two runnables runs, chosen by the processor's state at that moment.
                if (frameProcessor.active) {
                    activeTask.run();
                } else {
                    fallbackTask.run();
                }
                return;
            case 5:
                ProcessorWrapper processorWrapper = (ProcessorWrapper) this.receiver;
                ImageProcessing.Request processingRequest = (ImageProcessing.Request) this.firstArg;
                FutureAdapter.ListenableCompleter resultCompleter = (FutureAdapter.ListenableCompleter) this.secondArg;
                ImageProcessing.Response processingResponse;
                try {
                    // Processing runs synchronously on the current thread. A ProcessingException
                    // is reported to the error listener first and then fails the completer; any
                    // other exception propagates out of run and leaves the completer unset.
                    processingResponse = processorWrapper.processor.process(processingRequest);
                } catch (ProcessingException e) {
                    processorWrapper.errorListener.accept(e);
                    resultCompleter.setException(e);
                    return;
                }
                resultCompleter.set(processingResponse);
                return;
            case 6:
                ((SurfaceNode) this.receiver).handleOutput((OutputEdge) this.firstArg, (Map.Entry) this.secondArg);
                return;
            case 7:
                AtomicBoolean cancelled = (AtomicBoolean) this.receiver;
                androidx.camera.core.impl.x1_2.b_2 sessionBuilder = (androidx.camera.core.impl.x1_2.b_2) this.firstArg;
                CameraCaptureCallback removedCallback = (CameraCaptureCallback) this.secondArg;
                // Checks that this runs on the main thread, then sets the cancelled flag before
                // removing the capture callback from the session builder; as an AtomicBoolean, the
                // flag's new value is visible to other threads.
                Checks.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.");
                cancelled.set(true);
                sessionBuilder.removeCameraCaptureCallback(removedCallback);
                return;
            case 8:
                androidx.camera.video.internal.audio.a_2 audioSource = (androidx.camera.video.internal.audio.a_2) this.receiver;
                Executor audioExecutor = (Executor) this.firstArg;
                androidx.camera.video.internal.audio.a_2.d_2 audioCallback = (androidx.camera.video.internal.audio.a_2.d_2) this.secondArg;
                // Registration takes effect only while the source is CONFIGURED. STARTED or
                // RELEASED throws AssertionError, since the callback must precede start, and any
                // other state returns without storing the executor or callback.
                switch (audioSource.g) {
                    case CONFIGURED:
                        audioSource.j = audioExecutor;
                        audioSource.k = audioCallback;
                        break;
                    case STARTED:
                    case RELEASED:
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    default:
                        break;
                }
                return;
            case 9:
                androidx.camera.video.internal.audio.d_2 audioStream = (androidx.camera.video.internal.audio.d_2) this.receiver;
                AudioStream.a_2 streamCallback = (AudioStream.a_2) this.secondArg;
                Executor streamExecutor = (Executor) this.firstArg;
                // The executor comes from firstArg and the callback from secondArg; both are
                // installed on the stream together in one setCallback call.
                audioStream.g.setCallback(streamCallback, streamExecutor);
                return;
            case 10:
                VideoEncoder videoEncoder = (VideoEncoder) this.receiver;
                List returnedBuffers = (List) this.firstArg;
                Runnable stopCallback = (Runnable) this.secondArg;
                // In the ERROR state the codec is neither flushed nor stopped, yet the stop
                // callback and the state handling below still run.
                if (videoEncoder.state != VideoEncoder.State.ERROR) {
                    if (!returnedBuffers.isEmpty()) {
                        CameraLog.d(videoEncoder.tag, "encoded data and input buffers are returned");
                    }
                    boolean surfaceInput = videoEncoder.input instanceof VideoEncoder.SurfaceInput;
                    MediaCodec mediaCodec = videoEncoder.mediaCodec;
                    // A surface-fed codec is flushed instead of stopped, unless flushing is skipped
                    if (surfaceInput && !videoEncoder.skipFlush) {
                        mediaCodec.flush();
                        videoEncoder.flushed = true;
                    } else {
                        mediaCodec.stop();
                    }
                }
                // The stop callback is optional and null skips it; it runs after the codec work
                // and before any state change.
                if (stopCallback != null) {
                    stopCallback.run();
                }
                // Captured before setState below replaces the state with CONFIGURED, because the
                // pending-start checks need the value from before.
                VideoEncoder.State previousState = videoEncoder.state;
                if (previousState == VideoEncoder.State.PENDING_RELEASE) {
                    videoEncoder.releaseInternal();
                } else {
                    // reset runs only while the flushed flag is false, so a codec flushed in the
                    // surface branch above is not reset.
                    if (!videoEncoder.flushed) {
                        videoEncoder.reset();
                    }
                    videoEncoder.setState(VideoEncoder.State.CONFIGURED);
                    // Example: previous state PENDING_START_PAUSED gives CONFIGURED, then start(),
                    // then pause(); PENDING_START only starts, and any other state stays
                    // CONFIGURED.
                    if (previousState == VideoEncoder.State.PENDING_START || previousState == VideoEncoder.State.PENDING_START_PAUSED) {
                        videoEncoder.start();
                        if (previousState == VideoEncoder.State.PENDING_START_PAUSED) {
                            videoEncoder.pause();
                        }
                    }
                }
                return;
            case 11:
                VideoEncoder.BufferInput bufferInput = (VideoEncoder.BufferInput) this.receiver;
                androidx.camera.core.impl.m1_2.a_2 stateObserver = (androidx.camera.core.impl.m1_2.a_2) this.secondArg;
                Executor observerExecutor = (Executor) this.firstArg;
                bufferInput.observers.put((androidx.camera.core.impl.m1_2.a_2) Checks.checkNotNull(stateObserver), (Executor) Checks.checkNotNull(observerExecutor));
                // Right after registering, the current input state is posted to the new observer
                // on its own executor, so it learns the state without waiting for a change.
                InputProvider.State currentState = bufferInput.currentState;
                observerExecutor.execute(new IndexedRunnable(17, stateObserver, currentState));
                return;
            case 12:
                VideoEncoder.InputFrameListener frameListener = (VideoEncoder.InputFrameListener) this.receiver;
                Executor listenerExecutor = (Executor) this.firstArg;
                EncoderCallback encoderCallback = (EncoderCallback) this.secondArg;
                VideoEncoder owningEncoder = frameListener.encoder;
                // Nothing happens once the owning encoder is in ERROR. Otherwise the callback is
                // posted to the listener's executor; if the executor rejects it, the error is only
                // logged and the callback never runs.
                if (owningEncoder.state != VideoEncoder.State.ERROR) {
                    try {
                        Objects.requireNonNull(encoderCallback);
                        listenerExecutor.execute(new CallbackTask(encoderCallback, 2));
                        return;
                    } catch (RejectedExecutionException e) {
                        CameraLog.e(owningEncoder.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
                return;
            case 13:
                androidx.camera.view.d_2 surfaceViewImplementation = (androidx.camera.view.d_2) this.receiver;
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) this.firstArg;
                androidx.camera.view.c_2.a_2 notInUseListener = (androidx.camera.view.c_2.a_2) this.secondArg;
                androidx.camera.view.d_2.b_2 requestCallback = surfaceViewImplementation.f;
                requestCallback.a();
                // When the boolean field g is set, it is cleared and this request is invalidated
                // instead of being stored, so only that one request is turned away.
                if (requestCallback.g) {
                    requestCallback.g = false;
                    surfaceRequest.invalidate();
                    return;
                }
                requestCallback.b = surfaceRequest;
                requestCallback.d = notInUseListener;
                Size resolution = surfaceRequest.getResolution();
                requestCallback.a = resolution;
                requestCallback.f = false;
                // If the check returns false, the request's resolution becomes the fixed size of
                // the view's surface holder and the code waits for a new Surface, as the log says.
                if (!requestCallback.b()) {
                    CameraLog.d("SurfaceViewImpl", "Wait for new Surface creation.");
                    requestCallback.this$0.e.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    return;
                }
                return;
            case 14:
                EmojiCompatInitializer.b_2 loaderRunner = (EmojiCompatInitializer.b_2) this.receiver;
                androidx.emoji2.text.f_2.h_2 loaderCallback = (androidx.emoji2.text.f_2.h_2) this.firstArg;
                ThreadPoolExecutor loadingExecutor = (ThreadPoolExecutor) this.secondArg;
                try {
                    // Any Throwable here, including the RuntimeException raised when no font
                    // configuration can be created, goes to onFailed and shuts the loading
                    // executor down, so it accepts no further tasks.
                    androidx.emoji2.text.k_2 fontConfig = androidx.emoji2.text.c_2.create(loaderRunner.a);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // On success the executor stays open: it is set on the configuration and also
                    // passed with the callback to the load wrapper.
                    fontConfig.setLoadingExecutor(loadingExecutor);
                    fontConfig.getMetadataRepoLoader().load(new androidx.emoji2.text.g_2(loaderCallback, loadingExecutor));
                } catch (Throwable e) {
                    loaderCallback.onFailed(e);
                    loadingExecutor.shutdown();
                }
                return;
            case 15:
                List list = (List) this.receiver;
                androidx.fragment.app.h0_2.c_2 operation = (androidx.fragment.app.h0_2.c_2) this.firstArg;
                androidx.fragment.app.c_2 fragmentManager = (androidx.fragment.app.c_2) this.secondArg;
                int ignoredFlag = androidx.fragment.app.c_2.g;
                // The operation is removed and handed on only if the list still contains it, so a
                // repeated run or an operation removed elsewhere does nothing.
                if (list.contains(operation)) {
                    list.remove(operation);
                    fragmentManager.getClass();
                    androidx.fragment.app.c_2.d(operation);
                    return;
                }
                return;
            case 16:
                androidx.fragment.app.c0_2 transitionImpl = (androidx.fragment.app.c0_2) this.receiver;
                View view = (View) this.firstArg;
                Rect rect = (Rect) this.secondArg;
                int ignoredCount = androidx.fragment.app.c_2.g;
                transitionImpl.getBoundsOnScreen(view, rect);
                return;
            case 17:
                androidx.fragment.app.h0_2 effectsController = (androidx.fragment.app.c_2) this.receiver;
                View transitioningView = (View) this.firstArg;
                androidx.fragment.app.c_2.b_2 specialEffect = (androidx.fragment.app.c_2.a_2) this.secondArg;
                // The container ends the view transition before the special effect is reported
                // complete, so completion follows the view leaving its transition state.
                effectsController.getContainer().endViewTransition(transitioningView);
                specialEffect.completeSpecialEffect();
                return;
            case 18:
                ((PendingAction) this.receiver).getClass();
                throw null;
            case 19:
                Client.a((Client) this.receiver, (Request) this.firstArg, (RequestListener) this.secondArg);
                return;
            case 20:
                AdapterListHolder listHolder = (AdapterListHolder) this.receiver;
                List expectedList = (List) this.firstArg;
                List newItems = (List) this.secondArg;
                // Under the holder's lock, items are replaced only if the differ's current list is
                // the very instance this task captured (reference equality); if another list was
                // submitted meanwhile, newItems are dropped as stale.
                synchronized (listHolder) {
                    if (listHolder.differ.getCurrentList() == expectedList) {
                        listHolder.items.clear();
                        listHolder.items.addAll((Collection) newItems);
                    }
                }
                return;
            case 21:
                AFb1tSDK.a((AFb1tSDK) this.receiver, (Context) this.firstArg, (Intent) this.secondArg);
                return;
            case 22:
                AFd1dSDK.d((AFd1dSDK) this.receiver, (Throwable) this.firstArg, (String) this.secondArg);
                return;
            case 23:
                AFj1vSDK.a((AFj1vSDK) this.receiver, (AFi1gSDK) this.firstArg, (Runnable) this.secondArg);
                return;
            case 24:
                BookingPaymentFragment._access$handleUrlLoading((BookingPaymentFragment) this.receiver, (WebView) this.firstArg, ((WebResourceRequest) this.secondArg).getUrl().toString());
                return;
            case 25:
                ClusterSheetBinding sheetBinding = (ClusterSheetBinding) this.receiver;
                ChargingMapFragment chargingMapFragment = (ChargingMapFragment) this.firstArg;
                ClusterMarker clusterMarker = (ClusterMarker) this.secondArg;
                // The sheet root is restyled with the dark modal bottom-sheet style before the
                // cluster's item is selected on the map fragment.
                ViewStyler.style(sheetBinding.getRoot(), R.style.Widget_BottomSheet_Modal_Dark);
                chargingMapFragment.selectClusterItem(clusterMarker.getClusterItem());
                return;
            case 26:
                CustomTabLoginMethodHandler customTabHandler = (CustomTabLoginMethodHandler) this.receiver;
                LoginClient.Request customTabRequest = (LoginClient.Request) this.firstArg;
                Bundle customTabValues = (Bundle) this.secondArg;
                try {
                    // Both outcomes end in onComplete: the exchanged result with a null error on
                    // success, or a null result with the FacebookException on failure.
                    customTabHandler.onComplete(customTabRequest, customTabHandler.processCodeExchange(customTabRequest, customTabValues), null);
                } catch (FacebookException e) {
                    customTabHandler.onComplete(customTabRequest, null, e);
                }
                return;
            case 27:
                NativeAppLoginMethodHandler nativeAppHandler = (NativeAppLoginMethodHandler) this.receiver;
                LoginClient.Request nativeAppRequest = (LoginClient.Request) this.firstArg;
                Bundle nativeAppValues = (Bundle) this.secondArg;
                try {
                    // The more specific FacebookServiceException is handled first so the server
                    // error's type, message and numeric code, turned into a String, are reported;
                    // any other FacebookException reports only its message.
                    nativeAppHandler.handleResultOk(nativeAppRequest, nativeAppHandler.processCodeExchange(nativeAppRequest, nativeAppValues));
                } catch (FacebookServiceException e) {
                    FacebookRequestError requestError = e.getRequestError();
                    nativeAppHandler.handleResultError(nativeAppRequest, requestError.getErrorType(), requestError.getErrorMessage(), String.valueOf(requestError.getErrorCode()));
                } catch (FacebookException e) {
                    nativeAppHandler.handleResultError(nativeAppRequest, null, e.getMessage(), null);
                }
                return;
            case 28:
                Callable callable = (Callable) this.receiver;
                Executor continuationExecutor = (Executor) this.firstArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondArg;
                ExecutorService executorService = TaskRunner.executor;
                try {
                    ((Task) callable.call()).continueWith(continuationExecutor, new TaskContinuation(1, taskCompletionSource));
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            default:
                ((ListenerRegistry.Entry) this.receiver).getListener();
                throw null;
        }
    }
}
