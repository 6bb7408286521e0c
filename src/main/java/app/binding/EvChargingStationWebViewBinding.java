package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

/**
 * A view binding class for the layout R.layout.fragment_ev_charging_station_web_view.
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class EvChargingStationWebViewBinding implements ViewBinding {
/**
   * The root view of the layout. This will be the top-most view in the inflated hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootView;

/**
   * An android WebView for displaying web pages.
   */
  @NonNull
  public final WebView webView;

  /**
   * Holds the root and the WebView of fragment_ev_charging_station_web_view.
   */
  public EvChargingStationWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

@NonNull
  public static EvChargingStationWebViewBinding inflate(@NonNull LayoutInflater source, ViewGroup root,
      boolean attachToRoot) {
    // Inflated with attachToRoot false so the view is added by hand below; root must be non-null
    // when attachToRoot is true.
    View view = source.inflate(R.layout.fragment_ev_charging_station_web_view, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    // Goes through bind() so a missing WebView fails the same way as a direct bind call.
    return bind(view);
  }

@NonNull
  public static EvChargingStationWebViewBinding bind(@NonNull View rootView) {
    int id;
    
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      // The layout has only one required view, so the missing ID is reported straight away without
      // a labeled block.
      if (webView == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      

    return new EvChargingStationWebViewBinding((ConstraintLayout) rootView, webView);
  }
}
