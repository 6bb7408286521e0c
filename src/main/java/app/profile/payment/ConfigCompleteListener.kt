// The library cases below (CCT transport backend, CameraX exposure, Facebook login and model
// downloads, datatransport storage, Firebase Messaging wake locks) run against those libraries'
// package-private members, as their own callbacks do.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.profile.payment

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.booking.BookingListFragment
import app.history.HistoryListFragment
import app.image.IMAGE_TYPE
import app.util4.PreferenceStore
import app.datetime.text
import app.datetime.toPx
import app.view.setPaddingBottom
import app.injection.updateaddress.MapCameraCallback
import co.solvilix.android.ui.GooglePayActivity
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment
import com.garteren.android.base.presentation.scene.profile.updatePayment.AuthorizingPaymentFragment
import com.garteren.android.base.presentation.scene.webview.WebViewFragment
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragmentDirections
import com.garteren.android.car_rental.presentation.scene.selfPickUpAddress.SelfPickUpAddressFragment
import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment
import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewFragment
import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsFragment
import com.garteren.android.rental.presentation.scene.talnoTor.RentalTalnoTorFragment
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import com.garteren.android.shared_ui.MainActivity
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment
import com.garteren.android.transport.presentation.scene.history.TransportHistoryFragment
import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment
import com.garteren.android.transport.presentation.scene.transportActivity.TransportActivityFragment
import com.facebook.login.LoginClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.WakeLockHolder
import com.google.firebase.messaging.WithinAppServiceConnection
import com.google.firebase.auth.GetTokenResult
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.login.LoginFragment
import androidx.camera.camera2.internal.ExposureControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.SingleEmitter
import org.threeten.bp.Instant
import timber.log.Timber
import java.util.concurrent.ExecutionException
import com.pttplc.EVme.R
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.functions.Function0

/**
 * Receives callbacks for many unrelated listener interfaces. `target` is the object each callback
 * acts on and is cast to the type the chosen branch expects. `caseIndex` selects the branch in
 * callbacks that several screens share, and any unmatched value falls into the else branch. A
 * mismatched pairing of target and caseIndex is not detected at construction; it throws
 * ClassCastException only when that callback fires. `attachCompleter` uses caseIndex as an
 * exposure index and `perform` uses it as a sheet state. `sendRequest`, `onCompleted`,
 * `onNavigationItemSelected`, `onDeepLinking` and the File `onComplete` ignore it.
 */
