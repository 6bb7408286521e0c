/*
 * Wraps one of several unrelated jobs in a Runnable, chosen by an integer id and fed by four
 * untyped arguments that run casts to the types that id expects. The caller must pass the
 * arguments in the order the chosen branch reads them, because a wrong type or a null fails the
 * cast when the task runs, not when it is built. The jobs are: closing a pending capture surface,
 * relaying camera2 capture callbacks, taking a picture, initializing the camera, releasing a
 * texture surface, saving a downloaded file, running event prediction, and scheduling a transport
 * event. The task keeps no state of its own; every branch works only on the objects passed in or
 * on the static singletons it calls.
 */
package app.camera.dispatch

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.e_2
import androidx.lifecycle.j0_2
import callback.SchedulerCallback
import cameracore.CameraConfig
import cameracore.ImageCaptureSession
import cameracore.Logger
import cameracore.SurfaceRequestResult
import camerainit.CameraXInitializer
import camerainit.InitParams
import camerainit.RunnableTask
import capture.CameraCaptureCallbacks
import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadViewModel
import completer.Completers
import concurrent.ListenableFuture
import core.FacebookSdk
import fensatix.FensaTixHandler
import events.EventInstance
import events.TransportContext
import executors.DirectExecutors
import app.util4.StreamUtils
import futures.Futures
import internals.AppInfo
import ml.ModelManager
import okhttp3.ResponseBody
import org.json.JSONObject
import prediction.EventPredictor
import prediction.FeatureExtractor
import prediction.PredictionStore
import scheduling.TransportRuntime
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Executor

/**
 * The fields are set once in the constructor and only read in run, so the same instance gives the
 * same dispatch every time it runs.
 */
class ParamTask : Runnable {

    /**
     * Ids 0 to 8 each have their own branch; every other value, negative ones included, falls
     * through to the transport scheduling branch.
     */
    val taskId: Int
    /**
     * Each branch casts all four arguments to non-null types, so every argument a branch reads
     * must be non-null or the cast throws inside run.
     */
    val args1: Any?
    val args2: Any?
    val args3: Any?
    val args4: Any?

    constructor(taskId: Int, args1: Any?, args2: Any?, args3: Any?, args4: Any?) {
        this.taskId = taskId
        this.args1 = args1
        this.args2 = args2
        this.args3 = args3
        this.args4 = args4
    }

