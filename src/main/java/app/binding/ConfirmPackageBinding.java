/*
 * Binds the four text views of a package confirmation layout whose root is a ConstraintLayout.
 * bind finds each child by resource id in turn, fails fast with the resource name of the first one
 * absent, and otherwise returns an instance whose getRoot gives back the same root view it was
 * given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ConfirmPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fullPriceText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView periodText;

  @NonNull
  public final MaterialTextView priceText;

  public ConfirmPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fullPriceText, @NonNull MaterialTextView nameText,
      @NonNull MaterialTextView periodText, @NonNull MaterialTextView priceText) {
    this.rootView = rootView;
    this.fullPriceText = fullPriceText;
    this.nameText = nameText;
    this.periodText = periodText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPackageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so when a null check breaks out of this block
    // the id still identifies the view that was not found.
    missingId: {
      id = R.id.evme_club_confirm_subscription__package_fullprice_txt;
      MaterialTextView fullPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceText == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__package_name_txt;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__package_period_txt;
      MaterialTextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__package_price_txt;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root that is not a
      // ConstraintLayout but has every child present throws ClassCastException here.
      return new ConfirmPackageBinding((ConstraintLayout) rootView, fullPriceText, nameText,
          periodText, priceText);
    }
    // For example, if the period text is absent the block stops at its id and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
