/*
 * Persists the charger filter choices by writing the whole map to the UserPreferences object
 * passed in.
 */
package com.garteren.android.charging_station.presentation.scene.mapFilter

import chargertype.ChargerType
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import app.util4.UserPreferences

class MapFilterViewModel(private val identityUtil: UserPreferences) : BaseErrorEventViewModel() {
    /**
     * The stored value is replaced by the given map as a whole, not merged entry by entry.
     */
    fun saveFiltersToSharePreferences(filters: Map<ChargerType, Boolean>) {
        identityUtil.mapFilters = filters
    }
}
