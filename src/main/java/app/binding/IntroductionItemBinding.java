/*
 * Declares the data binding for the introduction item layout. It holds the layout's tutorial item
 * and four text views, plus the model, localized-string view model, next-click listener and
 * adapter variables, whose setters a concrete subclass implements. The static bind methods obtain
 * that subclass for an existing view through the data binding runtime.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.registration.IntroductionModel;
import com.garteren.android.base.customview.layout.tutorial.FrameOverlayTutorialItem;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;
import introduction.IntroductionAdapter;
import introduction.NextClickListener;

public abstract class IntroductionItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameOverlayTutorialItem tutorialItem;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * Variable slots filled by the subclass's setter implementations and read back by the getters
   * below.
   */
  public IntroductionModel mModel;

  public LocalizedStringViewModel mLsViewModel;

  public NextClickListener mListener;

  public IntroductionAdapter mAdapter;

  /**
   * guidelineBottomBuffer and layoutContent are accepted but not kept as fields; _localFieldCount
   * goes to ViewDataBinding as the number of observable fields this binding can track.
   */
  public IntroductionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameOverlayTutorialItem tutorialItem, Guideline guidelineBottomBuffer,
      ConstraintLayout layoutContent, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView bodyText, MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialItem = tutorialItem;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  public IntroductionModel getModel() {
    return mModel;
  }

  public LocalizedStringViewModel getLsViewModel() {
    return mLsViewModel;
  }

  public NextClickListener getListener() {
    return mListener;
  }

  public IntroductionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setModel(IntroductionModel model);

  public abstract void setLsViewModel(LocalizedStringViewModel lsViewModel);

  public abstract void setListener(NextClickListener listener);

  public abstract void setAdapter(IntroductionAdapter adapter);

  public static IntroductionItemBinding bind(@NonNull View view) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroductionItemBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind finds the binding class registered for R.layout.item_introduction and
    // creates it for this view; the cast succeeds only when that class extends
    // IntroductionItemBinding.
    return (IntroductionItemBinding)bind(component, view, R.layout.item_introduction);
  }
}
