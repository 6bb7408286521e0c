/*
 * Read-only String iterator over the key set of params.a, taken once at construction; remove
 * always throws UnsupportedOperationException, so keys cannot be deleted through it.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzbc;

import java.util.Iterator;

public final class EventNameIterator implements Iterator {
    public final Iterator<String> iterator;

    public EventNameIterator(zzbc params) {
        iterator = params.a.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String) iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
