/*
 * Binds the identity-verification prompt layout, rooted in a CoordinatorLayout, to typed
 * references. bind checks that sixteen child views exist under the root and casts the root. It
 * then passes the bottom section, both buttons and three text views to the constructor. The
 * banner, the images, the toast pieces, the containers and the scroll view are only checked for
 * presence and then dropped. A missing view makes bind throw with that view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class KycPromptBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat kycBottomSection;

  @NonNull
  public final MaterialButton kycDoLaterButton;

  @NonNull
  public final MaterialButton kycGetStartedButton;

  /**
   * Holds the same object as rootView; bind passes the one root into both fields.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final MaterialTextView tvKycId;

  @NonNull
  public final MaterialTextView tvKycSafety;

  @NonNull
  public final MaterialTextView tvVerifyKyc;

  /**
   * Stores the views without checks; when built through bind, root and rootView are the same
   * instance.
   */
  public KycPromptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat kycBottomSection, @NonNull MaterialButton kycDoLaterButton,
      @NonNull MaterialButton kycGetStartedButton, @NonNull CoordinatorLayout root,
      @NonNull MaterialTextView tvKycId, @NonNull MaterialTextView tvKycSafety,
      @NonNull MaterialTextView tvVerifyKyc) {
    this.rootView = rootView;
    this.kycBottomSection = kycBottomSection;
    this.kycDoLaterButton = kycDoLaterButton;
    this.kycGetStartedButton = kycGetStartedButton;
    this.root = root;
    this.tvKycId = tvKycId;
    this.tvKycSafety = tvKycSafety;
    this.tvVerifyKyc = tvVerifyKyc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycPromptBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bannerKyc;
      ImageView bannerKyc = ViewBindings.findChildViewById(rootView, id);
      if (bannerKyc == null) {
        break missingId;
      }

      // The error toast container, its close icon and toastText must exist but are not exposed
      // through fields, so code using this binding cannot reach them from here.
      id = R.id.errorToast;
      LinearLayoutCompat errorToast = ViewBindings.findChildViewById(rootView, id);
      if (errorToast == null) {
        break missingId;
      }

      id = R.id.ic_close_toast;
      ImageView icCloseToast = ViewBindings.findChildViewById(rootView, id);
      if (icCloseToast == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgKycId;
      ImageView imgKycId = ViewBindings.findChildViewById(rootView, id);
      if (imgKycId == null) {
        break missingId;
      }

      id = R.id.imgKycSafety;
      ImageView imgKycSafety = ViewBindings.findChildViewById(rootView, id);
      if (imgKycSafety == null) {
        break missingId;
      }

      id = R.id.kycBottomSection;
      LinearLayoutCompat kycBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (kycBottomSection == null) {
        break missingId;
      }

      id = R.id.kycDoLaterButton;
      MaterialButton kycDoLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (kycDoLaterButton == null) {
        break missingId;
      }

      id = R.id.kycGetStartedButton;
      MaterialButton kycGetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (kycGetStartedButton == null) {
        break missingId;
      }

      id = R.id.kycIdContainer;
      LinearLayoutCompat kycIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (kycIdContainer == null) {
        break missingId;
      }

      // The root is cast between lookups. If the layout root is not a CoordinatorLayout, this
      // fails with ClassCastException before the remaining ids are checked, rather than with the
      // missing-view error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.kycSafetyContainer;
      LinearLayoutCompat kycSafetyContainer = ViewBindings.findChildViewById(rootView, id);
      if (kycSafetyContainer == null) {
        break missingId;
      }

      // This scroll view id is taken from a different package's R class; it is a presence check
      // only.
      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toastText;
      MaterialTextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.tvKycId;
      MaterialTextView tvKycId = ViewBindings.findChildViewById(rootView, id);
      if (tvKycId == null) {
        break missingId;
      }

      id = R.id.tvKycSafety;
      MaterialTextView tvKycSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvKycSafety == null) {
        break missingId;
      }

      id = R.id.tvVerifyKyc;
      MaterialTextView tvVerifyKyc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyKyc == null) {
        break missingId;
      }

      // The cast repeats the one stored in root, so rootView and root reference one object.
      return new KycPromptBinding((CoordinatorLayout) rootView, kycBottomSection, kycDoLaterButton,
          kycGetStartedButton, root, tvKycId, tvKycSafety, tvVerifyKyc);
    }
    // Reached only through a break; for example, if tvKycSafety is missing, id holds
    // R.id.tvKycSafety and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
