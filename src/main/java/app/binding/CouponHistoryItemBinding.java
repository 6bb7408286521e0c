/*
 * Binds one coupon history card, whose root is a MaterialCardView, to its date, logo, name and
 * status views. bind checks that eight descendant ids exist in order and throws on the first
 * absent one. It keeps only four of those views plus the root, which is exposed twice, as rootView
 * and as cardBanner, both pointing to the same card object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CouponHistoryItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final MaterialTextView createdDateText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView statusText;

  public CouponHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardBanner, @NonNull MaterialTextView createdDateText,
      @NonNull ImageView logoImage, @NonNull MaterialTextView nameText,
      @NonNull MaterialTextView statusText) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.createdDateText = createdDateText;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Like endOnPanel, panelBadge and titlePanel below, this card is checked only for presence
      // and is not stored in the binding.
      MaterialCardView cvDetailBanner = ViewBindings.findChildViewById(rootView, R.id.cvDetailBanner);
      if (cvDetailBanner == null) {
        id = R.id.cvDetailBanner;
        break missingId;
      }

      LinearLayout endOnPanel = ViewBindings.findChildViewById(rootView, R.id.endOnPanel);
      if (endOnPanel == null) {
        id = R.id.endOnPanel;
        break missingId;
      }

      // cardBanner is not a looked-up child but the root itself cast to MaterialCardView. The cast
      // throws ClassCastException for any other root type, before the remaining ids are checked.
      MaterialCardView cardBanner = (MaterialCardView) rootView;

      MaterialTextView createdDateText = ViewBindings.findChildViewById(rootView, R.id.evme_club_privilege_history__privilege_coupon_created_date_txt);
      if (createdDateText == null) {
        id = R.id.evme_club_privilege_history__privilege_coupon_created_date_txt;
        break missingId;
      }

      ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.evme_club_privilege_history__privilege_coupon_logo_img);
      if (logoImage == null) {
        id = R.id.evme_club_privilege_history__privilege_coupon_logo_img;
        break missingId;
      }

      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, R.id.evme_club_privilege_history__privilege_coupon_name_txt);
      if (nameText == null) {
        id = R.id.evme_club_privilege_history__privilege_coupon_name_txt;
        break missingId;
      }

      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, R.id.evme_club_privilege_history__privilege_coupon_status_txt);
      if (statusText == null) {
        id = R.id.evme_club_privilege_history__privilege_coupon_status_txt;
        break missingId;
      }

      LinearLayoutCompat panelBadge = ViewBindings.findChildViewById(rootView, R.id.panelBadge);
      if (panelBadge == null) {
        id = R.id.panelBadge;
        break missingId;
      }

      LinearLayoutCompat titlePanel = ViewBindings.findChildViewById(rootView, R.id.titlePanel);
      if (titlePanel == null) {
        id = R.id.titlePanel;
        break missingId;
      }

      // The same cast root is passed for both rootView and cardBanner, so changes made through
      // either field act on the one card.
      return new CouponHistoryItemBinding(cardBanner, cardBanner, createdDateText,
          logoImage, nameText, statusText);
    }
    // Checks stop at the first gap: with both the logo and status views missing, only the logo id
    // is named, because it is looked up earlier; getResourceName turns the numeric id into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
