/*
 * Binds a location selection screen rooted in a BaseFrameOverlayPattern, exposing a list, a save
 * button, a toolbar and a label. bind looks the children up by id and throws a
 * NullPointerException naming the first id it cannot find. The root is cast once for container and
 * once for root, so both fields refer to the same view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SelectLocationBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern root;

  @NonNull
  public final BaseFrameOverlayPattern container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView label;

  public SelectLocationBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseFrameOverlayPattern container, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton saveButton, @NonNull EvmeToolbar toolbar,
      @NonNull MaterialTextView label) {
    this.root = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.label = label;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return root;
  }

  @NonNull
  public static SelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.fixedBottomButtonsContainer;
      LinearLayout fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomButtonsContainer == null) {
        break missingId;
      }

      // container is the root view itself, not a looked-up child, so no id check covers it; a root
      // of another type throws ClassCastException here, before the list lookup.
      BaseFrameOverlayPattern container = (BaseFrameOverlayPattern) rootView;

      id = R.id.recycleViewLocation;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If every earlier view is present but save_btn is not, the loop exits here and the message
      // names save_btn.
      id = R.id.save_btn;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbarSelectLocation;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is passed both as root and, through container, as the container field.
      return new SelectLocationBinding((BaseFrameOverlayPattern) rootView, container, recyclerView,
          saveButton, toolbar, label);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