class ConfigCompleteListener(val target: Any, val caseIndex: Int) :
    ActivityResultCallback<Any?>,
    OnFailureListener,
    SwipeRefreshLayout.OnRefreshListener,
    NavigationBarView.OnItemSelectedListener,
    OnApplyWindowInsetsListener,
    TabLayoutMediator.TabConfigurationStrategy,
    DeepLinkListener,
    SynchronizationGuard.CriticalSection<Any?>,
    LoginClient.OnCompletedListener,
    FileDownloadTask.Callback,
    OnCompleteListener<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    AccessibilityViewCommand
{
    // Posts the request body, encoded as JSON by the backend's dataEncoder and gzip-compressed,
    // and turns the outcome into HttpResponse(code, redirect URL, next wait millis). Failures
    // while opening or writing never escape: they become a 500 or 400 response. Failures from
    // reading the status or the body are not caught and propagate as the declared IOException.
    @Throws(IOException::class)
    fun sendRequest(request: Any): Any {
        val zthis = target as CctTransportBackend
        val zin = request as CctTransportBackend.HttpRequest
        Logging.i(
            "CctTransportBackend",
            "Making request to: %s",
            zin.url
        )
        val conn = zin.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend
        // instance, so only the read timeout differs between backends.
        conn.connectTimeout = 30000
        conn.readTimeout = zthis.readTimeout
        conn.doOutput = true
        // Redirects are not followed here. Status 301, 302 and 307 are handed back with their
        // Location URL so the caller decides where to send the next attempt.
        conn.instanceFollowRedirects = false
        conn.requestMethod = "POST"
        conn.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.3.0")
        )
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key; a null key adds no
        // header at all.
        val apiKey = zin.apiKey
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The gzip stream is closed before the connection's output stream because it is the
            // inner `use`. Closing it writes the gzip trailer, and the server cannot decompress
            // the body without that trailer.
            conn.outputStream.use { os ->
                GZIPOutputStream(os).use { gzipOs ->
                    zthis.dataEncoder.encode(
                        zin.requestBody,
                        BufferedWriter(OutputStreamWriter(gzipOs))
                    )
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are caught before the general IOException.
            // If that order were reversed, an unreachable host would be reported as 400 instead of
            // 500.
            Logging.e(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: UnknownHostException) {
            Logging.e(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: EncodingException) {
            Logging.e(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return CctTransportBackend.HttpResponse(400, null, 0)
        } catch (e: IOException) {
            Logging.e(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return CctTransportBackend.HttpResponse(400, null, 0)
        }
        // Reading the status code is where the exchange with the server completes. It sits outside
        // the try, so a failure at this point is thrown to the caller rather than mapped to a
        // code.
        val responseCode = conn.responseCode
        Logging.i(
            "CctTransportBackend",
            "Status Code: %d",
            responseCode
        )
        Logging.d(
            "CctTransportBackend",
            "Content-Type: %s",
            conn.getHeaderField("Content-Type")
        )
        Logging.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            conn.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val next = conn.getHeaderField("Location")
            return CctTransportBackend.HttpResponse(responseCode, URL(next), 0)
        }
        // Any other non-200 status, for example 404 or 503, is returned with no redirect and a
        // wait of 0, and the body is never read.
        if (responseCode != 200) {
            return CctTransportBackend.HttpResponse(responseCode, null, 0)
        }
        // The body is unzipped only when the server labels it gzip; otherwise the raw stream is
        // parsed. For a 200 whose JSON sets nextRequestWaitMillis to 5000, the result is
        // HttpResponse(200, null, 5000).
        conn.inputStream.use { inputStream ->
            val responseStream =
                if ("gzip" == conn.getHeaderField("Content-Encoding")) GZIPInputStream(
                    inputStream
                ) else inputStream
            responseStream.use {
                val response = LogResponse.fromJson(
                    BufferedReader(
                        InputStreamReader(it)
                    )
                )
                return CctTransportBackend.HttpResponse(
                    responseCode,
                    null,
                    response.nextRequestWaitMillis
                )
            }
        }
    }

    // Bridges the future from setExposureCompensationIndex into the CallbackToFutureAdapter
    // completer. caseIndex is the index being requested. For example, caseIndex 2 asks for index 2
    // and returns the debug tag "setExposureCompensationIndex[2]".
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val zthis=target as ExposureControl
        val valueAtTheTime = caseIndex
        val future = zthis.setExposureCompensationIndex(valueAtTheTime)
        val runner = Runnable {
            try {
                // The runner runs only after the future has finished, so get() does not block. An
                // ExecutionException is unwrapped so the completer fails with the original cause,
                // or with the wrapper itself if there is no cause.
                completer.set(future.get())
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            }
        }
        // The listener runs on ExposureControl's own executor, so the completer is set on that
        // executor and not on the caller's thread.
        future.addListener(runner, zthis.mExecutor)
        return "setExposureCompensationIndex[$valueAtTheTime]"
    }

    // A cancelled login reports RESULT_CANCELED and anything else RESULT_OK. The activity is
    // finished only while the fragment is added and has an activity; otherwise the result is dropped.
    override fun onCompleted(result: LoginClient.Result) {
        val zthis=target as LoginFragment
        // The pending request is cleared before the result is packaged, so the fragment is left
        // without a request even when the result is later dropped.
        zthis.request = null
        var resultCode = Activity.RESULT_OK
        if (result.code == LoginClient.Result.Code.CANCEL) {
            resultCode = Activity.RESULT_CANCELED
        }
        val bundle = Bundle()
        // The whole Result parcelable travels under this exact key, so whatever reads the returned
        // Intent must use the same key to get it back.
        bundle.putParcelable("com.facebook.LoginFragment:Result", result)
        val resultIntent = Intent()
        resultIntent.putExtras(bundle)
        val activity = zthis.activity
        if (zthis.isAdded && activity != null) {
            activity.setResult(resultCode, resultIntent)
            activity.finish()
        }
    }

    // The booking item always shows page 0. The talnotor item shows page 1 only for a logged-in
    // user. A guest is sent to the login portal with ForceLogin and CarRental, and the method
    // returns false, which tells NavigationBarView not to mark the item as selected. Any other
    // item id also returns false.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val zthis=target as CarRentalFragment
        var isHandled = false
        val itemId = item.itemId
        if (itemId == R.id.nav__booking_btn) {
            zthis.viewPager.currentItem = 0
            isHandled = true
        } else if (itemId == R.id.nav__talnotor_btn) {
            if (zthis.identityUtil.isLoginUser) {
                zthis.viewPager.currentItem = 1
                isHandled = true
            } else {
                zthis.navigateNext(
                    CarRentalFragmentDirections.actionGlobalToLoginPortal(
                        LoginState.ForceLogin,
                        NavigationType.CarRental
                    )
                )
            }
        }
        return isHandled
    }

    // Returns the writable database, or begins a transaction on the target database (the library's
    // Producer is package-private there: a class outside its package implementing it does not load)
    fun produce(): Any? {
        val zthis = target
        // Case 28 only reads the schema manager's writable database. Every other index expects an
        // SQLiteDatabase target.
        when (caseIndex) {
            28 -> {val data=zthis as SchemaManager
                return (data).writableDatabase
            }
            else -> {val data=zthis as SQLiteDatabase
                // The transaction opened here is left open on return. The caller owns it and must
                // mark it successful and end it on that database.
                data.beginTransaction()
                return null
            }
        }
    }

    // Runs as a SynchronizationGuard critical section. Case 24 returns the result of cleanUp. Case
    // 26 returns the loaded client metrics. Case 25 resets the metrics and returns null. The else
    // branch reschedules every active context, passing 1 as the second argument, and returns null;
    // when no context is active, nothing is scheduled.
    override fun execute(): Any? {
        val zthis=target
        var res:Any?=null
        when(caseIndex){
            24->{
                val data=zthis as SQLiteEventStore
                res=data.cleanUp()
            }
            25->{val data=zthis as Uploader
                data.clientHealthMetricsStore.resetClientMetrics()
            }
            26->{val data=zthis as ClientHealthMetricsStore
                return data.loadClientMetrics()
            }
            else->{
                val data=zthis as WorkInitializer
                for (context in data.store.loadActiveContexts()) {
                    data.scheduler.schedule(context, 1)
                }
            }
        }
        return res
    }
//launcher
    override fun onActivityResult(o: Any?) {
        // `o` is typed Any? because one callback serves launchers with different contracts. Cases
        // 0 and 1 receive an ActivityResult, cases 8 and 16 a permission Boolean, and the else
        // branch a nullable Uri.
        val zthis=target
        when(caseIndex){
            0->{zthis as AuthorizingPaymentFragment
               o as ActivityResult
                // Only RESULT_OK with non-null data is passed on; every other outcome is silently
                // ignored.
                if (o.resultCode == Activity.RESULT_OK) {
                    o.data?.let { zthis.finishWithIntent(it) }
                }
            }
            1->{
                zthis as WebViewFragment
                o as ActivityResult
                if (o.resultCode == Activity.RESULT_OK){
                    // Answers the WebView file chooser in priority order: the returned data URI
                    // first, then a previously captured camera image, then an empty array.
                    // Answering even with an empty array lets the page's file input settle. The
                    // callback is then nulled so the same request is never answered twice.
                    if (o.data?.dataString != null && zthis.mFilePathCallback != null) {
                        zthis.mFilePathCallback!!.onReceiveValue(
                            arrayOf(
                                Uri.parse(
                                    o.data!!.dataString
                                )
                            )
                        )
                    } else if (zthis.mCapturedImageURI != null) {
                        zthis.mFilePathCallback?.onReceiveValue(arrayOf(zthis.mCapturedImageURI!!))
                        // The captured URI is cleared after use so that a later chooser result
                        // cannot deliver an old photo again.
                        zthis.mCapturedImageURI = null
                    } else {
                        zthis.mFilePathCallback?.onReceiveValue(arrayOf())
                    }
                    zthis.mFilePathCallback = null
                }else if (o.resultCode == Activity.RESULT_CANCELED) {
                    zthis.mFilePathCallback?.onReceiveValue(arrayOf())
                    zthis.mFilePathCallback = null
                }}
            8->{
                // A denied camera permission in case 8 does nothing; only a grant reaches the view
                // model.
                val isCameraPermissionGranted=o as Boolean
                if(isCameraPermissionGranted){
                    (zthis as EvChargingStationWebViewFragment).viewModel.onCameraPermissionGranted()
                }
            }
            16->{
                val isCameraPermissionGranted=o as Boolean
                // A grant hides the bottom toast text and saves a screenshot, but only when
                // captureScreenshot returns one. A denial shows the toast text instead.
                if(isCameraPermissionGranted){
                    zthis as LorviLinQrPaymentFragment
                    zthis.binding.bottomToastText.visibility=View.GONE
                    zthis.captureScreenshot()?.let{
                        zthis.saveBitmapToGallery(it)
                    }
                }else{
                    zthis as LorviLinQrPaymentFragment
                    zthis.binding.bottomToastText.visibility=View.VISIBLE
                }
            }
            else->{
                zthis as SmileyRegisterFragment
                (o as Uri?)?.let{
                    try {
                    // The current epoch milliseconds, as a string, is passed to saveImageToCache
                    // together with the name "smiley_image".
                    val time=Instant.now().toEpochMilli().toString()
                    val inputStream = zthis.nonNullContext.contentResolver.openInputStream(it)
                    // `use` closes the content stream once decoding finishes, whether or not
                    // decoding succeeds.
                    val selectedBitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }

                    val filePathImage= zthis.imageUtils.saveImageToCache(
                        zthis.nonNullContext,
                        selectedBitmap,
                        "smiley_image",
                        time,
                        IMAGE_TYPE.JPEG
                    )
                    zthis.onImageFileSelected(filePathImage)
                    zthis.showSelectedImage(selectedBitmap)
                } catch (e: FileNotFoundException) {
                    // A missing file shows the localized not-found message, or an empty string if
                    // that text is not loaded, under the frame that matches pendingImageKey. A key
                    // matching none of the four cases shows no error. Other exceptions are only
                    // logged, and this FileNotFoundException catch must stay ahead of the general
                    // one to take effect.
                    when(zthis.pendingImageKey){
                        "pick_car_front_image"->{
                            zthis.showFieldError(
                                zthis.binding.carFrontImageFrame,
                                zthis.binding.carFrontImageErrorMessage,
                                zthis.lsViewModel.textSmileyErrorImageNotFound.value ?: "",
                                false
                            )
                        }
                        "pick_cad_dashboard_image"->{
                            zthis.showFieldError(
                                zthis.binding.dashboardImageFrame,
                                zthis.binding.dashboardImageErrorMessage,
                                zthis.lsViewModel.textSmileyErrorImageNotFound.value ?: "",
                                false
                            )
                        }
                        "pick_car_mile_inst_image"->{
                            zthis.showFieldError(
                                zthis.binding.mileageInstImageFrame,
                                zthis.binding.mileageImageErrorMessage,
                                zthis.lsViewModel.textSmileyErrorImageNotFound.value ?: "",
                                false
                            )
                        }
                        "pick_car_book_image"->{
                            zthis.showFieldError(
                                zthis.binding.carBookImageFrame,
                                zthis.binding.firstBookPageImageErrorMessage,
                                zthis.lsViewModel.textSmileyErrorImageNotFound.value ?: "",
                                false
                            )
                        }
                    }
                }catch (ex: Exception) {
                    Timber.e(ex)
                }
            }}
        }
    }
//inset
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Insets are applied to guidelines or padding rather than consumed by the views. The value
        // returned is WindowInsetsCompat.CONSUMED, not the incoming insets.
        val valueAtTheTime=caseIndex
        // Case 6 moves the top guideline by the status bar height. Case 7 also moves the bottom
        // guideline by the system bar bottom inset. Case 9 and the else branch pad both the list
        // and the bottom section.
        val zthis=target
        when(valueAtTheTime){
            6->{
                val data=zthis as EvChargingStationWelviViaFragment
                val result=insets.getInsets(WindowInsetsCompat.Type.statusBars())
                data.binding.topGuideline.setGuidelineBegin(result.top)
            }
            7->{
                val data=zthis as VehicleSelectionFragment
                val result=insets.getInsets(WindowInsetsCompat.Type.statusBars())
                data.binding.topGuideline.setGuidelineBegin(result.top)
                val data1=insets.getInsets(WindowInsetsCompat.Type.systemBars())
                data.binding.bottomGuideline.setGuidelineEnd(data1.bottom)
            }
            9->{
                val data=zthis as TransactionDetailsFragment
                val result=insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The padding is the system bar bottom inset plus 24.toPx(). For example, with a
                // 63 px inset and 24.toPx() giving 72, both views get 135 px of bottom padding.
                data.binding.recyclerView.setPaddingBottom(
                   result.bottom + 24.toPx()
                )
                data.binding.bottomSection.setPaddingBottom(
                  result.bottom + 24.toPx()
                )
            }
            else->{
                // A class with the same simple name from the transactionDetailsV2 package, fully
                // qualified because the imported TransactionDetailsFragment already takes that
                // name.
                val data=zthis as com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment
                val result=insets.getInsets(WindowInsetsCompat.Type.systemBars())
                data.binding.recyclerView.setPaddingBottom(result.bottom + 24.toPx()
                )
                data.binding.bottomSection.setPaddingBottom(
                   result.bottom + 24.toPx()
                )
            }
        }
        // Returning CONSUMED stops the insets here, so the descendants of this view receive none.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onComplete(task: Task<Any?>) {
        val zthis=target
        when(caseIndex){
            0->{
                val activity=zthis as GooglePayActivity
                // The activity and the finished task are passed unchanged to GooglePayActivity.i.
                GooglePayActivity.i(activity, task)
            }
            1->{
                val data=zthis as CompletableEmitter
                // The emitter completes whatever the task's outcome; a failed task does not
                // produce an error here.
                data.onComplete()
            }
            2->{
                zthis as MapAddressFragment
                // A failed task or a null location leaves the map unmoved. The address text is
                // refreshed only in EDIT mode.
                if (task.isSuccessful) {
                    val location = task.result as Location?
                    if (location != null) {
                        val curLocation = LatLng(location.latitude, location.longitude)
                        if (zthis.mapAddressData?.mode == "EDIT") {
                            zthis.mapAddressViewModel.setFullAddress(
                                zthis.reverseGeocode(curLocation))
                            zthis.updateBottomSheetContent()
                        }
                        // The location is stored in the view model before the camera moves, so the
                        // stored value and the map view agree.
                        zthis.mapAddressViewModel.setLatlng(curLocation)
                        zthis.moveMapTo(curLocation)
                    }
                }
            }
            3->{
                zthis as UpdateAddressFragment
                // A failed task falls back to the location the screen already holds, but a
                // successful task with a null location sets nothing.
                if (task.isSuccessful) {
                    val location = task.result as Location?
                    if (location != null) {
                        val latLng = LatLng(location.latitude, location.longitude)
                        zthis.viewModel.currentLatLngLiveData.value = latLng
                        zthis.moveMapCamera(latLng, zthis.defaultZoom)
                    }
                } else {
                    zthis.requestLocationIfMissing()
                }
            }
            4->{
                val store=zthis as PreferenceStore
                // The ID token is stored under "access_token_firebase" only when the task
                // succeeded; a failure keeps any earlier value.
                if (task.isSuccessful) {
                    store.putString(
                        "access_token_firebase",
                        (task.result as GetTokenResult).token.toString()
                    )
                }
            }
            5->{
                val fragment =zthis as SelfPickUpAddressFragment
                if (task.isSuccessful) {
                    val location = task.result as Location?
                    location?.let {
                        // The camera is moved to the device's location; the pick-up pin stays.
                        fragment.mapFragment?.getMapAsync(
                            MapCameraCallback(LatLng(location.latitude, location.longitude), fragment.defaultZoom, 2)
                        )
                    }
                }
            }
            6->{
                val intent=zthis as Intent
                // The intent goes to WakeLockHolder.completeWakefulIntent once the task finishes,
                // whether it succeeded or failed.
                WakeLockHolder.completeWakefulIntent(intent)
            }
            7->{val data=zthis as WithinAppServiceConnection.BindRequest
                // trySetResult does nothing if the source has already completed, so a repeated
                // completion neither throws nor changes the result.
                data.taskCompletionSource.trySetResult(null)
            }
            else->{
                val future=zthis as ScheduledFuture<*>
                // Passing false cancels the scheduled future without interrupting it if it is
                // already running.
                future.cancel(false)
            }
        }
    }

    // Case 2 runs a no-argument function and ignores the exception. Every other index forwards the
    // exception to a SingleEmitter as its error.
    override fun onFailure(e: Exception) {
        val zthis=target
        when(caseIndex){
            2->{
                (zthis as Function0<*>).invoke()
            }
            else->{
                (zthis as SingleEmitter<*>).onError(e)
            }
        }
    }
