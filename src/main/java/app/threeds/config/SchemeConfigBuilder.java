/*
 * Collects an API key and a list of SchemeConfig entries, then on build() writes them as
 * name/value parameters into one ParamStore and returns that store. build stores the key, hands
 * each scheme to addScheme, and finally adds a flag. addScheme writes each non-null scheme field
 * and, through registerSchemeName, keeps a joined list of every scheme name seen inside the same
 * store. Parameter names are produced at run time by decodeCharsTo or decodeStringTo. Call apiKey
 * and configureScheme before build, because build reads the fields as they stand at that moment.
 */
package app.threeds.config;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.netcetera.threeds.sdk.api.exceptions.InvalidInputException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import params.ParamStore;
import app.util2.ArgumentChecks;
import app.util2.CipherState;
import app.util2.DecodeBuffer;
import app.util2.StringUtils;

import logging.LogFactory;

/**
 * Instance fields hold the input for one builder, while the static fields are shared by every
 * instance and every thread.
 */
public final class SchemeConfigBuilder {

    /**
     * Static counters that most methods advance by a constant and reduce modulo 128, so they stay
     * in 0..127; their parity picks between branches.
     */
    public static int stateOut;
    public static int stateIn = 1;
    /**
     * Lookup tables: decodeCharsTo indexes decodeChars, and decodeStringTo reads decodeBytes
     * backwards.
     */
    public static final char[] decodeChars = {};
    public static final byte[] decodeBytes = {};
    /**
     * Set by apiKey and read once by build, which stores it even when it is null.
     */
    public String apiKeyValue;
    /**
     * The one store filled by build, addScheme, addParam and registerSchemeName; it is final and
     * never cleared, so a second build call adds to the entries already there.
     */
    public final ParamStore paramStore;
    /**
     * Raw list of SchemeConfig objects in the order configureScheme received them.
     */
    public final ArrayList schemeList;

    /**
     * Starts with an empty store and an empty scheme list; nothing is written to the store until
     * build runs.
     */
    public SchemeConfigBuilder() {
        LogFactory.getLogger(SchemeConfigBuilder.class);
        this.paramStore = new ParamStore();
        this.schemeList = new ArrayList();
    }

    /**
     * Records the key without any check, so a later call replaces an earlier one; returns this so
     * calls can be chained.
     */
    public SchemeConfigBuilder apiKey(String apiKey) {
        int i = stateIn + 109;
        stateOut = i % 128;
        if (i % 2 != 0) {
            this.apiKeyValue = apiKey;
            int i1 = 64 / 0;
        } else {
            this.apiKeyValue = apiKey;
        }
        return this;
    }

