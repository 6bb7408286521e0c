/*
 * Binds the smiley choice selection screen from an already-inflated root: bind finds the Epoxy
 * list and the toolbar by id, throws naming the first one missing, and otherwise returns a binding
 * whose getRoot is that same root cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

public final class SmileyChoiceSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView choiceRecyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  public SmileyChoiceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView choiceRecyclerView, @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.choiceRecyclerView = choiceRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmileyChoiceSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is checked first, so it is the id reported when both views are absent.
      id = R.id.rvChoice;
      EpoxyRecyclerView choiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (choiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.smileyChoiceSelectionToolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new SmileyChoiceSelectionBinding((ConstraintLayout) rootView, choiceRecyclerView,
          toolbar);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
