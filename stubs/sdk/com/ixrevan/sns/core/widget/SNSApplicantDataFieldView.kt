// Stand-in for the identity-check SDK's applicant data field view (a form field of its applicant
// data screen): only the editor-action hook that the app's shared EditorActionHandler calls.
package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.TextView

class SNSApplicantDataFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        /** The field's editor action; the stand-in leaves every action to the default handling. */
        @JvmStatic
        fun a(view: SNSApplicantDataFieldView, v: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean = false
    }
}
