/*
 * Holds one shared instance a of the nested class a_2, which emptyConfig returns, so every caller
 * gets the same object and the same compatibility id E.
 */
package androidx.camera.core.impl;

import androidx.annotation.NonNull;

public final class a0_2 {
    /**
     * Created once when the class loads, so E is built from a single new Object and then reused.
     */
    public static final a_2 a = new a_2();

    public static final class a_2 implements x_2 {
        public final y0_2 E = y0_2.create(new Object());

        @NonNull
        public y0_2 getCompatibilityId() {
            return this.E;
        }

        @Override
        @NonNull
        public m0_2 getConfig() {
            return n1_2.emptyBundle();
        }
    }

    @NonNull
    public static x_2 emptyConfig() {
        return a;
    }
}
