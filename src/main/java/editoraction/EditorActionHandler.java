/*
 * Shared editor-action listener whose kind picks how the wrapped view group reacts to an IME
 * action such as done.
 */
package editoraction;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.garteren.android.base.common.customview.BaseInputText;
import com.ixrevan.sns.core.widget.SNSApplicantDataFieldView;

/**
 * Interchangeable core for implementing editor action (like prev/next/done button) handler
 */
public final class EditorActionHandler implements OnEditorActionListener
{
    /**
     * Must be a BaseInputText when kind is 0 and an SNSApplicantDataFieldView otherwise, or the
     * cast throws.
     */
    public final ViewGroup rv;
    public final int kind;

    public EditorActionHandler(final ViewGroup view, final int kind)
    {
        this.kind = kind;
        rv = view;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent keyEvent)
    {
        switch (kind)
        {
            case 0:
                BaseInputText text = (BaseInputText) rv;
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    // Done only clears focus on the inner edit field; other actions do nothing
                    // here.
                    text.binding.inputEdit.clearFocus();
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                return false;
        }

        // Every other kind serves a Sumsub applicant data field
        return SNSApplicantDataFieldView.a((SNSApplicantDataFieldView) rv, v, actionId, keyEvent);
    }
}
