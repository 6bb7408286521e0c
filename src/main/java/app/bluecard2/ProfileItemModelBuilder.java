package app.bluecard2;

import com.garteren.android.base.common.model.ProfileLabel;

import relay.Relay2;

/**
 * Fluent setters for a profile row; the id may be built from several parts.
 */
public interface ProfileItemModelBuilder {
    ProfileItemModelBuilder itemType(ProfileLabel profileLabel);

    ProfileItemModelBuilder labelText(String str);

    ProfileItemModelBuilder lastIndex(boolean z);

    ProfileItemModelBuilder onClickProfileItem(Relay2<ProfileLabel> relay2);

    ProfileItemModelBuilder setIdSequence(CharSequence charSequence, CharSequence... charSequenceArr);

    ProfileItemModelBuilder valueText(String str);
}
