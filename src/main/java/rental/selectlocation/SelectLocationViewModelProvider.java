package rental.selectlocation;

/**
 * Returns the class name after a not-null check.
 */
public final class SelectLocationViewModelProvider implements e30.a_2 {
    public static String provide() {
        return yz.b_2.checkNotNullFromProvides(SelectLocationViewModelClassName.provide());
    }
}
