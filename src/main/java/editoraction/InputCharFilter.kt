/*
 * Input filter that rebuilds each inserted chunk, dropping characters that fail the name pattern
 * and spaces that would make the whole field fail the name-with-space pattern. A null result tells
 * the framework to accept the insertion unchanged.
 */
package editoraction

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import app.validation.ValidationPatterns
import com.garteren.android.base.common.customview.BaseInputText
import java.util.regex.Pattern

// Keeps characters matching the name pattern; a space is kept only if the
// resulting text still matches the name-with-space pattern
class InputCharFilter(val inputText: BaseInputText) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var keepOriginal = true
        val sb = StringBuilder(end - start)
        // Each character is checked on its own, and any rejected one clears keepOriginal so the
        // filtered copy is returned instead.
        for (i in start until end) {
            val char = source[i]
            if (Pattern.compile(ValidationPatterns.name).matcher(char.toString()).matches()) {
                // Cursor and text come from the live edit field rather than dest, so the space is
                // tested at the current selection start.
                val textCursorPosition = inputText.binding!!.inputEdit.selectionStart
                val textBeginTo = inputText.binding!!.inputEdit.text.toString().substring(0,textCursorPosition)
                val editedText = inputText.binding!!.inputEdit.text.toString()
                val textFromPositionToEnd = inputText.binding!!.inputEdit.text.toString().substring(textCursorPosition,editedText.length)
                if (char.toString() != " ") {
                    sb.append(char)
                }else{
                    // For example, text "Ann" with the cursor at 3 gives "Ann " for the whole-text
                    // space check.
                    val textWithSpace = textBeginTo + char + textFromPositionToEnd
                    val pattern = Pattern.compile(ValidationPatterns.nameWithSpace)
                    val match = pattern.matcher(textWithSpace)
                    if (match.matches()){
                        sb.append(char)
                    }else{
                        keepOriginal = false
                    }
                }
            } else {
                keepOriginal = false
            }


        }
        // If it's just the original, don't worry about preserving spans
        if (keepOriginal) return null

        // Spans from a styled source are copied onto the filtered text.
        return if (source is Spanned) {
            val sp = SpannableString(sb)
            TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
            sp
        } else {
            sb
        }
    }

}
