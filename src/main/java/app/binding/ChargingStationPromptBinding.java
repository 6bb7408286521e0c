/*
 * Binds a prompt rooted in a ConstraintLayout that shows a title, a content text and a button for
 * going to a charging station. bind verifies five child ids in a fixed order and keeps three of
 * them. It casts the root only after every lookup has succeeded, and getRoot returns that
 * ConstraintLayout.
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
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ChargingStationPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton goToChargingStationButton;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Parameters follow the field order. The two MaterialTextView arguments sit next to each other,
   * so swapping content and title would still compile.
   */
  public ChargingStationPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goToChargingStationButton, @NonNull MaterialTextView contentText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.goToChargingStationButton = goToChargingStationButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingStationPromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // Unlike the LinearLayoutCompat-rooted bindings, this one casts the root only at the end. A
      // wrong root type therefore shows up only after all five children have been found.
      id = R.id.btnGoToChargingStation;
      MaterialButton goToChargingStationButton = ViewBindings.findChildViewById(rootView, id);
      if (goToChargingStationButton == null) {
        break missingId;
      }

      // The container layout and the image are required but not retained; failing to find either
      // one ends the binding.
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imgNoFavorite;
      ImageView imgNoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgNoFavorite == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ChargingStationPromptBinding((ConstraintLayout) rootView,
          goToChargingStationButton, contentText, titleText);
    }
    // Example: if the button exists but the container does not, id holds R.id.container_layout and
    // the image and text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
