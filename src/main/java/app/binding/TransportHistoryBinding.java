/*
 * Wraps a history screen's views: a RecyclerView, a SwipeRefreshLayout, an empty-state
 * ConstraintLayout and a nested EmptyHistoryBinding. bind casts the root first, then finds five
 * children in order. It binds the empty-history child through EmptyHistoryBinding.bind and throws
 * with the name of the first missing ID. constraintLayoutValue is checked but not kept.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class TransportHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * emptyHistoryContainer is a container view, while emptyHistory is the binding for the separate
   * emptyHistoryView child. Both are held, so callers can reach either one.
   */
  @NonNull
  public final ConstraintLayout emptyHistoryContainer;

  @NonNull
  public final EmptyHistoryBinding emptyHistory;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public TransportHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout emptyHistoryContainer, @NonNull EmptyHistoryBinding emptyHistory,
      @NonNull RecyclerView historyList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.root = root;
    this.emptyHistoryContainer = emptyHistoryContainer;
    this.emptyHistory = emptyHistory;
    this.historyList = historyList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransportHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child is present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.constraintLayoutValue;
      ConstraintLayout constraintLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutValue == null) {
        break missingId;
      }

      id = R.id.emptyHistoryContainer;
      ConstraintLayout emptyHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryContainer == null) {
        break missingId;
      }

      id = R.id.emptyHistoryView;
      View emptyHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryView == null) {
        break missingId;
      }
      // The nested bind checks the empty-history layout's own views. A failure there throws from
      // EmptyHistoryBinding before recTransportHistory is looked up.
      EmptyHistoryBinding emptyHistory = EmptyHistoryBinding.bind(emptyHistoryView);

      id = R.id.recTransportHistory;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new TransportHistoryBinding(root, emptyHistoryContainer, emptyHistory, historyList,
          swipeRefresh);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
