/*
 * Routes every event that should change the screen into one navigation graph. These events are
 * deep links (from Firebase Dynamic Links, the intent's data URI or a "deeplink" extra, and
 * AppsFlyer), view-model events, FCM events and network-error broadcasts. onCreate wires the
 * listeners and observers, then starts the view model's config flow. onResume repeats that flow
 * after a restart and registers the error receiver, which onPause unregisters. All deep-link
 * sources end in openDeepLink, which picks animations and arguments before handing off to
 * DeepLinkHandler. State is shared across these paths through mainState, identityUtil, fcmToken
 * and the firstLaunch and isForceUpdateResumeFragment flags.
 */
package com.garteren.android.shared_ui

import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.analytics2.RemoteConfigAccessor
import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import timber.log.Timber
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.garteren.android.base.common.application.BaseDialogFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.enum_.FirebaseNotificationType
import com.garteren.android.base.common.model.NetworkException
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService
import com.garteren.android.base.common.notification.FirebaseEvent
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel
import com.garteren.android.base.presentation.scene.firstScreen.FirstScreenFragment
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.google.firebase.Firebase
import com.google.firebase.appcheck.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.dynamiclinks.utmParameters
import com.google.firebase.initialize
import com.pttplc.EVme.R
import com.scottyab.rootbeer.RootBeer
import app.binding.ActivityMainBinding
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkHandlerModel
import app.dialog.AlertDialogModel
import app.datetime.Try
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.main.callbacks.MainActivityBase
import app.messaging.FirebaseEventsQueue
import app.model.ConsentType
import app.model.HttpStatus
import app.util3.GlobalNavDirections
import app.registration.MainState
import editoraction.ProgressDialogHelper
import app.util4.UserPreferences as IdentityUtil
import app.util4.ImageCacheHelper
import app.util4.NotificationHelper
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * The lateinit dependencies below are never assigned in this class, so they must be set before
 * onCreate reads them; reading one unset throws UninitializedPropertyAccessException.
 */
class MainActivity : MainActivityBase(), CoroutineScope {
    val mBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Reusing lifecycleScope's context makes every bare launch in this class a child of that
     * scope, so the FCM event consumer and the jobs it starts are cancelled when the activity is
     * destroyed.
     */
    override val coroutineContext: CoroutineContext = lifecycleScope.coroutineContext

    /**
     * Created in onCreate and passed to the view model through setRootbeer; a rooted result comes
     * back through the deviceIsRooted observer.
     */
    private lateinit var rootbeer: RootBeer

    /**
     * Assigned only when the host fragment is found, in onCreate or onNewIntent;
     * onReceiveResponseError catches the uninitialized case.
     */
    lateinit var navHostFragment: NavHostFragment

    /**
     * Registered in onCreate, because registration must happen before the activity is started; set
     * back to null in onDestroy.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Null until the host fragment is found; navigate calls go through ?. so events that arrive
     * while it is null do nothing.
     */
    var navController: NavController? = null

    var dialog: BaseDialogFragment? = null

    /**
     * Lazy, so the dialog is built on first use, after the activity has resources;
     * showAnimationLoading and hideAnimationLoading share this one instance.
     */
    private val progressDialog: AlertDialog by lazy {
        ProgressDialogHelper().initProgressDialog(this, getString(R.string.loading), true)
    }

    /**
     * Both are requested in one launch when either is missing.
     */
    private val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Last FCM token seen by this activity; filled from identityUtil in onResume while blank, and
     * compared in onNewFCMToken to skip re-registering an unchanged token.
     */
    private var fcmToken = ""

    /**
     * One lazy instance is reused by every onResume and onPause pair; unregisterReceiver needs the
     * same object that was registered.
     */
    private val networkExceptionReceiver by lazy {
        NetworkExceptionReceiver(this@MainActivity)
    }

    /**
     * Set once the force-update page has been requested; after that, remote-config resume
     * callbacks no longer reload localized strings.
     */
    private var isForceUpdateResumeFragment = false

