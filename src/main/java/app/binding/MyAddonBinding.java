/*
 * Holds references to the views of an add-on list screen: an Epoxy recycler list plus an
 * empty-state panel with a title, a description and a button. inflate builds the layout without
 * attaching it, optionally adds it to the parent, and then calls bind. bind resolves six children
 * by ID in a fixed order and throws on the first one missing, so every stored field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class MyAddonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervMyaddon;

  @NonNull
  public final MaterialButton noAddOnBtn;

  @NonNull
  public final MaterialTextView noAddOnDescTxt;

  @NonNull
  public final LinearLayout noAddOnPanel;

  @NonNull
  public final MaterialTextView noAddOnTitleTxt;

  public MyAddonBinding(@NonNull ConstraintLayout rootView, @NonNull EpoxyRecyclerView ervMyaddon,
      @NonNull MaterialButton noAddOnBtn, @NonNull MaterialTextView noAddOnDescTxt,
      @NonNull LinearLayout noAddOnPanel, @NonNull MaterialTextView noAddOnTitleTxt) {
    this.rootView = rootView;
    this.ervMyaddon = ervMyaddon;
    this.noAddOnBtn = noAddOnBtn;
    this.noAddOnDescTxt = noAddOnDescTxt;
    this.noAddOnPanel = noAddOnPanel;
    this.noAddOnTitleTxt = noAddOnTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent.
    // bind needs that root, so attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_my_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.erv_myaddon;
      EpoxyRecyclerView ervMyaddon = ViewBindings.findChildViewById(rootView, id);
      if (ervMyaddon == null) {
        break missingId;
      }

      id = R.id.no_add_on_btn;
      MaterialButton noAddOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (noAddOnBtn == null) {
        break missingId;
      }

      id = R.id.no_add_on_desc_txt;
      MaterialTextView noAddOnDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (noAddOnDescTxt == null) {
        break missingId;
      }

      // The image is checked, so a layout without it fails here. It is not passed to the
      // constructor and has no field.
      id = R.id.no_add_on_img;
      ImageView noAddOnImg = ViewBindings.findChildViewById(rootView, id);
      if (noAddOnImg == null) {
        break missingId;
      }

      id = R.id.no_add_on_panel;
      LinearLayout noAddOnPanel = ViewBindings.findChildViewById(rootView, id);
      if (noAddOnPanel == null) {
        break missingId;
      }

      id = R.id.no_add_on_title_txt;
      MaterialTextView noAddOnTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (noAddOnTitleTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded.
      return new MyAddonBinding((ConstraintLayout) rootView, ervMyaddon, noAddOnBtn, noAddOnDescTxt,
          noAddOnPanel, noAddOnTitleTxt);
    }
    // For example, if erv_myaddon is absent, id still holds its value when the block is left, and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
