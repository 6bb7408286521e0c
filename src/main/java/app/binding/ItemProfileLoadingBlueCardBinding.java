/*
 * Binds the loading placeholder of a profile blue card and exposes only the root and its title
 * text. bind requires three children in order: line, the loadingBlueCard progress bar and the
 * title. It throws on the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemProfileLoadingBlueCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView titleText;

  public ItemProfileLoadingBlueCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLoadingBlueCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line and loadingBlueCard gate the bind but are not kept. If the layout drops either one,
      // bind throws before the title is even checked.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingBlueCard;
      ProgressBar loadingBlueCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingBlueCard == null) {
        break missingId;
      }

      id = R.id.my_profile__blue_card_title_txt;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast of the root assumes a LinearLayoutCompat, and any other type fails with
      // ClassCastException after all three lookups pass.
      return new ItemProfileLoadingBlueCardBinding((LinearLayoutCompat) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
