/*
 * Gives typed access to a rental-policy section: a LinearLayoutCompat root holding three card
 * containers and three policy title texts. bind checks nine child ids in a fixed order, stops at
 * the first missing one and throws a NullPointerException with its resource name. It builds the
 * binding only when all nine exist. The three policy button images are required by that check but
 * are not kept as fields.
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

public final class RentalPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cancellationPolicyContainer;

  @NonNull
  public final MaterialCardView insurancePolicyContainer;

  @NonNull
  public final MaterialTextView rentalTalnoTorDetailCancellationPolicyTitleTxt;

  @NonNull
  public final MaterialTextView rentalTalnoTorDetailEvRentalPolicyTitleTxt;

  @NonNull
  public final MaterialTextView rentalTalnoTorDetailSimilarModelPolicyTitleTxt;

  @NonNull
  public final MaterialCardView rentalPolicyContainer;

  /**
   * Each title field takes the view whose resource id ends in the matching policy name and
   * _title_txt; bind passes them in the order cancellation, ev rental, similar model.
   */
  public RentalPolicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cancellationPolicyContainer,
      @NonNull MaterialCardView insurancePolicyContainer,
      @NonNull MaterialTextView rentalTalnoTorDetailCancellationPolicyTitleTxt,
      @NonNull MaterialTextView rentalTalnoTorDetailEvRentalPolicyTitleTxt,
      @NonNull MaterialTextView rentalTalnoTorDetailSimilarModelPolicyTitleTxt,
      @NonNull MaterialCardView rentalPolicyContainer) {
    this.rootView = rootView;
    this.cancellationPolicyContainer = cancellationPolicyContainer;
    this.insurancePolicyContainer = insurancePolicyContainer;
    this.rentalTalnoTorDetailCancellationPolicyTitleTxt = rentalTalnoTorDetailCancellationPolicyTitleTxt;
    this.rentalTalnoTorDetailEvRentalPolicyTitleTxt = rentalTalnoTorDetailEvRentalPolicyTitleTxt;
    this.rentalTalnoTorDetailSimilarModelPolicyTitleTxt = rentalTalnoTorDetailSimilarModelPolicyTitleTxt;
    this.rentalPolicyContainer = rentalPolicyContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The return sits inside the block, so on success nothing after it runs; only a break reaches
    // the exception code.
    missingId: {
      id = R.id.cancellationPolicyContainer;
      MaterialCardView cancellationPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyContainer == null) {
        break missingId;
      }

      id = R.id.insurancePolicyContainer;
      MaterialCardView insurancePolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyContainer == null) {
        break missingId;
      }

      // Example: if both cards are found but this image is not, bind stops here and the message
      // names this id; the title lookups after it never run.
      id = R.id.rental_my_evme_detail__cancellation_policy_btn;
      ImageView rentalTalnoTorDetailCancellationPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorDetailCancellationPolicyBtn == null) {
        break missingId;
      }

      // Resource ids with a double underscore map to camel-case names without it, such as
      // rentalTalnoTorDetailCancellationPolicyTitleTxt.
      id = R.id.rental_my_evme_detail__cancellation_policy_title_txt;
      MaterialTextView rentalTalnoTorDetailCancellationPolicyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorDetailCancellationPolicyTitleTxt == null) {
        break missingId;
      }

      id = R.id.rental_my_evme_detail__ev_rental_policy_btn;
      ImageView rentalTalnoTorDetailEvRentalPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorDetailEvRentalPolicyBtn == null) {
        break missingId;
      }

      id = R.id.rental_my_evme_detail__ev_rental_policy_title_txt;
      MaterialTextView rentalTalnoTorDetailEvRentalPolicyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorDetailEvRentalPolicyTitleTxt == null) {
        break missingId;
      }

      // Like the other two button images, this one only has to exist; no field keeps it.
      id = R.id.rental_my_evme_detail__similar_model_policy_btn;
      ImageView rentalTalnoTorDetailSimilarModelPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorDetailSimilarModelPolicyBtn == null) {
        break missingId;
      }

      id = R.id.rental_my_evme_detail__similar_model_policy_title_txt;
      MaterialTextView rentalTalnoTorDetailSimilarModelPolicyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorDetailSimilarModelPolicyTitleTxt == null) {
        break missingId;
      }

      // Checked last, so a layout missing both this card and an earlier id reports only the
      // earlier one.
      id = R.id.rentalPolicyContainer;
      MaterialCardView rentalPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalPolicyContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even after all nine lookups succeed.
      return new RentalPolicyBinding((LinearLayoutCompat) rootView, cancellationPolicyContainer,
          insurancePolicyContainer, rentalTalnoTorDetailCancellationPolicyTitleTxt,
          rentalTalnoTorDetailEvRentalPolicyTitleTxt, rentalTalnoTorDetailSimilarModelPolicyTitleTxt,
          rentalPolicyContainer);
    }
    // The message carries the full resource name, package and type included, so the failing id can
    // be told apart from similar ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
