/*
 * Holds one current value in an AtomicReference and pushes it to observers, each on its own
 * Executor. Values that are a_2 instances go to onError and all others go to onNewData.
 * addObserver and removeObserver keep map e and set f in step under lock a, and each observer is
 * wrapped in a b_2 that reads the same reference. A b_2 keeps at most one run scheduled at a time:
 * a newer version passed to its method a either starts a run or is left for the running loop to
 * notice. fetchData reads the reference directly, without going through observers.
 */
package androidx.camera.core.impl;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class a2_2<T> implements m1_2<T> {
    public final Object a = new Object();
    public final AtomicReference<Object> b;
    public int c = 0;
    public boolean d = false;
    public final HashMap e = new HashMap();
    public final CopyOnWriteArraySet<b_2<T>> f = new CopyOnWriteArraySet<>();

    /**
     * Wraps one observer. c turns false once the wrapper is replaced or removed, f is the highest
     * version seen, and g is true while a run is scheduled or executing. e is the last value
     * delivered; it starts at the sentinel h, so the first value always differs from it.
     */
    public static final class b_2<T> implements Runnable {
        public static final Object h = new Object();
        public final AtomicReference<Object> d;
        public final Executor a;
        public final m1_2.a_2<? super T> b;
        public final AtomicBoolean c = new AtomicBoolean(true);
        public Object e = h;
        public int f = -1;
        public boolean g = false;

        public b_2(@NonNull AtomicReference<Object> atomicReference, @NonNull Executor executor, @NonNull m1_2.a_2<? super T> observer) {
            this.d = atomicReference;
            this.a = executor;
            this.b = observer;
        }

        public final void a(int i) {
            synchronized (this) {
                if (!this.c.get()) {
                    return;
                }
                // Versions at or below f are stale. Because f starts at -1, the first call, a(0)
                // from addObserver, gets through.
                if (i <= this.f) {
                    return;
                }
                this.f = i;
                // A run already scheduled compares its version with f at the end of its loop and
                // reads again, so a second execute is not needed.
                if (this.g) {
                    return;
                }
                this.g = true;
            }
            try {
                this.a.execute(this);
            } catch (Throwable t) {
                synchronized (this) {
                    this.g = false;
                }
            }
        }

        @Override // java.lang.Runnable
        public void run() {
            Object obj;
            int i;
            synchronized (this) {
                if (!this.c.get()) {
                    this.g = false;
                    return;
                }
                obj = this.d.get();
                i = this.f;
            }
            while (true) {
                // Equal values are skipped, so the same value set twice in a row is delivered
                // once. Callbacks run outside the lock, so a call to a during a callback is not
                // held up.
                if (!Objects.equals(this.e, obj)) {
                    this.e = obj;
                    if (obj instanceof a_2) {
                        this.b.onError(((a_2) obj).getError());
                    } else {
                        this.b.onNewData((T) obj);
                    }
                }
                synchronized (this) {
                    // Exits only when no newer version arrived during delivery or the wrapper was
                    // deactivated. Otherwise it rereads the reference and delivers the latest
                    // value.
                    if (i == this.f || !this.c.get()) {
                        this.g = false;
                        return;
                    }
                    obj = this.d.get();
                    i = this.f;
                }
            }
        }
    }

    public static abstract class a_2 {
        @NonNull
        public abstract Throwable getError();
    }

    public a2_2(Object obj) {
        this.b = new AtomicReference<>(obj);
    }

    @Override // androidx.camera.core.impl.m1_2
    public void addObserver(@NonNull Executor executor, @NonNull m1_2.a_2<? super T> observer) {
        b_2 wrapper;
        synchronized (this.a) {
            // Adding the same observer again deactivates its old wrapper, so it then receives
            // values only through the new executor.
            b_2 previous = (b_2) this.e.remove(observer);
            if (previous != null) {
                previous.c.set(false);
                this.f.remove(previous);
            }
            wrapper = new b_2<>(this.b, executor, observer);
            this.e.put(observer, wrapper);
            this.f.add(wrapper);
        }
        // Called after leaving lock a, so handing the task to the executor never happens while the
        // lock is held.
        wrapper.a(0);
    }

    @Override // androidx.camera.core.impl.m1_2
    @NonNull
    public jr.f_2<T> fetchData() {
        Object obj = this.b.get();
        // A stored a_2 makes the future fail with its error rather than complete with the a_2
        // itself.
        if (obj instanceof a_2) {
            return i0.e_2.immediateFailedFuture(((a_2) obj).getError());
        }
        return i0.e_2.immediateFuture(obj);
    }

    @Override // androidx.camera.core.impl.m1_2
    public void removeObserver(@NonNull m1_2.a_2<? super T> observer) {
        synchronized (this.a) {
            b_2 wrapper = (b_2) this.e.remove(observer);
            // A delivery already under way may still finish; the loop stops at its next check of
            // c.
            if (wrapper != null) {
                wrapper.c.set(false);
                this.f.remove(wrapper);
            }
        }
    }
}
