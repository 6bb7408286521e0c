/*
 * Binds a selected-car panel rooted at a ConstraintLayout. bind checks seven child ids in order
 * and stops at the first one absent, throwing NullPointerException with its resource name. The add
 * image, the edit button and the model, plate and title texts become public final fields. The
 * content container and card view are only required to exist.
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

public final class SelectedCarBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialTextView modelTitle;

  @NonNull
  public final MaterialTextView plateNumber;

  @NonNull
  public final MaterialTextView carTitle;

  public SelectedCarBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView addImage,
      @NonNull MaterialButton editButton, @NonNull MaterialTextView modelTitle,
      @NonNull MaterialTextView plateNumber, @NonNull MaterialTextView carTitle) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.editButton = editButton;
    this.modelTitle = modelTitle;
    this.plateNumber = plateNumber;
    this.carTitle = carTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Pass the panel's root, not a child: only views below rootView are searched. The root is cast
   * to ConstraintLayout only after all lookups succeed, so a missing child is reported before a
   * wrong root type.
   */
  @NonNull
  public static SelectedCarBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // These first two lookups gate bind on the container and the card existing, and no reference
      // to either is kept. Because they run first, a layout lacking evCardView fails on it even
      // when the edit button is also missing.
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.evCardView;
      MaterialCardView evCardView = ViewBindings.findChildViewById(rootView, id);
      if (evCardView == null) {
        break missingId;
      }

      id = R.id.imgEvAdd;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.selectedCarEditBtn;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.selectedCarModelTitle;
      MaterialTextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      id = R.id.selectedCarPlateNumber;
      MaterialTextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.selectedCarTitle;
      MaterialTextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      return new SelectedCarBinding3((ConstraintLayout) rootView, addImage, editButton, modelTitle,
          plateNumber, carTitle);
    }
    // id holds the last value assigned. For example, it is R.id.selectedCarPlateNumber when the
    // plate text is the first absent view, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
