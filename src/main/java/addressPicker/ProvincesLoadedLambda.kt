/*
 * Handles the loaded province list. It stores the list in the fragment's picker state, refreshes
 * the controller, and may then scroll to the province passed in the nav args. The scroll is
 * scheduled on the UI scheduler.
 */
package addressPicker

import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerFragment
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.kotlin.plusAssign

class ProvincesLoadedLambda(val fragment: ProvinceSelectPickerFragment) : Lambda<Unit>(1), Function1<List<ProvinceData>, Unit> {
  override fun invoke(provinces: List<ProvinceData>) {
    fragment.provinceSelectPickerState.provinces = provinces
    fragment.updateController()

    fragment.navArgs.province?.let { province ->
      val provinceIndex = fragment.provinceSelectPickerState.provinces.indexOfFirst { provinceData -> provinceData.provinceCode == province.provinceCode }
      // indexOfFirst gives -1 when nothing matches. Only indices of 1 or more schedule a scroll,
      // so a match at position 0 schedules none.
      if (provinceIndex > 0) {
        // The scroll action runs after a 100 ms timer on the fragment's UI scheduler. Its
        // disposable is added to the fragment's subscriptions.
        fragment.subscriptions += Completable.timer(100L, TimeUnit.MILLISECONDS, fragment.schedulersFacade.ui)
            .subscribe(ProvinceSelectPickerScrollAction(fragment, provinceIndex))
      }
    }
  }
}
