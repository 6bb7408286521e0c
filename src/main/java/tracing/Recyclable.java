/*
 * Tracks whether a pooled object has been released. Callers mark it with setRecycled and call
 * throwIfRecycled before each use.
 */
package tracing;

import androidx.annotation.NonNull;

public abstract class Recyclable {
    public static final class RecyclableImpl extends Recyclable {
        /**
         * Volatile so that a release marked on one thread is seen by a check on another.
         */
        public volatile boolean recycled;

        @Override // tracing.Recyclable
        public void setRecycled(boolean z) {
            Recyclable.RecyclableImpl.this.recycled = z;
        }

        @Override // tracing.Recyclable
        public void throwIfRecycled() {
            // Passing false to setRecycled clears the mark, so an object taken back from a pool
            // passes this check again.
            if (this.recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    @NonNull
    public static Recyclable newInstance() {
        return new RecyclableImpl();
    }

    public abstract void setRecycled(boolean z);

    public abstract void throwIfRecycled();
}
