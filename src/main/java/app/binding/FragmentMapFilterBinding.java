/*
 * Binds the map filter screen, whose root is a BaseFrameOverlayPattern, to its toolbar and list.
 * bind requires both descendants to exist, checking the toolbar first, and throws naming the first
 * absent id; otherwise it returns a binding holding the root and the two views. Only bind is
 * offered, so the layout must already be inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class FragmentMapFilterBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMapFilterBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull EvmeToolbar toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.mapFilterToolbar);
      if (toolbar == null) {
        id = R.id.mapFilterToolbar;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // Casting the root rather than looking it up means the passed view must itself be the
      // overlay layout; a different root type throws ClassCastException.
      return new FragmentMapFilterBinding((BaseFrameOverlayPattern) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
