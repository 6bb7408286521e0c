/*
 * Gives typed access to the delete button, title text and error info text of a card error row
 * whose root is a LinearLayoutCompat. The static bind checks five ids in a fixed order, two of
 * them required but not kept as fields. It either returns a complete instance or throws naming the
 * first id it could not find.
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

public final class MyProfileBlueCardErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final MaterialTextView errorInfoText;

  @NonNull
  public final MaterialTextView titleText;

  public MyProfileBlueCardErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView deleteButton, @NonNull MaterialTextView errorInfoText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.errorInfoText = errorInfoText;
    this.titleText = titleText;
  }

  @NonNull
  public static MyProfileBlueCardErrorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      // Checked first, so if several views are missing the message names this one; the view itself
      // is dropped after the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_profile__blue_card_error_delete_btn;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Another required view with no field: bind fails if it is absent, yet callers cannot reach
      // it through the binding.
      id = R.id.my_profile__blue_card_error_img;
      ImageView myProfileBlueCardErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBlueCardErrorImg == null) {
        break missingId;
      }

      id = R.id.my_profile__blue_card_error_info_txt;
      MaterialTextView errorInfoText = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoText == null) {
        break missingId;
      }

      id = R.id.my_profile__blue_card_title_txt;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root other than LinearLayoutCompat fails this cast with ClassCastException, after all
      // lookups have passed.
      return new MyProfileBlueCardErrorBinding((LinearLayoutCompat) rootView, deleteButton,
          errorInfoText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
