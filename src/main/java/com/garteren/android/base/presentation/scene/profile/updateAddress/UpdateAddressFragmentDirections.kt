/*
 * Builds the navigation directions for leaving the update-address screen. Each companion factory
 * wraps its argument in a private NavDirections class that pairs a fixed action id with a Bundle
 * built from that argument. One target takes a note string and the other takes a map-search
 * origin. Callers only ever see the NavDirections interface.
 */
package com.garteren.android.base.presentation.scene.profile.updateAddress

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garteren.android.charging_station.data.model.MapSearchOrigin
import com.pttplc.EVme.R

import java.io.Serializable

class UpdateAddressFragmentDirections private constructor() {
  private data class ActionUpdateAddressFragmentToAddressNoteFragment(
    public val noteText: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_updateAddressFragment_to_addressNoteFragment

    /**
     * The getter builds a new Bundle on every read, so no Bundle is shared between callers.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("noteText", this.noteText)
        return result
      }
  }

  private data class ActionUpdateAddressFragmentToMapSearchFragment(
    public val origin: MapSearchOrigin
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_updateAddressFragment_to_mapSearchFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class is checked at run time, Parcelable first and then Serializable. A type with
        // neither makes reading the arguments throw, while constructing the directions still
        // succeeds.
        if (Parcelable::class.java.isAssignableFrom(MapSearchOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MapSearchOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(MapSearchOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionUpdateAddressFragmentToAddressNoteFragment(noteText: String): NavDirections =
        ActionUpdateAddressFragmentToAddressNoteFragment(noteText)

    public fun actionUpdateAddressFragmentToMapSearchFragment(origin: MapSearchOrigin): NavDirections =
        ActionUpdateAddressFragmentToMapSearchFragment(origin)
  }
}