//tab layout config
    override fun onConfigureTab(tab: TabLayout.Tab, index: Int) {
        // Index 0 gets the active or ongoing title, and every other index, not just 1, gets the
        // history title. In the else branch the title is null until the localized strings LiveData
        // holds a value, which leaves the tab without text.
        val valueAtTheTime = caseIndex
        val zthis=target
        when(valueAtTheTime){
            11->{
                zthis as RentalTalnoTorFragment
                tab.text = if (index == 0) {
                    text(zthis.lsViewModel.textRentalTalnoTorActiveBookingMenu)
                } else {
                    text(zthis.lsViewModel.textRentalTalnoTorHistoryMenu)
                }
            }
            else->{
                zthis as TransportActivityFragment
                tab.text = if (index == 0) {
                    // The ongoing and history tabs are given fixed view ids so that each tab can
                    // be found by id.
                    tab.id = R.id.transport_activity_ongoing_tab
                    zthis.lsViewModel.localizedTransportStringStateLiveData.value?.transportActivityOngoingTabTitle
                } else {
                    tab.id = R.id.transport_activity_history_tab
                    zthis.lsViewModel.localizedTransportStringStateLiveData.value?.transportActivityHistoryTabTitle
                }
            }
        }
    }
//refresh
    override fun onRefresh() {
        val valueAtTheTime = caseIndex
        val zthis=target
        when(valueAtTheTime){
            3->{
                zthis as CarListFragment
                // With the multi-location feature on, the reseller service area id is sent, or ""
                // when that id is null. With the feature off, "" is always sent.
                zthis.mViewModel.updateCarAvailabilityRequest(
                    startDate = zthis.filterData.getStartDateZonedDateTime(),
                    duration = zthis.filterData.selectedPackage,
                    locationServiceAreaId = if (zthis.firebaseRemoteConfigManager.isEnableMultiLocationFeature) {
                        zthis.filterData.resellerServiceArea.id ?: ""
                    } else {
                        ""
                    }
                )
            }
            // Cases 12 to 18 and the else branch each reload their own list or history data. Only
            // case 3 builds a request from the current filter.
            12->{zthis as BookingListFragment
                zthis.loadData()
            }
            13->{zthis as HistoryListFragment
                zthis.loadData()
            }
            14->{zthis as VehicleListFragment
                zthis.loadData()
            }
            18->{zthis as TransportHistoryFragment
                zthis.mViewModel.getHistoryData()
            }
            else->{
                zthis as TransportOnGoingFragment
                zthis.transportOnGoingViewModel.getOnGoingData()
            }
        }
    }

    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        (target as SideSheetBehavior<*>).setState(caseIndex)
        return true
    }

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        val zthis=target as MainActivity
        when (deepLinkResult.status) {
            // A FOUND result with no deep link value does nothing. An error while parsing or
            // opening the link is logged and does not escape. Any status other than FOUND and
            // ERROR is ignored.
            DeepLinkResult.Status.FOUND -> try {
                deepLinkResult.deepLink.deepLinkValue?.let {
                    zthis.openDeepLink(
                        Uri.parse(
                            it
                        )
                    )
                }
            } catch (ex: Exception) {
               Timber.e(ex)
            }
            DeepLinkResult.Status.ERROR -> {
                Timber.e("AppFlyer Deeplink error " + deepLinkResult.error)
            }
            else -> {}
        }
    }

    override fun onComplete(file: File) {
       val list=target as List<ModelManager.TaskHandler>
        // The downloaded file is built into one Model that every handler shares. If build returns
        // null, no handler receives anything and none of their callbacks run. An empty list also
        // does nothing.
        Model.build(file)?.let { model ->
            list.forEach {
                // Each handler's rule file is downloaded under a key made of its use case and
                // version. For example, use case "A" with version 2 gives "A_2_rule".
                val ruleKey = it.useCase + "_" + it.versionId + "_rule"
                ModelManager.TaskHandler.download(
                    it.ruleUri,
                    ruleKey,
                    FileDownloadTask.Callback { ruleFile ->
                        it.model = model
                        // The model and rule file are attached only once that handler's rule
                        // download finishes, and then its onPostExecute runs, if set.
                        it.ruleFile = ruleFile
                        it.onPostExecute?.run()
                    }
                )
            }
        }
    }
}
