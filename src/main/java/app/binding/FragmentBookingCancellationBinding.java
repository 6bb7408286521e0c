package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Binding for the cancellation screen; three timeline templates and a detail section are nested
 * bindings, all required at once.
 */
public final class FragmentBookingCancellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CancellationReturnDetailBinding cancellationDetail;

  @NonNull
  public final MaterialTextView bannerInfoText;

  @NonNull
  public final MaterialTextView cancelingPolicyText;

  @NonNull
  public final MaterialTextView cancelingText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final View dottedSeparator;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final CancellationTimelineBinding timelineTemplate1;

  @NonNull
  public final TimelineBookingDetailBinding timelineTemplate2;

  @NonNull
  public final TimelineTemplate3Binding timelineTemplate3;

  @NonNull
  public final MaterialCardView toast;

  public FragmentBookingCancellationBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView bannerInfoText, @NonNull MaterialTextView cancelingPolicyText,
      @NonNull MaterialTextView cancelingText, @NonNull MaterialButton nextButton,
      @NonNull View dottedSeparator, @NonNull EvmeToolbar toolbar,
      @NonNull CancellationReturnDetailBinding cancellationDetail,
      @NonNull CancellationTimelineBinding timelineTemplate1,
      @NonNull TimelineBookingDetailBinding timelineTemplate2,
      @NonNull TimelineTemplate3Binding timelineTemplate3, @NonNull MaterialCardView toast) {
    this.root = root;
    this.cancellationDetail = cancellationDetail;
    this.bannerInfoText = bannerInfoText;
    this.cancelingPolicyText = cancelingPolicyText;
    this.cancelingText = cancelingText;
    this.nextButton = nextButton;
    this.dottedSeparator = dottedSeparator;
    this.toolbar = toolbar;
    this.timelineTemplate1 = timelineTemplate1;
    this.timelineTemplate2 = timelineTemplate2;
    this.timelineTemplate3 = timelineTemplate3;
    this.toast = toast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBookingCancellationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout parameters come from parent, then attaches by hand;
    // parent must be non-null when attachToParent is true or addView throws.
    View view = inflater.inflate(R.layout.fragment_booking_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding happens after attaching, so a missing child throws while the view is already in
    // parent.
    return bind(view);
  }

  @NonNull
  public static FragmentBookingCancellationBinding bind(@NonNull View view) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in fixed order; the first absent child ends the block and its id is reported.
    missingId: {
      id = R.id.cancellation_booking_detail__banner_info_txt;
      MaterialTextView bannerInfoTxt = ViewBindings.findChildViewById(view, id);
      if (bannerInfoTxt == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__canceling_policy_txt;
      MaterialTextView cancelingPolicyTxt = ViewBindings.findChildViewById(view, id);
      if (cancelingPolicyTxt == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__canceling_txt;
      MaterialTextView cancelingTxt = ViewBindings.findChildViewById(view, id);
      if (cancelingTxt == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(view, id);
      if (nextBtn == null) {
        break missingId;
      }
      id = R.id.dottedSeparatorNoTimeline;
      View dottedLine = ViewBindings.findChildViewById(view, id);
      if (dottedLine == null) {
        break missingId;
      }
      id = R.id.evmeCancellationToolbar;
      EvmeToolbar evmeCancellationToolbar = ViewBindings.findChildViewById(view, id);
      if (evmeCancellationToolbar == null) {
        break missingId;
      }
      id = R.id.layoutCancellationDetail;
      // The included layout is first found as a plain View, then bound by its own binding, which
      // can throw its own missing-view error naming an inner child.
      View _layoutCancellationDetail = ViewBindings.findChildViewById(view, id);
      if (_layoutCancellationDetail == null) {
        break missingId;
      }
      CancellationReturnDetailBinding layoutCancellationDetail = CancellationReturnDetailBinding.bind(_layoutCancellationDetail);
      id = R.id.layoutTimelineTemplate1;
      View _layoutTimelineTemplate1 = ViewBindings.findChildViewById(view, id);
      if (_layoutTimelineTemplate1 == null) {
        break missingId;
      }
      CancellationTimelineBinding layoutTimelineTemplate1 = CancellationTimelineBinding.bind(_layoutTimelineTemplate1);
      id = R.id.layoutTimelineTemplate2;
      View _layoutTimelineTemplate2 = ViewBindings.findChildViewById(view, id);
      if (_layoutTimelineTemplate2 == null) {
        break missingId;
      }
      TimelineBookingDetailBinding layoutTimelineTemplate2 = TimelineBookingDetailBinding.bind(_layoutTimelineTemplate2);
      id = R.id.layoutTimelineTemplate3;
      View _layoutTimelineTemplate3 = ViewBindings.findChildViewById(view, id);
      if (_layoutTimelineTemplate3 == null) {
        break missingId;
      }
      TimelineTemplate3Binding layoutTimelineTemplate3 = TimelineTemplate3Binding.bind(_layoutTimelineTemplate3);
      id = R.id.layoutToast;
      MaterialCardView layoutToast = ViewBindings.findChildViewById(view, id);
      if (layoutToast == null) {
        break missingId;
      }
      // The button container must be present but is not stored on the binding.
      id = R.id.linearButton;
      LinearLayout linearButton = ViewBindings.findChildViewById(view, id);
      if (linearButton == null) {
        break missingId;
      }
      // The root is cast only here, after every child was found, so a wrong root type throws
      // ClassCastException last.
      return new FragmentBookingCancellationBinding((ConstraintLayout) view,
          bannerInfoTxt, cancelingPolicyTxt, cancelingTxt, nextBtn,
          dottedLine, evmeCancellationToolbar, layoutCancellationDetail, layoutTimelineTemplate1,
          layoutTimelineTemplate2, layoutTimelineTemplate3, layoutToast);
    }
    // Reached only when a direct child was missing; errors from nested bindings propagate without
    // passing here.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
