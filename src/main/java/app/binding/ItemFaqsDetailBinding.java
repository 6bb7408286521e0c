/*
 * Declares the data-binding API for a FAQ detail row: six views fixed at construction, plus model
 * and listener fields that concrete bindings fill through the abstract setters, together with
 * setAdapter. The bind methods obtain the binding that the data binding library creates for the
 * item_faqs_detail layout and cast it to this type, so the view passed in must come from that
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import app.faq.ui.FaqDetailAdapter;
import app.faq.ui.FaqToggleListener;
import app.registration.FaqItem;

public abstract class ItemFaqsDetailBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final MaterialTextView bodyText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Neither this nor listener is set by the constructor, so both stay null until assigned.
     */
    public FaqItem model;

    @NonNull
    public final LinearLayout footerLayout;

    public FaqToggleListener listener;

    public ItemFaqsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialTextView titleText, ImageView arrowIcon, MaterialTextView bodyText,
                                 LinearLayout headerLayout, ConstraintLayout contentLayout,
                                 LinearLayout footerLayout, View _oldRoot) {
        // The first three arguments go to ViewDataBinding; the views after them are only stored
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
        this.bodyText = bodyText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setModel(FaqItem model);

    public abstract void setListener(FaqToggleListener listener);
    public abstract void setAdapter(FaqDetailAdapter adapter);


    @NonNull
    public static ItemFaqsDetailBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFaqsDetailBinding bind(@NonNull View root, Object bindingComponent) {
        // The cast succeeds only when the binding created for item_faqs_detail is a subclass of
        // this type.
        return (ItemFaqsDetailBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_faqs_detail);
    }
}
