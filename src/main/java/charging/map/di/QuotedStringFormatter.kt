/*
 * Wraps the given text in double quotes, so abc becomes "abc".
 */
package charging.map.di

import com.garteren.android.base.data.model.ModelHelpers

internal object QuotedStringFormatter : (String) -> CharSequence {

  override fun invoke(text: String): CharSequence =
    ModelHelpers.concatStrings("\"", text, "\"")
}
