/*
 * Binds a QR code card that shows a booking id, a description, the code image and a text line.
 * Each is exposed as a field named after its layout id. bind finds the four children in order and
 * builds the binding with the card root only after all of them are present. Every child it checks
 * is also kept as a field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class YourEvQrCodeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView yourEvBookingId;

  @NonNull
  public final MaterialTextView yourEvQrCodeDesc;

  @NonNull
  public final ImageView yourEvQrCodeImage;

  @NonNull
  public final MaterialTextView yourEvQrCodeText;

  /**
   * Takes the views by position; three of the parameters are MaterialTextView, so swapping them
   * still compiles but binds the wrong text.
   */
  public YourEvQrCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView yourEvBookingId, @NonNull MaterialTextView yourEvQrCodeDesc,
      @NonNull ImageView yourEvQrCodeImage, @NonNull MaterialTextView yourEvQrCodeText) {
    this.rootView = rootView;
    this.yourEvBookingId = yourEvBookingId;
    this.yourEvQrCodeDesc = yourEvQrCodeDesc;
    this.yourEvQrCodeImage = yourEvQrCodeImage;
    this.yourEvQrCodeText = yourEvQrCodeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YourEvQrCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.yourEvBookingId;
      MaterialTextView yourEvBookingId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (yourEvBookingId == null) {
        break missingId;
      }

      id = R.id.yourEvQrCodeDesc;
      MaterialTextView yourEvQrCodeDesc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (yourEvQrCodeDesc == null) {
        break missingId;
      }

      id = R.id.yourEvQrCodeImage;
      ImageView yourEvQrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yourEvQrCodeImage == null) {
        break missingId;
      }

      id = R.id.yourEvQrCodeText;
      MaterialTextView yourEvQrCodeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (yourEvQrCodeText == null) {
        break missingId;
      }

      // The MaterialCardView cast comes last, so a wrong root type is reported as
      // ClassCastException only after all four children are found.
      return new YourEvQrCodeBinding((MaterialCardView) rootView, yourEvBookingId,
          yourEvQrCodeDesc, yourEvQrCodeImage, yourEvQrCodeText);
    }
    // A missing image, for example, leaves id at R.id.yourEvQrCodeImage so the message names it,
    // and yourEvQrCodeText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
