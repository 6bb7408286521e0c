/*
 * Holds one target and one argument and adapts them to many unrelated callback interfaces, so a
 * single small object can be handed to camera, login, map, in-app messaging and metrics APIs. Each
 * interface method casts both fields to the types that its own use expects and forwards the call.
 * Only execute, attachCompleter, apply and run branch on id; the other methods ignore it. A caller
 * must therefore build the instance with a target and argument whose types match the method that
 * will be invoked, or the casts throw ClassCastException. apply can build a new instance of this
 * class, so one branch can hand work to another.
 */
package app.camera.dispatch;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.view.Surface;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareQrCode;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.EvmePrepareToPickupFragment;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.model.EvmePrepareToPickupState;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.n_2$a_2$1b_;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import app.auth.repository.DynamicLinkSupport;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Shared callback holder; `id` selects the behaviour for the captured target and argument.
public final class MapLoadedCallback implements m1.CompleterHost.Callback, androidx.camera.core.impl.Config.OptionMatcher, j2.Events.Listener, SwipeRefreshLayout.OnRefreshListener, z10.ResultSink, qp.GoogleMap.OnMapLoadedCallback, gm.Callbacks.Listener, lm.Handlers.Callback, tm.SettingsProvider.Listener, ActivityResultCallback, co.CriticalSectionRunner.CriticalSectionBlock, ou.MessageRouter.Handler, FirebaseInAppMessagingDisplay, f10.DisposableCallback, f10.ErrorCallback, z00.ErrorSink {
    /**
     * Selects the branch in execute, attachCompleter, apply and run; an id matching no case takes
     * that method's default branch, as the 29 built in apply case 27 does.
     */
    public final int id;
    public final Object target;
    public final Object argument;

