/*
 * Supplies the fully qualified class name of the forgot-password fragment's view model as a
 * string.
 */
package forgotpassword;

public final class ForgotPasswordViewModelClass
{
    public static String provide()

    {
        return ("com.garteren.android.base.presentation.scene.customer." +
                "forgotPassword.ForgotPasswordFragmentViewModel");
    }
}
