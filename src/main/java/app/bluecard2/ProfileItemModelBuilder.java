/*
 * Declares chainable setters for a profile row: label and value text, the last-index flag, the
 * ProfileLabel item type, a click relay typed on ProfileLabel, and a multi-part id.
 */
package app.bluecard2;

import com.garteren.android.base.common.model.ProfileLabel;

import com.jakewharton.rxrelay3.Relay;

public interface ProfileItemModelBuilder {
    ProfileItemModelBuilder itemType(ProfileLabel profileLabel);

    ProfileItemModelBuilder labelText(String str);

    ProfileItemModelBuilder lastIndex(boolean z);

    ProfileItemModelBuilder onClickProfileItem(Relay<ProfileLabel> relay2);

    ProfileItemModelBuilder setIdSequence(CharSequence charSequence, CharSequence... charSequenceArr);

    ProfileItemModelBuilder valueText(String str);
}
