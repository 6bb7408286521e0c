/*
 * Wraps two navigation actions in a companion object, so callers get NavDirections without
 * referring to NoteAndMapDirections; each function passes its one argument straight through.
 */
package com.garteren.android.base.presentation.scene.mapAddress

import com.garteren.android.charging_station.data.model.MapSearchOrigin
import app.util3.NoteAndMapDirections
import androidx.navigation.NavDirections

class MapAddressDirections {
  companion object {
    public fun actionGlobalAddressNoteFragment(note: String):
        NavDirections = NoteAndMapDirections.actionGlobalAddressNoteFragment(note)

    public fun actionGlobalMapSearchFragment(origin: MapSearchOrigin): NavDirections =
        NoteAndMapDirections.actionGlobalMapSearchFragment(origin)
  }
}
