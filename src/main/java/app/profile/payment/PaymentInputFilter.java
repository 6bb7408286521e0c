/*
 * Limits what can be typed into a text field under Android's InputFilter contract: returning null
 * accepts the edit unchanged, and returning text replaces the inserted range from start to end.
 * The type given at construction picks one of three regex-based rules, applied only to the
 * inserted text.
 */
package app.profile.payment;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

public final class PaymentInputFilter implements InputFilter {
    public final int type;

    public PaymentInputFilter(int type) {
        this.type = type;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        String filtered = null;
        switch (this.type) {
            // Types 0 and 1 strip disallowed characters and keep the rest, so typing "ab1" under
            // type 0 gives "ab"; every other type takes the default rule.
            case 0:
                // letters and spaces only
                if (charSequence != null) {
                    CharSequence subSequence = charSequence.subSequence(start, end);
                    if (subSequence != null) {
                        filtered = new Regex("[^A-Za-z ]").replace(subSequence, "");
                    }
                }
                // A null source returns null, which leaves the edit as typed.
                return filtered;
            case 1:
                // digits and spaces only
                if (charSequence != null) {
                    CharSequence subSequence2 = charSequence.subSequence(start, end);
                    if (subSequence2 != null) {
                        filtered = new Regex("[^0-9 ]").replace(subSequence2, "");
                    }
                }
                return filtered;
            default:
                // Latin or Thai letters and spaces; the whole input is rejected if anything had to be removed
                // Unlike the other cases, charSequence is not null-checked here.
                String original = charSequence.subSequence(start, end).toString();
                Regex regex = new Regex("[^A-Za-z\\u0E00-\\u0E7F ]");
                CharSequence subSequence3 = charSequence.subSequence(start, end);
                String replace = regex.replace(subSequence3, "");
                // Any removed character rejects the whole insertion, so pasting "ab1" returns ""
                // instead of "ab".
                if (replace.length() < original.length()) {
                    return "";
                }
                // Spaces are the only whitespace left at this point, so this merges repeated
                // spaces: "a  b" becomes "a b".
                return new Regex("\\s+").replace(replace, " ");
        }
    }
}
