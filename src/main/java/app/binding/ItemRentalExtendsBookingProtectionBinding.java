/*
 * Binds the views of a rental-extension protection item: a snack bar, a back button, a protection
 * container and four text views, all under a ConstraintLayout root. bind checks eight children by
 * resource id in the listed order and stops at the first absent one, throwing with its resource
 * name. A footer divider is among the required children but is not stored, so removing it from the
 * layout still breaks binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseSnackBar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemRentalExtendsBookingProtectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BaseSnackBar snackBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout protectionButton;

  @NonNull
  public final MaterialTextView protectionDescriptionText;

  @NonNull
  public final MaterialTextView perPeriodText;

  @NonNull
  public final MaterialTextView perPeriodDescriptionText;

  @NonNull
  public final MaterialTextView titleText;

  public ItemRentalExtendsBookingProtectionBinding(@NonNull ConstraintLayout rootView, @NonNull BaseSnackBar snackBar,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout protectionButton,
      @NonNull MaterialTextView protectionDescriptionText, @NonNull MaterialTextView perPeriodText,
      @NonNull MaterialTextView perPeriodDescriptionText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.snackBar = snackBar;
    this.backButton = backButton;
    this.protectionButton = protectionButton;
    this.protectionDescriptionText = protectionDescriptionText;
    this.perPeriodText = perPeriodText;
    this.perPeriodDescriptionText = perPeriodDescriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalExtendsBookingProtectionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Order matters for diagnosis: with several views missing, the message names the first in this
    // sequence, and the snack bar is checked before everything else.
    missingId: {
      id = R.id.baseSnackBar;
      BaseSnackBar snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }

      id = R.id.btnArrow;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Looked up for presence only; the result is not passed to the constructor.
      id = R.id.dividerFooter;
      View dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so a view of another class with this id fails at the assignment
      // with ClassCastException rather than reaching the missing-view error.
      id = R.id.protection_btn;
      ConstraintLayout protectionButton = ViewBindings.findChildViewById(rootView, id);
      if (protectionButton == null) {
        break missingId;
      }

      id = R.id.tvProtectionDescription;
      MaterialTextView protectionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (protectionDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvProtectionPerPeriod;
      MaterialTextView perPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (perPeriodText == null) {
        break missingId;
      }

      id = R.id.tvProtectionPerPeriodDescription;
      MaterialTextView perPeriodDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (perPeriodDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvProtectionTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the inflated root to
      // be a ConstraintLayout.
      return new ItemRentalExtendsBookingProtectionBinding((ConstraintLayout) rootView, snackBar, backButton,
          protectionButton, protectionDescriptionText, perPeriodText, perPeriodDescriptionText,
          titleText);
    }
    // For example, a layout lacking the per-period description view passes the first six checks
    // and throws with that view's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
