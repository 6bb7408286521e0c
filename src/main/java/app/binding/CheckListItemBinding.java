/*
 * Wraps an inflated check-list row. bind looks up the one required text view under the given root.
 * It then either returns a holder that pairs the root, cast to LinearLayoutCompat, with that text
 * view, or throws naming the missing id. The holder only keeps references and sets no content.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import app.binding2.ViewBindings;

public final class CheckListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView itemText;

  public CheckListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvCheckListItem) {
    this.rootView = rootView;
    this.itemText = tvCheckListItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block to the throw below, and id still holds the
    // id that was not found.
    missingId: {
      id = R.id.tvCheckListItem;
      MaterialTextView tvCheckListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckListItem == null) {
        break missingId;
      }

      return new CheckListItemBinding((LinearLayoutCompat) rootView, tvCheckListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
