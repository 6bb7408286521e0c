/*
 * On a successful confirm, logs the success, passes the three-string charging data back to the
 * charging station screen, and returns to that screen.
 */
package app.chargingstation.confirm

import androidx.navigation.fragment.findNavController
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment
import kotlin.Triple
import com.pttplc.EVme.R

class ConfirmSuccessNavigator(private val fragment: EvChargingStationConfirmFragment) :
    Function1<Triple<String, String, String>, Unit> {

    override fun invoke(stationChargingData: Triple<String, String, String>) {
        fragment.writeLogAmplitudeWhenConfirmSuccess()
        // getBackStackEntry throws when that destination is not on the back stack, so the screen
        // must be there. The data is stored under "start_charging" before the pop, so it is
        // waiting when the screen resumes.
        fragment.findNavController().getBackStackEntry(R.id.evChargingStationFragment).savedStateHandle["start_charging"] =
            stationChargingData
        // With inclusive set to false, the charging station screen itself stays on the stack.
        fragment.findNavController().popBackStack(R.id.evChargingStationFragment, false)
    }
}
