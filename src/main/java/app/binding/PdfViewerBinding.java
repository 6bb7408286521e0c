/*
 * Holds the views of a PDF viewer layout rooted in a ConstraintLayout: a download button, the PDF
 * view, a toolbar and a toast text. bind checks each id in turn and throws a NullPointerException
 * naming the first one it cannot find. Otherwise the constructor simply stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.github.pdfviewer.PDFView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PdfViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView toastText;

  public PdfViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView downloadButton,
      @NonNull PDFView pdfView, @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView toastText) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout ids and field names differ here: downloadBtn becomes downloadButton and
      // pdfViewerToolbar becomes toolbar.
      id = R.id.downloadBtn;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdfViewerToolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The success toast container must exist for bind to succeed, but only its text child is
      // kept in the binding.
      id = R.id.successToast;
      LinearLayoutCompat successToast = ViewBindings.findChildViewById(rootView, id);
      if (successToast == null) {
        break missingId;
      }

      id = R.id.toastText;
      MaterialTextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new PdfViewerBinding((ConstraintLayout) rootView, downloadButton, pdfView, toolbar,
          toastText);
    }
    // id still holds the value from the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
