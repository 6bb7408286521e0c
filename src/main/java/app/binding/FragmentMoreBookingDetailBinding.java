/*
 * Holds typed references to the booking-detail layout for data binding. The constructor receives
 * every view it is given but keeps only some, then gives eleven of the kept views a second public
 * name each. bind resolves the binding for this layout through ViewDataBinding and casts it.
 * Because the alias fields share instances with the original fields, code using either set of
 * names drives the same widgets, so both sets must be kept in step when the constructor's argument
 * list changes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class FragmentMoreBookingDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final BaseHyperLink hyperLink;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView addressText;

    @NonNull
    public final MaterialTextView phoneText;

    @NonNull
    public final MaterialTextView timeText;

    @NonNull
    public final MaterialTextView durationText;

    @NonNull
    public final MaterialTextView distanceText;

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialTextView noteText;

    @NonNull
    public final MaterialTextView typeText;

    @NonNull
    public final MaterialTextView codeText;

    @NonNull
    public final MaterialTextView countText;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView brandText;

    @NonNull
    public final MaterialTextView modelText;

    /**
     * The only card view kept; the card's inner FrameLayout passed to the constructor is not
     * stored.
     */
    @NonNull
    public final MaterialCardView detailCard;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialTextView totalText;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    public final MaterialTextView footerLabel;

    @NonNull
    public final LinearLayout bottomContainer;

    /** The names the more-detail screen's binders use for the same views (labels in layout order). */
    @NonNull
    public final MaterialTextView firstLabel;
    @NonNull
    public final MaterialTextView secondLabel;
    @NonNull
    public final MaterialTextView thirdLabel;
    @NonNull
    public final MaterialTextView fourthLabel;
    @NonNull
    public final MaterialTextView fifthLabel;
    @NonNull
    public final MaterialTextView sixthLabel;
    @NonNull
    public final MaterialTextView seventhLabel;
    @NonNull
    public final MaterialTextView eighthLabel;
    @NonNull
    public final MaterialTextView packageTimeLabel;
    /**
     * Despite sitting among the label aliases, this field is typed as the toolbar and holds the
     * same instance as toolbar.
     */
    @NonNull
    public final EvmeToolbar messageView;
    @NonNull
    public final MaterialTextView customerSupportLabel;

    public FragmentMoreBookingDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout groupWrapper,
        ConstraintLayout contentLayout,
        LinearLayout footerContainer,
        LinearLayout rootLayout,
        View address,
        View page,
        View divider5,
        View footer,
        View divider,
        ImageView leadingIcon,
        ImageView trailingIcon,
        ImageView backButton,
        ImageView closeIcon,
        MaterialTextView titleText,
        BaseHyperLink hyperLink,
        ImageView actionIcon,
        MaterialTextView priceText,
        MaterialTextView dateText,
        FrameLayout cardContentContainer,
        MaterialTextView statusText,
        MaterialTextView nameText,
        MaterialTextView addressText,
        MaterialTextView phoneText,
        MaterialTextView timeText,
        MaterialTextView durationText,
        MaterialTextView distanceText,
        MaterialTextView amountText,
        MaterialTextView noteText,
        MaterialTextView typeText,
        MaterialTextView codeText,
        MaterialTextView countText,
        MaterialTextView labelText,
        MaterialTextView brandText,
        MaterialTextView modelText,
        MaterialCardView detailCard,
        MaterialTextView valueText,
        MaterialTextView totalText,
        MaterialTextView footerText,
        LinearLayout rootContainer,
        NestedScrollView scrollView,
        LinearLayout headerContainer,
        EvmeToolbar toolbar,
        MaterialTextView footerLabel,
        LinearLayout bottomContainer) {
        // Groups, wrappers, the scroll view, the back button and several separator Views arrive as
        // arguments but are not stored, so no field of this class refers to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.hyperLink = hyperLink;
        this.actionIcon = actionIcon;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.typeText = typeText;
        this.codeText = codeText;
        this.countText = countText;
        this.labelText = labelText;
        this.brandText = brandText;
        this.modelText = modelText;
        this.detailCard = detailCard;
        this.valueText = valueText;
        this.totalText = totalText;
        this.footerText = footerText;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.footerLabel = footerLabel;
        this.bottomContainer = bottomContainer;
        // From here the alias fields are pointed at views already assigned above, not at new
        // views; for example firstLabel and phoneText are one object, so setText on either changes
        // the same text.
        this.firstLabel = phoneText;
        // The mapping does not follow argument order: secondLabel takes typeText and thirdLabel
        // takes brandText, skipping the views declared between them.
        this.secondLabel = typeText;
        this.thirdLabel = brandText;
        // fourthLabel goes back to timeText, which comes before typeText in the argument list, so
        // the alias order cannot be derived by counting arguments.
        this.fourthLabel = timeText;
        this.fifthLabel = amountText;
        this.sixthLabel = footerText;
        this.seventhLabel = countText;
        // eighthLabel shares its view with valueText, the text that follows detailCard in the
        // arguments.
        this.eighthLabel = valueText;
        // packageTimeLabel is the distanceText view, not timeText.
        this.packageTimeLabel = distanceText;
        this.messageView = toolbar;
        // customerSupportLabel and dateText are the same view, so text set through either name
        // appears in that one widget.
        this.customerSupportLabel = dateText;
    }

    public static FragmentMoreBookingDetailBinding bind(@NonNull View view) {
        // Uses the default binding component, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreBookingDetailBinding bind(@NonNull View view, Object component) {
        // The cast only holds if the view's binding was made for this layout resource.
        return (FragmentMoreBookingDetailBinding) bind(component, view, R.layout.fragment_more_booking_detail);
    }
}
