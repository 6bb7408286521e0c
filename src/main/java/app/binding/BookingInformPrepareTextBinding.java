/*
 * Binds a layout whose root is a ConstraintLayout holding one required title text view. bind finds
 * that child by id and either returns a holder for the root and title or throws naming the missing
 * id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BookingInformPrepareTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  public BookingInformPrepareTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingInformPrepareTextBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // With a single required child, the error path is reached only when
    // booking_inform__prepare_text_title is absent under the given root.
    missingId: {
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, R.id.booking_inform__prepare_text_title);
      if (titleText == null) {
        id = R.id.booking_inform__prepare_text_title;
        break missingId;
      }

      return new BookingInformPrepareTextBinding((ConstraintLayout) rootView, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
