package app.rental.extendsconfirm;

/**
 * Supplies the fully qualified class name of the rental extends confirm view model.
 */
public final class RentalExtendsConfirmViewModelClassName {
    /**
     * Returns a class name as a literal string, so renaming or moving that view model class
     * without updating this string breaks the lookup.
     */
    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmViewModel";
    }
}
