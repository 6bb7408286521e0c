/*
 * Holds typed references to the views of a car card whose root is a MaterialCardView. The static
 * bind method looks up each required child by resource id in a fixed order. It stops at the first
 * child that is absent and throws with that id's resource name. Only when all ten lookups succeed
 * does it build the binding through the constructor. The binding keeps no other state: getRoot
 * returns the card that was passed to bind, and the final fields keep the same views for the
 * binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CarCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button bookButton;

  @NonNull
  public final Button testDriveButton;

  @NonNull
  public final FrameLayout badgesBackground;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final MaterialTextView badgesText;

  @NonNull
  public final MaterialTextView brandName;

  @NonNull
  public final MaterialTextView modelName;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView viewDetailText;

  /**
   * Stores the views exactly as given, with no lookup or checks of its own. Parameters map by
   * position, so btnBook becomes bookButton, tvViewCarDetail becomes viewDetailText, and so on.
   */
  public CarCardBinding(@NonNull MaterialCardView rootView, @NonNull Button btnBook,
      @NonNull Button btnTestDrive, @NonNull FrameLayout flBadgesBackground,
      @NonNull ImageView imCarImage, @NonNull MaterialTextView tvBadges,
      @NonNull MaterialTextView tvBrandName, @NonNull MaterialTextView tvModelName,
      @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvViewCarDetail) {
    this.rootView = rootView;
    this.bookButton = btnBook;
    this.testDriveButton = btnTestDrive;
    this.badgesBackground = flBadgesBackground;
    this.carImage = imCarImage;
    this.badgesText = tvBadges;
    this.brandName = tvBrandName;
    this.modelName = tvModelName;
    this.price = tvPrice;
    this.viewDetailText = tvViewCarDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCardBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the id of
    // the lookup that failed and the code below can name it.
    int id;
    // Each break leaves this block early and skips the return, so execution only falls out of the
    // block when a required view is missing.
    missingId: {
      id = R.id.btnBook;
      Button btnBook = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnTestDrive;
      Button btnTestDrive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTestDrive == null) {
        break missingId;
      }

      // The badge card must be present for bind to succeed; if it is missing, bind throws here,
      // although the binding exposes only the badge background and badge text.
      id = R.id.cvBadges;
      MaterialCardView cvBadges = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBadges == null) {
        break missingId;
      }

      id = R.id.flBadgesBackground;
      FrameLayout flBadgesBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBadgesBackground == null) {
        break missingId;
      }

      id = R.id.imCarImage;
      ImageView imCarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imCarImage == null) {
        break missingId;
      }

      id = R.id.tvBadges;
      MaterialTextView tvBadges = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadges == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      MaterialTextView tvBrandName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      MaterialTextView tvModelName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvViewCarDetail;
      MaterialTextView tvViewCarDetail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewCarDetail == null) {
        break missingId;
      }

      // The cast assumes the root itself is a MaterialCardView. Any other root type fails with
      // ClassCastException, and only after all ten children were found.
      return new CarCardBinding((MaterialCardView) rootView, btnBook, btnTestDrive,
          flBadgesBackground, imCarImage, tvBadges, tvBrandName, tvModelName, tvPrice,
          tvViewCarDetail);
    }
    // Example: if the book button is found but the test-drive button is absent, id still equals
    // R.id.btnTestDrive, and getResourceName yields its package:type/entry form, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
