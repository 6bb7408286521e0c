/*
 * Binds the transport history detail screen, rooted in a ConstraintLayout, to its history list and
 * toolbar. bind finds each by id among the root's descendants, list first. It either returns a
 * binding with both or throws a NullPointerException naming the first missing id, so callers never
 * see a null field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

public final class FragmentTransportHistoryDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView transportHistoryList;

  @NonNull
  public final EvmeToolbar toolbar;

  public FragmentTransportHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView transportHistoryList, @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.transportHistoryList = transportHistoryList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportHistoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView transportHistoryList = ViewBindings.findChildViewById(rootView, R.id.recyclerViewTransportHistory);
      if (transportHistoryList == null) {
        id = R.id.recyclerViewTransportHistory;
        break missingId;
      }

      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbarHistoryDetail);
      if (toolbar == null) {
        id = R.id.toolbarHistoryDetail;
        break missingId;
      }

      return new FragmentTransportHistoryDetailBinding((ConstraintLayout) rootView, transportHistoryList, toolbar);
    }
    // For example, if the toolbar is missing but the list exists, the list check passes and the
    // message carries the toolbar id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
