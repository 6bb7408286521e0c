/*
 * Binds an already inflated charging-success view tree to typed fields, so callers reach its three
 * buttons, image and two text views without their own lookups. The static bind walks a fixed list
 * of ids under the given root, and the first one it cannot find stops the walk and becomes the
 * subject of a NullPointerException. Only when every lookup succeeds is the root cast to
 * ConstraintLayout and passed, with the found views, to the constructor; getRoot then hands that
 * root back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ChargingSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButton payNowButton;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Arguments are stored by position, so bind must pass them in this exact order; swapping two
   * MaterialButton arguments would still compile and wire the wrong buttons.
   */
  public ChargingSuccessBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton detailsButton, @NonNull MaterialButton doneButton,
      @NonNull MaterialButton payNowButton, @NonNull ImageView paymentImage,
      @NonNull MaterialTextView messageText, @NonNull MaterialTextView titleText) {
    this.rootLayout = rootLayout;
    this.detailsButton = detailsButton;
    this.doneButton = doneButton;
    this.payNowButton = payNowButton;
    this.paymentImage = paymentImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChargingSuccessBinding bind(@NonNull View root) {
    // A lookup that finds nothing breaks out with its id, which names the missing view.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one in the
    // list is reported.
    missingId: {
      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(root, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(root, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      MaterialButton btnPayNow = ViewBindings.findChildViewById(root, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.containerSuccess;
      LinearLayout containerSuccess = ViewBindings.findChildViewById(root, id);
      if (containerSuccess == null) {
        break missingId;
      }

      id = R.id.imgPaymentComplete;
      ImageView imgPaymentComplete = ViewBindings.findChildViewById(root, id);
      if (imgPaymentComplete == null) {
        break missingId;
      }

      id = R.id.tvChargingSuccessMessage;
      MaterialTextView tvChargingSuccessMessage = ViewBindings.findChildViewById(root, id);
      if (tvChargingSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tvChargingSuccessTitle;
      MaterialTextView tvChargingSuccessTitle = ViewBindings.findChildViewById(root, id);
      if (tvChargingSuccessTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new ChargingSuccessBinding((ConstraintLayout) root, btnDetails, btnDone, btnPayNow,
          imgPaymentComplete, tvChargingSuccessMessage, tvChargingSuccessTitle);
    }
    // Here id still holds the failed lookup; with btnDone absent, the message reads Missing
    // required view with ID: followed by a name of the form package:id/btnDone.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
