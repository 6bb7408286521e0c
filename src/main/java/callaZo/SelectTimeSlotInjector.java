/*
 * Declares the one method an injecting component implements to fill a time slot fragment.
 */
package callaZo;

import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment;

public interface SelectTimeSlotInjector {
  void injectSelectTimeSlotFragment(SelectTimeSlotFragment fragment);
}
