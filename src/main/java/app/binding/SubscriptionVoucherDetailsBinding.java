/*
 * Binds a subscription voucher details screen rooted in a BaseFrameOverlayPattern. It exposes the
 * remove button, the description label, the toolbar, two text views and a nested voucher item
 * binding. bind checks ten IDs in order and builds the binding only when all resolve. Four
 * containers must exist but are not stored: the bottom button container, the description scroll
 * container, the page container and the page scroll container. The first missing ID is reported by
 * resource name in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SubscriptionVoucherDetailsBinding implements ViewBinding {

    @NonNull
    public final BaseFrameOverlayPattern root;

    @NonNull
    public final MaterialButton removeSubscriptionVoucherButton;

    /**
     * Holds the binding that VoucherItemBinding.bind built from the subscriptionVoucherCode view,
     * not that view itself.
     */
    @NonNull
    public final VoucherItemBinding subscriptionVoucherCode;

    @NonNull
    public final MaterialTextView subscriptionVoucherDescriptionLabel;

    @NonNull
    public final EvmeToolbar subscriptionVoucherToolbar;

    @NonNull
    public final MaterialTextView tvContent;

    @NonNull
    public final MaterialTextView yourSubscriptionVoucherLabel;

    /**
     * The order matches the fields. Three MaterialTextView parameters (description label,
     * tvContent, your-voucher label) can be swapped without a compile error.
     */
    public SubscriptionVoucherDetailsBinding(@NonNull BaseFrameOverlayPattern root,
            @NonNull MaterialButton removeSubscriptionVoucherButton,
            @NonNull VoucherItemBinding subscriptionVoucherCode,
            @NonNull MaterialTextView subscriptionVoucherDescriptionLabel,
            @NonNull EvmeToolbar subscriptionVoucherToolbar, @NonNull MaterialTextView tvContent,
            @NonNull MaterialTextView yourSubscriptionVoucherLabel) {
        this.root = root;
        this.removeSubscriptionVoucherButton = removeSubscriptionVoucherButton;
        this.subscriptionVoucherCode = subscriptionVoucherCode;
        this.subscriptionVoucherDescriptionLabel = subscriptionVoucherDescriptionLabel;
        this.subscriptionVoucherToolbar = subscriptionVoucherToolbar;
        this.tvContent = tvContent;
        this.yourSubscriptionVoucherLabel = yourSubscriptionVoucherLabel;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return root;
    }

    @NonNull
    public static SubscriptionVoucherDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = com.pttplc.EVme.R.id.btnRemoveSubscriptionVoucher;
            MaterialButton removeSubscriptionVoucherButton = ViewBindings.findChildViewById(rootView, id);
            if (removeSubscriptionVoucherButton != null) {
                // The calendar binding fetches an ID of this same name as a LinearLayout. The type
                // each binding casts to must match its own layout, or the assignment throws
                // ClassCastException.
                id = com.pttplc.EVme.R.id.fixedBottomButtonsContainer;
                LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
                if (fixedBottomButtonsContainer != null) {
                    id = com.pttplc.EVme.R.id.subscriptionVoucherCode;
                    View subscriptionVoucherCode = ViewBindings.findChildViewById(rootView, id);
                    if (subscriptionVoucherCode != null) {
                        // The nested binding is built as soon as its view is found. Whatever
                        // VoucherItemBinding.bind requires of that subtree is checked before the
                        // description lookups below.
                        VoucherItemBinding binding_subscriptionVoucherCode = VoucherItemBinding.bind(subscriptionVoucherCode);
                        id = com.pttplc.EVme.R.id.subscriptionVoucherDescriptionContainer;
                        // A NestedScrollView here and a ScrollView two steps later must both be
                        // present for bind to succeed.
                        NestedScrollView subscriptionVoucherDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
                        if (subscriptionVoucherDescriptionContainer != null) {
                            id = com.pttplc.EVme.R.id.subscriptionVoucherDescriptionLabel;
                            MaterialTextView subscriptionVoucherDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
                            if (subscriptionVoucherDescriptionLabel != null) {
                                id = com.pttplc.EVme.R.id.subscriptionVoucherDetailsPageContainer;
                                LinearLayoutCompat subscriptionVoucherDetailsPageContainer = ViewBindings.findChildViewById(rootView, id);
                                if (subscriptionVoucherDetailsPageContainer != null) {
                                    id = com.pttplc.EVme.R.id.subscriptionVoucherDetailsPageScrollContainer;
                                    ScrollView subscriptionVoucherDetailsPageScrollContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (subscriptionVoucherDetailsPageScrollContainer != null) {
                                        id = com.pttplc.EVme.R.id.toolbarSubscriptionVoucherDetails;
                                        // The view found under toolbarSubscriptionVoucherDetails
                                        // becomes the subscriptionVoucherToolbar field.
                                        EvmeToolbar toolbarSubscriptionVoucherDetails = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarSubscriptionVoucherDetails != null) {
                                            id = com.pttplc.EVme.R.id.tv_content;
                                            MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
                                            if (tvContent != null) {
                                                id = com.pttplc.EVme.R.id.yourSubscriptionVoucherLabel;
                                                MaterialTextView yourSubscriptionVoucherLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (yourSubscriptionVoucherLabel != null) {
                                                    // The root is cast only here, after all ten lookups
                                                    // pass. A root of another class throws
                                                    // ClassCastException only when every child exists.
                                                    return new SubscriptionVoucherDetailsBinding((BaseFrameOverlayPattern) rootView,
                                                            removeSubscriptionVoucherButton,
                                                            binding_subscriptionVoucherCode,
                                                            subscriptionVoucherDescriptionLabel,
                                                            toolbarSubscriptionVoucherDetails, tvContent,
                                                            yourSubscriptionVoucherLabel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the earliest failure is named. For example, if tv_content and the label after it
        // are both missing, the lookups stop at tv_content and the message ends with
        // ":id/tv_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
