/*
 * Dagger Provider handing out the view-model class name; get and provide both return it, checked
 * non-null through Dagger's preconditions.
 */
package forgotpassword;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ForgotPasswordViewModelProvider implements Provider<String>
{
    @Override
    public String get() {
        return provide();
    }

    public static String provide()
    {
        return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModelClass.provide());
    }

}
