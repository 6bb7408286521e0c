/*
 * Binds the force-update screen. bind confirms that five child views exist under a
 * BaseFrameOverlayPattern root and keeps the message text, title text and update button for
 * callers. The guideline and image view only have to be present. Callers pass bind a tree they
 * have already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ForceUpdateBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final MaterialTextView forceUpdateMessageTxt;

  @NonNull
  public final MaterialTextView forceUpdateTitleTxt;

  @NonNull
  public final MaterialButton forceUpdateUpdateBtn;

  public ForceUpdateBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull MaterialTextView forceUpdateMessageTxt,
      @NonNull MaterialTextView forceUpdateTitleTxt,
      @NonNull MaterialButton forceUpdateUpdateBtn) {
    this.rootView = rootView;
    this.forceUpdateMessageTxt = forceUpdateMessageTxt;
    this.forceUpdateTitleTxt = forceUpdateTitleTxt;
    this.forceUpdateUpdateBtn = forceUpdateUpdateBtn;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the error below.
    int id;
    missingId: {
      id = R.id.forceUpdateGuideLine;
      Guideline forceUpdateGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateGuideLine == null) {
        break missingId;
      }

      id = R.id.force_update__message_txt;
      MaterialTextView forceUpdateMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateMessageTxt == null) {
        break missingId;
      }

      id = R.id.force_update__title_txt;
      MaterialTextView forceUpdateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTitleTxt == null) {
        break missingId;
      }

      id = R.id.force_update__update_btn;
      MaterialButton forceUpdateUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateUpdateBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups. A wrong root type throws ClassCastException only once
      // the four views before it have been found, and a missing imageView is still reported by id
      // after the cast succeeds.
      BaseFrameOverlayPattern rootView1 = (BaseFrameOverlayPattern) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ForceUpdateBinding(rootView1, forceUpdateMessageTxt,
          forceUpdateTitleTxt, forceUpdateUpdateBtn);
    }
    // id still holds the last assigned lookup, so the message names the first missing view in
    // lookup order. For example, it names force_update__title_txt when the guideline and message
    // were found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
