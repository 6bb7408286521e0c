/*
 * Binds a ConstraintLayout-rooted screen to its next button, its RecyclerView and its toolbar.
 * bind requires four child IDs, one of them a CardView container that must exist for binding to
 * succeed, and throws an exception naming the first one it cannot find. On success the root and
 * three of the found views go to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class FragmentBookingCancellationConditionsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  public FragmentBookingCancellationConditionsBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton nextButton, @NonNull RecyclerView recyclerView,
      @NonNull EvmeToolbar toolbar) {
    this.root = root;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Checks the container, the button, the list and the toolbar in that order; the first null
   * lookup ends the block with id naming that view.
   */
  @NonNull
  public static FragmentBookingCancellationConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.booking_cancellation_conditions__button_container;
      CardView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.booking_cancellation_conditions__button_next;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.booking_cancellation_conditions__rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.booking_cancellation_conditions__toolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentBookingCancellationConditionsBinding((ConstraintLayout) rootView, nextButton,
          rec, toolbar);
    }
    // getResourceName gives the package-qualified entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