    /**
     * Appends without checking for null or duplicates: a null entry is later skipped by addScheme,
     * and a duplicate is written twice while its name is listed once.
     */
    public SchemeConfigBuilder configureScheme(SchemeConfig schemeConfig) {
        int i = stateOut + 11;
        stateIn = i % 128;
        int i1 = i % 2;
        this.schemeList.add(schemeConfig);
        int i2 = stateIn + 87;
        stateOut = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * Fills and returns the shared store in a fixed order: API key first, then each scheme in list
     * order, then a boolean flag.
     */
    public ParamStore build() throws InvalidInputException {
        String str = this.apiKeyValue;
        int i = stateIn + 59;
        stateOut = i % 128;
        Object decoded;
        if (i % 2 != 0) {
            int i1 = 90 / (ViewConfiguration.getMaximumDrawingCacheSize() % 57);
            Object[] out = new Object[1];
            decodeCharsTo(i1, "", out);
            decoded = out[0];
        } else {
            int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
            Object[] out = new Object[1];
            decodeCharsTo(i1, "", out);
            decoded = out[0];
        }
        String intern = ((String) decoded).intern();
        ParamStore paramStore2 = this.paramStore;
        // The null group puts the key at the top level of the store, under a name decoded just
        // above.
        paramStore2.addParam(null, intern, str);
        int i1 = stateIn + 73;
        stateOut = i1 % 128;
        if (i1 % 2 != 0) {
            isNonNull(null);
            throw null;
        }
        if (isNonNull(null)) {
            int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
            Object[] out = new Object[1];
            decodeCharsTo(i2, "", out);
            paramStore2.addParam(null, ((String) out[0]).intern(), null);
            int i3 = stateIn + 37;
            stateOut = i3 % 128;
            int i4 = i3 % 2;
        }
        // Schemes are applied in insertion order; if addScheme throws InvalidInputException, the
        // loop stops and the store keeps whatever was already written.
        Iterator iterator = this.schemeList.iterator();
        while (iterator.hasNext()) {
            int i2 = stateIn + 81;
            stateOut = i2 % 128;
            if (i2 % 2 != 0) {
                addScheme((SchemeConfig) iterator.next());
                throw null;
            }
            addScheme((SchemeConfig) iterator.next());
        }
        int i2 = stateOut + 113;
        stateIn = i2 % 128;
        int i3 = i2 % 2;
        byte b = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 105);
        int i4 = -1580675864 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        short s1 = (short) Color.green(0);
        int i5 = View.resolveSize(0, 0) - 95;
        int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 213029927;
        Object[] out = new Object[1];
        decodeStringTo(b, i4, s1, i5, i6, out);
        // The flag is stored as the text form of false, not as a boolean.
        paramStore2.addParam(null, ((String) out[0]).intern(), String.valueOf(false));
        int i7 = stateOut + 41;
        int i8 = i7 % 128;
        stateIn = i8;
        if (i7 % 2 == 0) {
            int i9 = 18 / 0;
        }
        i8 += 51;
        stateOut = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 81 / 0;
        }
        // Returns the builder's own store rather than a copy, so later changes to the builder show
        // through it.
        return paramStore2;
    }

    /**
     * Writes one scheme's fields into the store; a null config adds nothing. Each field is written
     * only when it is non-null, and every write first records the scheme name through
     * registerSchemeName.
     */
    public final void addScheme(SchemeConfig schemeConfig) throws InvalidInputException {
        if (isNonNull(schemeConfig)) {
            int i = stateIn + 81;
            stateOut = i % 128;
            if (i % 2 != 0) {
                isNonNull(schemeConfig.getSchemeId());
                throw null;
            }
            // z is true when the scheme id is missing, and in that case no id entry is written.
            boolean z = !isNonNull(schemeConfig.getSchemeId());
            ParamStore store = this.paramStore;
            if (!z) {
                String schemeName = schemeConfig.getSchemeName();
                String schemeId = schemeConfig.getSchemeId();
                int i1 = stateOut + 93;
                stateIn = i1 % 128;
                int i2 = i1 % 2;
                registerSchemeName(schemeName);
                int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                Object[] out = new Object[1];
                decodeCharsTo(i3, "", out);
                // The id is stored with a decoded group, the scheme name as parameter name and the
                // id as value.
                store.addParam(((String) out[0]).intern(), schemeName, schemeId);
                int i4 = stateOut + 121;
                stateIn = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
            }
            // Logos go through addParam, which registers the scheme name again; registerSchemeName
            // ignores a name it already holds.
            if (isNonNull(schemeConfig.getSchemeLogo())) {
                int i1 = stateOut + 47;
                stateIn = i1 % 128;
                int i2 = i1 % 2;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i3 = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeCharsTo(i3, "", out);
                addParam(((String) out[0]).intern(), schemeConfig.getSchemeName(), schemeConfig.getSchemeLogo());
            }
            if (isNonNull(schemeConfig.getSchemeLogoDark())) {
                int i1 = ImageFormat.getBitsPerPixel(0) + 128;
                Object[] out = new Object[1];
                decodeCharsTo(i1, "", out);
                addParam(((String) out[0]).intern(), schemeConfig.getSchemeName(), schemeConfig.getSchemeLogoDark());
            }
            // The encryption key and the root key below are written directly to the store after an
            // explicit registerSchemeName call.
            if (isNonNull(schemeConfig.getSchemeEncryptionPublicKey())) {
                int i1 = stateOut + 7;
                stateIn = i1 % 128;
                int i2 = i1 % 2;
                String schemeName2 = schemeConfig.getSchemeName();
                String schemeEncryptionPublicKey2 = schemeConfig.getSchemeEncryptionPublicKey();
                int i3 = stateOut + 57;
                stateIn = i3 % 128;
                int i4 = i3 % 2;
                registerSchemeName(schemeName2);
                byte b = (byte) (-83 - KeyEvent.getDeadChar(0, 0));
                int i5 = -1580675830 + Color.red(0);
                short s = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int i6 = -16777311 - Color.rgb(0, 0, 0);
                int i7 = 213029944 - TextUtils.getTrimmedLength("");
                Object[] out = new Object[1];
                decodeStringTo(b, i5, s, i6, i7, out);
                store.addParam(((String) out[0]).intern(), schemeName2, schemeEncryptionPublicKey2);
                int i8 = stateIn + 113;
                stateOut = i8 % 128;
                int i9 = i8 % 2;
            }
            if (isNonNull(schemeConfig.getSchemePublicRootKey())) {
                String schemeName3 = schemeConfig.getSchemeName();
                String schemePublicRootKey = schemeConfig.getSchemePublicRootKey();
                int i1 = stateIn + 47;
                stateOut = i1 % 128;
                int i2 = i1 % 2;
                registerSchemeName(schemeName3);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte b = (byte) (-114 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int i3 = -1580675814 - TextUtils.lastIndexOf("", '0', 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                short s = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int i4 = -95 - View.MeasureSpec.getSize(0);
                float length = PointF.length(0.0F, 0.0F);
                int i5 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 213029944;
                Object[] out = new Object[1];
                decodeStringTo(b, i3, s, i4, i5, out);
                store.addParam(((String) out[0]).intern(), schemeName3, schemePublicRootKey);
                int i6 = stateIn + 83;
                stateOut = i6 % 128;
                if (i6 % 2 != 0) {
                    throw null;
                }
            }
        }
    }

    // Decodes an obfuscated string from decodeBytes into out[0].
    public static void decodeStringTo(byte key, int offset, short shift, int lengthBase, int seed, Object[] out) {
        String result;
        // Decoding works through static fields of CipherState, so the lock keeps concurrent
        // callers from sharing position or previous; the result is copied to a local before the
        // lock is released.
        synchronized (CipherState.lock) {
            StringBuilder sb = new StringBuilder();
            // A lengthBase of -95 gives length -1, which selects the escaped form.
            int length = lengthBase + 94;
            int escaped;
            if (length == -1) {
                escaped = 1;
            } else {
                escaped = 0;
            }
            if (escaped != 0) {
                // In escaped form the real length comes from the table byte at offset +
                // 1580675864, plus 94 and narrowed to a byte, and escaped = 1 shifts the start
                // position by one.
                length = (byte) (decodeBytes[offset + 1580675864] + 94);
            }
            if (length > 0) {
                // Reading starts at the last encoded byte and moves backwards, one byte per output
                // character after the first.
                CipherState.position = offset + length - 2 + 1580675864 + escaped;
                // The first character comes only from seed, not from the table.
                sb.append(CipherState.current = (char) (seed - 213029829));
                CipherState.previous = CipherState.current;
                CipherState.count = 1;
                while (CipherState.count < length) {
                    byte value = decodeBytes[CipherState.position--];
                    // Each later character is the previous character plus the shifted table byte
                    // XORed with key, so every character depends on all the characters before it.
                    sb.append(CipherState.current = (char) (CipherState.previous + ((byte) (value + shift) ^ key)));
                    CipherState.previous = CipherState.current;
                    CipherState.count++;
                }
            }
            // A length of zero or less skips the loop and yields an empty string.
            result = sb.toString();
        }
        out[0] = result;
    }

    // Decodes an obfuscated string through the decodeChars table into out[0].
    public static void decodeCharsTo(int offset, String encoded, Object[] out) {
        try {
            byte[] bytes = encoded.getBytes("");
            String result;
            // DecodeBuffer.index and length are static fields shared by every caller, so the loop
            // must run under this lock.
            synchronized (DecodeBuffer.lock) {
                char[] table = SchemeConfigBuilder.decodeChars;
                char[] chars = new char[DecodeBuffer.length = bytes.length];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < DecodeBuffer.length) {
                    int target = DecodeBuffer.index;
                    int last = DecodeBuffer.length - 1;
                    int current = DecodeBuffer.index;
                    // Output position i takes input byte length-1-i, so the input is read in
                    // reverse; that byte plus offset indexes the table, and 177 is subtracted from
                    // the entry.
                    chars[target] = (char) (table[bytes[last - current] + offset] - 177);
                    DecodeBuffer.index = current + 1;
                }
                result = new String(chars);
            }
            out[0] = result;
        } catch (Throwable thrown) {
            // Any Throwable from encoding or from the table lookup is passed on unchanged and
            // undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Keeps a single joined list of scheme names in the store, adding schemeName once. A null name
     * fails ArgumentChecks.checkNotNull before the store is read.
     */
    public final void registerSchemeName(String schemeName) throws InvalidInputException {
        byte b = (byte) (-53 - TextUtils.indexOf("", "", 0));
        int i = -1580675792 - TextUtils.lastIndexOf("", '0', 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short s1 = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 94;
        int i2 = TextUtils.indexOf("", "") + 213029944;
        Object[] out = new Object[1];
        decodeStringTo(b, i, s1, i1, i2, out);
        ArgumentChecks.checkNotNull((Object) schemeName, ((String) out[0]).intern());
        byte b1 = (byte) (Gravity.getAbsoluteGravity(0, 0) + 63);
        int i3 = -1580675781 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        short s2 = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int i4 = -95 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i5 = Color.blue(0) + 213029944;
        Object[] out2 = new Object[1];
        decodeStringTo(b1, i3, s2, i4, i5, out2);
        String intern = ((String) out2[0]).intern();
        ParamStore store = this.paramStore;
        // The stored list is read from the top level of the store, which is why the group is null;
        // a missing entry leaves the working list empty.
        String paramValue = store.getParamValue(null, intern);
        ArrayList arrayList = new ArrayList();
        if (paramValue != null) {
            int i6 = stateOut + 57;
            stateIn = i6 % 128;
            if (i6 % 2 == 0) {
                arrayList.addAll(Arrays.asList(paramValue.split("")));
                throw null;
            }
            arrayList.addAll(Arrays.asList(paramValue.split("")));
        }
        // A name already in the list leaves the store untouched, which makes repeat calls for the
        // same scheme harmless.
        if (!arrayList.contains(schemeName)) {
            arrayList.add(schemeName);
            byte b2 = (byte) (63 - (ViewConfiguration.getEdgeSlop() >> 16));
            int i6 = TextUtils.lastIndexOf("", '0', 0, 0) - 1580675780;
            short s4 = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int i7 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 95;
            int i8 = KeyEvent.getDeadChar(0, 0) + 213029944;
            Object[] out3 = new Object[1];
            decodeStringTo(b2, i6, s4, i7, i8, out3);
            // The old entry is removed before the extended list is joined by StringUtils.valueOf
            // and stored again, so only one copy of the list entry remains.
            store.removeParam(null, ((String) out3[0]).intern());
            byte b3 = (byte) (KeyEvent.normalizeMetaState(0) + 63);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i9 = -1580675780 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            short s6 = (short) Color.alpha(0);
            int i10 = -95 - TextUtils.indexOf("", "", 0, 0);
            float length = PointF.length(0.0F, 0.0F);
            int i11 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 213029944;
            Object[] out4 = new Object[1];
            decodeStringTo(b3, i9, s6, i10, i11, out4);
            store.addParam(null, ((String) out4[0]).intern(), StringUtils.valueOf(arrayList, ""));
            int i12 = stateOut + 115;
            stateIn = i12 % 128;
            int i13 = i12 % 2;
        }
    }

    /**
     * Returns whether obj is non-null, and also advances stateOut as a side effect.
     */
    public static boolean isNonNull(Object obj) {
        int state = stateIn;
        int i = state + 65;
        stateOut = i % 128;
        int i1 = i % 2;
        boolean z = false;
        if (i1 != 0) {
            int i2 = 74 / 0;
            if (obj != null) {
                return true;
            }
        } else if (obj != null) {
            return true;
        }
        state += 13;
        stateOut = state % 128;
        int i2 = state % 2;
        return z;
    }

    /**
     * Registers paramName as a scheme name before storing the value, so the list in
     * registerSchemeName also covers names written through this method; a null paramName makes the
     * registration check fail before anything is stored.
     */
    public final void addParam(String group, String paramName, String paramValue) throws InvalidInputException {
        int i = stateIn + 101;
        stateOut = i % 128;
        int i1 = i % 2;
        registerSchemeName(paramName);
        this.paramStore.addParam(group, paramName, paramValue);
        int i2 = stateOut + 63;
        stateIn = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, and T is inferred as an unchecked type at the
        // call site, so checked exceptions pass through without a throws clause; the method never
        // returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
