/*
 * Turns an incoming link string into in-app navigation by testing it against a fixed list of link
 * patterns. Each pattern is an enum constant that matches on host, path and the `miniapp` and
 * `screen` query parameters, and builds its own navigation target from the query and the extra
 * arguments. `handleDeepLink` walks the constants in declaration order and stops at the first one
 * that handles the link. For that constant it may clear the stack back to home, save the link for
 * later instead of navigating, force a login first, or run a few per-type stack fix-ups before
 * navigating. When a constant builds no target, navigation falls back to the link's URI.
 */
package app.deeplink

import android.net.Uri
import androidx.navigation.NavDirections
import app.analytics2.RemoteConfigAccessor
import app.booking.model.BookingPage
import app.carrental.util.PackagePriceSelector
import app.datetime.Try
import timber.log.Timber
import app.result.TryResult
import app.util3.BaseNavDirections
import app.util3.GlobalNavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.home.HomeFragmentDirections
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.VoucherOrigin
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument
import com.pttplc.EVme.R

/**
 * Stateless singleton; every call works only on the `DeepLinkHandlerModel` passed in, so it holds
 * no navigation state between calls.
 */
object DeepLinkHandler {

  /**
   * Returns true once a type has matched and run without an exception, whether it navigated, sent
   * the user to log in, or only saved the link. Returns false when no type matches or every
   * matching attempt threw.
   */
  fun handleDeepLink(model: DeepLinkHandlerModel): Boolean {
    // The link is parsed once and the same `Uri` is handed to every type's matcher and target
    // builder.
    val deepLinkUri = Uri.parse(model.deepLink)
    // Order of `entries` is the declaration order below, so the first matching constant wins.
    // Constants declared later, such as `DEEPLINK_DEFAULT` matched by a bare `deeplink.example`
    // host, only run if no earlier one returned true.
    DeepLinkType.entries.toTypedArray().forEach {
      // Any exception thrown inside, from matching, building the target or navigating, becomes a
      // `TryResult.Failure`, and the loop then goes on to the next type instead of crashing.
      val result = Try {
        // A non-matching type yields `Success(false)`, which makes the loop try the next constant.
        return@Try if (!it.isValidDeepLink(deepLinkUri)) {
          false
        } else {
          val navController = model.navController
          // The target is built before the back stack is touched. A throw here therefore leaves
          // the stack as it was. `null` means this type has no direct target and the link URI
          // itself is used at the end.
          val navDirections = it.getNavDirection(
            uri = deepLinkUri,
            args = model.args,
            remoteConfigAccessor = model.firebaseRemoteConfigManager,
            featureToggleManager = model.featureToggleManager,
          )
          // `popBackStack(homeFragment, false)` drops everything above home but keeps home itself.
          // Types with `keepCurrentPage = true` leave the user's current screen under the new one.
          if (!it.keepCurrentPage) {
            navController.popBackStack(R.id.homeFragment, false)
          }
          when {
            // On the first screen or the app's first run nothing is navigated here. The link is
            // only saved, with a flag saying whether it needs a logged-in user, and `true` is
            // still returned.
            model.isLaunchFirstScreen || model.identityUtil.getIsFirstTimeOpenApp() -> {
              model.saveDeepLink(it.requireLoggedIn)
            }
            // A link that needs login from a logged-out user is saved with `true` and the login
            // portal opens in forced-login mode. The actual target is not navigated in this call.
            it.requireLoggedIn && !model.identityUtil.isLoginUser -> {
              model.saveDeepLink(true)
              navController.navigate(
                GlobalNavDirections.actionGlobalLoginPortalGraph(
                  loginState = LoginState.ForceLogin
                ),
              )
            }
            else -> {
              // Per-type preparation that runs before the common navigation step below. It either
              // opens the owning mini-app graph first or clears a screen that would otherwise be
              // stacked twice.
              when (it) {
                // The car-rental mini-app is opened at its booking page first, so the car detail
                // target navigated below sits on top of it. This type has `keepCurrentPage =
                // false`, so home has already been made current when it is on the stack, which
                // this home-fragment action starts from.
                DeepLinkType.DEEPLINK_CAR_DETAILS -> {
                  navController.navigate(
                    HomeFragmentDirections.actionHomeFragmentToMiniCarRental(
                      target = BookingPage.BOOKING.page
                    )
                  )
                }
                DeepLinkType.UNIVERSAL_INPUT_VOUCHER -> {
                  navController.navigate(
                    GlobalNavDirections.actionGlobalMiniNavCarRental(
                      BookingPage.BOOKING.page
                    )
                  )
                }
                // The rental mini-app graph is only opened when the user is not already on vehicle
                // detail, vehicle list or rental booking detail. On those screens the vehicle
                // detail target is pushed directly.
                DeepLinkType.UNIVERSAL_VEHICLE_DETAILS -> {
                  if (
                    navController.currentDestination?.id != R.id.vehicleDetailFragment &&
                    navController.currentDestination?.id != R.id.vehicleListFragment &&
                    navController.currentDestination?.id != R.id.rentalBookingDetailFragment) {
                    navController.navigate(
                      GlobalNavDirections.actionGlobalMiniNavRental()
                    )
                  }
                }
                // When already inside subscription, package detail or active package detail, the
                // stack is cleared back to home. The subscription mini-app opened below then
                // starts from home instead of on top of those screens.
                DeepLinkType.UNIVERSAL_SUBSCRIPTION_PACKAGE_DETAIL -> {
                  if (navController.currentDestination?.id == R.id.subscriptionFragment
                    || navController.currentDestination?.id == R.id.packageDetailFragment
                    || navController.currentDestination?.id == R.id.activePackageDetailFragment) {
                    navController.popBackStack(R.id.homeFragment, false)
                  }
                }
                // An open document detail is popped first, so the new document replaces it instead
                // of stacking a second detail screen.
                DeepLinkType.DEEPLINK_DOCUMENT_POLICY -> {
                  if (navController.currentDestination?.id == R.id.documentDetailFragment) {
                    navController.popBackStack()
                  }
                }
                else -> {}
              }
              // A built target is navigated with the caller's options. Otherwise the raw link is
              // handed to the nav graph's own deep-link matching.
              if (navDirections != null) {
                navController.navigate(navDirections, model.navOptions)
              } else {
                // URI navigation throws when no graph destination accepts the link. The error is
                // only logged, and the method still returns true for this type.
                try {
                  navController.navigate(deepLinkUri, model.navOptions)
                } catch (e: Exception) {
                  Timber.e(e)
                }
              }
            }
          }
          return@Try true
        }
      }

      // `Success(false)` (no match) and `Failure` (an exception) both fall through to the next
      // type.
      when (result) {
        is TryResult.Success -> {
          // The first type that handles the link ends the search
          if (result.value) {
            return true
          }
        }
        is TryResult.Failure -> {}
      }
    }
    // Reached only when no type matched or each matching type threw.
    return false
  }

