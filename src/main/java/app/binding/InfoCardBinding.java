/*
 * Holds a MaterialCardView root with an info icon and a content text. bind requires imageInfo and
 * then tvContent to be found beneath the card, and names the first missing one in a
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class InfoCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView content;

  public InfoCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView content) {
    this.rootView = rootView;
    this.icon = icon;
    this.content = content;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageInfo;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The card itself is the root and is cast, not looked up, so a different root type fails
      // here with ClassCastException.
      return new InfoCardBinding((MaterialCardView) rootView, icon, content);
    }
    // id still holds the last lookup tried, so the message names imageInfo if the icon was absent
    // and tvContent otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
