/*
 * Binds the cancellation screen's ConstraintLayout tree to typed fields. inflate builds the tree
 * from its layout and passes the root to bind, which looks up nineteen children by id and builds
 * the binding from them. Eight of those children are included sub-layouts. For each one, bind
 * finds the include's view and wraps it in that sub-layout's own binding, so those fields are
 * nested bindings rather than bare views. All fields are final once the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.databinding.LayoutCancellationReturnBinding;
import com.garteren.android.databinding.LayoutCancellationTimelineStepBinding;
import com.garteren.android.databinding.LayoutCancellationTimelineTwoStepBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding of fragment_booking_cancellation: cancelling a car-rental booking (or returning it early): toolbar, refund timelines, fee notices, the return detail, the cancellation policy link and the next button.
 */
public final class FragmentBookingCancellationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id evmeCancellationToolbar. Several fields here carry names that differ from
   * their ids, such as dottedSeparator and toast, so when editing the layout, match by the id used
   * in bind, not by the field name.
   */
  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView cancelingText;

  @NonNull
  public final LinearLayout freeChargeLayout;

  @NonNull
  public final MaterialTextView flatFeeText;

  /**
   * oneStepTimeline and lastPeriodTimeline share one binding type but are bound from two different
   * include ids. Each therefore wraps its own copy of that sub-layout.
   */
  @NonNull
  public final LayoutCancellationTimelineStepBinding oneStepTimeline;

  @NonNull
  public final LayoutCancellationTimelineTwoStepBinding twoStepTimeline;

  @NonNull
  public final LayoutCancellationTimelineStepBinding lastPeriodTimeline;

  /**
   * The three template fields each use a different binding type. They are bound from the includes
   * layoutTimelineTemplate1, 2 and 3.
   */
  @NonNull
  public final CancellationTimelineBinding timelineTemplate1;

  @NonNull
  public final TimelineBookingDetailBinding timelineTemplate2;

  @NonNull
  public final TimelineTemplate3Binding timelineTemplate3;

  /**
   * Typed as a plain View, so only the child's presence is required and no widget class is
   * assumed.
   */
  @NonNull
  public final View dottedSeparator;

  @NonNull
  public final MaterialCardView cancellationFeeNotice;

  @NonNull
  public final MaterialTextView bannerInfoText;

  /**
   * cancellationDetail and returnDetail are two distinct includes with different binding types,
   * taken from layoutCancellationDetail and cancellation_booking_detail__return_detail.
   */
  @NonNull
  public final CancellationReturnDetailBinding cancellationDetail;

  @NonNull
  public final LayoutCancellationReturnBinding returnDetail;

  @NonNull
  public final MaterialTextView cancelingPolicyText;

  @NonNull
  public final MaterialTextView cancellationPolicyLink;

  /**
   * Bound from layoutToast and typed as a card, so that id must belong to a MaterialCardView in
   * the layout.
   */
  @NonNull
  public final MaterialCardView toast;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Private, so instances come only from inflate or bind, which guarantee that every argument was
   * found in the tree.
   */
  private FragmentBookingCancellationBinding(@NonNull ConstraintLayout rootView, @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView cancelingText, @NonNull LinearLayout freeChargeLayout, @NonNull MaterialTextView flatFeeText, @NonNull LayoutCancellationTimelineStepBinding oneStepTimeline, @NonNull LayoutCancellationTimelineTwoStepBinding twoStepTimeline, @NonNull LayoutCancellationTimelineStepBinding lastPeriodTimeline, @NonNull CancellationTimelineBinding timelineTemplate1, @NonNull TimelineBookingDetailBinding timelineTemplate2, @NonNull TimelineTemplate3Binding timelineTemplate3, @NonNull View dottedSeparator, @NonNull MaterialCardView cancellationFeeNotice, @NonNull MaterialTextView bannerInfoText, @NonNull CancellationReturnDetailBinding cancellationDetail, @NonNull LayoutCancellationReturnBinding returnDetail, @NonNull MaterialTextView cancelingPolicyText, @NonNull MaterialTextView cancellationPolicyLink, @NonNull MaterialCardView toast, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cancelingText = cancelingText;
    this.freeChargeLayout = freeChargeLayout;
    this.flatFeeText = flatFeeText;
    this.oneStepTimeline = oneStepTimeline;
    this.twoStepTimeline = twoStepTimeline;
    this.lastPeriodTimeline = lastPeriodTimeline;
    this.timelineTemplate1 = timelineTemplate1;
    this.timelineTemplate2 = timelineTemplate2;
    this.timelineTemplate3 = timelineTemplate3;
    this.dottedSeparator = dottedSeparator;
    this.cancellationFeeNotice = cancellationFeeNotice;
    this.bannerInfoText = bannerInfoText;
    this.cancellationDetail = cancellationDetail;
    this.returnDetail = returnDetail;
    this.cancelingPolicyText = cancelingPolicyText;
    this.cancellationPolicyLink = cancellationPolicyLink;
    this.toast = toast;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the fragment's root ConstraintLayout, which the fragment hands back as its content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentBookingCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params. It also returns the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_booking_cancellation, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the returned binding always wraps the layout root
      // whichever way the flag is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of fragment_booking_cancellation, as produced by
   * inflate or by a fragment that inflated it itself.
   */
  @NonNull
  public static FragmentBookingCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id left on the id that was not
    // found. The lookups run in a fixed order, so when several children are absent, only the first
    // in this order is reported.
    missingId: {
      id = R.id.evmeCancellationToolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__canceling_txt;
      MaterialTextView cancelingText = ViewBindings.findChildViewById(rootView, id);
      if (cancelingText == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__free_charge_layout;
      LinearLayout freeChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeChargeLayout == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__flat_fee_txt;
      MaterialTextView flatFeeText = ViewBindings.findChildViewById(rootView, id);
      if (flatFeeText == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__one_step_timeline;
      View oneStepTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (oneStepTimelineView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include view is found, before the next id is
      // checked.
      LayoutCancellationTimelineStepBinding oneStepTimeline = LayoutCancellationTimelineStepBinding.bind(oneStepTimelineView);
      id = R.id.cancellation_booking_detail__two_step_timeline;
      View twoStepTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (twoStepTimelineView == null) {
        break missingId;
      }
      LayoutCancellationTimelineTwoStepBinding twoStepTimeline = LayoutCancellationTimelineTwoStepBinding.bind(twoStepTimelineView);
      id = R.id.cancellation_booking_detail__last_period_timeline;
      View lastPeriodTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (lastPeriodTimelineView == null) {
        break missingId;
      }
      LayoutCancellationTimelineStepBinding lastPeriodTimeline = LayoutCancellationTimelineStepBinding.bind(lastPeriodTimelineView);
      id = R.id.layoutTimelineTemplate1;
      View timelineTemplate1View = ViewBindings.findChildViewById(rootView, id);
      if (timelineTemplate1View == null) {
        break missingId;
      }
      CancellationTimelineBinding timelineTemplate1 = CancellationTimelineBinding.bind(timelineTemplate1View);
      id = R.id.layoutTimelineTemplate2;
      View timelineTemplate2View = ViewBindings.findChildViewById(rootView, id);
      if (timelineTemplate2View == null) {
        break missingId;
      }
      TimelineBookingDetailBinding timelineTemplate2 = TimelineBookingDetailBinding.bind(timelineTemplate2View);
      id = R.id.layoutTimelineTemplate3;
      View timelineTemplate3View = ViewBindings.findChildViewById(rootView, id);
      if (timelineTemplate3View == null) {
        break missingId;
      }
      TimelineTemplate3Binding timelineTemplate3 = TimelineTemplate3Binding.bind(timelineTemplate3View);
      id = R.id.dottedSeparatorNoTimeline;
      View dottedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dottedSeparator == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__fee_notice;
      MaterialCardView cancellationFeeNotice = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeNotice == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__banner_info_txt;
      MaterialTextView bannerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoText == null) {
        break missingId;
      }
      id = R.id.layoutCancellationDetail;
      View cancellationDetailView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationDetailView == null) {
        break missingId;
      }
      CancellationReturnDetailBinding cancellationDetail = CancellationReturnDetailBinding.bind(cancellationDetailView);
      id = R.id.cancellation_booking_detail__return_detail;
      View returnDetailView = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailView == null) {
        break missingId;
      }
      LayoutCancellationReturnBinding returnDetail = LayoutCancellationReturnBinding.bind(returnDetailView);
      id = R.id.cancellation_booking_detail__canceling_policy_txt;
      MaterialTextView cancelingPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (cancelingPolicyText == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__cancellation_policy_link;
      MaterialTextView cancellationPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyLink == null) {
        break missingId;
      }
      id = R.id.layoutToast;
      MaterialCardView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }
      id = R.id.cancellation_booking_detail__next_btn;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // The root cast happens only after every lookup succeeded. A root of another type therefore
      // yields ClassCastException here, not the missing-view message.
      return new FragmentBookingCancellationBinding((ConstraintLayout) rootView, toolbar, cancelingText, freeChargeLayout, flatFeeText, oneStepTimeline, twoStepTimeline, lastPeriodTimeline, timelineTemplate1, timelineTemplate2, timelineTemplate3, dottedSeparator, cancellationFeeNotice, bannerInfoText, cancellationDetail, returnDetail, cancelingPolicyText, cancellationPolicyLink, toast, nextButton);
    }
    // Turns the failing id into a package:type/name string. For example, a missing next button
    // makes the message end with "id/cancellation_booking_detail__next_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