  /**
   * Builds the document detail target from caller arguments. A missing map, a missing key or a
   * non-String value each become an empty string. For example, `{"title": "Terms"}` gives title
   * "Terms" with empty group type and code name.
   */
  fun navDocumentDetail(args: Map<String, Any>?): NavDirections {
    val title = args?.get("title") as? String ?: ""
    val type = args?.get("documentGroupType") as? String ?: ""
    val code = args?.get("documentCodeName") as? String ?: ""
    return GlobalNavDirections.actionGlobalToDocumentDetailFragment(title, type, code)
  }

  /** Whether the page [link] has the scheme and host of one of [sites]: a link opens only such pages in the app's web views. */
  private fun isPageOf(link: String, vararg sites: String?): Boolean {
    // Query parameters are not compared; only scheme and host have to line up.
    val page = Uri.parse(link)
    // Both scheme and host must be equal, so a page on `http` does not match a site given as
    // `https` on the same host. A null or empty site parses to a null host and can never match,
    // because the page's host has already been checked to be non-null.
    return page.host != null && sites.any { site -> Uri.parse(site.orEmpty()).let { it.scheme == page.scheme && it.host == page.host } }
  }

  /**
   * One constant per supported link. `host` and `path` are compared with the parsed URI, while
   * `screen` and `miniapp` are compared with the query parameters of the same names, a missing
   * parameter counting as empty. `keepCurrentPage` decides whether the stack is first cleared to
   * home, and `requireLoggedIn` decides whether a logged-out user is sent to login first. Several
   * constants share host and path and differ only in their query values.
   */
  enum class DeepLinkType(
    private val host: String,
    private val path: String,
    val screen: String,
    private val miniapp: String,
    val keepCurrentPage: Boolean,
    val requireLoggedIn: Boolean
  ) {
    /** Default */
    DEEPLINK_DEFAULT(
      host = "deeplink.example",
      path = "",
      screen = "",
      miniapp = "",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      // Matches a link on this host with an empty path and neither `miniapp` nor `screen` present.
      // With no target built, the raw URI is navigated.
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? = null
    },

    /** Home page */
    DEEPLINK_HOME_PAGE(
      host = "deeplink.example",
      path = "/",
      screen = "home",
      miniapp = "",
      keepCurrentPage = false,
      requireLoggedIn = false
    ) {
      // Matches host `deeplink.example` with path exactly "/" and no `miniapp` or `screen`. The
      // stack is cleared to home before this target is navigated.
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        return GlobalNavDirections.actionGlobalHomeFragment()
      }
    },

