/*
 * Declares the typed handles and binding variables for a consent document list item whose layout
 * is bound through the data binding library. The constructor hands in the views, which are held in
 * final fields. The four variables (adapter, listener, localized strings, model) live in public
 * fields that the getters read and that abstract setters write, with a concrete subclass providing
 * those setters. The static bind overloads attach to a view already inflated from
 * item_consent_document.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.consent2.ConsentDocumentAdapter;
import app.consent2.ConsentDocumentCallbacks;

import com.garteren.android.base.common.customview.BaseRadio;
import com.garteren.android.base.common.customview.NoScrollWebView;
import com.garteren.android.base.presentation.model.ConsentDocumentModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class ConsentDocumentItemBinding extends ViewDataBinding {
    @NonNull
    public final BaseRadio radioFirst;

    @NonNull
    public final BaseRadio radioSecond;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView contentText;

    @NonNull
    public final NoScrollWebView webView;

    /**
     * The four m-prefixed fields start null and stay null until the matching setter runs; the
     * getters return them as they stand.
     */
    public ConsentDocumentAdapter mAdapter;

    public ConsentDocumentCallbacks mListener;

    public LocalizedStringViewModel mLsVM;

    public ConsentDocumentModel mModel;

    public ConsentDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseRadio radioFirst, BaseRadio radioSecond, View divider, LinearLayout ll,
            MaterialTextView contentText, NoScrollWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.divider = divider;
        this.contentText = contentText;
        this.webView = webView;
    }

    public ConsentDocumentAdapter getAdapter() {
        return mAdapter;
    }

    public ConsentDocumentCallbacks getListener() {
        return mListener;
    }

    public LocalizedStringViewModel getLsVM() {
        return mLsVM;
    }

    public ConsentDocumentModel getModel() {
        return mModel;
    }

    public abstract void setAdapter(ConsentDocumentAdapter adapter);

    public abstract void setListener(ConsentDocumentCallbacks listener);

    public abstract void setLsVM(LocalizedStringViewModel LsVM);

    public abstract void setModel(ConsentDocumentModel model);

    public static ConsentDocumentItemBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsentDocumentItemBinding bind(@NonNull View rootView,
            Object component) {
        // The layout id selects which binding class the library creates, and the cast relies on
        // that class being this type.
        return ((ConsentDocumentItemBinding) ViewDataBinding.bind(component, rootView, R.layout.item_consent_document));
    }
}
