/*
 * Lists the charger connector types together with the values the charging filter needs for each
 * one: a storage key, a toggle view id, and dark and light icon drawables. Each derived value is
 * computed the first time it is read, through a lazy when over the constant, and is then kept for
 * that constant.
 */
package chargertype

import com.google.gson.annotations.SerializedName
import com.pttplc.EVme.R

enum class ChargerType(val type: String) {
    /**
     * YOUR_EV and OTHER_POWER_OUTLETS have no SerializedName, so Gson maps them by their constant
     * names, which match their type strings.
     */
    YOUR_EV(type = "YOUR_EV"),

    @SerializedName("CCS")
    CCS(type = "CCS"),

    @SerializedName("CHADEMO")
    CHADEMO(type = "CHADEMO"),

    @SerializedName("TYPE_1")
    TYPE_1(type = "TYPE_1"),

    @SerializedName("TYPE_2")
    TYPE_2(type = "TYPE_2"),

    OTHER_POWER_OUTLETS(type = "OTHER_POWER_OUTLETS");

    /**
     * True only for CCS and CHADEMO; every other constant, including YOUR_EV, returns false.
     */
    fun isQuickCharge() = this == CCS || this == CHADEMO

    /**
     * The CCS key is spelled filter_css, and stored values depend on these exact strings.
     */
    val storageKey: String by lazy {
        when (this) {
            YOUR_EV -> "your_ev"
            CCS -> "filter_css"
            CHADEMO -> "filter_chademo"
            TYPE_1 -> "filter_type_1"
            TYPE_2 -> "filter_type_2"
            OTHER_POWER_OUTLETS -> "filter_other_power_outlets"
        }
    }

    val toggleNamingId: Int by lazy {
        when (this) {
            YOUR_EV -> R.id.charging_filter__your_ev_toggle
            CCS -> R.id.charging_filter__DC_CSS_toggle
            CHADEMO -> R.id.charging_filter__DC_CHA_toggle
            TYPE_1 -> R.id.charging_filter__AC_1_toggle
            TYPE_2 -> R.id.charging_filter__AC_2_toggle
            OTHER_POWER_OUTLETS -> R.id.charging_filter__other_toggle
        }
    }

    /**
     * YOUR_EV and OTHER_POWER_OUTLETS both fall to the else branch and share the
     * other-power-outlet drawable, here and in chargerIconLight.
     */
    val chargerIconDark: Int by lazy {
        when (this) {
            CCS -> R.drawable.ic_charger_css
            CHADEMO -> R.drawable.ic_charger_chademo
            TYPE_1 -> R.drawable.ic_charger_type_1
            TYPE_2 -> R.drawable.ic_charger_type_2
            else -> R.drawable.ic_charger_other_power_outlet
        }
    }

    val chargerIconLight: Int by lazy {
        when (this) {
            CCS -> R.drawable.ic_charge_type_combo
            CHADEMO -> R.drawable.ic_charge_type_chademo
            TYPE_1 -> R.drawable.ic_charge_type_one
            TYPE_2 -> R.drawable.ic_charge_type_two
            else -> R.drawable.ic_charger_other_power_outlet
        }
    }
}
