/*
 * Gives typed, final references to the views of an address-and-time layout. The static bind
 * searches the root for each required child id in a fixed order and builds an instance only when
 * every lookup succeeds. The first absent id ends it with a NullPointerException that names that
 * id. Some views, such as the sub-containers and the two dotted lines, must exist for bind to
 * succeed but are not kept as fields. The badge row is wrapped in its own nested binding, and
 * getRoot returns the root layout that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding for the address and time rows with their service type badges.
 */
public final class AddressTimeBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayoutCompat; every other field is
   * a view found under it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addressDetailContainer;

  @NonNull
  public final ImageView addressDetailRightArrow;

  @NonNull
  public final MaterialTextView addressLabel;

  @NonNull
  public final MaterialTextView addressNoteLabel;

  @NonNull
  public final MaterialTextView addressNoteText;

  @NonNull
  public final MaterialTextView addressText;

  /**
   * A nested binding rather than a view: it is built from the view found under the
   * serviceTypeBadges id, and callers reach the badge children through it.
   */
  @NonNull
  public final ServiceTypeBadgeBinding serviceTypeBadges;

  @NonNull
  public final LinearLayoutCompat timeContainer;

  @NonNull
  public final MaterialTextView timeLabel;

  @NonNull
  public final ImageView timeRightArrow;

  @NonNull
  public final MaterialTextView timeText;

  /**
   * Only stores its arguments and checks nothing, so bind is the path that guarantees each view
   * was actually found under the root.
   */
  public AddressTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addressDetailContainer,
      @NonNull ImageView addressDetailRightArrow, @NonNull MaterialTextView addressLabel,
      @NonNull MaterialTextView addressNoteLabel, @NonNull MaterialTextView addressNoteText,
      @NonNull MaterialTextView addressText, @NonNull ServiceTypeBadgeBinding serviceTypeBadges,
      @NonNull LinearLayoutCompat timeContainer, @NonNull MaterialTextView timeLabel,
      @NonNull ImageView timeRightArrow, @NonNull MaterialTextView timeText) {
    this.rootView = rootView;
    this.addressDetailContainer = addressDetailContainer;
    this.addressDetailRightArrow = addressDetailRightArrow;
    this.addressLabel = addressLabel;
    this.addressNoteLabel = addressNoteLabel;
    this.addressNoteText = addressNoteText;
    this.addressText = addressText;
    this.serviceTypeBadges = serviceTypeBadges;
    this.timeContainer = timeContainer;
    this.timeLabel = timeLabel;
    this.timeRightArrow = timeRightArrow;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Throws instead of returning null when any required id is absent. For example, if only time_txt
   * is absent, every earlier lookup runs and the message ends with that id's resource name in
   * package:id/time_txt form.
   */
  @NonNull
  public static AddressTimeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the failure message names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and full
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.address_detail_container;
      LinearLayoutCompat addressDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailContainer == null) {
        break missingId;
      }

      id = R.id.address_detail_right_arrow;
      ImageView addressDetailRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailRightArrow == null) {
        break missingId;
      }

      // This sub-container is not stored, but the layout must still contain it or bind throws.
      id = R.id.address_detail_sub_container;
      LinearLayoutCompat addressDetailSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailSubContainer == null) {
        break missingId;
      }

      id = R.id.address_label;
      MaterialTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_note_container;
      LinearLayoutCompat addressNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressNoteContainer == null) {
        break missingId;
      }

      id = R.id.address_note_label;
      MaterialTextView addressNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressNoteLabel == null) {
        break missingId;
      }

      id = R.id.address_note_sub_container;
      LinearLayoutCompat addressNoteSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressNoteSubContainer == null) {
        break missingId;
      }

      id = R.id.address_note_txt;
      MaterialTextView addressNoteText = ViewBindings.findChildViewById(rootView, id);
      if (addressNoteText == null) {
        break missingId;
      }

      id = R.id.address_text;
      MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The cast comes after nine lookups, so a root of the wrong type shows up as
      // ClassCastException only when those nine views are present; an absent one among them is
      // reported first.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dotted_line2;
      View dottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine2 == null) {
        break missingId;
      }

      id = R.id.serviceTypeBadges;
      View serviceTypeBadges = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeBadges == null) {
        break missingId;
      }
      // The nested binding is built before the time row is checked, so if a later time view is
      // absent, this work is thrown away along with the rest.
      ServiceTypeBadgeBinding serviceTypeBadgeBinding = ServiceTypeBadgeBinding.bind(serviceTypeBadges);

      id = R.id.time_container;
      LinearLayoutCompat timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_label;
      MaterialTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_right_arrow;
      ImageView timeRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeRightArrow == null) {
        break missingId;
      }

      id = R.id.time_sub_container;
      LinearLayoutCompat timeSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSubContainer == null) {
        break missingId;
      }

      id = R.id.time_txt;
      MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new AddressTimeBinding(root, addressDetailContainer,
          addressDetailRightArrow, addressLabel, addressNoteLabel, addressNoteText, addressText,
          serviceTypeBadgeBinding, timeContainer, timeLabel, timeRightArrow, timeText);
    }
    // This String reuses the label's name, which compiles because labels and variables live in
    // separate namespaces. id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
