/*
 * Groups decoder entries into named buckets. Lookups return either the decoders or the resource
 * classes that can turn a given data class into a given resource class. They walk buckets in
 * bucketOrder and, inside each bucket, entries in the order they were appended, so both orders set
 * the priority of results. setBucketPriorityList reorders buckets without dropping any, and every
 * method synchronizes on the registry.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import p8.j_2;

public final class ResourceDecoderRegistry {
    /**
     * Holds bucket names in priority order, while buckets maps each name to its entry list. A name
     * can appear here without a list when it came only from setBucketPriorityList.
     */
    public final ArrayList bucketOrder = new ArrayList();
    public final HashMap buckets = new HashMap();

    public static final class DecoderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final j_2<T, R> decoder;

        public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
                            j_2<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * The registered data class must be the requested one or a supertype of it. The requested
         * resource class must be the registered one or a supertype of it. Example: an entry for
         * (Object, String) handles a request for (Integer, CharSequence), but not one for
         * (Integer, Integer).
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }

    @NonNull
    public final synchronized List
    <DecoderEntry<?, ?>> getBucket(@NonNull String bucket) {
        List<DecoderEntry<?, ?>> decoders = null;
        // Fetching a bucket also adds its name to the end of bucketOrder if the name is new. It
        // creates an empty list when none exists, so the method never returns null.
        if (!this.bucketOrder.contains(bucket)) {
            this.bucketOrder.add(bucket);
        }
        decoders = (List) this.buckets.get(bucket);
        if (decoders == null) {
            decoders = new ArrayList();
            this.buckets.put(bucket, decoders);
        }

        return decoders;
    }

    public synchronized <T, R> void append(
            @NonNull String bucket, @NonNull j_2<T, R> decoder,
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        this.getBucket(bucket).add(
                new DecoderEntry<>(dataClass, resourceClass, decoder));
    }

    @NonNull
    public synchronized <T, R> List<j_2<T, R>> getDecoders(
            @NonNull Class<T> dataClass,
            @NonNull Class<R> resourceClass) {
        Iterator iterator1;
        ArrayList<j_2<T, R>> decoders;
        decoders = new ArrayList<j_2<T, R>>();

        // Results follow bucket order first, then append order within each bucket. A name that has
        // no list is skipped.
        Iterator iterator = this.bucketOrder.iterator();
        bucketLoop:
        while (true) {
            boolean hasNextBoolean = iterator.hasNext();
            if (!hasNextBoolean) {

                return decoders;
            }
            String next = (String) iterator.next();
            List<DecoderEntry<?, ?>> bucket = (List) this.buckets.get(next);
            if (bucket == null) {
                continue;
            }

            Iterator iterator2 = bucket.iterator();
            while (true) {
                iterator1 = iterator2;
                hasNextBoolean = iterator1.hasNext();
                if (!hasNextBoolean) {
                    continue bucketLoop;
                }
                DecoderEntry<T, R> decoderEntry = (DecoderEntry) iterator1.next();
                if (decoderEntry.handles(dataClass, resourceClass)) {
                    decoders.add(decoderEntry.decoder);
                }
            }
        }
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(
            @NonNull Class<T> dataClass,
            @NonNull Class<R> resourceClass) {
        ArrayList<Class<R>> resourceClasses;
        Iterator iterator1;
        resourceClasses = new ArrayList<Class<R>>();

        Iterator iterator = this.bucketOrder.iterator();
        bucketLoop:
        while (true) {
            boolean hasNextBoolean = iterator.hasNext();
            if (!hasNextBoolean) {

                return resourceClasses;
            }
            String next = (String) iterator.next();
            List<DecoderEntry<?, ?>> bucket = (List) this.buckets.get(next);
            if (bucket == null) {
                continue;
            }

            Iterator iterator2 = bucket.iterator();
            while (true) {
                iterator1 = iterator2;
                hasNextBoolean = iterator1.hasNext();
                if (!hasNextBoolean) {
                    continue bucketLoop;
                }
                DecoderEntry<T, R> decoderEntry = (DecoderEntry) iterator1.next();
                if (decoderEntry.handles(dataClass, resourceClass)) {
                    Class resourceClass1 = decoderEntry.resourceClass;
                    // When several matching entries produce the same resource class, that class is
                    // listed once, at the position of its first match.
                    if (!resourceClasses.contains(resourceClass1)) {
                        resourceClasses.add(resourceClass1);
                    }
                }
            }
        }
    }

    /**
     * The given names come first, in the given order. Every previously known bucket not named
     * follows, keeping its old relative order. Example: order [a, b, c] with list [c, x] becomes
     * [c, x, a, b].
     */
    public synchronized void setBucketPriorityList(@NonNull List<String> bucketPriorityList) {
        // The old order is copied before the clear because the tail of the new order is rebuilt
        // from this copy.
        ArrayList bucketOrderCopy = new ArrayList(this.bucketOrder);
        this.bucketOrder.clear();
        Iterator iterator1 = bucketPriorityList.iterator();
        while (true) {
            boolean hasNextBoolean = iterator1.hasNext();
            if (!hasNextBoolean) {
                break;
            }
            this.bucketOrder.add((String) iterator1.next());
        }

        Iterator iterator2 = bucketOrderCopy.iterator();
        do {
            boolean hasNextBoolean;
            hasNextBoolean = iterator2.hasNext();
            if (!hasNextBoolean) {
                return;
            }
            String next = (String) iterator2.next();
            if (!bucketPriorityList.contains(next)) {
                this.bucketOrder.add(next);
            }
        } while (true);
    }
}