    /**
     * Stays true until the first onRestart; onResume uses it to skip the refresh on the very first
     * resume, since onCreate already called configFirebase.
     */
    private var firstLaunch = true

    var unusedFlag = false

    lateinit var analyticManager: AnalyticsTracker

    lateinit var firebaseEventsQueue: FirebaseEventsQueue

    lateinit var firebaseAuthManager: AuthRepository

    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    val mainActivityViewModel: MainActivityViewModel by viewModels()

    val lsViewModel: LocalizedStringViewModel by viewModels()

    private val shareHomeViewModel: ShareHomeViewModel by viewModels()

    lateinit var credentialManager: CredentialManager

    lateinit var mainState: MainState

    lateinit var identityUtil: IdentityUtil

    lateinit var imageUtils: ImageCacheHelper

    lateinit var notificationUtil: NotificationHelper

    lateinit var evmeFirebaseMessagingService: EvmeFirebaseMessagingService

    lateinit var featureToggleManager: FeatureToggleManager

    private val documentGroupViewModel: DocumentGroupViewModel by viewModels()

    /**
     * Works on a copy of the incoming configuration with fontScale pinned to 1.0, so system
     * font-size settings do not change text sizes. The override is applied before
     * super.attachBaseContext, while the context's resources have not yet been created.
     */
    override fun attachBaseContext(newBase: Context?) {
        //Get current Configuration
        val configuration = newBase?.resources?.configuration
        //Create new Configuration so that you don't have to add all values
        val newConfig = Configuration(configuration)

        //se fontSizeScale to 1.0f so that each device can adjust to 1.0f
        newConfig.fontScale = 1.0f
        //apply this to overall configuration
        applyOverrideConfiguration(newConfig)
        super.attachBaseContext(newBase)
    }