    /** Privacy Notices List */
    DEEPLINK_PATH_PRIVACY_NOTICE(
      host = "privacy-notices",
      path = "",
      screen = "",
      miniapp = "",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      // Document title, group type and code name come from the caller's `args`, not from the
      // link's query.
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? = navDocumentDetail(args)
    },

    /** Terms And Condition List */
    DEEPLINK_PATH_TERM_AND_CONDITION(
      host = "term-and-conditions",
      path = "",
      screen = "",
      miniapp = "",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? = navDocumentDetail(args)
    },

    /**
     * `uri.host == host` with an empty host only matches a URI whose parsed host is the empty
     * string; a null host is not equal to it.
     */
    DEEPLINK_CAR_DETAILS_WITHOUT_HOST(
      host = "",
      path = "",
      screen = "carDetails",
      miniapp = "car-rental",
      keepCurrentPage = false,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Read up front because it is the fallback both for a missing `duration` query and for a
        // value that fails to convert.
        val defaultDuration = remoteConfigAccessor.defaultRentalPackageDuration
        // A missing `duration` and a value whose conversion throws both end in the default package
        // price built from the remote-config duration. The throw is also logged.
        val duration = try {
          val durationRaw = uri.getQueryParameter("duration")
          durationRaw?.let { CarPackagePrice.convertToDuration(it) } ?: PackagePriceSelector.getDefaultPackagePrice(defaultDuration)
        } catch (e: Exception) {
          Timber.e(e)
          PackagePriceSelector.getDefaultPackagePrice(defaultDuration)
        }
        return GlobalNavDirections.actionGlobalToNavCarDetail(
          uri.getQueryParameter("modelName") ?: "",
          selectedPackage = duration,
          selectedColor = ModelOfCarColorModel(
            color = uri.getQueryParameter("color") ?: ""
          ),
          locationName = uri.getQueryParameter("location") ?: "bangkok"
        )
      }
    },
    /** Car Details */
    DEEPLINK_CAR_DETAILS(
      host = "carDetails",
      path = "",
      screen = "",
      miniapp = "",
      keepCurrentPage = false,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        val defaultDuration = remoteConfigAccessor.defaultRentalPackageDuration
        // Same result as the try/catch variant above, but a conversion failure goes through `Try`,
        // so it is not logged.
        val duration = when (val result = Try { uri.getQueryParameter("duration")?.let { CarPackagePrice.convertToDuration(it) } ?: PackagePriceSelector.getDefaultPackagePrice(defaultDuration) }) {
          is TryResult.Success -> result.value
          is TryResult.Failure -> PackagePriceSelector.getDefaultPackagePrice(defaultDuration)
        }
        return GlobalNavDirections.actionGlobalToNavCarDetail(
          uri.getQueryParameter("modelName") ?: "",
          selectedPackage = duration,
          selectedColor = ModelOfCarColorModel(
            color = uri.getQueryParameter("color") ?: ""
          ),
          locationName = uri.getQueryParameter("location") ?: "bangkok"
        )
      }
    },

    /** Car Rental Booking */
    DEEPLINK_CAR_RENTAL(
      host = "",
      path = "",
      screen = "carRental",
      miniapp = "car-rental",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Opens the car-rental mini-app at its booking page with no car preselected.
        return GlobalNavDirections.actionGlobalMiniNavCarRental(target = BookingPage.BOOKING.page)
      }
    },

    /** Charging Station list */
    DEEPLINK_CHARGING_STATION(
      host = "",
      path = "",
      screen = "map",
      miniapp = "charging-station",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        return GlobalNavDirections.actionGlobalMiniNavChargingStation()
      }
    },

    /** Car Rental Voucher */
    DEEPLINK_INPUT_VOUCHER(
      host = "",
      path = "",
      screen = "voucher",
      miniapp = "car-rental",
      keepCurrentPage = false,
      requireLoggedIn = true
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // `HOME_INTERNAL` marks the voucher screen as opened from this in-app link type. The
        // universal-link voucher type passes `HOME_UNIVERSAL` instead.
        return GlobalNavDirections.actionGlobalVoucherInputFragment(
          origin = VoucherOrigin.HOME_INTERNAL
        )
      }
    },

    /** Notification details */
    DEEPLINK_NOTIFICATION_DETAIL(
      host = "deeplink.example",
      path = "",
      screen = "notificationDetail",
      miniapp = "base",
      keepCurrentPage = true,
      requireLoggedIn = true,
    ) {
      // Has no target of its own, so once login is confirmed the raw link is handed to the nav
      // graph.
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? = null
    },

    /** Vehicle rental base */
    UNIVERSAL_VEHICLE_DETAILS(
      host = "deeplink.example",
      path = "/",
      screen = "carDetails",
      miniapp = "rental",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        val defaultDuration = remoteConfigAccessor.defaultRentalPackageDuration

        // A missing `duration` becomes "", which then takes the default branch.
        val durationString = uri.getQueryParameter("duration") ?: ""
        // Only a whole integer string is used. "3" gives 3, while "abc", "" or "3.5" give the
        // remote-config default duration.
        val duration =
          if (durationString.isNotBlank() && durationString.toIntOrNull() != null) {
            durationString.toInt()
          } else {
            defaultDuration
          }
        // Empty strings stand in for any missing model, location or brand query, and `isDeepLink =
        // true` is always set for this entry point.
        return BaseNavDirections.actionGlobalToVehicleDetailFragment(
          VehicleDetailDataArgument(
            modelName = uri.getQueryParameter("modelName") ?: "",
            locationName = uri.getQueryParameter("location") ?: "",
            duration = duration,
            brandName = uri.getQueryParameter("brandName") ?: "",
            isDeepLink = true
          )
        )
      }
    },

    /** Car rental details */
    UNIVERSAL_CAR_DETAILS(
      host = "deeplink.example",
      path = "/",
      screen = "carDetails",
      miniapp = "car-rental",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        val defaultDuration = remoteConfigAccessor.defaultRentalPackageDuration
        val duration = try {
          val durationRaw = uri.getQueryParameter("duration")
          durationRaw?.let { CarPackagePrice.convertToDuration(it) } ?: PackagePriceSelector.getDefaultPackagePrice(defaultDuration)
        } catch (e: Exception) {
          Timber.e(e)
          PackagePriceSelector.getDefaultPackagePrice(defaultDuration)
        }
        return GlobalNavDirections.actionGlobalToNavCarDetail(
          uri.getQueryParameter("modelName") ?: "",
          selectedPackage = duration,
          selectedColor = ModelOfCarColorModel(
            color = uri.getQueryParameter("color") ?: ""
          ),
          locationName = uri.getQueryParameter("location") ?: "bangkok"
        )
      }
    },

    /** Car rental booking */
    UNIVERSAL_CAR_RENTAL(
      host = "deeplink.example",
      path = "/",
      screen = "carRental",
      miniapp = "car-rental",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        return GlobalNavDirections.actionGlobalMiniNavCarRental(
          target = BookingPage.BOOKING.page
        )
      }
    },

    /** Charging station */
    UNIVERSAL_CHARGING_STATION(
      host = "deeplink.example",
      path = "/",
      screen = "map",
      miniapp = "charging-station",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        return GlobalNavDirections.actionGlobalMiniNavChargingStation()
      }
    },

    /** Subscriptions */
    DEEPLINK_SUBSCRIPTIONS(
      host = "deeplink.example",
      path = "/",
      screen = "",
      miniapp = "subscription",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        return GlobalNavDirections.actionGlobalToMiniSubscription()
      }
    },

    /** Webview Login */
    DEEPLINK_WEBVIEW_LOGIN(
      host = "deeplink.example",
      path = "/login",
      screen = "",
      miniapp = "",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Only the exact value "lead" selects the lead form; any other value, or none, opens login
        // for the web flow.
        val type = when (uri.getQueryParameter("type")) {
          "lead" -> NavigationType.LeadForm
          else -> NavigationType.Web
        }
        return GlobalNavDirections.actionGlobalLoginPortalGraph(
          loginState = LoginState.ForceLogin,
          navigationType = type
        )
      }
    },

    /** Lead form */
    DEEPLINK_LEAD_FORM(
      host = "deeplink.example",
      path = "",
      screen = "leadForm",
      miniapp = "own",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Only a page of the app's own site (remote config NATIVE_APP_EVME_BASE_URL) opens
        val link = uri.getQueryParameter("leadUrl")?.takeIf { isPageOf(it, remoteConfigAccessor.evmeBaseEndpoint) }
          ?: return null

        // The accepted lead URL is used both as the page to load and inside the banner-click event
        // tagged `lead_form_banner`. The toolbar is hidden.
        return HomeFragmentDirections.actionGlobalWebviewFragment(
          webUrl = link.orEmpty(),
          bannerDetail = HomeBannerClickedEvent(null, null, "lead_form_banner", link.orEmpty(), null),
          isShowToolbar = false
        )
      }
    },

    /** Subscription details */
    UNIVERSAL_SUBSCRIPTION_PACKAGE_DETAIL(
      host = "deeplink.example",
      path = "/",
      screen = "packageDetails",
      miniapp = "subscription",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Matching already required `screen` to equal "packageDetails", so this value is always
        // that string here. `packageId` may still be null.
        val rawMiniApp = uri.getQueryParameter("screen")
        val modelId = uri.getQueryParameter("packageId")
        return GlobalNavDirections.actionGlobalToMiniSubscription(rawMiniApp, modelId)
      }
    },

    /** Subscription add-ons */
    UNIVERSAL_SUBSCRIPTION_MY_ADD_ON(
      host = "deeplink.example",
      path = "/",
      screen = "myAddOn",
      miniapp = "subscription",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Always "myAddOn" here, because `isValidDeepLink` accepted only that `screen` value.
        val rawMiniApp = uri.getQueryParameter("screen")
        return GlobalNavDirections.actionGlobalToMiniSubscription(rawMiniApp)
      }
    },

    /** Subscription package details */
    DEEPLINK_SUBSCRIPTION_PACKAGE_DETAIL(
      host = "deeplink-dev.example",
      path = "/",
      screen = "packageDetails",
      miniapp = "subscription",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        val rawMiniApp = uri.getQueryParameter("screen")
        val modelId = uri.getQueryParameter("packageId")
        return GlobalNavDirections.actionGlobalToMiniSubscription(rawMiniApp, modelId)
      }
    },

    /** Payment Transaction Detail base */
    DEEPLINK_PAYMENT_TRANSACTION_DETAIL(
      host = "deeplink.example",
      path = "/",
      screen = "transactiondetail",
      miniapp = "payment",
      keepCurrentPage = true,
      requireLoggedIn = true,
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        val paymentId = uri.getQueryParameter("paymentId")
        val appServiceCode = uri.getQueryParameter("merchant")
        // All three conditions must hold: the e-tax invoice feature is on and both `paymentId` and
        // `merchant` are non-empty. Otherwise `null` makes the handler navigate the raw URI
        // instead.
        return if (featureToggleManager.isAvailable(FeatureToggle.E_TAX_INVOICE_FEATURE) && !paymentId.isNullOrEmpty() && !appServiceCode.isNullOrEmpty()) {
          GlobalNavDirections.actionGlobalBaseNavTransactionDetailV2(paymentId, appServiceCode)
        } else {
          null
        }
      }
    },

    /** Subscription Term and Con */
    DEEPLINK_SUBSCRIPTION_TERM_AND_CON(
      host = "deeplink.example",
      path = "/",
      screen = "termAndCon",
      miniapp = "subscription",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        val tcId = uri.getQueryParameter("tcId")
        // A missing `tcId` is passed on as null.
        return GlobalNavDirections.actionGlobalSubscriptionAgreement(termsId = tcId)
      }
    },

    /** Car rental Voucher */
    UNIVERSAL_INPUT_VOUCHER(
      host = "deeplink.example",
      path = "/",
      screen = "voucher",
      miniapp = "car-rental",
      keepCurrentPage = true,
      requireLoggedIn = true
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        return GlobalNavDirections.actionGlobalVoucherInputFragment(
          origin = VoucherOrigin.HOME_UNIVERSAL
        )
      }
    },

    /** Car rental booking detail */
    DEEPLINK_BOOKING_DETAIL(
      host = "deeplink.example",
      path = "/",
      screen = "bookingDetails",
      miniapp = "car-rental",
      keepCurrentPage = true,
      requireLoggedIn = true
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // A missing `subscriptionId` yields null, and so does any exception while reading it. The
        // booking-detail page then opens without a specific booking.
        val subscriptionInfo = when (val result = Try { uri.getQueryParameter("subscriptionId") }) {
          is TryResult.Success -> result.value
          is TryResult.Failure -> null
        }
        return GlobalNavDirections.actionGlobalMiniNavCarRental(
          target = BookingPage.TALNOTOR.page,
          bookingDetailId = subscriptionInfo
        )
      }
    },

    /** Document policy */
    DEEPLINK_DOCUMENT_POLICY(
      host = "deeplink.example",
      path = "/",
      screen = "document",
      miniapp = "base",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Document type and code come from the link's query, while the title can only come from
        // the caller's `args`, defaulting to "".
        val type = uri.getQueryParameter("docType") ?: ""
        val code = uri.getQueryParameter("codeName") ?: ""
        val title = args?.get("title") as? String ?: ""
        return GlobalNavDirections.actionGlobalToDocumentDetailFragment(title, type, code)
      }
    },

    /** EV charging station landing */
    DEEPLINK_EV_CHARGING_STATION(
      host = "deeplink.example",
      path = "/",
      screen = "landing",
      miniapp = "ev-charging-station",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Passes this constant's own `screen` value, "landing", to the charging mini-app.
        return GlobalNavDirections.actionGlobalMiniNavEvChargingStation(screen)
      }
    },

    /** EV charging station map */
    DEEPLINK_EV_CHARGING_STATION_MAP(
      host = "deeplink.example",
      path = "/",
      screen = "map",
      miniapp = "ev-charging-station",
      keepCurrentPage = false,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Only a page of the charging partner's site (the pages its config opens on the map) is kept
        val leadUrl = uri.getQueryParameter("locationUrl")
          ?.takeIf { remoteConfigAccessor.chargingStationConfig.run { isPageOf(it, findStationUrl, tripPlannerUrl, scanToCheckInUrl) } } ?: ""
        // A missing `locationUrl`, or one whose scheme and host match none of the three configured
        // charging pages, becomes "". The map still opens, just without a page.
        return GlobalNavDirections.actionGlobalMiniNavEvChargingStation(screen, leadUrl)
      }
    },

    /** EV charging success */
    DEEPLINK_EV_CHARGING_STATION_CHARGING_SUCCESS(
      host = "deeplink.example",
      path = "/",
      screen = "charging-success",
      miniapp = "ev-charging-station",
      keepCurrentPage = false,
      requireLoggedIn = true
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Like the other constants that return null, this relies on the raw-URI navigation in
        // `handleDeepLink` once login is confirmed.
        return null
      }
    },

    /** EV charging detail */
    DEEPLINK_EV_CHARGING_STATION_CHARGING_DETAIL(
      host = "deeplink.example",
      path = "/",
      screen = "charging-detail",
      miniapp = "ev-charging-station",
      keepCurrentPage = true,
      requireLoggedIn = true
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        return null
      }
    },

    /** Deep link to open webview */
    DEEPLINK_WEBVIEW(
      host = "deeplink.example",
      path = "/",
      screen = "webview",
      miniapp = "base",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // Only a page of the app's own site (remote config NATIVE_APP_EVME_BASE_URL) opens
        val url = uri.getQueryParameter("url")?.takeIf { isPageOf(it, remoteConfigAccessor.evmeBaseEndpoint) }
          ?: return null
        // A missing `url`, or one outside the app's own site, returns null above, and the raw link
        // URI is navigated instead of opening a web view.
        return GlobalNavDirections.actionGlobalWebviewFragment(false, true, true, url, null)
      }
    },

    /** Rental mini-app */
    DEEPLINK_RENTAL(
      host = "deeplink.example",
      path = "/",
      screen = "rental",
      miniapp = "rental",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        return GlobalNavDirections.actionGlobalMiniNavRental()
      }
    },

    /** Rental package */
    DEEPLINK_PACKAGE_RENTAL(
      host = "deeplink.example",
      path = "/",
      screen = "packagesRental",
      miniapp = "car-rental",
      keepCurrentPage = true,
      requireLoggedIn = false
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        return GlobalNavDirections.actionGlobalToNavGalvaTra()
      }
    },

    /** Transport miniapp */
    DEEPLINK_TRANSPORT(
      host = "deeplink.example",
      path = "/",
      screen = "",
      miniapp = "transport",
      keepCurrentPage = true,
      requireLoggedIn = true
    ) {
      // Declared non-null, so this type never falls back to raw-URI navigation.
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections = GlobalNavDirections.actionGlobalMiniNavTransport()
    },

    /** Rental booking detail */
    DEEPLINK_RENTAL_BOOKING_DETAIL(
      host = "deeplink.example",
      path = "/",
      screen = "bookingDetails",
      miniapp = "rental",
      keepCurrentPage = true,
      requireLoggedIn = true
    ) {
      override fun getNavDirection(
        uri: Uri,
        args: Map<String, Any>?,
        remoteConfigAccessor: RemoteConfigAccessor,
        featureToggleManager: FeatureToggleManager
      ): NavDirections? {
        // No direct target; after the login check, the raw link URI is navigated.
        return null
      }
    };

    /**
     * All four checks must pass: host equal, `miniapp` and `screen` query values equal with
     * missing counted as "", and path equal. The path check is skipped when `screen` is "webview",
     * so such a link with any path can still match `DEEPLINK_WEBVIEW`. A missing path counts as
     * "", which is what distinguishes `DEEPLINK_DEFAULT` ("") from `DEEPLINK_HOME_PAGE` ("/").
     */
    fun isValidDeepLink(uri: Uri): Boolean {
      return uri.host == host &&
        (uri.getQueryParameter("miniapp") ?: "") == miniapp &&
        (uri.getQueryParameter("screen") ?: "") == screen &&
        (uri.getQueryParameter("screen") == "webview" || (uri.path ?: "") == path)
    }

    /**
     * Builds the destination for a link that `isValidDeepLink` has accepted. Returning null tells
     * `handleDeepLink` to navigate the link URI itself. An exception thrown here stops this type
     * before the stack is changed.
     */
    abstract fun getNavDirection(
      uri: Uri,
      args: Map<String, Any>?,
      remoteConfigAccessor: RemoteConfigAccessor,
      featureToggleManager: FeatureToggleManager
    ): NavDirections?
  }
}
