/*
 * Binds a KYC on-boarding layout rooted in a LinearLayoutCompat, which holds a question text, a
 * confirm button and two answer rows. Each answer row is an included layout. bind finds the row's
 * root view by id and hands it to KycOnBoardingAnswerBinding.bind, so both nested bindings are
 * built before the remaining ids here are checked. Any missing id checked here ends bind with a
 * NullPointerException, and no instance is returned.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class KycOnBoardingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final KycOnBoardingAnswerBinding foreignerAnswer;

    @NonNull
    public final KycOnBoardingAnswerBinding thaiAnswer;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialTextView questionText;

    public KycOnBoardingBinding(@NonNull LinearLayoutCompat root,
            @NonNull KycOnBoardingAnswerBinding foreignerAnswer,
            @NonNull KycOnBoardingAnswerBinding thaiAnswer,
            @NonNull MaterialButton confirmButton,
            @NonNull MaterialTextView questionText) {
        this.root = root;
        this.foreignerAnswer = foreignerAnswer;
        this.thaiAnswer = thaiAnswer;
        this.confirmButton = confirmButton;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static KycOnBoardingBinding bind(@NonNull View view) {
        // cardView2 is required for bind to pass, but no field keeps it.
        MaterialCardView cardView = ViewBindings.findChildViewById(view,
                R.id.cardView2);
        if (cardView == null) {
            throw missingId(view, R.id.cardView2);
        }

        View foreignerAnswerView = ViewBindings.findChildViewById(view,
                R.id.kycOnBoardingAnswerForeigner);
        if (foreignerAnswerView == null) {
            // The null check happens here, before delegating, so a missing row root is reported
            // with this layout's message rather than by the nested bind.
            throw missingId(view, R.id.kycOnBoardingAnswerForeigner);
        }
        // Stores the nested binding whole as foreignerAnswer instead of copying out its views.
        KycOnBoardingAnswerBinding foreignerAnswer = KycOnBoardingAnswerBinding.bind(foreignerAnswerView);

        View thaiAnswerView = ViewBindings.findChildViewById(view,
                R.id.kycOnBoardingAnswerThai);
        if (thaiAnswerView == null) {
            throw missingId(view, R.id.kycOnBoardingAnswerThai);
        }
        // The Thai row follows the same pattern. The two rows share one binding type and differ
        // only in the id used to find their root.
        KycOnBoardingAnswerBinding thaiAnswer = KycOnBoardingAnswerBinding.bind(thaiAnswerView);

        // The cast comes after both nested binds, so a wrong root type is reported only once the
        // answer rows have bound.
        LinearLayoutCompat root = (LinearLayoutCompat) view;

        MaterialButton confirmButton = ViewBindings.findChildViewById(view,
                R.id.kycOnBoardingBottomSheetConfirmButton);
        if (confirmButton == null) {
            throw missingId(view, R.id.kycOnBoardingBottomSheetConfirmButton);
        }

        MaterialTextView questionText = ViewBindings.findChildViewById(view,
                R.id.kycOnBoardingBottomSheetQuestion);
        if (questionText == null) {
            throw missingId(view, R.id.kycOnBoardingBottomSheetQuestion);
        }

        return new KycOnBoardingBinding(root, foreignerAnswer, thaiAnswer, confirmButton, questionText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
