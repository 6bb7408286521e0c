/*
 * Binds the cover detail screen: a ConstraintLayout root holding a toolbar, two EpoxyRecyclerView
 * lists and several text views. bind checks eleven child IDs in a fixed order and stops at the
 * first absent one, throwing NullPointerException with its resource name. Five of those children
 * are only checked for presence and are dropped: the second description, the logo container, the
 * two logo images and the separator. The other six go into the constructor and become the public
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CoverDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description1;

  @NonNull
  public final EpoxyRecyclerView checkList;

  @NonNull
  public final EpoxyRecyclerView detailsList;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView details2;

  @NonNull
  public final MaterialTextView details3;

  public CoverDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description1, @NonNull EpoxyRecyclerView checkList,
      @NonNull EpoxyRecyclerView detailsList, @NonNull EvmeToolbar toolbar,
      @NonNull MaterialTextView details2, @NonNull MaterialTextView details3) {
    this.rootView = rootView;
    this.description1 = description1;
    this.checkList = checkList;
    this.detailsList = detailsList;
    this.toolbar = toolbar;
    this.details2 = details2;
    this.details3 = details3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The first description is checked first, so a layout missing everything reports
      // cover_detail__description1_txt.
      id = R.id.cover_detail__description1_txt;
      MaterialTextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      // This child is looked up as a LinearLayoutCompat. It and the next three lookups only gate
      // success, and their results are not kept.
      id = R.id.cover_detail__description2_txt;
      LinearLayoutCompat coverDetailDescription2Txt = ViewBindings.findChildViewById(rootView, id);
      if (coverDetailDescription2Txt == null) {
        break missingId;
      }

      id = R.id.cover_detail__logo_img;
      LinearLayoutCompat coverDetailLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (coverDetailLogoImg == null) {
        break missingId;
      }

      id = R.id.coverLogo;
      ImageView coverLogo = ViewBindings.findChildViewById(rootView, id);
      if (coverLogo == null) {
        break missingId;
      }

      id = R.id.evmeLogo;
      ImageView evmeLogo = ViewBindings.findChildViewById(rootView, id);
      if (evmeLogo == null) {
        break missingId;
      }

      id = R.id.rvCoverCheckList;
      EpoxyRecyclerView checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      id = R.id.rvCoverDetails;
      EpoxyRecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      // The separator is fetched as a plain View because only its presence is checked.
      id = R.id.sepLine;
      View sepLine = ViewBindings.findChildViewById(rootView, id);
      if (sepLine == null) {
        break missingId;
      }

      id = R.id.toolbarCoverDetails;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last two text lookups fill details2 and details3. A layout missing only
      // tvCoverDetails3 passes ten checks and then throws naming that ID.
      id = R.id.tvCoverDetails2;
      MaterialTextView details2 = ViewBindings.findChildViewById(rootView, id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.tvCoverDetails3;
      MaterialTextView details3 = ViewBindings.findChildViewById(rootView, id);
      if (details3 == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new CoverDetailBinding((ConstraintLayout) rootView, description1, checkList,
          detailsList, toolbar, details2, details3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
