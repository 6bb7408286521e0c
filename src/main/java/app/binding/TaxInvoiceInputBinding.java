/*
 * Binds a tax invoice request input block under a LinearLayoutCompat root: a check box, and a text
 * field with its label, description and error texts. bind looks up six children in a fixed order,
 * stops at the first one missing and reports its resource name. Only after all six are found does
 * it wrap five of them with the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TaxInvoiceInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialTextView inputDescription;

  @NonNull
  public final MaterialTextView inputError;

  @NonNull
  public final MaterialTextView inputLabel;

  public TaxInvoiceInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextInputEditText inputText,
      @NonNull MaterialTextView inputDescription, @NonNull MaterialTextView inputError,
      @NonNull MaterialTextView inputLabel) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.inputText = inputText;
    this.inputDescription = inputDescription;
    this.inputError = inputError;
    this.inputLabel = inputLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxInvoiceInputBinding bind(@NonNull View rootView) {
    // id is assigned before each search so that, on a break, it names the view that was absent.
    // With only requestTaxInvoiceInputTextError missing, the check box, edit text and description
    // pass, and the message names the error view.
    int id;
    missingId: {
      id = R.id.requestTaxInvoiceCheckBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceInputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceInputTextDescription;
      MaterialTextView inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceInputTextError;
      MaterialTextView inputError = ViewBindings.findChildViewById(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceInputTextLabel;
      MaterialTextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      // The TextInputLayout must exist for bind to succeed, but the holder has no field for it.
      id = R.id.requestTaxInvoiceInputTextLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayoutCompat and fails with ClassCastException only after
      // all six lookups succeed.
      return new TaxInvoiceInputBinding((LinearLayoutCompat) rootView, checkBox, inputText,
          inputDescription, inputError, inputLabel);
    }
    // Reached only by a break from the block above. The NullPointerException reports a layout
    // mismatch, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
