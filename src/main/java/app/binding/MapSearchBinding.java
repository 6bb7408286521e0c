/*
 * Gives typed, final references to the map search views: an overlay root, clear and close image
 * buttons, a name text input and a results list. bind requires layoutSearch and the four stored
 * views, checking them in order and throwing on the first one missing. It then casts the root to
 * BaseFrameOverlayPattern.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.textfield.TextInputEditText;
import com.pttplc.EVme.R;

public final class MapSearchBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final RecyclerView recyclerView;

  public MapSearchBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull ImageView clearButton, @NonNull ImageView closeButton,
      @NonNull TextInputEditText nameInput, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.nameInput = nameInput;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This view must be present but is not kept, so a layout without it fails before any stored
      // view is checked.
      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.map_search__clear_btn;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.map_search__close_btn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.map_search__name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a wrong root type fails here with ClassCastException.
      return new MapSearchBinding((BaseFrameOverlayPattern) rootView, clearButton, closeButton,
          nameInput, recyclerView);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
