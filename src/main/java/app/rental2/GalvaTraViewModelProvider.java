package app.rental2;

public final class GalvaTraViewModelProvider implements e30.a_2<String> {
    public static String provide() {
        // Fails at provision time if the key is null rather than passing null on.
        return yz.b_2.checkNotNullFromProvides(GalvaTraViewModelKey.provide());
    }
}
