/*
 * Abstract data binding base for the introduction layout. It holds the text views and item list,
 * plus the view model, adapter and fragment that a subclass binds to them. The static bind methods
 * attach to an already inflated view through R.layout.fragment_introduction and cast the result to
 * this type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garteren.android.base.presentation.scene.introduction.IntroductionFragment;
import com.garteren.android.base.presentation.scene.introduction.IntroductionViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import introduction.IntroductionAdapter;

public abstract class IntroductionBinding extends ViewDataBinding {
    public IntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline4, MaterialTextView titleText, LinearLayout footerContainer, MaterialTextView descriptionText, MaterialTextView startText, MaterialTextView agreeText, MaterialTextView footerText, RecyclerView itemList) {
        // Passes the local field count to ViewDataBinding, which sizes its observed-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.startText = startText;
        this.agreeText = agreeText;
        this.footerText = footerText;
        this.itemList = itemList;
    }
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView startText;
    @NonNull
    public final MaterialTextView agreeText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final RecyclerView itemList;

    /**
     * Public field. setViewmodel and setAdapter are abstract here and left to the subclass.
     */
    public IntroductionViewModel viewmodel;
    public abstract void setViewmodel(@Nullable IntroductionViewModel viewModel);

    public IntroductionAdapter adapter;
    public abstract void setAdapter(@Nullable IntroductionAdapter adapter);

    /**
     * Unlike viewmodel and adapter, fragment has no setter declared in this class.
     */
    public IntroductionFragment fragment;

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static IntroductionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroductionBinding bind(@NonNull View view, Object bindingComponent) {
        return (IntroductionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_introduction);
    }
}
