/*
 * Lists the login modes as an enum that can be placed in a Parcel: it writes the constant's name
 * and rebuilds the constant with valueOf through CREATOR.
 */
package com.garteren.android.base.presentation.scene.customer.loginPortal.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class LoginState : Parcelable {
  PortalLogin,
  NormalLogin,
  ForceLogoutToHome,
  ForceLogin;

  class LoginStateCreator : Parcelable.Creator<LoginState> {
    override fun createFromParcel(source: Parcel): LoginState {
      // Throws if the stored string is null or names a constant that is no longer declared.
      return valueOf(source.readString()!!)
    }

    override fun newArray(size: Int): Array<LoginState?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoginState> = LoginStateCreator()
  }
}
