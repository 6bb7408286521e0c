/*
 * Exposes the contact-us sheet's title and two buttons as typed fields over a LinearLayout root.
 * inflate creates the layout detached, adds it to parent on request and calls bind. bind resolves
 * the title, LINE button and call button in that order, and throws NullPointerException naming the
 * first id it cannot find. All fields are final, so a binding stays tied to the one view tree it
 * was built from.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding of fragment_bottom_sheet_contact_us: the contact-us sheet (title, LINE official and call customer support buttons).
 */
public final class FragmentBottomSheetContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialButton lineButton;

  @NonNull
  public final MaterialButton callButton;

  private FragmentBottomSheetContactUsBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView title, @NonNull MaterialButton lineButton, @NonNull MaterialButton callButton) {
    this.rootView = rootView;
    this.title = title;
    this.lineButton = lineButton;
    this.callButton = callButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; the explicit addView below does it
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetContactUsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies exactly the missing view. A
    // layout without contact_us_bottom_sheet__call_btn fails with that entry name even though
    // title and lineButton were found.
    missingId: {
      id = R.id.contact_us_bottom_sheet__title_txt;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.contact_us_bottom_sheet__line_btn;
      MaterialButton lineButton = ViewBindings.findChildViewById(rootView, id);
      if (lineButton == null) {
        break missingId;
      }
      id = R.id.contact_us_bottom_sheet__call_btn;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }
      // The cast to LinearLayout comes last, so a layout whose root is another ViewGroup passes
      // every child lookup and then fails here with ClassCastException.
      return new FragmentBottomSheetContactUsBinding((LinearLayout) rootView, title, lineButton, callButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
