/*
 * Gives typed access to the parts of a tax invoice input button whose root is a
 * LinearLayoutCompat: a card container, a sub-container, label, button and error texts, and an
 * arrow icon. The static bind looks up all six ids in a fixed order among the root's descendants
 * and returns an instance only when every one is found. The first missing id ends the lookup with
 * an exception that names it. Every view that bind requires is also kept as a field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TaxInvoiceInputButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MaterialCardView buttonContainer;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final LinearLayoutCompat subContainer;

  @NonNull
  public final MaterialTextView buttonText;

  public TaxInvoiceInputButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowIcon, @NonNull MaterialCardView buttonContainer,
      @NonNull MaterialTextView errorText, @NonNull MaterialTextView labelText,
      @NonNull LinearLayoutCompat subContainer, @NonNull MaterialTextView buttonText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.buttonContainer = buttonContainer;
    this.errorText = errorText;
    this.labelText = labelText;
    this.subContainer = subContainer;
    this.buttonText = buttonText;
  }

  @NonNull
  public static TaxInvoiceInputButtonBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the missing view, which
    // the message below relies on.
    int id;
    // Any failed lookup breaks out past the return to the throw, and only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.requestTaxInvoiceInputButtonArrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceInputButtonContainer;
      MaterialCardView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceInputButtonError;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceInputButtonLabel;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceInputButtonSubContainer;
      LinearLayoutCompat subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceInputButtonText;
      MaterialTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type throws ClassCastException here,
      // after all six lookups succeeded.
      return new TaxInvoiceInputButtonBinding((LinearLayoutCompat) rootView, arrowIcon,
          buttonContainer, errorText, labelText, subContainer, buttonText);
    }
    // getResourceName gives the id's full resource name, so a missing error text view, for
    // example, is reported by its package-qualified name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