    public MapLoadedCallback(int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onCompleted(Bundle bundle) {
        GetTokenLoginMethodHandler getTokenLoginMethodHandler = (GetTokenLoginMethodHandler) this.target;
        LoginClient.Request request = (LoginClient.Request) this.argument;
        Parcelable.Creator<GetTokenLoginMethodHandler> creator = GetTokenLoginMethodHandler.CREATOR;
        getTokenLoginMethodHandler.getTokenCompleted(request, bundle);
    }

    @Override
    public final boolean onOptionMatched(androidx.camera.core.impl.Config.Option option) {
        a0.ConfigProvider.ConfigHolder configHolder = (a0.ConfigProvider.ConfigHolder) this.target;
        androidx.camera.core.impl.Config config = (androidx.camera.core.impl.Config) this.argument;
        androidx.camera.core.impl.MutableConfig mutableConfig = configHolder.getMutableConfig();
        androidx.camera.core.impl.Config.OptionPriority optionPriority = config.getOptionPriority(option);
        Object value = config.retrieveOption(option);
        ((androidx.camera.core.impl.MutableOptionsBundle) mutableConfig).insertOption(option, optionPriority, value);
        return true;
    }

    @Override
    public final void onTriggered() {
        tm.FetchedAppSettings fetchedAppSettings = (tm.FetchedAppSettings) this.target;
        String str = (String) this.argument;
        gm.CodelessManager codelessManager = gm.CodelessManager.a;
        if (fensatix.CrashReporter.isObjectCrashing(gm.CodelessManager.class)) {
            return;
        }
        try {
            boolean codelessEventsEnabled = false;
            if (fetchedAppSettings != null) {
                codelessEventsEnabled = fetchedAppSettings.getCodelessEventsEnabled();
            }
            boolean codelessSetupEnabled = thirdparty.glue.FacebookSdk.getCodelessSetupEnabled();
            if (codelessEventsEnabled && codelessSetupEnabled) {
                gm.CodelessManager codelessManager2 = gm.CodelessManager.a;
                codelessManager2.getClass();
                if (fensatix.CrashReporter.isObjectCrashing(codelessManager2)) {
                    return;
                }
                try {
                    if (gm.CodelessManager.h) {
                        return;
                    }
                    // The static flag is set before the task is scheduled, so any later trigger
                    // returns at the check above even while the first task is still pending.
                    gm.CodelessManager.h = true;
                    thirdparty.glue.FacebookSdk.getExecutor().execute(new androidx.lifecycle.j0_2(str, 23));
                } catch (Throwable throwable) {
                    fensatix.CrashReporter.handleThrowable(throwable, codelessManager2);
                }
            }
        } catch (Throwable throwable) {
            fensatix.CrashReporter.handleThrowable(throwable, gm.CodelessManager.class);
        }
    }

    @Override
    public final Object execute() {
        switch (this.id) {
            case 17:
                ((ao.MetricsLogger) this.target).recorder.recordSuccess((Iterable) this.argument);
                return null;
            default:
                ao.MetricsLogger metricsLogger = (ao.MetricsLogger) this.target;
                Map map = (Map) this.argument;
                metricsLogger.getClass();
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    metricsLogger.dropRecorder.recordLogEventDropped(((Integer) entry.getValue()).intValue(), wn.ProtoEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        com.facebook.login.n_2.a_2 resultHandler = (com.facebook.login.n_2.a_2) this.target;
        n_2$a_2$1b_ resultLauncher = (n_2$a_2$1b_) this.argument;
        Pair pair = (Pair) obj;
        resultHandler.b.onActivityResult(tm.LoginFlow.RequestType.Login.toRequestCode(), ((Number) pair.first).intValue(), (Intent) pair.second);
        ActivityResultLauncher<Intent> launcher = resultLauncher.getLauncher();
        if (launcher != null) {
            launcher.unregister();
        }
        resultLauncher.setLauncher(null);
    }

    @Override
    public final void onCancel() {
        Animator animator = (Animator) this.target;
        androidx.fragment.app.h0_2.c_2 operation = (androidx.fragment.app.h0_2.c_2) this.argument;
        int i = androidx.fragment.app.c_2.g;
        animator.end();
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final Object attachCompleter(m1.CompleterHost.ListenableCompleter listenableCompleter) {
        switch (this.id) {
            case 0:
                CapturePipeline.StillCapture stillCapture = (CapturePipeline.StillCapture) this.target;
                androidx.camera.core.impl.k0_2.a_2 builder = (androidx.camera.core.impl.k0_2.a_2) this.argument;
                stillCapture.getClass();
                // The completer is handed to the still-capture callback, which completes it from
                // the capture results.
                builder.addCameraCaptureCallback(new StillCaptureCallback(listenableCompleter));
                return "submitStillCapture";
            case 2:
                b0.CameraX cameraX = (b0.CameraX) this.target;
                Context context = (Context) this.argument;
                Executor executor = cameraX.d;
                // The monotonic start time travels with the init runnable on the CameraX executor,
                // so elapsed time can be measured against the same clock.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new v.InitRunnable(cameraX, context, executor, listenableCompleter, elapsedRealtime, 1));
                return "CameraX initInternal";
            case 3:
                b0.SurfaceRequest surfaceRequest = (b0.SurfaceRequest) this.target;
                AtomicReference atomicReference = (AtomicReference) this.argument;
                Range<Integer> range = b0.SurfaceRequest.o;
                Objects.requireNonNull(surfaceRequest);
                // Only stores the completer for later completion; the label includes the request's
                // hashCode so that separate requests can be told apart.
                atomicReference.set(listenableCompleter);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            case 4:
                o0.InternalImageProcessor internalImageProcessor = (o0.InternalImageProcessor) this.target;
                b0.ProcessingNode.Request request = (b0.ProcessingNode.Request) this.argument;
                Objects.requireNonNull(internalImageProcessor);
                SwitchRunnable switchRunnable = new SwitchRunnable(internalImageProcessor, request, 5, listenableCompleter);
                internalImageProcessor.a.execute(switchRunnable);
                return "InternalImageProcessor#process " + request.hashCode();
            case 5:
                androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) this.target;
                b0.CameraX cameraX2 = (b0.CameraX) this.argument;
                // Holding the provider's lock while chaining onto future c keeps the CameraX
                // initialization ordered after that future; the completer is settled by the
                // callback, on the direct executor.
                synchronized (cameraProvider.a) {
                    i0.Futures.addCallback(i0.FutureChain.from(cameraProvider.c).transformAsync(new InitializeTransform(cameraX2, 2), h0.Executors.directExecutor()), new androidx.camera.lifecycle.b_2(cameraX2, listenableCompleter), h0.Executors.directExecutor());
                }
                return "ProcessCameraProvider-initializeCameraX";
            case 6:
                s0.VideoCapture videoCapture = (s0.VideoCapture) this.target;
                androidx.camera.core.impl.x1_2.b_2 builder2 = (androidx.camera.core.impl.x1_2.b_2) this.argument;
                s0.VideoCapture.Defaults defaults = s0.VideoCapture.A;
                Objects.requireNonNull(videoCapture);
                // The tag uses the completer's hashCode so that repeating results can be matched
                // to this particular stream update.
                builder2.addTag("androidx.camera.video.VideoCapture.streamUpdate", listenableCompleter.hashCode());
                // This flag is shared by the stream listener and the cancellation runnable, and it
                // coordinates the two. The cancellation listener is registered before the
                // repeating callback is added. The label prints the hash in hex; for example, a
                // hash of 255 gives "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                s0.StreamUpdateListener streamUpdateListener = new s0.StreamUpdateListener(atomicBoolean, listenableCompleter, builder2);
                listenableCompleter.addCancellationListener(new SwitchRunnable(atomicBoolean, builder2, 7, streamUpdateListener), h0.Executors.directExecutor());
                builder2.addRepeatingCameraCaptureCallback(streamUpdateListener);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(listenableCompleter.hashCode()));
            case 7:
                androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) this.target;
                Surface surface = (Surface) this.argument;
                Objects.requireNonNull(textureView);
                b0.Logger2.d("TextureViewImpl", "Surface set on Preview.");
                // The surface goes to the view's surface request h, and the CompleterConsumer
                // settles the completer with the outcome.
                textureView.h.provideSurface(surface, h0.Executors.directExecutor(), new d0.CompleterConsumer(listenableCompleter, 7));
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
            default:
                m60.Job job = (m60.Job) this.target;
                // The completer is settled when the job finishes, by an action that receives both
                // the completer and the job.
                job.invokeOnCompletion(new d4.CompletionTasks.Action(listenableCompleter, job));
                return this.argument;
        }
    }

    @Override
    public final void displayMessage(nu.InAppMessage inAppMessage, au.DisplayCallbacks displayCallbacks) {
        cu.MessageDisplayer messageDisplayer = (cu.MessageDisplayer) this.target;
        Activity activity = (Activity) this.argument;
        if (messageDisplayer.currentMessage == null && !messageDisplayer.inAppMessaging.areMessagesSuppressed()) {
            messageDisplayer.currentMessage = inAppMessage;
            messageDisplayer.currentCallbacks = displayCallbacks;
            messageDisplayer.showActiveMessage(activity);
            return;
        }
        eu.Logger.logd("Active FIAM exists. Skipping trigger");
    }

    @Override
    public final void drain(z00.SingleEmitter singleEmitter) {
        Task task = (Task) this.target;
        Executor executor = (Executor) this.argument;
        task.addOnSuccessListener(executor, new ju.TaskCallback(singleEmitter));
        task.addOnFailureListener(executor, new ju.TaskCallback(singleEmitter));
    }

    @Override
    public final void emitTo(z10.Emitter emitter) {
        String str = (String) this.target;
        String str2 = (String) this.argument;
        Task shortLinkAsync = pt.DynamicLinks.shortLinkAsync(pt.DynamicLinks.getDynamicLinks(vu.AppContextHolder.INSTANCE), new DynamicLinkSupport.DynamicLinkConfigurer(str, str2));
        DynamicLinkSupport.ShortLinkSuccessCallback shortLinkSuccessCallback = new DynamicLinkSupport.ShortLinkSuccessCallback(emitter);
        shortLinkAsync.addOnSuccessListener(new forgotpassword.ResultCallback(8, shortLinkSuccessCallback)).addOnFailureListener(new app.profile.payment.ConfigCompleteListener(emitter, 5));
    }

    @Override
    public final void handle(ou.Message message) {
        ou.MessageRouter.Handler handler = (ou.MessageRouter.Handler) this.target;
        ou.MessageRouter.Handler handler2 = (ou.MessageRouter.Handler) this.argument;
        handler.handle(message);
        handler2.handle(message);
    }

    @Override
    public final void onMapLoaded() {
        qp.GoogleMap googleMap = (qp.GoogleMap) this.target;
        qp.CameraUpdate cameraUpdate = (qp.CameraUpdate) this.argument;
        googleMap.moveCamera(cameraUpdate);
        googleMap.animateCamera(cameraUpdate);
    }

    @Override
    public final void onRefresh() {
        String deliveryId = null;
        EvmePrepareToPickupFragment fragment = (EvmePrepareToPickupFragment) this.target;
        app.binding.PrepareToPickupBinding binding = (app.binding.PrepareToPickupBinding) this.argument;
        y30.KProperty<Object>[] properties = EvmePrepareToPickupFragment.delegatedProperties;
        fragment.getViewModel().isRefreshing().emit(Boolean.TRUE);
        EvmePrepareToPickupState value = (EvmePrepareToPickupState) fragment.getViewModel().getEvmePrepareToPickupViewStateLiveData().getValue();
        if (value != null) {
            PrepareQrCode qrCodeData = value.getQrCodeData();
            if (qrCodeData != null) {
                deliveryId = qrCodeData.getDeliveryId();
            }
        }
        if (deliveryId == null) {
            deliveryId = "";
        }
        if (deliveryId.length() > 0) {
            fragment.getViewModel().refresh();
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onComplete(File file) {
        tensor.ModelManager.TaskHandler taskHandler = (tensor.ModelManager.TaskHandler) this.target;
        taskHandler.setModel((tensor.TensorModel) this.argument);
        taskHandler.setRuleFile(file);
        Runnable runnable = taskHandler.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            // Appends the seen campaign to the existing impression list and writes the result; the
            // completion action with mode 0 receives the new list.
            case 25:
                ju.ImpressionStore impressionStore = (ju.ImpressionStore) this.target;
                cw.SeenCampaign seenCampaign = (cw.SeenCampaign) this.argument;
                cw.ImpressionList impressionList = (cw.ImpressionList) obj;
                cw.ImpressionList impressionList2 = ju.ImpressionStore.DEFAULT_IMPRESSIONS;
                Objects.requireNonNull(impressionStore);
                cw.ImpressionList build = cw.ImpressionList.newBuilder(impressionList).addAlreadySeenCampaigns(seenCampaign).build();
                return impressionStore.store.write(build).doOnComplete(new ju.ImpressionClearAction(impressionStore, build, 0));
            case 26:
                ju.ImpressionStore impressionStore2 = (ju.ImpressionStore) this.target;
                HashSet hashSet = (HashSet) this.argument;
                cw.ImpressionList impressionList3 = (cw.ImpressionList) obj;
                cw.ImpressionList impressionList4 = ju.ImpressionStore.DEFAULT_IMPRESSIONS;
                Objects.requireNonNull(impressionStore2);
                ju.InAppLog.logd("Existing impressions: " + impressionList3.toString());
                cw.ImpressionList.Builder newBuilder = cw.ImpressionList.newBuilder();
                Iterator<cw.SeenCampaign> it = impressionList3.getAlreadySeenCampaignsList().iterator();
                while (it.hasNext()) {
                    cw.SeenCampaign next = it.next();
                    // Keeps only the campaigns whose id is not in the set; for example, the list
                    // [A, B] with the set {A} becomes [B].
                    if (!hashSet.contains(next.getCampaignId())) {
                        newBuilder.addAlreadySeenCampaigns(next);
                    }
                }
                cw.ImpressionList build2 = newBuilder.build();
                ju.InAppLog.logd("New cleared impression list: " + build2.toString());
                return impressionStore2.store.write(build2).doOnComplete(new ju.ImpressionClearAction(impressionStore2, build2, 1));
            case 27:
                ju.CampaignFetcher campaignFetcher = (ju.CampaignFetcher) this.target;
                z00.CampaignMaybe campaignMaybe = (z00.CampaignMaybe) this.argument;
                cw.ImpressionList impressionList5 = (cw.ImpressionList) obj;
                // With automatic data collection off, no request is made; the result is a response
                // whose expiration is epoch millisecond 1, which is already in the past.
                if (!campaignFetcher.settings.isAutomaticDataCollectionEnabled()) {
                    ju.InAppLog.logi("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    return z00.CampaignMaybe.just(cw.CampaignResponse.newBuilder().setExpirationEpochTimestampMillis(1L).build());
                }
                // The map step builds an instance with id 29, so the fetch itself runs in this
                // method's default branch. An empty result falls back to the same already-expired
                // placeholder response. A success passes through the logging, fetcher, cache and
                // saver actions in that order. An error is logged and then becomes an empty
                // result, so it does not propagate.
                z00.CampaignMaybe onErrorResumeNext = campaignMaybe.filter(new ts.TypePredicate(25)).map(new MapLoadedCallback(29, campaignFetcher, impressionList5)).switchIfEmpty(z00.CampaignMaybe.just(cw.CampaignResponse.newBuilder().setExpirationEpochTimestampMillis(1L).build())).doOnSuccess(new ju.CodeAction(8)).doOnSuccess(new ju.CampaignFetchAction(campaignFetcher, 1)).doOnSuccess(new au.SuccessAction(campaignFetcher.cache, 2)).doOnSuccess(new au.SuccessAction(campaignFetcher.saver, 3)).doOnError(new ju.CodeAction(9)).onErrorResumeNext(z00.CampaignMaybe.empty());
                return onErrorResumeNext;
            default:
                ju.CampaignFetcher campaignFetcher2 = (ju.CampaignFetcher) this.target;
                cw.ImpressionList impressionList6 = (cw.ImpressionList) this.argument;
                ju.InstallationIds installationIds = (ju.InstallationIds) obj;
                ju.CampaignClient campaignClient = campaignFetcher2.client;
                Objects.requireNonNull(campaignClient);
                ju.InAppLog.logi("Fetching campaigns from service.");
                // Runs the installer before the stub is obtained. The request carries the project
                // number, the campaigns already seen, client signals (SDK level, default locale,
                // time zone and, when found, the app version) and the app's installation id and
                // token.
                campaignClient.installer.install();
                ju.CampaignStub campaignStub = campaignClient.stubProvider.get();
                cw.CampaignRequest.Builder newBuilder2 = cw.CampaignRequest.newBuilder();
                bs.AppInfo appInfo = campaignClient.appInfo;
                cw.CampaignRequest.Builder addAllAlreadySeenCampaigns = newBuilder2.setProjectNumber(appInfo.getOptions().getGcmSenderId()).addAllAlreadySeenCampaigns(impressionList6.getAlreadySeenCampaignsList());
                as.ClientSignals.Builder languageCode = as.ClientSignals.newBuilder().setPlatformVersion(String.valueOf(Build.VERSION.SDK_INT)).setLanguageCode(Locale.getDefault().toString());
                TimeZone timeZone = TimeZone.getDefault();
                languageCode.setTimeZone(timeZone.getID());
                Context context = campaignClient.context;
                String versionName = null;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    ju.InAppLog.loge("Error finding versionName : " + e.getMessage());
                }
                if (!TextUtils.isEmpty(versionName)) {
                    languageCode.setAppVersion(versionName);
                }
                cw.CampaignResponse fetchEligibleCampaigns = campaignStub.fetchEligibleCampaigns(addAllAlreadySeenCampaigns.setClientSignals(languageCode.build()).setRequestingClientApp(cw.RequestingClientApp.newBuilder().setGmpAppId(appInfo.getOptions().getApplicationId()).setAppInstanceId(installationIds.installationId()).setAppInstanceIdToken(installationIds.installationTokenResult().getToken()).build()).build());
                // An expiration earlier than one minute or later than three days from now becomes one day from now.
                if (fetchEligibleCampaigns.getExpirationEpochTimestampMillis() < campaignClient.clock.now() + TimeUnit.MINUTES.toMillis(1L) || fetchEligibleCampaigns.getExpirationEpochTimestampMillis() > campaignClient.clock.now() + TimeUnit.DAYS.toMillis(3L)) {
                    return fetchEligibleCampaigns.toBuilder().setExpirationEpochTimestampMillis(campaignClient.clock.now() + TimeUnit.DAYS.toMillis(1L)).build();
                }
                return fetchEligibleCampaigns;
        }
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 21:
                ((ju.CampaignCache) this.target).response = (cw.CampaignResponse) this.argument;
                return;
            case 22:
                ju.MessageCallbacks messageCallbacks = (ju.MessageCallbacks) this.target;
                au.DisplayCallbacks.DismissType dismissType = (au.DisplayCallbacks.DismissType) this.argument;
                ju.EventLogger eventLogger = messageCallbacks.metricsLogger;
                eventLogger.getClass();
                nu.InAppMessage inAppMessage = messageCallbacks.inAppMessage;
                // Test messages skip the installation-id logging and the dismiss event, but the
                // listeners are still told about the dismissal in every case.
                if (!inAppMessage.getCampaignMetadata().getIsTestMessage()) {
                    Task idTask = eventLogger.installations.getId();
                    o0.SwitchSuccessListener successListener = new o0.SwitchSuccessListener(eventLogger, inAppMessage, 10, dismissType);
                    idTask.addOnSuccessListener(eventLogger.executor, successListener);
                    eventLogger.logEvent(inAppMessage, "fiam_dismiss", false);
                }
                eventLogger.listenerManager.messageDismissed(inAppMessage);
                return;
            case 23:
                ju.MessageCallbacks messageCallbacks2 = (ju.MessageCallbacks) this.target;
                nu.Action action = (nu.Action) this.argument;
                ju.EventLogger eventLogger2 = messageCallbacks2.metricsLogger;
                eventLogger2.getClass();
                nu.InAppMessage inAppMessage2 = messageCallbacks2.inAppMessage;
                // For non-test messages, logs the action event with its flag set to true; the
                // click is always passed to the listeners along with the action.
                if (!inAppMessage2.getCampaignMetadata().getIsTestMessage()) {
                    Task idTask2 = eventLogger2.installations.getId();
                    ju.ClickLogListener clickLogListener = new ju.ClickLogListener(eventLogger2, inAppMessage2, 1);
                    idTask2.addOnSuccessListener(eventLogger2.executor, clickLogListener);
                    eventLogger2.logEvent(inAppMessage2, "fiam_action", true);
                }
                eventLogger2.listenerManager.messageClicked(inAppMessage2, action);
                return;
            default:
                ju.MessageCallbacks messageCallbacks3 = (ju.MessageCallbacks) this.target;
                au.DisplayCallbacks.ErrorReason errorReason = (au.DisplayCallbacks.ErrorReason) this.argument;
                ju.EventLogger eventLogger3 = messageCallbacks3.metricsLogger;
                eventLogger3.getClass();
                nu.InAppMessage inAppMessage3 = messageCallbacks3.inAppMessage;
                // The error path only adds an installation-id listener for non-test messages and
                // logs no named event, but it always reports the error to the listeners.
                if (!inAppMessage3.getCampaignMetadata().getIsTestMessage()) {
                    Task idTask3 = eventLogger3.installations.getId();
                    o0.SwitchSuccessListener successListener2 = new o0.SwitchSuccessListener(eventLogger3, inAppMessage3, 11, errorReason);
                    idTask3.addOnSuccessListener(eventLogger3.executor, successListener2);
                }
                eventLogger3.listenerManager.displayErrorEncountered(inAppMessage3, errorReason);
                return;
        }
    }
}
