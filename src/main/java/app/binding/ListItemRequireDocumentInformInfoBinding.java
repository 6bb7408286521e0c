/*
 * Binds an item of a required-document list: an icon and a title text under a LinearLayoutCompat
 * root. bind requires both children, then casts the root and passes that one object as both
 * rootView and rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ListItemRequireDocumentInformInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final MaterialTextView docTitleText;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * The parameter order differs from the field order: icon first, then the root, then the layout,
   * then the title. A call that puts the root first fails to compile, because the first parameter
   * is an ImageView.
   */
  public ListItemRequireDocumentInformInfoBinding(@NonNull ImageView docIcon,
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat rootLayout,
      @NonNull MaterialTextView docTitleText) {
    this.rootView = rootView;
    this.docIcon = docIcon;
    this.docTitleText = docTitleText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRequireDocumentInformInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      id = R.id.booking_inform__info_all_doc_icon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.booking_inform__info_all_doc_text_title;
      MaterialTextView docTitleText = ViewBindings.findChildViewById(rootView, id);
      if (docTitleText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type surfaces
      // only when both ids exist.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // The same cast root fills both LinearLayoutCompat parameters, so rootView and rootLayout
      // are one object.
      return new ListItemRequireDocumentInformInfoBinding(docIcon, rootLayout, rootLayout,
          docTitleText);
    }
    // Example: if the icon is missing, id stays R.id.booking_inform__info_all_doc_icon and the
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
