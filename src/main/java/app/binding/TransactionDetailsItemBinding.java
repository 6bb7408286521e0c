/*
 * Binds a transaction details item with name, price and additional description texts under a
 * LinearLayoutCompat root. bind checks the three ids in order and casts the root only once all of
 * them are present. It neither checks nor keeps any other view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TransactionDetailsItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView transactionDetailsItemAdditionalDescription;

    @NonNull
    public final MaterialTextView transactionDetailsItemName;

    @NonNull
    public final MaterialTextView transactionDetailsItemPrice;

    /**
     * All three text parameters share one type, so a misordered call would compile and put, for
     * example, the price into the name field.
     */
    public TransactionDetailsItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView transactionDetailsItemAdditionalDescription,
            @NonNull MaterialTextView transactionDetailsItemName,
            @NonNull MaterialTextView transactionDetailsItemPrice) {
        this.rootView = rootView;
        this.transactionDetailsItemAdditionalDescription = transactionDetailsItemAdditionalDescription;
        this.transactionDetailsItemName = transactionDetailsItemName;
        this.transactionDetailsItemPrice = transactionDetailsItemPrice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionDetailsItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The description is looked up first, so if both it and the name are missing, the
            // message names the description.
            id = R.id.transactionDetailsItemAdditionalDescription;
            MaterialTextView transactionDetailsItemAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsItemAdditionalDescription == null) {
                break missingId;
            }

            id = R.id.transactionDetailsItemName;
            MaterialTextView transactionDetailsItemName = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsItemName == null) {
                break missingId;
            }

            id = R.id.transactionDetailsItemPrice;
            MaterialTextView transactionDetailsItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsItemPrice == null) {
                break missingId;
            }

            // The cast comes last, so a wrong root type throws ClassCastException only after all
            // three texts are found.
            return new TransactionDetailsItemBinding((LinearLayoutCompat) rootView,
                    transactionDetailsItemAdditionalDescription, transactionDetailsItemName,
                    transactionDetailsItemPrice);
        }
        // The id is resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
