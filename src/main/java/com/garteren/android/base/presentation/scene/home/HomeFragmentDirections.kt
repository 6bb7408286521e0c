/*
 * Builds the NavDirections objects the home screen hands to navigation. Each companion factory
 * returns one of three things: an ActionOnlyNavDirections holding only an action id, a result
 * delegated to GlobalNavDirections, or one of the private data classes that pair an action id with
 * arguments. Those data classes build a new Bundle on every read of arguments and store each
 * argument under a string key. A model type is checked at runtime for Parcelable or Serializable
 * and stored in that form; a type that is neither is left out of the bundle.
 */
package com.garteren.android.base.presentation.scene.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.WelcomePageOrigin
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.pttplc.EVme.R
import java.io.Serializable
import app.util3.GlobalNavDirections

/**
 * The private constructor means only the companion factories are used and the class itself is
 * never instantiated.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToBaseNavVerifyPhone(
    val isUpdateNumber: Boolean = false,
    val navigationType: NavigationType? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homeFragment_to_baseNavVerifyPhone

    override val arguments: Bundle
      /**
       * Each cast below only runs after isAssignableFrom has confirmed that NavigationType
       * implements that interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isUpdateNumber", this.isUpdateNumber)
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          // A null navigationType casts to null and is stored as a null value under the key, so
          // the key is still present.
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        return result
      }
  }

  /**
   * target has no default, so callers must always supply it.
   */
  private data class ActionHomeFragmentToMiniCarRental(
    val target: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_mini_car_rental

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("target", this.target)
        return result
      }
  }

  private data class ActionHomeFragmentToBaseNavLoginPortal(
    val loginState: LoginState? = null,
    val navigationType: NavigationType? = null,
    val fromPage: WelcomePageOrigin = WelcomePageOrigin.UNDEFINED
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homeFragment_to_base_nav_login_portal

    /**
     * All three arguments are written under their own keys, and each is checked for Parcelable
     * first and then for Serializable.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
          result.putParcelable("loginState", this.loginState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
          result.putSerializable("loginState", this.loginState as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(WelcomePageOrigin::class.java)) {
          // fromPage is non-null with the default UNDEFINED, so the cast here has no nullable
          // form, unlike loginState and navigationType.
          result.putParcelable("fromPage", this.fromPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WelcomePageOrigin::class.java)) {
          result.putSerializable("fromPage", this.fromPage as Serializable)
        }
        return result
      }
  }

  private data class ActionHomeFragmentToFAQsFragment(
    val isCloseBtn: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_FAQsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCloseBtn", this.isCloseBtn)
        return result
      }
  }

  companion object {
    /**
     * The global actions are forwarded unchanged to GlobalNavDirections, so their ids and
     * arguments come from there.
     */
    fun actionGlobalMiniNavTransport(): NavDirections =
        GlobalNavDirections.actionGlobalMiniNavTransport()

    fun actionGlobalMiniNavRental(): NavDirections =
        GlobalNavDirections.actionGlobalMiniNavRental()

    /**
     * webUrl defaults to an empty string rather than null, and the toolbar and outside-app
     * navigation default to on.
     */
    fun actionGlobalWebviewFragment(
      isOpenFromDeepLink: Boolean = false,
      isShowIconClose: Boolean = false,
      isShowToolbar: Boolean = true,
      webUrl: String? = "",
      bannerDetail: HomeBannerClickedEvent? = null,
      allowToNavigateOutsideApp: Boolean = true
    ): NavDirections = GlobalNavDirections.actionGlobalWebviewFragment(isOpenFromDeepLink,
        isShowIconClose, isShowToolbar, webUrl, bannerDetail, allowToNavigateOutsideApp)

    /**
     * These destinations take no arguments, so a bare action id is enough.
     */
    fun actionHomeFragmentToNavCustomerCare(): NavDirections =
      ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_customer_care)

    fun actionHomeFragmentToNavSetting(): NavDirections =
      ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_setting)

    fun actionHomeFragmentToNavNotification(): NavDirections =
      ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_notification)

    fun actionHomeFragmentToBaseNavProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_base_nav_profile)

    fun actionHomeFragmentToBaseNavVerifyPhone(isUpdateNumber: Boolean = false,
        navigationType: NavigationType? = null): NavDirections =
        ActionHomeFragmentToBaseNavVerifyPhone(isUpdateNumber, navigationType)

    fun actionHomeFragmentToMiniCarRental(target: String): NavDirections =
        ActionHomeFragmentToMiniCarRental(target)

    fun actionHomeFragmentToBaseNavLoginPortal(loginState: LoginState? = null,
        navigationType: NavigationType? = null,
        fromPage: WelcomePageOrigin = WelcomePageOrigin.UNDEFINED): NavDirections =
        ActionHomeFragmentToBaseNavLoginPortal(loginState, navigationType, fromPage)

    /**
     * The default true means that, unless asked otherwise, the FAQs screen is opened with its
     * close button.
     */
    fun actionHomeFragmentToFAQsFragment(isCloseBtn: Boolean = true): NavDirections =
        ActionHomeFragmentToFAQsFragment(isCloseBtn)
  }
}
