/*
 * Chaining setter contract for a settings row model; every method returns the builder for further
 * calls.
 */
package setting.epoxy;

import com.garteren.android.base.data.model.SettingItem;

import com.jakewharton.rxrelay3.Relay;

public interface SettingItemModelBuilder {

    SettingItemModelBuilder idString(CharSequence id);

    SettingItemModelBuilder labelText(String labelText);

    SettingItemModelBuilder settingType(SettingItem settingType);

    SettingItemModelBuilder onClickSettingItem(Relay<SettingItem> onClickSettingItem);
}
