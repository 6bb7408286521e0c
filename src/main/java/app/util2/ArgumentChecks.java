/*
 * Validation helpers that return quietly when an argument passes and otherwise throw
 * InvalidInputException, whose message comes from a StringBuilder that ValueHelpers makes from the
 * argument name, with decodeString's output appended. Each check other than requireNotEmpty calls
 * requireNotEmpty on the argument name before testing the argument. Each check also rewrites the
 * shared static counters callCounter and callIndex around its test. requireMatches runs
 * requireNonEmpty first and then compiles a pattern that decodeString also produces.
 */
package app.util2;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.util3.ValueHelpers;

import com.netcetera.threeds.sdk.api.exceptions.InvalidInputException;

import java.util.regex.Pattern;

public final class ArgumentChecks {
    // State counters that every check updates.
    public static int callCounter;
    public static int callIndex = 1;
    /**
     * Shared zero-length char array that decodeString reads as its substitution table.
     */
    public static final char[] emptyChars = {};

    /**
     * Returns when arg is non-null and throws InvalidInputException when it is null. The name is
     * checked first, so an empty name fails even when arg is present.
     */
    public static <T> void checkNull(T arg, String argumentName) {
        int state = callCounter + 109;
        callIndex = state % 128;
        int parity = state % 2;
        requireNotEmpty(argumentName);
        if (arg != null) {
            int next = callCounter + 65;
            callIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        StringBuilder builder = ValueHelpers.newStringBuilder(argumentName);
        // A shifted int below 65536 becomes 0, so in that case length is 16 and key is 76.
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
        byte key = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 76);
        Object[] decoded = new Object[1];
        decodeString(key, length, "", decoded);
        // intern() returns the canonical instance of the decoded text before it is appended.
        String message = builder.append(((String) decoded[0]).intern()).toString();
        throw new InvalidInputException(message);
    }

