/*
 * Binds the privilege-history layout, whose root is a ConstraintLayout, to its empty-state texts,
 * not-found panel, scroll view, recycler view and toolbar. bind looks up seven child views in a
 * fixed order and throws on the first absent one, naming its resource. Six of them are kept in
 * fields; the seventh, an ImageView, only has to be present.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PrivilegeHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView emptyDescriptionText;

  @NonNull
  public final MaterialTextView emptyTitleText;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final LinearLayout historyNotFoundPanel;

  @NonNull
  public final EpoxyRecyclerView privilegeRecyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Stores the six views as given; only bind checks that they exist.
   */
  public PrivilegeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView emptyDescriptionText, @NonNull MaterialTextView emptyTitleText,
      @NonNull ScrollView mainScroll, @NonNull LinearLayout historyNotFoundPanel,
      @NonNull EpoxyRecyclerView privilegeRecyclerView, @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.emptyDescriptionText = emptyDescriptionText;
    this.emptyTitleText = emptyTitleText;
    this.mainScroll = mainScroll;
    this.historyNotFoundPanel = historyNotFoundPanel;
    this.privilegeRecyclerView = privilegeRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Order decides the error: if both the empty title text and the toolbar are absent, the message
   * names the title text because it is looked up earlier.
   */
  @NonNull
  public static PrivilegeHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.evme_club_privilege_history__empty_des_txt;
      MaterialTextView emptyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionText == null) {
        break missingId;
      }

      id = R.id.evme_club_privilege_history__empty_title_txt;
      MaterialTextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // This ImageView must exist for bind to succeed, but it is passed to no constructor argument
      // and is not kept.
      id = R.id.evme_club_privilege_history__title_txt;
      ImageView evmeClubPrivilegeHistoryTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (evmeClubPrivilegeHistoryTitleTxt == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.panelHistoryNotFound;
      LinearLayout historyNotFoundPanel = ViewBindings.findChildViewById(rootView, id);
      if (historyNotFoundPanel == null) {
        break missingId;
      }

      id = R.id.rcHistoryPrivilegeRecycleView;
      EpoxyRecyclerView privilegeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRecyclerView == null) {
        break missingId;
      }

      id = R.id.redeemHistoryToolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // only after all seven lookups succeed.
      return new PrivilegeHistoryBinding((ConstraintLayout) rootView, emptyDescriptionText,
          emptyTitleText, mainScroll, historyNotFoundPanel, privilegeRecyclerView, toolbar);
    }
    // id holds the ID from the failed lookup, which getResourceName turns into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
