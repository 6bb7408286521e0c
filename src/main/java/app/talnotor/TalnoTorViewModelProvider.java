package app.talnotor;

import dagger.internal.Preconditions;

public final class TalnoTorViewModelProvider implements e30.a_2 {
    public static String provide() {
        // Fails fast if the provided name were ever null.
        return Preconditions.checkNotNullFromProvides(TalnoTorViewModelClassName.provide());
    }
}