    override fun run() {
        when (taskId) {
            // The pending surface is removed from the registry's list before its future is looked
            // up, and the surface is closed before its termination future is combined with that
            // future; the runnable n is then attached to the combined future and runs through the
            // direct executor.
            0 -> {
                val that = args1 as CaptureSurfaceRegistry
                val pendingSurface = args2 as PendingSurface
                val deferrableSurface = args3 as DeferrableSurface
                val n = args4 as Runnable
                that.pendingSurfaces.remove(pendingSurface)
                val future = that.futureFor(pendingSurface)
                deferrableSurface.close()
                Futures.successfulAsList(Arrays.asList(future, deferrableSurface.terminationFuture)).addListener(n, DirectExecutors.directExecutor())
            }
            // Ids 1 to 3 forward a camera2 callback unchanged to the wrapped delegate; args2 to
            // args4 must be the session, the request and the matching result or failure type.
            1 -> (args1 as CameraCaptureCallbacks.CaptureCallback).delegate.onCaptureProgressed(args2 as CameraCaptureSession, args3 as CaptureRequest, args4 as CaptureResult)
            2 -> (args1 as CameraCaptureCallbacks.CaptureCallback).delegate.onCaptureCompleted(args2 as CameraCaptureSession, args3 as CaptureRequest, args4 as TotalCaptureResult)
            3 -> (args1 as CameraCaptureCallbacks.CaptureCallback).delegate.onCaptureFailed(args2 as CameraCaptureSession, args3 as CaptureRequest, args4 as CaptureFailure)
            4 -> {
                val imageCaptureSession = args1 as ImageCaptureSession
                val mImageCaptureRequest = args2 as ImageCaptureSession.ImageCaptureRequest
                val executor = args3 as Executor
                val onImageCapturedCallback = args4 as ImageCaptureSession.OnImageCapturedCallback
                val captureConfig = ImageCaptureSession.DEFAULT_CONFIG
                // Only the request, executor and callback reach takePicture; the picture result
                // comes back through the callback on that executor.
                imageCaptureSession.takePicture(mImageCaptureRequest, executor, onImageCapturedCallback)
            }
            5 -> {
                val cameraXInitializer = args1 as CameraXInitializer
                val cameraConfig = args2 as CameraConfig
                val initParams = args3 as InitParams
                val listenableCompleter = args4 as Completers.ListenableCompleter
                // The completer gets null when init returns and the exception when init throws a
                // RuntimeException; other throwables are not caught here and leave run with the
                // completer unset.
                try {
                    cameraXInitializer.impl.init(cameraConfig, initParams)
                    listenableCompleter.set(null)
                } catch (e: RuntimeException) {
                    listenableCompleter.setException(e)
                }
            }
            6 -> {
                val textureViewImpl = args1 as e_2
                val surface = args2 as Surface
                val listenableFuture = args3 as ListenableFuture<Surface>
                val surfaceRequestResult = args4 as SurfaceRequestResult
                Logger.d("TextureViewImpl", "Safe to release surface.")
                // Runs and clears the stored listener before releasing the surface. Fields g and h
                // are cleared only when they hold the very instances passed in, by identity check,
                // so a different instance stored there in the meantime is kept.
                val listener = textureViewImpl.l
                if (listener != null) {
                    (listener as RunnableTask).a()
                    textureViewImpl.l = null
                }
                surface.release()
                if (textureViewImpl.g === listenableFuture) {
                    textureViewImpl.g = null
                }
                if (textureViewImpl.h === surfaceRequestResult) {
                    textureViewImpl.h = null
                }
            }
            7 -> {
                val that = args1 as PdfViewerAndDownloadViewModel
                val responseBody = args2 as ResponseBody
                val str = args3 as String
                val handler = args4 as Handler
                val path = that.filePath
                // Without a file path the branch returns before touching the response body, and
                // writtenToDisk keeps its old value.
                if (path == null) {
                    return
                }
                val saveFile = StreamUtils.saveFile(responseBody, str, path)
                that.writtenToDisk = saveFile
                val sb = StringBuilder("file download was a success? ")
                sb.append(that.writtenToDisk)
                println(sb.toString())
                // The follow-up is posted to the handler, so it runs on that handler's thread
                // after the file write above has finished.
                handler.post(j0_2(that, 17))
            }
            8 -> {
                val properties = args1 as JSONObject
                val lastEventName = args2 as String
                val eventPredictor = args3 as EventPredictor
                val transactionId = args4 as String
                // Skips prediction when the crash handler flags EventPredictor. The application
                // name, lowercased with the default locale, is passed to both feature extractors.
                if (FensaTixHandler.isObjectCrashing(EventPredictor::class.java)) {} else {
                    try {
                        val applicationName = AppInfo.getAppName(FacebookSdk.getApplicationContext()) as String
                        val lowerCase = applicationName.lowercase(Locale.getDefault())
                        val denseFeatures = FeatureExtractor.getDenseFeatures(properties, lowerCase)
                        val textFeature = FeatureExtractor.getTextFeature(lastEventName, eventPredictor.features, lowerCase)
                        if (denseFeatures != null) {
                            // Prediction runs only when dense features exist. The first result is
                            // always stored under the transaction id, and it is passed on for
                            // processing only when it is not "other". Exceptions are dropped;
                            // other throwables are reported to the crash handler.
                            val predictionResult = ModelManager.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION, arrayOf(denseFeatures), arrayOf(textFeature))
                            if (predictionResult != null) {
                                val result = predictionResult[0]
                                PredictionStore.addPrediction(transactionId, result)
                                if (result != "other") {
                                    EventPredictor.processPredictedResult(result, lastEventName, denseFeatures)
                                }
                            }
                        }
                    } catch (e : Exception) {
                        // ignore
                    } catch (t: Throwable) {
                        FensaTixHandler.handleThrowable(t, EventPredictor::class.java)
                    }
                }
            }
            else -> {
                val transportRuntime = args1 as TransportRuntime
                val transportContext = args2 as TransportContext
                val schedulerCallback = args3 as SchedulerCallback
                val eventInstance = args4 as EventInstance
                TransportRuntime.LOGGER
                try {
                    // An unregistered backend name is logged and reported to the callback as an
                    // IllegalArgumentException, and no event is sent.
                    val backend = transportRuntime.backends[transportContext.backendName]
                    if (backend == null) {
                        val format: String =
                        String.format("Transport backend '%s' is not registered", transportContext.backendName)
                        TransportRuntime.LOGGER.warning(format)
                        schedulerCallback.onSchedule(IllegalArgumentException(format))
                    } else {
                        val decorated = backend.decorate(eventInstance)
                        // The decorated event is handed over inside the guard's critical section,
                        // and onSchedule(null) is reached only after that section returns without
                        // throwing. Any Exception raised along this path is logged and passed to
                        // the callback instead.
                        transportRuntime.guard.runCriticalSection(RunnableTask(transportRuntime, transportContext, 5, decorated))
                        schedulerCallback.onSchedule(null)
                    }
                } catch (e2 : Exception) {
                    TransportRuntime.LOGGER.warning("Error scheduling event " + e2.message)
                    schedulerCallback.onSchedule(e2)
                }
            }
        }
    }

}
