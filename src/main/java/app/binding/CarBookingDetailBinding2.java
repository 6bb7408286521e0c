/*
 * Binds a booking-detail row rooted in a LinearLayoutCompat. It exposes a status icon, a nested
 * badge binding for the status title, period and package texts, and two separator views. bind
 * looks up eight child ids in order and aborts at the first absent one. It hands the status-title
 * view to BadgesBinding.bind and builds the binding from six kept views plus the root. The root is
 * stored twice, as rootView and rootLayout.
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

public final class CarBookingDetailBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ImageView statusButton;

  /**
   * Holds the nested BadgesBinding built from the status-title child, not the child view itself.
   */
  @NonNull
  public final BadgesBinding statusTitle;

  @NonNull
  public final MaterialTextView periodTitleText;

  @NonNull
  public final MaterialTextView packageText;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final View dottedSeparator;

  public CarBookingDetailBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull ImageView statusButton,
      @NonNull BadgesBinding statusTitle, @NonNull MaterialTextView periodTitleText,
      @NonNull MaterialTextView packageText, @NonNull View separatorLine, @NonNull View dottedSeparator) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.statusButton = statusButton;
    this.statusTitle = statusTitle;
    this.periodTitleText = periodTitleText;
    this.packageText = packageText;
    this.separatorLine = separatorLine;
    this.dottedSeparator = dottedSeparator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBookingDetailBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // Because this cast comes before every lookup, a root of another type throws
      // ClassCastException before any id is checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // This container and rowContainer2 are checked only for presence; neither is stored.
      id = R.id.dateAndPackageContainer;
      LinearLayoutCompat dateAndPackageContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateAndPackageContainer == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__current_booking_status_btn;
      ImageView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__current_booking_status_title_txt;
      View statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its host view is found, before the remaining ids
      // are checked. Anything BadgesBinding.bind throws therefore surfaces ahead of a missing
      // period, package or separator view.
      BadgesBinding statusTitleBinding = BadgesBinding.bind(statusTitle);

      id = R.id.talnotor_car_booking_detail__current_date_period_title_txt;
      MaterialTextView periodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleText == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__current_package_txt;
      MaterialTextView packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.rowContainer2;
      LinearLayoutCompat rowContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer2 == null) {
        break missingId;
      }

      id = R.id.sepLine1;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.sepLineDotted;
      View dottedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dottedSeparator == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as rootLayout, so both fields
      // point at one view.
      return new CarBookingDetailBinding2((LinearLayoutCompat) rootView, rootLayout, statusButton,
          statusTitleBinding, periodTitleText, packageText, separatorLine, dottedSeparator
      );
    }
    // Example: if every view up to the package text exists but rowContainer2 does not, id still
    // holds R.id.rowContainer2 and the message names that id. An id unknown to the resources would
    // instead make getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
