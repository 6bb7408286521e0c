/*
 * Binds a line layout whose root is a LinearLayoutCompat. bind only checks that a descendant with
 * the paymentConfirmationLine ID exists, throwing NullPointerException with its name if not, and
 * keeps nothing but the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class PaymentConfirmationLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public PaymentConfirmationLineBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationLineBinding bind(@NonNull View rootView) {
    if (ViewBindings.findChildViewById(rootView, R.id.paymentConfirmationLine) == null) {
      String missingId = rootView.getResources().getResourceName(R.id.paymentConfirmationLine);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast is unchecked: a root of another type raises ClassCastException.
    return new PaymentConfirmationLineBinding((LinearLayoutCompat) rootView);
  }
}
