/*
 * Binds the views of layout_self_return_info. inflate() builds the layout without attaching it,
 * adds it to the parent only when asked, and hands the root to bind(). bind() looks up the one
 * text view by id and throws a NullPointerException naming the id when it is missing.
 */
package com.garteren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding of layout_self_return_info: the self-return note of a self pick-up booking being cancelled.
 */
public final class LayoutSelfReturnInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView selfReturnText;

  private LayoutSelfReturnInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView selfReturnText) {
    this.rootView = rootView;
    this.selfReturnText = selfReturnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelfReturnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent's layout params apply while the
    // inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.layout_self_return_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelfReturnInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break only when the text view is missing, so the code after the
    // block runs just for that failure.
    missingId: {
      id = R.id.self_return_info_txt;
      MaterialTextView selfReturnText = ViewBindings.findChildViewById(rootView, id);
      if (selfReturnText == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root makes bind throw
      // ClassCastException.
      return new LayoutSelfReturnInfoBinding((LinearLayout) rootView, selfReturnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
