package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A {@link Key} implementation that adds nothing to the digest it updates.
 */
public final class EmptySignature implements Key {

    /**
     * Single shared instance; since it adds nothing to a digest, every holder of it yields the
     * same disk cache key contribution.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Returns the shared empty signature.
     */
    @NonNull
    public static EmptySignature obtain() {
        return INSTANCE;
    }

    /**
     * Leaves the digest untouched, so combining this key with others does not change their result.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