    /**
     * On a finger-down outside the focused EditText, clears its focus and hides the keyboard; the
     * event is still passed on, so the tap also reaches whatever was touched.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // rawX and rawY are screen coordinates, matching the global visible rect. Example:
                // a field spanning y 100 to 250 and a tap at y 600 fall outside, so the keyboard
                // closes.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Horizontal slide, the default for deep-link navigation.
     */
    private val slideAnimOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_from_left)
        .setExitAnim(R.anim.slide_from_right)
        .setPopEnterAnim(R.anim.slide_to_left)
        .setPopExitAnim(R.anim.slide_to_right)
        .build()
    /**
     * Vertical slide, used for the "document" and "notificationDetail" deep-link screens.
     */
    private val slideUpAnimOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_up)
        .setExitAnim(R.anim.slide_out_up)
        .setPopEnterAnim(R.anim.slide_in_down)
        .setPopExitAnim(R.anim.slide_out_down)
        .build()

    /**
     * Prefers the resolved Dynamic Link. Its utm_campaign, utm_medium and utm_source values are
     * appended to the link as query parameters so they reach the handler. Example: a link with
     * screen=document and a utm_source of mail is opened as ...screen=document&utm_source=mail.
     * Without dynamic-link data, it uses intentData, then the launch intent's "deeplink" string
     * extra.
     */
    private fun handleDeepLink(pendingDynamicLinkData: PendingDynamicLinkData?, intentData: Uri? = intent.data, launchIntent: Intent = intent) {
        // Get deep link from result (may be null if no link is found)
        if (pendingDynamicLinkData != null) {
            // If the dynamic-link data carries no link, the builder is null and nothing opens; the
            // intent fallback in the else branch is not tried.
            val deepLinkBuilder = pendingDynamicLinkData.link?.buildUpon()
            // get utm data
            deepLinkBuilder?.let {
                val params = pendingDynamicLinkData.utmParameters
                params.getString("utm_campaign")?.let { utmCampaign ->
                    it.appendQueryParameter("utm_campaign", utmCampaign)
                }
                params.getString("utm_medium")?.let { utmMedium ->
                    it.appendQueryParameter("utm_medium", utmMedium)
                }
                params.getString("utm_source")?.let { utmSource ->
                    it.appendQueryParameter("utm_source", utmSource)
                }
                openDeepLink(it.build())
            }
        } else {
            // The extra is read from launchIntent, which defaults to the activity's current
            // intent; that intent may already have been replaced by an empty one in onCreate.
            val deepLink = intentData ?: launchIntent.getStringExtra("deeplink")?.toUri()
            deepLink?.let {
                openDeepLink(it)
            }
        }
    }

    /**
     * Only the cancellation-policy document gets arguments: a title from the localized strings, or
     * an empty title if they are not loaded yet. Any other codeName, or a missing one, yields
     * null.
     */
    private fun handleDocumentArgs(uri: Uri): Map<String, Any>? {
        return if (uri.getQueryParameter("codeName").orEmpty() == ConsentType.CancellationPolicy.code) {
            mapOf(
                "title" to lsViewModel.textSettingCancellationPolicy.value.orEmpty()
            )
        } else {
            null
        }
    }

    /**
     * Passes the model under the "documentModel" key; does nothing if navController is still null.
     */
    fun navigateToConsentDocument(documentModel: ConsentDocumentPDPAModal) {
        val bundle = bundleOf("documentModel" to documentModel)
        navController?.navigate(R.id.nav_consent_document, bundle)
    }

    /**
     * saveDeepLink stores the pair (requireLoggedIn, deepLink) in identityUtil, and onDestroy
     * clears it. isLaunchFirstScreen mirrors the view model's isFirstTime flag.
     */
    private fun navigateToDeepLink(
        deepLink: String, navOptions: NavOptions,
        navController: NavController,
        args: Map<String, Any>?
    ) {
        DeepLinkHandler.handleDeepLink(
            DeepLinkHandlerModel(
                deepLink = deepLink,
                navController = navController,
                navOptions = navOptions,
                identityUtil = identityUtil,
                args = args,
                isLaunchFirstScreen = mainActivityViewModel.isFirstTime,
                firebaseRemoteConfigManager = firebaseRemoteConfigManager,
                saveDeepLink = { requireLoggedIn -> identityUtil.saveDeeplink(requireLoggedIn to deepLink) },
                featureToggleManager = featureToggleManager
            )
        )
    }

    /**
     * Marks mainState as showing a deep link, even when navController is null and nothing
     * navigates. Options and arguments are chosen from the "screen" query parameter. Example:
     * screen=notificationDetail gets the slide-up options and no arguments; an unrecognized or
     * missing screen keeps the horizontal slide and null arguments.
     */
    fun openDeepLink(deepLink: Uri) {
        mainState.isShowingDeepLink = true
        var navOptions = slideAnimOptions
        var args: Map<String, Any>? = null
        Try {
            deepLink.getQueryParameter("screen")?.let {
                when (it) {
                    "document" -> {
                        navOptions = slideUpAnimOptions
                        args = handleDocumentArgs(deepLink)
                    }

                    "notificationDetail" -> {
                        navOptions = slideUpAnimOptions
                    }
                }
            }
            // Uri.decode turns percent escapes such as %3D back into characters in the whole link
            // before the handler reads it.
            val decodedDeepLink = Uri.decode(deepLink.toString())
            navController?.let {
                navigateToDeepLink(decodedDeepLink, navOptions, it, args)
            }
        }
    }

    /**
     * Resolves the intent through Firebase Dynamic Links. The listeners are bound to this
     * activity, so they are dropped when it stops. When the result has no dynamic link,
     * handleDeepLink falls back to this intent's data and extra.
     */
    fun handleIntentDeepLink(launchIntent: Intent = intent) {
        Firebase.dynamicLinks
            .getDynamicLink(launchIntent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                handleDeepLink(pendingDynamicLinkData, launchIntent.data, launchIntent)
            }
            .addOnFailureListener(this) { e ->
            }
    }

    /**
     * Same as handleIntentDeepLink but resolves a bare URI. launchIntent keeps its default, so any
     * extra fallback reads the activity's current intent, not the one the URI came from.
     */
    fun handleDeepLinkUri(intentData: Uri) {
        Firebase.dynamicLinks
            .getDynamicLink(intentData)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                // Get deep link from result (may be null if no link is found)
                handleDeepLink(pendingDynamicLinkData, intentData)
            }
            .addOnFailureListener(this) { e ->
            }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate so the splash theme hands over to
        // the app theme correctly.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Read before setIntent below; the original intent is kept in launchIntent for resolution
        // later in this method.
        val deepLink = intent?.data ?: intent?.getStringExtra("deeplink")
        val launchIntent = intent
        // Replace the launch intent once it carried a deep link
        if (deepLink != null) {
            // After this, reads of the activity's intent see no data and no "deeplink" extra.
            setIntent(Intent())
        }
        // Intercept errors thrown from RxJava so app don't crash when network error happens
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                val serverErrorBundle = bundleOf(
                    "dialog_title" to lsViewModel.titleCommonError.value,
                    "dialog_content" to lsViewModel.contentCommonError.value,
                    "dialog_button_ok" to lsViewModel.textOk.value
                )
                val networkException: NetworkException.ConnectionError =
                    NetworkException.ConnectionError(IOException(), serverErrorBundle)
                GlobalNavDirections.actionGlobalGeneralErrorAlertFragment(networkException)
            }
        }

        val permissionsRequestResult =
            ActivityResultCallback<Map<String, Boolean>> { result: Map<String, Boolean> ->

            }

        // Must run during onCreate: registerForActivityResult fails once the activity is started.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            permissionsRequestResult
        )

        // First read of the injected fields; if they are not yet set, this line throws.
        analyticManager.setUserId(identityUtil.firebaseId)
        setContentView(mBinding.root)
        // Below API 30 the legacy flags make content draw behind a transparent status bar; from
        // API 30 on, setDecorFitsSystemWindows(false) does the same. In both cases layouts must
        // handle system-bar insets themselves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        // Forces light mode for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Only found after setContentView has inflated the layout; if it is absent,
        // navHostFragment stays uninitialized and navController stays null.
        val fragment = supportFragmentManager.findFragmentById(R.id.hostFragment)

        if (fragment != null) {
            navHostFragment = fragment as NavHostFragment

            navController = navHostFragment.navController
        }

        // A data URI is resolved directly; otherwise the saved intent is resolved as a whole, so
        // the "deeplink" extra path can still apply.
        if (deepLink != null) {
            val data = launchIntent.data
            if (data != null) {
                handleDeepLinkUri(data)
            } else {
                handleIntentDeepLink(launchIntent)
            }
        }
        // firstOrNull returns the first missing permission, so a non-null result means at least
        // one is missing. Example: phone state granted but notifications denied gives true, and
        // both are requested.
        val hasNotGrantedPermission = permissions.firstOrNull {
            ContextCompat.checkSelfPermission(
                this, it
            ) != PackageManager.PERMISSION_GRANTED
        } != null

        if (hasNotGrantedPermission) {
            // runCatching swallows any exception thrown by launch.
            runCatching {
                permissionLauncher?.launch(permissions)
            }
        }

        rootbeer = RootBeer(this)

        Firebase.initialize(this)
        // The second argument turns on automatic App Check token refresh.
        Firebase.appCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance(),
            true
        )

        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(application)

        // start() is called before consumption begins; consumeEach suspends in this
        // lifecycle-bound coroutine and hands each event to newFirebaseEventReceived.
        firebaseEventsQueue.start()
        launch {
            firebaseEventsQueue.consumeEach { event ->
                newFirebaseEventReceived(event)
            }
        }

        notificationUtil.setNotificationChannel(FirebaseNotificationType.GENERAL.toString())

        // Only a FOUND result with a non-null deepLinkValue opens a link; ERROR and every other
        // status are ignored.
        val appsFlyerOnDeepLinkListener = DeepLinkListener { result ->
            when (result.status) {
                DeepLinkResult.Status.FOUND -> {
                    result.deepLink?.deepLinkValue?.let { openDeepLink(it.toUri()) }
                }

                DeepLinkResult.Status.ERROR -> {
                }

                else -> {
                }
            }
        }

        AppsFlyerLib.getInstance().subscribeForDeepLink(appsFlyerOnDeepLinkListener)

        // Each observer below navigates through a global action while navController exists; most
        // of them also close the loading dialog.
        mainActivityViewModel.run {

            goToMaintenancePage.observe(this@MainActivity, { b ->
                navController?.navigate(GlobalNavDirections.actionGlobalMaintenanceFragment(false))
                hideAnimationLoading()
            })

            goToHome.observe(this@MainActivity, {
                navController?.navigate(GlobalNavDirections.actionGlobalHomeFragment())
                hideAnimationLoading()
            })

            navigateToLoginEvent.observe(this@MainActivity, {
                navController?.navigate(GlobalNavDirections.actionGlobalToLoginPortalFragment())
                hideAnimationLoading()
            })

            displayGeneralError.observe(this@MainActivity, {
                navController?.navigate(GlobalNavDirections.actionGlobalGeneralErrorFragment())
                hideAnimationLoading()
            })

            deviceIsRooted.observe(this@MainActivity, {
                showRootOrJailbreakDialog()
                hideAnimationLoading()
            })

            // isStayLogin is cleared before navigating away.
            goToTalnoTor.observe(this@MainActivity, {
                mainState.isStayLogin = false
                navController?.navigate(GlobalNavDirections.actionGlobalTalnoTorFragment())
                hideAnimationLoading()
            })

            // Navigates only when not already on the force-update destination, so repeated posts
            // do not stack copies of the page.
            goToForceUpdatePage.observe(this@MainActivity, { _ ->
                // The view model posts this page only when the installed version is below the minimum.
                val isForceUpdate = true
                isForceUpdateResumeFragment = isForceUpdate
                navController?.let {
                    if (it.currentDestination?.id != R.id.forceUpdateStoreVersionFragment) {
                        it.navigate(
                            GlobalNavDirections.actionGlobalForceUpdateStoreVersionFragment(isForceUpdate)
                        )
                    }
                }
            })

            // Skipped once the force-update page has been requested.
            onCallBackResumeFireBaseConfig.observe(this@MainActivity, {
                if (!isForceUpdateResumeFragment) {
                    loadLocalizedString()
                }
            })

            closeForceUpdateDialog.observe(this@MainActivity, ({
            }))

            onShowGeneralWarningDialogEvent.observe(this@MainActivity, {
                onShowGeneralWarningDialog(it)
            })

            onFailLoadRemoteConfigEvent.observe(this@MainActivity, {
                navController?.navigate(GlobalNavDirections.actionGlobalFailRemoteConfigFragment())
            })

            onShowConfirmDialogEvent.observe(this@MainActivity, {
                navController?.navigate(GlobalNavDirections.actionGlobalConfirmDialog(it))
            })

            // A null or empty message shows no toast.
            onShowToastDialogEvent.observe(this@MainActivity, { message ->
                if (!message.content.isNullOrEmpty()) {
                    Toast.makeText(this@MainActivity, message.content, Toast.LENGTH_SHORT).show()
                }
            })
        }


        // Each consent event is wrapped in ConsentDocumentPDPAModal. Only the ID-card event passes
        // a decline flag, destructured from its pair; the others pass null.
        documentGroupViewModel.run {
            goToTermAndCondition.observe(this@MainActivity, { documentModel ->
                navigateToConsentDocument(ConsentDocumentPDPAModal(documentModel, null, null))
            })
            goToConsentIdCard.observe(this@MainActivity, { (documentModel, isCanDeclinedSub) ->
                navigateToConsentDocument(ConsentDocumentPDPAModal(documentModel, isCanDeclinedSub, null))
            })
            goToConsentForMarketing.observe(this@MainActivity, { documentModel ->
                navigateToConsentDocument(ConsentDocumentPDPAModal(documentModel, null, null))
            })

            goToConsentForDataSharing.observe(this@MainActivity, { documentModel ->
                navigateToConsentDocument(ConsentDocumentPDPAModal(documentModel, null, null))
            })

            // This loading flag drives the same progress dialog that the main view model's
            // navigations close.
            isLoading.observe(this@MainActivity, { isLoading ->
                if (isLoading) {
                    showAnimationLoading()
                } else {
                    hideAnimationLoading()
                }
            })
        }

        // Runs after every observer above is attached. It also runs on each non-first resume
        // through onResume.
        mainActivityViewModel.configFirebase()

        mainActivityViewModel.observeViewModel(true)

        mainActivityViewModel.setLsViewModel(lsViewModel)

        mainActivityViewModel.setRootbeer(rootbeer)

        mainActivityViewModel.clearFendaVan()

        mainActivityViewModel.clearVoucherCode()

        mainActivityViewModel.clearSubscriptionVoucherCode()

        // Clears the cached images stored under the "smiley_image" key.
        imageUtils.clearImageCache(applicationContext, "smiley_image")
    }

    /**
     * Every way out of this dialog (OK, cancel or dismiss) calls finishAffinity, which finishes
     * this activity and those below it in the same task.
     */
    fun showRootOrJailbreakDialog() {
        onShowGeneralWarningDialog(AlertDialogModel(
            title = lsViewModel.titleCommonError.value,
            content = lsViewModel.textJailBroken.value,
            titleButtonOk = lsViewModel.textOk.value,
            onPressButtonOk = { finishAffinity() },
            onPressButtonCancel = { finishAffinity() },
            onClickDismissCallback = { finishAffinity() }
        ))
    }

    /**
     * Does nothing if the dialog is already showing, so repeated loading events do not stack.
     */
    fun showAnimationLoading() {
        progressDialog.run {
            if (this.isShowing.not()) {
                this.show()
            }
        }
    }

    /**
     * Does nothing if the dialog is not showing; many observers call this unconditionally.
     */
    fun hideAnimationLoading() {
        progressDialog.run {
            if (this.isShowing) {
                this.dismiss()
            }
        }
    }

    /**
     * Resets shared state for the next creation: stay-login off, PDPA consent forced, isFirstTime
     * back to true, and the saved deep link cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainState.isStayLogin = false
        mainState.forceConsentDocumentPdpa = true
        permissionLauncher = null
        mainActivityViewModel.isFirstTime = true
        identityUtil.clearDeeplink()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Repeats onCreate's host lookup if it was not found then, so navController is usable
        // before the new link is handled.
        if (::navHostFragment.isInitialized.not()) {
            val fragment = supportFragmentManager.findFragmentById(R.id.hostFragment)

            if (fragment != null) {
                navHostFragment = fragment as NavHostFragment

                navController = navHostFragment.navController
            }
        }

        // setIntent comes first, so handleIntentDeepLink's default argument and the extra fallback
        // read the new intent.
        setIntent(intent)
        val intentData = intent.data
        if (intentData != null) {
            handleDeepLinkUri(intentData)
        } else {
            handleIntentDeepLink()
        }
    }

    /**
     * Pairs with the register in onResume; the receiver only gets broadcasts while the activity is
     * resumed.
     */
    override fun onPause() {
        unregisterReceiver(networkExceptionReceiver)
        super.onPause()
    }

    /**
     * Called only when coming back from the stopped state, so clearing firstLaunch marks every
     * later resume as a return.
     */
    override fun onRestart() {
        super.onRestart()
        firstLaunch = false
        mainState.isStayLogin = true
    }

    /**
     * Example: on first start, onCreate, onStart and onResume run with firstLaunch true, so the
     * refresh is skipped. After returning from the background, onRestart has cleared it, so config
     * is reloaded and, for a logged-in user, the accepted documents are fetched again.
     */
    override fun onResume() {
        super.onResume()
        if (!firstLaunch) {
            mainActivityViewModel.configFirebase()
            if (identityUtil.isLoginUser) {
                documentGroupViewModel.getAcceptedDocumentListOnResume()
            }
        }

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, and the permission
        // string further requires the sender to hold that permission.
        ContextCompat.registerReceiver(
            this, networkExceptionReceiver,
            IntentFilter(BROADCAST_NETWORK_EXCEPTION_ACTION),
            "com.garteren.android.permission.EVME_BROADCAST_PERMISSION_production",
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Only loaded while blank, so a token already updated by onNewFCMToken is not overwritten.
        if (fcmToken.isBlank()) {
            fcmToken = identityUtil.getFCMToken()
        }

        mainActivityViewModel.checkFcmToken()

    }

    /**
     * Clearing the bundle after super discards the fragment and view state super wrote, so a
     * recreated activity restores no fragments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // clear activity state
        outState.clear()
    }

    /**
     * Downloads the language file and maps the strings once, then remaps whenever languageCode
     * changes.
     */
    fun loadLocalizedString() {
        lsViewModel.downloadStringLanguageFile()
        lsViewModel.mappingLocalizeString()
        lsViewModel.languageCode.observe(this@MainActivity) {
            lsViewModel.mappingLocalizeString()
        }
    }

    /**
     * Null events and unlisted event types are ignored; handling runs in its own child coroutine,
     * so the consumeEach loop is not held up.
     */
    fun newFirebaseEventReceived(event: FirebaseEvent?) {
        if (event != null) {
            launch {
                when (event) {
                    is FirebaseEvent.NewToken -> onNewFCMToken(event)
                    is FirebaseEvent.NewMessage -> onNewMessageReceived(event)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Registers when forced or when the token differs. Example: with a stored "A", an unforced
     * event carrying "A" is skipped, while "B" is registered and stored.
     */
    fun onNewFCMToken(event: FirebaseEvent.NewToken) {
        val token = event.fcmToken
        if (event.forceSendToken || token != fcmToken) {
            mainActivityViewModel.registerFCMToken(token)
            fcmToken = token
        }
    }

    /**
     * Only GENERAL messages produce a notification. Its intent targets this activity with the
     * message's deeplink as data, so a tap comes back through onCreate or onNewIntent and their
     * deep-link paths.
     */
    fun onNewMessageReceived(event: FirebaseEvent.NewMessage) {
        when (event.data.type) {
            FirebaseNotificationType.GENERAL -> {
                val intent = Intent(this, MainActivity::class.java).setAction(event.data.type.toString())
                intent.data = Uri.parse(event.data.deeplink)
                // Request code 0 is shared, but PendingIntent matching compares action and data,
                // so notifications with different deeplinks keep distinct intents.
                val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                notificationUtil.setNotificationChannel(event.data.type.toString())
                notificationUtil.displayNotification(
                    event.data.type.toString(),
                    event.data,
                    event.data.type!!.notificationChannel,
                    pendingIntent
                )
                shareHomeViewModel.refreshNotification()
            }

            else -> {
            }
        }
    }

    /**
     * Only 403 triggers a full sign-out: Firebase storage and auth, Facebook login, onboarding
     * value, credential state (cleared asynchronously, with failures logged) and the FCM token. It
     * then opens the first screen with ForceLogoutToHome unless that fragment is already shown.
     * Every other status code is ignored.
     */
    private fun onReceiveResponseError(responseError: NetworkException.ResponseError) {
        if (responseError.code == HttpStatus.FORBIDDEN.code) {
            mainActivityViewModel.isFirstTime = true
            firebaseAuthManager.clearStorageFirebase()
            firebaseAuthManager.signOut()
            LoginManager.getInstance().logOut()
            identityUtil.clearOnBoardValue()
            lifecycleScope.launch {
                try {
                    credentialManager.clearCredentialState(ClearCredentialStateRequest())
                } catch (e: ClearCredentialException) {
                    Timber.e(e)
                }
            }
            evmeFirebaseMessagingService.deleteFCMToken(false)
            try {
                if (navHostFragment.childFragmentManager.fragments.first() !is FirstScreenFragment) {
                    findNavController(R.id.hostFragment).navigate(
                        GlobalNavDirections.actionGlobalFirstScreenFragment(LoginState.ForceLogoutToHome)
                    )
                }
            } catch (e: UninitializedPropertyAccessException) {
                findNavController(R.id.hostFragment).navigate(
                    GlobalNavDirections.actionGlobalFirstScreenFragment(LoginState.ForceLogoutToHome)
                )
            }
        }
    }

    /**
     * Holds a strong reference to the activity; it is registered only between onResume and
     * onPause, so it never outlives the activity's active period.
     */
    class NetworkExceptionReceiver(
        private val activity: MainActivity
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // From API 33 the typed getParcelableExtra overload is used; older versions use the
            // untyped, deprecated one.
            val networkException = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(BROADCAST_NETWORK_EXCEPTION_EXTRA, NetworkException::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<NetworkException>(BROADCAST_NETWORK_EXCEPTION_EXTRA)
            }

            if (networkException != null) {
                // Response errors go to the logout path. Every other exception shows the general
                // error alert, unless the base alert dialog is already on the back stack.
                when (networkException) {
                    is NetworkException.ResponseError -> {
                        activity.onReceiveResponseError(networkException)
                    }
                    else -> {
                        // Skip when an alert dialog is already on the back stack
                        val entry1 = try {
                            // getBackStackEntry throws when the destination is not on the back
                            // stack; the catch turns that, or any other failure, into null,
                            // meaning no alert is open.
                            activity.findNavController(R.id.hostFragment)
                                .getBackStackEntry(R.id.dialogBaseAlertFragment)
                        } catch (e: Throwable) {
                            null
                        }


                        if (null == entry1) {
                            val connectionError: NetworkException.ConnectionError

                            // No-internet errors get a new ConnectionError with their own message
                            // text. Any other exception is cast to ConnectionError, and its bundle
                            // is replaced with the common error text.
                            if (networkException is NetworkException.NoInternetConnectionError) {
                                val bundle = bundleOf(
                                    "dialog_title" to activity.lsViewModel.titleCommonError.value,
                                    "dialog_content" to activity.lsViewModel.errorNotConnectInternetContent.value,
                                    "dialog_button_ok" to activity.lsViewModel.textOk.value
                                )
                                connectionError =
                                    NetworkException.ConnectionError(null, bundle)
                            } else {
                                connectionError =
                                    networkException as NetworkException.ConnectionError
                                val bundle = bundleOf(
                                    "dialog_title" to activity.lsViewModel.titleCommonError.value,
                                    "dialog_content" to activity.lsViewModel.contentCommonError.value,
                                    "dialog_button_ok" to activity.lsViewModel.textOk.value
                                )
                                connectionError.bundle = bundle
                            }

                            connectionError.let { error ->
                                activity.findNavController(R.id.hostFragment)
                                    .navigate(GlobalNavDirections.actionGlobalGeneralErrorAlertFragment(error))
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Action and extra keys that a broadcast must use to reach NetworkExceptionReceiver.
     */
    companion object {
        val BROADCAST_NETWORK_EXCEPTION_ACTION = "ACTION_NETWORK_EXCEPTION"
        val BROADCAST_NETWORK_EXCEPTION_EXTRA = "EXTRA_NETWORK_EXCEPTION"
    }
}
