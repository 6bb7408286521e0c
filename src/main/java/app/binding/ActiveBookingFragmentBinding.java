/*
 * Connects the fragment_active_booking layout to typed view references: inflate builds the view
 * tree and hands its root to bind, which looks up the single required list and wraps it together
 * with the root. Callers use getRoot for the fragment's view and activeBookingList for the list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class ActiveBookingFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView activeBookingList;

  public ActiveBookingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activeBookingList) {
    this.rootView = rootView;
    this.activeBookingList = activeBookingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, while the parent still supplies layout params. The root is then added by hand
    // only when asked, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveBookingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView activeBookingList = ViewBindings.findChildViewById(rootView, R.id.activeBookingRecycleView);
      if (activeBookingList == null) {
        id = R.id.activeBookingRecycleView;
        break missingId;
      }

      return new ActiveBookingFragmentBinding((LinearLayout) rootView, activeBookingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
