/*
 * Glide cache key wrapping any non-null object: equality and hash follow the wrapped object, while
 * the disk cache digest receives the bytes of its string form.
 */
package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

/**
 * A key class for a generic {@link Object}.
 */
public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Glide's checkNotNull throws on null, so object is never null afterwards and the other
        // methods need no null checks.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two keys wrapping the string a yield the same digest input, the bytes of a in Glide's
        // key charset, UTF-8.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }
}
