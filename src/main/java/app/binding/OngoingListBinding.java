/*
 * Binds an ongoing-items list screen. bind casts the root to ConstraintLayout first, then looks up
 * a RecyclerView and a SwipeRefreshLayout beneath it. It returns a holder of all three or throws
 * for the first one that is missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OngoingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recOnGoing;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public OngoingListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recOnGoing,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recOnGoing = recOnGoing;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingListBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException even when both children exist.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.recOnGoing;
      RecyclerView recOnGoing = ViewBindings.findChildViewById(rootView, id);
      if (recOnGoing == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new OngoingListBinding(rootView_, recOnGoing, swipeRefresh);
    }
    // Reached only through break; e.g. if recOnGoing is found but swipeRefresh is not, id is
    // R.id.swipeRefresh and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
