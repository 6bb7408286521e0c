/*
 * Binds a connector row. bind resolves an image view and then a text view under the root, and
 * stores both with the root, cast to LinearLayout, in final fields; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConnectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView connectorImage;

  @NonNull
  public final MaterialTextView connectorText;

  public ConnectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgConnector,
      @NonNull MaterialTextView tvConnector) {
    this.rootView = rootView;
    this.connectorImage = imgConnector;
    this.connectorText = tvConnector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectorBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the search, and later ids are not tried.
    missingId: {
      id = R.id.imgConnector;
      ImageView imgConnector = ViewBindings.findChildViewById(rootView, id);
      if (imgConnector == null) {
        break missingId;
      }

      id = R.id.tvConnector;
      MaterialTextView tvConnector = ViewBindings.findChildViewById(rootView, id);
      if (tvConnector == null) {
        break missingId;
      }

      return new ConnectorBinding((LinearLayout) rootView, imgConnector, tvConnector);
    }
    // id is the lookup that failed; e.g. if the image is found but the text is not, the message
    // carries tvConnector's full resource name, and getResourceName throws instead if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
