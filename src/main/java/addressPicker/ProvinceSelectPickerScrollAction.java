/*
 * RxJava Action that scrolls the province fragment's RecyclerView when it runs, bringing a chosen
 * item near the top. The fragment and the adapter position are captured at construction, so the
 * scroll can run later, whenever the action is invoked.
 */
package addressPicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.datetime.NumberUtilsKt;
import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerFragment;

import io.reactivex.rxjava3.functions.Action;

public final class ProvinceSelectPickerScrollAction implements Action {
  public final ProvinceSelectPickerFragment fragment;

  public final int position;

  public ProvinceSelectPickerScrollAction(ProvinceSelectPickerFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void run() {
    // Scrolls the list so the given position sits 16dp below the top edge.
    LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.getBinding().recyclerView.getLayoutManager();
    // Converts 16 to pixels through the app's helper, so the offset from the list's start edge
    // follows the screen's density.
    int toPx = NumberUtilsKt.toPx(16);
    layoutManager.scrollToPositionWithOffset(position, toPx);
  }
}
