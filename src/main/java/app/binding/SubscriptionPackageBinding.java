/*
 * Gives typed access to a subscription package card: price texts, arrow, banner and check images,
 * a card container, description and name texts and a select button, under a ConstraintLayout root.
 * bind looks up ten children by resource id in the order written and throws with the resource name
 * of the first one absent. Nine of them become fields; the price row layout is only required to
 * exist, so it must stay in the layout even though no field exposes it.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SubscriptionPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fullPriceText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialButton selectButton;

  /**
   * Arguments are positional and several share a type, such as the four text views and three
   * images, so swapping two of them in a call still compiles but binds the wrong view.
   */
  public SubscriptionPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fullPriceText, @NonNull ImageView arrowImage,
      @NonNull ImageView bannerImage, @NonNull ImageView checkImage,
      @NonNull MaterialCardView containerCard, @NonNull MaterialTextView descriptionText,
      @NonNull MaterialTextView nameText, @NonNull MaterialTextView priceText,
      @NonNull MaterialButton selectButton) {
    this.rootView = rootView;
    this.fullPriceText = fullPriceText;
    this.arrowImage = arrowImage;
    this.bannerImage = bannerImage;
    this.checkImage = checkImage;
    this.containerCard = containerCard;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPackageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Ids are tried from the full price through the select button, with the price row last, so a
    // missing price row is reported only when all nine others exist.
    missingId: {
      id = R.id.evme_club__addon__full_price;
      MaterialTextView fullPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceText == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_browse_package_arrow_img;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_browse_package_banner_img;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_browse_package_check_img;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_browse_package_container;
      // A MaterialCardView is expected here; a plain view with this id would throw
      // ClassCastException at the assignment instead of reaching the missing-view path.
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_browse_package_des_txt;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_browse_package_name_txt;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_browse_package_price_txt;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_browse_package_select_btn;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Checked for presence only; nothing below keeps this reference.
      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // The root is cast only at this point, after all ten lookups succeed, so a wrong root type
      // surfaces after the child checks rather than before.
      return new SubscriptionPackageBinding((ConstraintLayout) rootView, fullPriceText, arrowImage,
          bannerImage, checkImage, containerCard, descriptionText, nameText, priceText,
          selectButton);
    }
    // For example, a layout without the check image passes the first three lookups and fails on
    // the fourth, naming that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
