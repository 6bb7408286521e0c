/*
 * Static helpers that write dependencies directly into a SelectTimeSlotFragment's fields. Each
 * helper sets one field and does no null check.
 */
package callaZo;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import com.garteren.android.rental.common.controller.selectItem.SelectControlListController;
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment;

public final class SelectTimeSlotFragmentInjectors {
  public static void injectController(SelectTimeSlotFragment instance, SelectControlListController controller) {
    instance.controller = controller;
  }

  /**
   * The fragment keeps the Provider itself, so it gets a LinearLayoutManager only when it calls
   * get().
   */
  public static void injectLinearLayoutManager(SelectTimeSlotFragment instance,
      Provider<LinearLayoutManager> linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
