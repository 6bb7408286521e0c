/*
 * Binds a favorites screen whose root is a BaseFrameOverlayPattern, exposing its toolbar and
 * recycler list. bind finds both children in order and stops at the first missing one, reporting
 * its resource name. The root is cast last, so a root of another type fails with
 * ClassCastException only after both children are found.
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

public final class FavoriteListBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final EvmeToolbar favoriteToolbar;

  @NonNull
  public final RecyclerView favoriteList;

  /**
   * Stores the three references without checks; bind is the path that verifies them.
   */
  public FavoriteListBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull EvmeToolbar favoriteToolbar, @NonNull RecyclerView favoriteList) {
    this.rootView = rootView;
    this.favoriteToolbar = favoriteToolbar;
    this.favoriteList = favoriteList;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.evmeToolbarFavorite;
      EvmeToolbar favoriteToolbar = (EvmeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (favoriteToolbar == null) {
        break missingId;
      }

      // The toolbar is checked first, so if both views are missing, only evmeToolbarFavorite is
      // named in the exception.
      id = R.id.recyclerViewFavorite;
      RecyclerView favoriteList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteList == null) {
        break missingId;
      }

      return new FavoriteListBinding((BaseFrameOverlayPattern) rootView, favoriteToolbar,
          favoriteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
