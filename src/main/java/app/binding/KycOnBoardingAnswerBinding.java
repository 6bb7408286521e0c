/*
 * Binds a row rooted in a LinearLayoutCompat that exposes a checkbox image and an answer text.
 * bind finds the checkbox, casts the root, then finds the answer text. It fails with a
 * NullPointerException that names the first missing view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class KycOnBoardingAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final MaterialTextView answer;

    /**
     * Unlike the field order, the constructor takes the checkbox before the root, and bind passes
     * its arguments in that order.
     */
    public KycOnBoardingAnswerBinding(@NonNull ImageView checkbox,
        @NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView answer) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.answer = answer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static KycOnBoardingAnswerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.imCheckboxOutline;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The cast falls between the two lookups, so a missing checkbox is reported before a
            // wrong root type, while the answer text is looked up only after the cast succeeds.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.tvKycOnBoardingAnswer;
            MaterialTextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            return new KycOnBoardingAnswerBinding(checkbox, root, answer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
