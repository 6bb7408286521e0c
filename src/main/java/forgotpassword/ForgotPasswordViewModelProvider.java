package forgotpassword;

import checks.ProvisionChecks;
import provision.ProvisionFactory;

public final class ForgotPasswordViewModelProvider implements ProvisionFactory
{
    /**
     * Fails if the provided class name is null; otherwise returns it.
     */
    public static String provide()
    {
        return ProvisionChecks.checkNotNullFromProvides(ForgotPasswordViewModelClass.provide());
    }

}
