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
import com.google.firebase.messaging.j0_2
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
import app.navigation.result.c1_2
import app.camera.dispatch.h1_2
import app.camera.dispatch.i1_2

/**
 * One adapter serves many callback interfaces. Each method casts `target` to the type its
 * `caseIndex` branch expects, so a mismatched pair fails with ClassCastException only when the
 * callback fires. Each `else` branch takes every index not listed.
 */
class ConfigCompleteListener(val target: Any, val caseIndex: Int) :
    ActivityResultCallback<Any?>,
    OnFailureListener,
    SwipeRefreshLayout.OnRefreshListener,
    NavigationBarView.c_2,
    p2.x_2,
    TabLayoutMediator.TabConfigurationStrategy,
    DeepLinkListener,
    lm.g_2.a_2,
    LoginClient.d_2,
    yn.a_2,
    co.a_2.a_3,
    OnCompleteListener<Any?>,
    m1.b_2.c_2,
    q2.k_2
{
    @Throws(IOException::class)
    fun sendRequest(request: Any): Any {
        val zthis = target as rn.b_2
        val zin = request as rn.b_2.a_2
        xn.a_2.i(
            "CctTransportBackend",
            "Making request to: %s",
            zin.a
        )
        val conn = zin.a.openConnection() as HttpURLConnection
        conn.connectTimeout = 30000
        // Connect time is fixed at 30 s, and read time comes from the target.
        conn.readTimeout = zthis.g
        conn.doOutput = true
        // Redirects are not followed here. A 301, 302 or 307 is returned with its Location so the
        // caller can resend the body to the new URL.
        conn.instanceFollowRedirects = false
        conn.requestMethod = "POST"
        conn.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.3.0")
        )
        // The request body is JSON compressed inside GZIPOutputStream, so these headers must match
        // what the encoder writes.
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = zin.c
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream first, which writes its trailer, and
            // then the connection's output stream.
            conn.outputStream.use { os ->
                GZIPOutputStream(os).use { gzipOs ->
                    (zthis.a as tt.c_2.a).encode(
                        zin.b,
                        BufferedWriter(OutputStreamWriter(gzipOs))
                    )
                }
            }
        } catch (e: ConnectException) {
            xn.a_2.e(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            // Connection failures don't throw. They come back as a 500 result with no redirect and
            // no wait, so the caller handles them like a server error.
            return rn.b_2.b_3(500, null, 0)
        } catch (e: UnknownHostException) {
            xn.a_2.e(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            return rn.b_2.b_3(500, null, 0)
        } catch (e: EncodingException) {
            xn.a_2.e(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return rn.b_2.b_3(400, null, 0)
        } catch (e: IOException) {
            xn.a_2.e(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return rn.b_2.b_3(400, null, 0)
        }
        val responseCode = conn.responseCode
        xn.a_2.i(
            "CctTransportBackend",
            "Status Code: %d",
            responseCode
        )
        xn.a_2.d(
            "CctTransportBackend",
            "Content-Type: %s",
            conn.getHeaderField("Content-Type")
        )
        xn.a_2.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            conn.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val next = conn.getHeaderField("Location")
            // A missing or malformed Location header makes URL(...) throw MalformedURLException,
            // which leaves this method as an IOException.
            return rn.b_2.b_3(responseCode, URL(next), 0)
        }
        if (responseCode != 200) {
            // Any other status, including other 2xx codes, returns without reading the body, and
            // the wait is 0.
            return rn.b_2.b_3(responseCode, null, 0)
        }
        conn.inputStream.use { inputStream ->
            val responseStream =
                if ("gzip" == conn.getHeaderField("Content-Encoding")) GZIPInputStream(
                    inputStream
                ) else inputStream
            responseStream.use {
                val response = sn.v_2.fromJson(
                    BufferedReader(
                        InputStreamReader(it)
                    )
                )
                // Only a 200 with a parsed body carries a server-given wait; every other path
                // reports 0.
                return rn.b_2.b_3(
                    responseCode,
                    null,
                    response.nextRequestWaitMillis
                )
            }
        }
    }

    // The work runs on the target's executor, not the calling thread. The returned string is only
    // a label that records the captured index.
    override fun attachCompleter(completer: m1.b_2.a_2): Any {
        val zthis=target as i1_2
        val valueAtTheTime = caseIndex
        val runner = h1_2(zthis,completer,valueAtTheTime,0)
        zthis.c.execute(runner)
        return "setExposureCompensationIndex[$valueAtTheTime]"
    }

    // A cancelled login reports 0 and anything else reports -1. The activity is finished only
    // while the fragment is added and has an activity; otherwise the result is dropped.
    override fun b(result: LoginClient.Result) {
        val zthis=target as com.facebook.login.i_2
        zthis.r0 = null
        var resultCode = -1
        if (result.a == LoginClient.Result.a_2.CANCEL) {
            resultCode = 0
        }
        val bundle = Bundle()
        bundle.putParcelable("com.facebook.LoginFragment:Result", result)
        val resultIntent = Intent()
        resultIntent.putExtras(bundle)
        val activity = zthis.activity
        if (zthis.isAdded && activity != null) {
            activity.setResult(resultCode, resultIntent)
            activity.finish()
        }
    }

    // Index 0 and 1 map to the two pager pages. A guest tapping the second item is sent to forced
    // login, and false is returned, so the item counts as unhandled.
    override fun c(item: MenuItem): Boolean {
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

    // Returns the writable database, or begins a transaction on the target database
    fun getDatabase(): Any? {
        val zthis = target
        when (caseIndex) {
            28 -> {val data=zthis as bo.q_2
                return (data).writableDatabase
            }
            else -> {val data=zthis as SQLiteDatabase
                data.beginTransaction()
                return null
            }
        }
    }

    // Index 24 returns the cleanup result. Index 26 returns the loaded metrics directly, and index
    // 25 and the default branch return null.
    override fun execute(): Any? {
        val zthis=target
        var res:Any?=null
        when(caseIndex){
            24->{
                val data=zthis as bo.d_2
                res=data.cleanUp()
            }
            25->{val data=zthis as ao.i_2
                data.i.resetClientMetrics()
            }
            26->{val data=zthis as bo.c_2
                return data.loadClientMetrics()
            }
            else->{
                val data=zthis as ao.l_2
                for (context in data.b.loadActiveContexts()) {
                    // Every active context is scheduled again with the same argument, 1.
                    data.c.schedule(context, 1)
                }
            }
        }
        return res
    }
//launcher
    override fun onActivityResult(o: Any?) {
        val zthis=target
        when(caseIndex){
            0->{zthis as AuthorizingPaymentFragment
               o as ActivityResult
                if (o.resultCode == Activity.RESULT_OK) {
                    zthis.handleAuthorizingResult(o.data)
                }
            }
            1->{
                zthis as WebViewFragment
                o as ActivityResult
                if (o.resultCode == Activity.RESULT_OK){
                    // Each OK or cancel path hands the file callback a value, empty when nothing
                    // was picked, and then clears it so it isn't answered twice.
                    if (o.data?.dataString != null && zthis.filePathCallback != null) {
                        zthis.filePathCallback!!.onReceiveValue(
                            arrayOf(
                                Uri.parse(
                                    o.data!!.dataString
                                )
                            )
                        )
                    } else if (zthis.cameraImageUri != null) {
                        // A camera capture comes back without a data string, so the URI prepared
                        // for the camera is delivered instead and then cleared.
                        zthis.filePathCallback?.onReceiveValue(arrayOf(zthis.cameraImageUri!!))
                        zthis.cameraImageUri = null
                    } else {
                        zthis.filePathCallback?.onReceiveValue(arrayOf())
                    }
                    zthis.filePathCallback = null
                }else if (o.resultCode == Activity.RESULT_CANCELED) {
                    zthis.filePathCallback?.onReceiveValue(arrayOf())
                    zthis.filePathCallback = null
                }}
            8->{
                val isCameraPermissionGranted=o as Boolean
                if(isCameraPermissionGranted){
                    (zthis as EvChargingStationWebViewFragment).viewModel.onCameraPermissionGranted()
                }
            }
            16->{
                val isCameraPermissionGranted=o as Boolean
                if(isCameraPermissionGranted){
                    zthis as LorviLinQrPaymentFragment
                    zthis.binding.permissionDeniedView.visibility=View.GONE
                    // The QR image is saved only when a bitmap can be produced; otherwise nothing
                    // is stored.
                    zthis.getQrBitmap()?.let{
                        zthis.saveQrBitmap(it)
                    }
                }else{
                    zthis as LorviLinQrPaymentFragment
                    zthis.binding.permissionDeniedView.visibility=View.VISIBLE
                }
            }
            else->{
                zthis as SmileyRegisterFragment
                (o as Uri?)?.let{
                    try {
                    // The current time in millis is passed to saveImageToCache with each pick.
                    val time=s70.c_2.now().millis.toString()
                    val inputStream = zthis.nonNullContext.contentResolver.openInputStream(it)
                    val selectedBitmap = BitmapFactory.decodeStream(inputStream)

                    val filePathImage= zthis.imageUtils.saveImageToCache(
                        zthis.nonNullContext,
                        selectedBitmap,
                        "smiley_image",
                        time,
                        IMAGE_TYPE.JPEG
                    )
                    zthis.onImageSaved(filePathImage)
                    zthis.showSelectedImage(selectedBitmap)
                } catch (e: FileNotFoundException) {
                    // A missing file shows the error on the slot named by pickImageType. An
                    // unknown type shows nothing, and other exceptions are only logged.
                    when(zthis.pickImageType){
                        "pick_car_front_image"->{
                            zthis.showImageError(
                                zthis.binding.frontImage,
                                zthis.binding.frontErrorText,
                                zthis.lsViewModel.textSmileyErrorImageNotFound.value ?: "",
                                false
                            )
                        }
                        "pick_cad_dashboard_image"->{
                            zthis.showImageError(
                                zthis.binding.dashboardImage,
                                zthis.binding.dashboardErrorText,
                                zthis.lsViewModel.textSmileyErrorImageNotFound.value ?: "",
                                false
                            )
                        }
                        "pick_car_mile_inst_image"->{
                            zthis.showImageError(
                                zthis.binding.mileInstImage,
                                zthis.binding.mileInstErrorText,
                                zthis.lsViewModel.textSmileyErrorImageNotFound.value ?: "",
                                false
                            )
                        }
                        "pick_car_book_image"->{
                            zthis.showImageError(
                                zthis.binding.bookImage,
                                zthis.binding.bookErrorText,
                                zthis.lsViewModel.textSmileyErrorImageNotFound.value ?: "",
                                false
                            )
                        }
                    }
                }catch (ex: Exception) {
                    e80.a_2.a.e(ex)
                }
            }}
        }
    }
//inset
    override fun onApplyWindowInsets(
        view: View,
        insets: c1_2
    ): c1_2 {
        // Insets are applied to guidelines or padding rather than consumed by the views. The value
        // returned is c1_2.b, not the incoming insets.
        val valueAtTheTime=caseIndex
        val zthis=target
        when(valueAtTheTime){
            6->{
                val data=zthis as EvChargingStationWelviViaFragment
                val result=insets.getInsets(c1_2.m_2.statusBars())
                data.binding.topGuideline.setGuidelineBegin(result.b)
            }
            7->{
                val data=zthis as VehicleSelectionFragment
                val result=insets.getInsets(c1_2.m_2.statusBars())
                data.binding.topGuideline.setGuidelineBegin(result.b)
                val data1=insets.getInsets(c1_2.m_2.systemBars())
                data.binding.bottomGuideline.setGuidelineEnd(data1.d)
            }
            9->{
                val data=zthis as TransactionDetailsFragment
                val result=insets.getInsets(c1_2.m_2.systemBars())
                // Bottom padding is the system-bar inset plus 24.toPx(). For example, an inset of
                // 63 with toPx giving 48 yields 111.
                data.binding.contentLayout.root.setPaddingBottom(
                   result.d + 24.toPx()
                )
                data.binding.bottomLayout.container.setPaddingBottom(
                  result.d + 24.toPx()
                )
            }
            else->{
                val data=zthis as com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment
                val result=insets.getInsets(c1_2.m_2.systemBars())
                data.binding.contentLayout.root.setPaddingBottom(result.d + 24.toPx()
                )
                data.binding.bottomLayout.container.setPaddingBottom(
                   result.d + 24.toPx()
                )
            }
        }
        return c1_2.b
    }

    override fun onComplete(task: Task<Any?>) {
        val zthis=target
        when(caseIndex){
            0->{
                val activity=zthis as GooglePayActivity
                GooglePayActivity.i(activity, task)
            }
            1->{
                val data=zthis as i20.a_2.a_3
                data.onComplete()
            }
            2->{
                zthis as MapAddressFragment
                // A failed task or a null location leaves isWaitingLocation unchanged and the map
                // unmoved. The address text is refreshed only in EDIT mode.
                if (task.isSuccessful) {
                    val location = task.result as Location?
                    if (location != null) {
                        val curLocation = LatLng(location.latitude, location.longitude)
                        if (zthis.dataArgument?.mode == "EDIT") {
                            zthis.viewModel.fullAddress =
                                zthis.getAddressFromLatLng(curLocation)
                            zthis.showAddress()
                        }
                        zthis.viewModel.latlng = curLocation
                        zthis.isWaitingLocation = false
                        zthis.updateMapLocation()
                    }
                }
            }
            3->{
                zthis as UpdateAddressFragment
                // A failed task falls back to defaultLatLng, but a successful task with a null
                // location sets nothing.
                if (task.isSuccessful) {
                    val location = task.result as Location?
                    if (location != null) {
                        zthis.setLocation(LatLng(location.latitude, location.longitude), zthis.addressData)
                    }
                } else {
                    zthis.setLocation(zthis.defaultLatLng, zthis.addressData)
                }
            }
            4->{
                val store=zthis as PreferenceStore
                // The token is stored only on success, so a failure keeps any earlier value.
                if (task.isSuccessful) {
                    store.putString(
                        "access_token_firebase",
                        (task.result as qs.h_2).token.toString()
                    )
                }
            }
            5->{
                val fragment =zthis as SelfPickUpAddressFragment
                if (task.isSuccessful) {
                    val location = task.result as Location?
                    location?.let {
                        fragment.updateLocation(LatLng(location.latitude, location.longitude).also {
                            fragment.currentLatLng=it
                        })
                    }
                }
            }
            6->{
                val intent=zthis as Intent
                com.google.firebase.messaging.h0_2.a(intent)
            }
            7->{val data=zthis as j0_2.a_2
                data.b.trySetResult(null)
            }
            else->{
                val future=zthis as ScheduledFuture<*>
                // cancel(false) stops the future from starting but does not interrupt it once it
                // is running.
                future.cancel(false)
            }
        }
    }

    override fun onFailure(e: Exception) {
        val zthis=target
        when(caseIndex){
            // Index 2 runs its callback and ignores the exception; other indices forward it to
            // onError.
            2->{
                (zthis as Function0<*>).invoke()
            }
            else->{
                (zthis as n20.a_2.a_3).onError(e)
            }
        }
    }
//tab layout config
    override fun onConfigureTab(tab: TabLayout.Tab, index: Int) {
        val valueAtTheTime = caseIndex
        val zthis=target
        when(valueAtTheTime){
            11->{
                zthis as RentalTalnoTorFragment
                // There are only two tabs, and any index other than 0 gets the second title.
                tab.text = if (index == 0) {
                    text(zthis.lsViewModel.textRentalTalnoTorActiveBookingMenu)
                } else {
                    text(zthis.lsViewModel.textRentalTalnoTorHistoryMenu)
                }
            }
            else->{
                zthis as TransportActivityFragment
                tab.text = if (index == 0) {
                    // The tab id is set inside the if-expression, before the title is assigned.
                    // The title is null until the localized strings have loaded.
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
                // A refresh repeats the availability request with the current filter, so the
                // filter's service area must already be set.
                zthis.mViewModel.updateCarAvailabilityRequest(
                    startDateZonedDateTime = zthis.filterData.startDateZonedDateTime,
                    selectedPackage = zthis.filterData.selectedPackage,
                    resellerServiceAreaId = zthis.filterData.resellerServiceArea.id
                )
            }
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
                zthis.viewModel.getHistoryData()
            }
            else->{
                zthis as TransportOnGoingFragment
                zthis.viewModel.getOnGoingData()
            }
        }
    }

    // `caseIndex` is passed as the sheet state, and the action always reports success.
    override fun perform(
        view: View,
        arguments: q2.k_2.a_2?
    ): Boolean {
        (target as SideSheetBehavior<*>).setState(caseIndex)
        return true
    }

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        val zthis=target as MainActivity
        when (deepLinkResult.status) {
            // Only FOUND is acted on, and NOT_FOUND is ignored. A value that can't be parsed or
            // handled is logged, not rethrown.
            DeepLinkResult.Status.FOUND -> try {
                deepLinkResult.deepLink.deepLinkValue?.let {
                    zthis.handleDeepLink(
                        Uri.parse(
                            it
                        )
                    )
                }
            } catch (ex: Exception) {
               e80.a_2.a.e(ex)
            }
            DeepLinkResult.Status.ERROR -> {
                e80.a_2.a.e("AppFlyer Deeplink error " + deepLinkResult.error)
            }
            else -> {}
        }
    }

    override fun onComplete(file: File) {
       // When build returns null for the file, no rules are registered. Otherwise one model is
       // shared by every entry.
       val list=target as List<mm.c_2.b_2>
        mm.b_2.m.build(file)?.let { model ->
            list.forEach {
                // The key joins use case and version. For example, use case "a" with version 3
                // gives "a_3_rule".
                val ruleKey = it.useCase + "_" + it.versionId + "_rule"
                mm.c_2.b_2.a_2.a(
                    it.ruleUri,
                    ruleKey,
                    u.g0_2(14, it, model)
                )
            }
        }
    }
}
