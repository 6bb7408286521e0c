/*
 * Binds a profile card row under a LinearLayoutCompat root. bind requires five child ids, for a
 * line, an add image, an arrow image, a description and a title, but keeps only the two text
 * views. The root is stored twice, as rootView and as cardContainer. A missing id ends in a
 * NullPointerException naming it.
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

public final class MyProfileBlueCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayoutCompat cardContainer;

  public MyProfileBlueCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView descriptionText, @NonNull MaterialTextView titleText,
      @NonNull LinearLayoutCompat cardContainer) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileBlueCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The line and both images are checked for presence only and are not kept. A layout lacking
      // any of them still fails bind.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_profile__blue_card_add_img;
      ImageView blueCardAddImg = ViewBindings.findChildViewById(rootView, id);
      if (blueCardAddImg == null) {
        break missingId;
      }

      id = R.id.my_profile__blue_card_arrow_right_img;
      ImageView blueCardArrowRightImg = ViewBindings.findChildViewById(rootView, id);
      if (blueCardArrowRightImg == null) {
        break missingId;
      }

      id = R.id.my_profile__blue_card_desc_txt;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.my_profile__blue_card_title_txt;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of another type. It is reached only after
      // all five lookups have passed.
      LinearLayoutCompat cardContainer = (LinearLayoutCompat) rootView;

      return new MyProfileBlueCardBinding((LinearLayoutCompat) rootView, descriptionText,
          titleText, cardContainer);
    }
    // Example: if only my_profile__blue_card_arrow_right_img is absent, the line and add-image
    // lookups pass and the message names the arrow image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
