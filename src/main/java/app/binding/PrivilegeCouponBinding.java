/*
 * Binds a privilege-coupon card to typed fields for its logo, name, status, end-date panel and
 * quota progress views. The static bind checks a fixed list of ids under the given root and throws
 * a NullPointerException that names the first one it cannot find. The root must be a
 * MaterialCardView; it is cast and stored both as rootCard and as banner, so both fields refer to
 * the same card. getRoot returns that card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PrivilegeCouponBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final LinearLayout endOnPanel;

  @NonNull
  public final MaterialCardView banner;

  @NonNull
  public final ImageView couponLogo;

  @NonNull
  public final MaterialTextView couponName;

  @NonNull
  public final MaterialTextView couponStatus;

  @NonNull
  public final LinearLayout quotaLayout;

  @NonNull
  public final ProgressBar quotaProgressBar;

  @NonNull
  public final LinearLayoutCompat titlePanel;

  @NonNull
  public final MaterialTextView endOnText;

  @NonNull
  public final MaterialTextView quotaStatusText;

  /**
   * Parameters are assigned by position, and several share a type (four MaterialTextView, two
   * LinearLayout, two MaterialCardView), so a reordered call still compiles but mixes up fields
   * such as endOnText and quotaStatusText.
   */
  public PrivilegeCouponBinding(@NonNull MaterialCardView rootCard,
      @NonNull LinearLayout endOnPanel, @NonNull MaterialCardView banner,
      @NonNull ImageView couponLogo, @NonNull MaterialTextView couponName,
      @NonNull MaterialTextView couponStatus, @NonNull LinearLayout quotaLayout,
      @NonNull ProgressBar quotaProgressBar, @NonNull LinearLayoutCompat titlePanel,
      @NonNull MaterialTextView endOnText, @NonNull MaterialTextView quotaStatusText) {
    this.rootCard = rootCard;
    this.endOnPanel = endOnPanel;
    this.banner = banner;
    this.couponLogo = couponLogo;
    this.couponName = couponName;
    this.couponStatus = couponStatus;
    this.quotaLayout = quotaLayout;
    this.quotaProgressBar = quotaProgressBar;
    this.titlePanel = titlePanel;
    this.endOnText = endOnText;
    this.quotaStatusText = quotaStatusText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static PrivilegeCouponBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out with its id, which names the missing view.
    int id;
    // The order of these lookups decides which id a failure reports when more than one view is
    // absent.
    missingId: {
      id = R.id.cvDetailBanner;
      CardView cvDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailBanner == null) {
        break missingId;
      }

      id = R.id.endOnPanel;
      LinearLayout endOnPanel = ViewBindings.findChildViewById(rootView, id);
      if (endOnPanel == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so a root of another type throws
      // ClassCastException if those two succeed, before the remaining ids are searched.
      MaterialCardView banner = (MaterialCardView) rootView;

      id = R.id.evme_club_package_detail__privilege_coupon_expired_txt;
      MaterialTextView couponExpired = ViewBindings.findChildViewById(rootView, id);
      if (couponExpired == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__privilege_coupon_logo_img;
      ImageView couponLogo = ViewBindings.findChildViewById(rootView, id);
      if (couponLogo == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__privilege_coupon_name_txt;
      MaterialTextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__privilege_coupon_status_txt;
      MaterialTextView couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      // The layoutQuotaProgressBar container goes into the quotaLayout field, separate from the
      // ProgressBar that is found next and kept as quotaProgressBar.
      id = R.id.layoutQuotaProgressBar;
      LinearLayout layoutQuotaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotaProgressBar == null) {
        break missingId;
      }

      id = R.id.panelBadge;
      LinearLayoutCompat panelBadge = ViewBindings.findChildViewById(rootView, id);
      if (panelBadge == null) {
        break missingId;
      }

      id = R.id.quotaProgressBar;
      ProgressBar quotaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quotaProgressBar == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      LinearLayoutCompat titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.tvEndOn;
      MaterialTextView tvEndOn = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOn == null) {
        break missingId;
      }

      id = R.id.tvQuotaStatus;
      MaterialTextView tvQuotaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaStatus == null) {
        break missingId;
      }

      // The cast here repeats the one behind banner, which is why rootCard and banner are the same
      // object; tvEndOn and tvQuotaStatus fill endOnText and quotaStatusText.
      return new PrivilegeCouponBinding((MaterialCardView) rootView, endOnPanel, banner, couponLogo,
          couponName, couponStatus, layoutQuotaProgressBar, quotaProgressBar, titlePanel, tvEndOn,
          tvQuotaStatus);
    }
    // id is the lookup that broke out; for tvQuotaStatus, the message ends in
    // package:id/tvQuotaStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
