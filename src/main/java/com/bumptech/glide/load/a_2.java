/*
 * Asks an ordered list of ImageHeaderParser instances about one image source and returns the first
 * answer that is not the unknown value: ImageType.UNKNOWN for type, -1 for orientation. Each
 * public overload wraps a one-parser query in an h_2 or g_2 callback and hands it to the shared
 * loop in b or a. Stream overloads mark the stream once and reset it after every parser.
 * Descriptor overloads open a fresh buffered stream per parser and rewind before and after. A null
 * buffer or stream yields the unknown value without calling any parser.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.TransportDirections;

import stream.PooledBufferedStream;

public final class a_2 {

    /**
     * Asks one parser for the image type; b calls it once per parser, in list order.
     */
    public interface h_2 {
        ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Asks one parser for the orientation, where -1 means that parser could not tell; a calls it
     * once per parser, in list order.
     */
    public interface g_2 {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Returns the first result other than -1, so list order sets priority: with parsers answering
     * -1, 6 and 3 the result is 6 and the third is never asked. An empty list gives -1, and an
     * IOException from any callback ends the loop and reaches the caller.
     */
    public static int a(@NonNull List<ImageHeaderParser> orderedParsers, g_2 callback)
            throws IOException {
        for (int i = 0, size = orderedParsers.size(); i < size; i++) {
            ImageHeaderParser parser = orderedParsers.get(i);
            int result = callback.getOrientation(parser);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Same first-answer loop as a, with ImageType.UNKNOWN as the value that moves on to the next
     * parser; an empty list gives UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType b(@NonNull List<ImageHeaderParser> orderedParsers, h_2 callback) throws IOException {
        for (int i = 0, size = orderedParsers.size(); i < size; i++) {
            ImageHeaderParser parser = orderedParsers.get(i);
            ImageHeaderParser.ImageType result = callback.getType(parser);
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull final List<ImageHeaderParser> orderedParsers,
            final ByteBuffer byteBuffer) throws IOException {
        // A null buffer returns UNKNOWN before any parser runs, even with a non-empty list.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // The same buffer goes to every parser; nothing here restores its position between
        // parsers.
        return b(orderedParsers, new h_2() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull final List<ImageHeaderParser> orderedParsers,
            InputStream inputStream, @NonNull final TransportDirections transportDirections) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Wrap streams that can't be marked, so each parser can be rewound to the start.
        if (!inputStream.markSupported()) {
            inputStream =
                    new PooledBufferedStream(inputStream, transportDirections);
        }

        final InputStream finalInputStream = inputStream;
        // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. By the InputStream contract, reset
        // may fail once a parser has read past that limit since the mark, and that IOException
        // would end the loop.
        inputStream.mark(5 * 1024 * 1024);
        return b(orderedParsers, new h_2() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalInputStream);
                } finally {
                    // Reset runs in finally, so the stream is back at the mark after a parser
                    // answers, returns UNKNOWN or throws, and the caller also gets it back at the
                    // mark.
                    finalInputStream.reset();
                }
            }
        });
    }

    public static int getOrientation(
            @NonNull final List<ImageHeaderParser> orderedParsers,
            final ByteBuffer byteBuffer, @NonNull final TransportDirections transportDirections) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return a(orderedParsers, new g_2() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                // Unlike the type query, the orientation query also passes transportDirections to
                // the parser.
                return parser.getOrientation(byteBuffer, transportDirections);
            }
        });
    }

    public static int getOrientation(
            @NonNull final List<ImageHeaderParser> orderedParsers,
            InputStream is, @NonNull final TransportDirections transportDirections) throws IOException {
        if (is == null) {
            return -1;
        }

        // Wrap streams that can't be marked, so each parser can be rewound to the start.
        if (!is.markSupported()) {
            is = new PooledBufferedStream(is, transportDirections);
        }

        final InputStream finalIs = is;
        is.mark(5 * 1024 * 1024);
        return a(orderedParsers, new g_2() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(finalIs, transportDirections);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    public static int getOrientation(
            @NonNull final List<ImageHeaderParser> orderedParsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final TransportDirections transportDirections) throws IOException {
        // For each parser, rewindAndGet supplies the descriptor, which is read through a new
        // FileInputStream wrapped in a PooledBufferedStream, so no parser depends on where a
        // previous one stopped reading.
        return a(orderedParsers, new g_2() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                PooledBufferedStream pooledBufferedStream = null;
                try {
                    pooledBufferedStream =
                            new PooledBufferedStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), transportDirections);
                    return parser.getOrientation(pooledBufferedStream, transportDirections);
                } finally {
                    // The null check covers a failure in rewindAndGet or either constructor before
                    // the assignment; a close failure is ignored so it cannot replace the parser's
                    // result or exception.
                    if (pooledBufferedStream != null) {
                        try {
                            pooledBufferedStream.close();
                        } catch (IOException ignored) {
                            // Do nothing.
                        }
                    }
                    // Rewinding again in finally, after every parser, leaves the descriptor
                    // rewound for the next parser and for the caller even when the parser throws.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull final List<ImageHeaderParser> orderedParsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final TransportDirections transportDirections) throws IOException {
        // Same per-parser open, close and rewind as the descriptor getOrientation, but asking each
        // parser for the type.
        return b(orderedParsers, new h_2() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                PooledBufferedStream pooledBufferedStream = null;
                try {
                    pooledBufferedStream =
                            new PooledBufferedStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), transportDirections);
                    return parser.getType(pooledBufferedStream);
                } finally {
                    if (pooledBufferedStream != null) {
                        try {
                            pooledBufferedStream.close();
                        } catch (IOException ignored) {
                            // Do nothing.
                        }
                    }

                    rewinder.rewindAndGet();
                }
            }
        });
    }
}
