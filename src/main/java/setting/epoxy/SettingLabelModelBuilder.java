/*
 * Chaining setter contract for a settings label model.
 */
package setting.epoxy;

public interface SettingLabelModelBuilder {

    SettingLabelModelBuilder idString(CharSequence id);

    SettingLabelModelBuilder labelText(String labelText);
}
