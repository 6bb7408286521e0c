/*
 * Builds two navigation actions: one opens the address note screen with the current note text, and
 * one opens map search with the origin it was started from. Each action's arguments getter makes a
 * new Bundle holding its single value, and equality and hashing follow that value alone. Callers
 * create actions through the companion functions and pass them to navigation.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.charging_station.data.model.MapSearchOrigin
import com.pttplc.EVme.R
import java.io.Serializable

class NoteAndMapDirections {

  class AddressNoteAction(
    val noteText: String,
  ) : NavDirections {

    override val actionId: Int = R.id.action_global_addressNoteFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() = Bundle().apply {
        // Stored under the key noteText, which the note screen reads back.
        putString("noteText", this@AddressNoteAction.noteText)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is AddressNoteAction) return false
      if (noteText != other.noteText) return false
      return true
    }

    override fun hashCode(): Int {
      var result = noteText.hashCode()
      return result
    }

    override fun toString(): String = "ActionGlobalAddressNoteFragment(noteText=$noteText)"

  }

  class MapSearchAction(
    val origin: MapSearchOrigin,
  ) : NavDirections {

    override val actionId: Int = R.id.action_global_mapSearchFragment

    /**
     * origin is required, so if MapSearchOrigin were neither Parcelable nor Serializable, reading
     * arguments would throw instead of leaving the key out. This happens when navigating, not when
     * the action is built.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(MapSearchOrigin::class.java)) {
          putParcelable("origin", origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MapSearchOrigin::class.java)) {
          putSerializable("origin", origin as Serializable)
        } else {
          throw UnsupportedOperationException(MapSearchOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is MapSearchAction) return false
      if (origin != other.origin) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the single field's hash, so equal origins give equal hashes.
      var result = origin.hashCode()
      return result
    }

    override fun toString(): String = "ActionGlobalMapSearchFragment(origin=$origin)"

  }

  companion object NoteAndMapFactory {

    fun actionGlobalAddressNoteFragment(noteText: String): NavDirections =
        AddressNoteAction(noteText)

    fun actionGlobalMapSearchFragment(origin: MapSearchOrigin): NavDirections =
        MapSearchAction(origin)

  }

}
