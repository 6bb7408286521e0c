/*
 * Supplies the fully qualified class name of the home view model as a plain string constant.
 */
package app.home.callbacks;

public final class HomeViewModelNameConstants {
    public static String provide() {
        return "com.garteren.android.base.presentation.scene.home.HomeViewModel";
    }
}
