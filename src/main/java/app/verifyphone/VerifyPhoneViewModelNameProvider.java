package app.verifyphone;

public final class VerifyPhoneViewModelNameProvider implements e30.a_2 {
    public static String provide() {
        // Passes the constant name through a non-null check before returning it.
        return yz.b_2.checkNotNullFromProvides(VerifyPhoneViewModelClassName.provide());
    }
}