    /**
     * Rejects a null or empty argument name by throwing the Throwable returned from
     * get.ThreeDS2Service(). Because the other checks call this first, a bad name is reported
     * ahead of a bad argument.
     */
    public static void requireNotEmpty(String argumentName) {
        int state = callCounter + 97;
        callIndex = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        if (argumentName == null || argumentName.isEmpty()) {
            throw com.netcetera.threeds.sdk.infrastructure.a_2.get.ThreeDS2Service();
        }
        int next = callIndex + 23;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes an encoded string pair by pair over a 7x7 table, then applies an XOR mask; the result goes to out[0].
    public static void decodeString(byte key, int length, String encoded, Object[] out) {
        char[] source = encoded.toCharArray();
        String result;
        // index, first, second and the row and column fields are static fields of PairCipherState
        // shared by every call, so the whole decode runs under its lock.
        synchronized (PairCipherState.lock) {
            char[] table = emptyChars;
            char[] decoded = new char[length];
            int pairLength;
            // An odd length leaves the last character without a partner, so it is shifted down by
            // key alone and the pair loop stops one short. For example, length 23 decodes
            // positions 0 to 21 in pairs and position 22 by subtraction.
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (source[pairLength] - key);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= pairLength) {
                        break;
                    }
                    PairCipherState.first = source[index];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    // When both characters of a pair are equal, each is shifted down by key and
                    // the table is not used.
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - key);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - key);
                    } else {
                        // Each character value splits into a row (value / 7) and a column (value %
                        // 7) of a grid seven wide. For example, 16 gives row 2 and column 2.
                        PairCipherState.firstRow = PairCipherState.first / 7;
                        PairCipherState.firstColumn = PairCipherState.first % 7;
                        PairCipherState.secondRow = PairCipherState.second / 7;
                        PairCipherState.secondColumn = PairCipherState.second % 7;
                        // Same column: both rows move up one, and (row + 6) % 7 wraps row 0 to row
                        // 6.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + 7 - 1) % 7;
                            PairCipherState.secondRow = (PairCipherState.secondRow + 7 - 1) % 7;
                            int firstPosition = PairCipherState.firstRow * 7 + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * 7 + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            decoded[position] = table[firstPosition];
                            decoded[position + 1] = table[secondPosition];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + 7 - 1) % 7;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + 7 - 1) % 7;
                            int firstPosition = PairCipherState.firstRow * 7 + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * 7 + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            decoded[position] = table[firstPosition];
                            decoded[position + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PairCipherState.firstRow * 7 + PairCipherState.secondColumn;
                            int secondPosition = PairCipherState.secondRow * 7 + PairCipherState.firstColumn;
                            int position = PairCipherState.index;
                            decoded[position] = table[firstPosition];
                            decoded[position + 1] = table[secondPosition];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            // The XOR runs over all length characters after the pair step, including the odd tail
            // and any equal pairs.
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (decoded[i] ^ 13722);
            }
            result = new String(decoded);
        }
        // The result is stored outside the lock, and out needs at least one slot.
        out[0] = result;
    }

    /**
     * Passes only for arg greater than zero, so 0 and negative values throw InvalidInputException.
     */
    public static void requirePositive(int arg, String argumentName) {
        int state = callCounter + 111;
        callIndex = state % 128;
        if (state % 2 == 0) {
            requireNotEmpty(argumentName);
            throw null;
        }
        requireNotEmpty(argumentName);
        if (arg > 0) {
            int next = callCounter + 29;
            callIndex = next % 128;
            if (next % 2 == 0) {
                int unused = 5 / 0;
            }
            return;
        }
        StringBuilder builder = ValueHelpers.newStringBuilder(argumentName);
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23;
        byte key = (byte) (ImageFormat.getBitsPerPixel(0) + 89);
        Object[] decoded = new Object[1];
        decodeString(key, length, "", decoded);
        String message = builder.append(((String) decoded[0]).intern()).toString();
        throw new InvalidInputException(message);
    }

    /**
     * Accepts zero and positive values; only a negative arg throws.
     */
    public static void requireNonNegative(int arg, String argumentName) {
        int state = callCounter + 23;
        callIndex = state % 128;
        int parity = state % 2;
        requireNotEmpty(argumentName);
        if (arg >= 0) {
            int next = callCounter + 117;
            callIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        StringBuilder builder = ValueHelpers.newStringBuilder(argumentName);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Length is 35 minus the sign of the scroll friction: 34 for a positive friction, 35 for
        // zero and 36 for a negative value.
        int length = 35 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Key is 21 minus the sign of elapsedRealtime, so it is 20 once the clock is positive and
        // 21 at zero.
        byte key = (byte) (21 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
        Object[] decoded = new Object[1];
        decodeString(key, length, "", decoded);
        String message = builder.append(((String) decoded[0]).intern()).toString();
        throw new InvalidInputException(message);
    }

    /**
     * Returns arg unchanged when it has at least one character and throws when it is null or
     * empty. A whitespace-only string passes, because StringUtils.isEmpty checks length only.
     */
    public static String requireNonEmpty(String arg, String argumentName) {
        int state = callIndex + 103;
        callCounter = state % 128;
        if (state % 2 != 0) {
            requireNotEmpty(argumentName);
            StringUtils.isEmpty(arg);
            throw null;
        }
        requireNotEmpty(argumentName);
        if (!StringUtils.isEmpty(arg)) {
            int next = callIndex + 25;
            callCounter = next % 128;
            int parity = next % 2;
            return arg;
        }
        StringBuilder builder = ValueHelpers.newStringBuilder(argumentName);
        // The meta-state mask is cast to byte before it is subtracted from 24, so only its low
        // eight bits count.
        int length = 24 - (byte) KeyEvent.getModifierMetaStateMask();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Key is 18 plus the sign of the global action key timeout, so a positive timeout gives
        // 19.
        byte key = (byte) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 18);
        Object[] decoded = new Object[1];
        decodeString(key, length, "", decoded);
        String message = builder.append(((String) decoded[0]).intern()).toString();
        throw new InvalidInputException(message);
    }

    /**
     * Requires arg to be non-empty and to match a pattern from decodeString over its whole length;
     * a mismatch throws InvalidInputException. The pattern's length and key come from different
     * formulas in the two branches, which are picked by the parity of the counter.
     */
    public static void requireMatches(String arg, String argumentName) {
        boolean matches;
        int state = callIndex + 51;
        callCounter = state % 128;
        if (state % 2 != 0) {
            requireNonEmpty(arg, argumentName);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // 46 is shifted right by the sign of the friction, which gives 23 for a positive
            // friction and 46 for zero.
            int length = 46 >> (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
            byte key = (byte) (18 >> android.os.Process.getGidForName(""));
            Object[] decoded = new Object[1];
            decodeString(key, length, "", decoded);
            // The pattern is compiled again on every call; nothing is cached.
            matches = Pattern.compile(((String) decoded[0]).intern()).matcher(arg).matches();
        } else {
            requireNonEmpty(arg, argumentName);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 35;
            byte key = (byte) (38 - android.os.Process.getGidForName(""));
            Object[] decoded = new Object[1];
            decodeString(key, length, "", decoded);
            matches = Pattern.compile(((String) decoded[0]).intern()).matcher(arg).matches();
        }
        if (!matches) {
            StringBuilder builder = ValueHelpers.newStringBuilder(argumentName);
            int length = 43 - KeyEvent.keyCodeFromString("");
            // Thread priorities run from -20 to 19, so adding 20 and shifting right by 6 gives 0,
            // and key is 113.
            byte key = (byte) (113 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] decoded = new Object[1];
            decodeString(key, length, "", decoded);
            String message = builder.append(((String) decoded[0]).intern()).toString();
            throw new InvalidInputException(message);
        }
        int next = callIndex + 109;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
