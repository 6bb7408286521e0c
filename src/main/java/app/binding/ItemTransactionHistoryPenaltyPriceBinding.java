/*
 * Maps a penalty-price transaction history card, rooted in a MaterialCardView, to fields for its
 * title texts, penalty carousel, subtotal and total rows, icon and item texts. bind looks up
 * eighteen child ids in turn and throws a NullPointerException at the first missing one. It then
 * passes eleven of the children plus the root into the constructor. The containers, the two dotted
 * lines, the item price and the total description are required but not returned. Most field names
 * differ from the layout ids, so the final constructor call is the only link between them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.epoxy.carousel.OneColumnVerticalCarousel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemTransactionHistoryPenaltyPriceBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialTextView detailTitle;

    @NonNull
    public final MaterialTextView detailTitleText;

    /**
     * Filled from the view with id penaltyDetailCarousel.
     */
    @NonNull
    public final OneColumnVerticalCarousel penaltyCarousel;

    @NonNull
    public final MaterialTextView subtotalAmountText;

    @NonNull
    public final MaterialTextView subtotalText;

    /**
     * Filled from the view with id transactionDetailsIcon.
     */
    @NonNull
    public final ImageView transactionIcon;

    /**
     * Filled from transactionDetailsItemAdditionalDescription.
     */
    @NonNull
    public final MaterialTextView itemAdditionalDescription;

    /**
     * Filled from transactionDetailsItemName.
     */
    @NonNull
    public final MaterialTextView itemName;

    /**
     * Filled from transactionDetailsTransactionName.
     */
    @NonNull
    public final MaterialTextView transactionName;

    /**
     * Filled from transaction_total_amount_txt.
     */
    @NonNull
    public final MaterialTextView totalAmountText;

    /**
     * Filled from transaction_total_txt. transaction_total_desc_txt is looked up but has no field.
     */
    @NonNull
    public final MaterialTextView totalText;

    /**
     * Nine of the twelve parameters are MaterialTextView. Swapping two of them in a call still
     * compiles, and the mistake shows only as text landing in the wrong view, so keep the order in
     * bind's call in step with this list.
     */
    public ItemTransactionHistoryPenaltyPriceBinding(@NonNull MaterialCardView root,
            @NonNull MaterialTextView detailTitle,
            @NonNull MaterialTextView detailTitleText,
            @NonNull OneColumnVerticalCarousel penaltyCarousel,
            @NonNull MaterialTextView subtotalAmountText,
            @NonNull MaterialTextView subtotalText,
            @NonNull ImageView transactionIcon,
            @NonNull MaterialTextView itemAdditionalDescription,
            @NonNull MaterialTextView itemName,
            @NonNull MaterialTextView transactionName,
            @NonNull MaterialTextView totalAmountText,
            @NonNull MaterialTextView totalText) {
        this.root = root;
        this.detailTitle = detailTitle;
        this.detailTitleText = detailTitleText;
        this.penaltyCarousel = penaltyCarousel;
        this.subtotalAmountText = subtotalAmountText;
        this.subtotalText = subtotalText;
        this.transactionIcon = transactionIcon;
        this.itemAdditionalDescription = itemAdditionalDescription;
        this.itemName = itemName;
        this.transactionName = transactionName;
        this.totalAmountText = totalAmountText;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemTransactionHistoryPenaltyPriceBinding bind(@NonNull View view) {
        MaterialTextView detailTitle = ViewBindings.findChildViewById(view,
                R.id.detailTitle);
        if (detailTitle == null) {
            throw missingId(view, R.id.detailTitle);
        }

        MaterialTextView detailTitleText = ViewBindings.findChildViewById(view,
                R.id.detail_title_txt);
        if (detailTitleText == null) {
            throw missingId(view, R.id.detail_title_txt);
        }

        OneColumnVerticalCarousel penaltyDetailCarousel = ViewBindings.findChildViewById(view,
                R.id.penaltyDetailCarousel);
        if (penaltyDetailCarousel == null) {
            throw missingId(view, R.id.penaltyDetailCarousel);
        }

        MaterialTextView subtotalAmountText = ViewBindings.findChildViewById(view,
                R.id.subtotal_amount_txt);
        if (subtotalAmountText == null) {
            throw missingId(view, R.id.subtotal_amount_txt);
        }

        MaterialTextView subtotalText = ViewBindings.findChildViewById(view,
                R.id.subtotal_txt);
        if (subtotalText == null) {
            throw missingId(view, R.id.subtotal_txt);
        }

        // From here through transactionDetailsPriceSubtotalContainer, bind keeps only the icon,
        // the item description, the item name and the transaction name. The middle section, item
        // price, name container, both dotted lines and subtotal container must exist but are
        // dropped.
        LinearLayoutCompat transactionDetailsCancellationMiddleSection = ViewBindings.findChildViewById(
                view, R.id.transactionDetailsCancellationMiddleSection);
        if (transactionDetailsCancellationMiddleSection == null) {
            throw missingId(view, R.id.transactionDetailsCancellationMiddleSection);
        }

        ImageView transactionDetailsIcon = ViewBindings.findChildViewById(view,
                R.id.transactionDetailsIcon);
        if (transactionDetailsIcon == null) {
            throw missingId(view, R.id.transactionDetailsIcon);
        }

        MaterialTextView transactionDetailsItemAdditionalDescription = ViewBindings.findChildViewById(
                view, R.id.transactionDetailsItemAdditionalDescription);
        if (transactionDetailsItemAdditionalDescription == null) {
            throw missingId(view, R.id.transactionDetailsItemAdditionalDescription);
        }

        MaterialTextView transactionDetailsItemName = ViewBindings.findChildViewById(view,
                R.id.transactionDetailsItemName);
        if (transactionDetailsItemName == null) {
            throw missingId(view, R.id.transactionDetailsItemName);
        }

        MaterialTextView transactionDetailsItemPrice = ViewBindings.findChildViewById(view,
                R.id.transactionDetailsItemPrice);
        if (transactionDetailsItemPrice == null) {
            throw missingId(view, R.id.transactionDetailsItemPrice);
        }

        LinearLayoutCompat transactionDetailsNameContainer = ViewBindings.findChildViewById(view,
                R.id.transactionDetailsNameContainer);
        if (transactionDetailsNameContainer == null) {
            throw missingId(view, R.id.transactionDetailsNameContainer);
        }

        // Both dotted lines are looked up as plain View, so a view of any type with these ids
        // passes.
        View transactionDetailsPriceDottedLine1 = ViewBindings.findChildViewById(view,
                R.id.transactionDetailsPrice_dotted_line_1);
        if (transactionDetailsPriceDottedLine1 == null) {
            throw missingId(view, R.id.transactionDetailsPrice_dotted_line_1);
        }

        View transactionDetailsPriceDottedLine3 = ViewBindings.findChildViewById(view,
                R.id.transactionDetailsPrice_dotted_line_3);
        if (transactionDetailsPriceDottedLine3 == null) {
            throw missingId(view, R.id.transactionDetailsPrice_dotted_line_3);
        }

        LinearLayoutCompat transactionDetailsPriceSubtotalContainer = ViewBindings.findChildViewById(
                view, R.id.transactionDetailsPriceSubtotalContainer);
        if (transactionDetailsPriceSubtotalContainer == null) {
            throw missingId(view, R.id.transactionDetailsPriceSubtotalContainer);
        }

        MaterialTextView transactionDetailsTransactionName = ViewBindings.findChildViewById(view,
                R.id.transactionDetailsTransactionName);
        if (transactionDetailsTransactionName == null) {
            throw missingId(view, R.id.transactionDetailsTransactionName);
        }

        // The root cast comes after fifteen lookups. A root that is not a MaterialCardView raises
        // ClassCastException only when all of those have succeeded, and the last three ids are
        // checked after the cast.
        MaterialCardView transactionDetails = (MaterialCardView) view;

        MaterialTextView transactionTotalAmountTxt = ViewBindings.findChildViewById(view,
                R.id.transaction_total_amount_txt);
        if (transactionTotalAmountTxt == null) {
            throw missingId(view, R.id.transaction_total_amount_txt);
        }

        // Must be present for bind to succeed, yet it is not passed on. The total row exposes only
        // transaction_total_amount_txt and transaction_total_txt.
        MaterialTextView transactionTotalDescTxt = ViewBindings.findChildViewById(view,
                R.id.transaction_total_desc_txt);
        if (transactionTotalDescTxt == null) {
            throw missingId(view, R.id.transaction_total_desc_txt);
        }

        MaterialTextView transactionTotalTxt = ViewBindings.findChildViewById(view,
                R.id.transaction_total_txt);
        if (transactionTotalTxt == null) {
            throw missingId(view, R.id.transaction_total_txt);
        }

        return new ItemTransactionHistoryPenaltyPriceBinding(transactionDetails, detailTitle, detailTitleText,
                penaltyDetailCarousel, subtotalAmountText, subtotalText, transactionDetailsIcon,
                transactionDetailsItemAdditionalDescription, transactionDetailsItemName,
                transactionDetailsTransactionName, transactionTotalAmountTxt, transactionTotalTxt);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
