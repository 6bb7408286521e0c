/*
 * Binds a discount row made of title, value and unit text views under a ConstraintLayout root.
 * bind tries four child ids in order and keeps three text views. If any id is not found, it throws
 * a NullPointerException naming the first such id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class EvmeClubDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView discountTitleText;

  @NonNull
  public final MaterialTextView discountUnitText;

  @NonNull
  public final MaterialTextView discountValueText;

  public EvmeClubDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView discountTitleText, @NonNull MaterialTextView discountUnitText,
      @NonNull MaterialTextView discountValueText) {
    this.rootView = rootView;
    this.discountTitleText = discountTitleText;
    this.discountUnitText = discountUnitText;
    this.discountValueText = discountValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvmeClubDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id naming the view that was not found; a full pass returns from inside
    // the block and never reaches the throw.
    missingId: {
      // dot_tot_discount is required but not stored. The layout must contain it for bind to
      // succeed, even though no field refers to it.
      id = R.id.dot_tot_discount;
      View dotTotDiscount = ViewBindings.findChildViewById(rootView, id);
      if (dotTotDiscount == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__discount_title_txt;
      MaterialTextView discountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleText == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__discount_unit_txt;
      MaterialTextView discountUnitText = ViewBindings.findChildViewById(rootView, id);
      if (discountUnitText == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__discount_value_txt;
      MaterialTextView discountValueText = ViewBindings.findChildViewById(rootView, id);
      if (discountValueText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException after
      // all four lookups have passed.
      return new EvmeClubDiscountBinding((ConstraintLayout) rootView, discountTitleText,
          discountUnitText, discountValueText);
    }
    // Example: if only the unit text is missing, the title lookup passes, id then holds
    // evme_club_confirm_subscription__discount_unit_txt, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
