/*
 * Static helpers that build strings with StringBuilder, compute int hash-style combinations and
 * write values to a Parcel. Every int result uses plain int arithmetic, so overflow wraps without
 * error. The string-returning append helpers write into the caller's builder and return its whole
 * contents, including any text already there, while the concat and newBuilder helpers start a
 * builder of their own.
 */
package unnamed;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class StringConcat {
    public static String appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        // Example: a builder holding "x=" with "1", "," and "2" returns "x=1,2", and the builder
        // keeps that text.
        builder.append(a); builder.append(b); builder.append(c); return builder.toString();
    }
    
    public static String concatWithBuilder(String prefix, StringBuilder builder) {
        // Appends the builder's current text without changing the builder; a null prefix throws
        // NullPointerException in the StringBuilder constructor.
        return (new StringBuilder(prefix)).append((Object) builder).toString();
    }
    
    public static String appendLongAndString(StringBuilder builder, long value, String str) {
        builder.append(value); builder.append(str); return builder.toString();
    }
    
    public static int polynomialHash(int h0, int v1, int c1, int v2, int c2, int v3, int c3, int v4, int c4, int c5) {
        // Example: h0=1, v1=2, c1=3, v2=2, c2=c3=c4=0 and v3=v4=c5=1 gives (1*2+3)*2 = 10, which
        // the later steps leave unchanged.
        return (((((h0 * v1 + c1) * v2 + c2) * v3 + c3) * v4 + c4) * c5);
    }

    // The callers' other names for polynomialHash.
    public static int multiplyAdd(int h0, int v1, int c1, int v2, int c2, int v3, int c3, int v4, int c4, int c5) {
        return polynomialHash(h0, v1, c1, v2, c2, v3, c3, v4, c4, c5);
    }

    public static int multiplyAddChain(int h0, int v1, int c1, int v2, int c2, int v3, int c3, int v4, int c4, int c5) {
        return polynomialHash(h0, v1, c1, v2, c2, v3, c3, v4, c4, c5);
    }

    public static int customStringHashCode(int h0, int v1, int c1, int v2, int c2, int v3, int c3, int v4, int c4, int c5) {
        return polynomialHash(h0, v1, c1, v2, c2, v3, c3, v4, c4, c5);
    }
    
    public static void writeIntAndDouble(Parcel dest, int value, Double d) {
        // d is unboxed, so a null d throws NullPointerException after value has already been
        // written.
        dest.writeInt(value); dest.writeDouble(d);
    }
    
    public static StringBuilder newBuilderWithCapacity(int capacity, String str) {
        // capacity only sizes the initial buffer; a negative one throws
        // NegativeArraySizeException.
        StringBuilder builder = new StringBuilder(capacity); builder.append(str); return builder;
    }
    
    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a); builder.append(b); builder.append(c); builder.append(d); return builder.toString();
    }
    
    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }
    
    public static String concatFourParts(String prefix, int value, String mid, int value2) {
        return (new StringBuilder(prefix)).append(value).append(mid).append(value2).toString();
    }
    
    public static void appendClassName(Class clazz, StringBuilder builder, String suffix) {
        builder.append(clazz.getName()); builder.append(suffix);
    }
    
    public static String concatWithInt(String prefix, int value) {
        return (new StringBuilder(prefix)).append(value).toString();
    }
    
    public static StringBuilder newBuilderWithTwoStrings(String base, String a, String b) {
        return (new StringBuilder(base)).append(a).append(b);
    }
    
    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a); builder.append(b); return builder.toString();
    }
    
    public static String appendListAndChar(StringBuilder builder, List list, char c) {
        builder.append(list); builder.append(c); return builder.toString();
    }
    
    public static int computeScaledSum(int value, int numerator, int denominator, int base) {
        // Multiplies before dividing, and the division truncates toward zero: value 7, numerator
        // 3, denominator 2 and base 1 give 21/2 = 10, plus 1 = 11. A zero denominator throws
        // ArithmeticException.
        return (value * numerator) / denominator + base;
    }
    
    public static int combineHash(int h0, int v1, int mul) {
        // Integer.hashCode(h0) is h0 itself, so h0 5, v1 2 and mul 31 give 31*7 = 217.
        return (mul * (Integer.hashCode(h0) + v1));
    }
    
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return (new StringBuilder(prefix)).append(fragment).append(suffix).toString();
    }
    
    public static Iterator writeListSizeAndIterate(List list, Parcel dest) {
        // Only the size is written; the caller writes each element from the returned iterator, and
        // their count must match that size for a reader.
        dest.writeInt(list.size()); return list.iterator();
    }
    
    public static String concatWithClass(String prefix, Class clazz, String suffix) {
        // Class.toString adds a "class " or "interface " prefix for non-primitive types, unlike
        // getName in appendClassName.
        return (new StringBuilder(prefix)).append(clazz).append(suffix).toString();
    }
    
    public static String joinStrings(String a, String b) {
        // A null a throws NullPointerException, whereas concatStrings turns null into "null".
        return (new StringBuilder(a)).append(b).toString();
    }
    
    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char c) {
        builder.append(value); builder.append(c); return builder.toString();
    }
    
    public static String concatWithLong(String prefix, long value) {
        return (new StringBuilder(prefix)).append(value).toString();
    }
    
    public static String appendBooleanAndString(StringBuilder builder, boolean value, String str) {
        builder.append(value); builder.append(str); return builder.toString();
    }
    
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        builder.append(value); builder.append(c); return builder.toString();
    }
    
    public static int hashListWith(List list, int base, int mul) {
        // Uses the list's element-based hash, so equal lists give equal results.
        return (mul * (base + list.hashCode()));
    }
    
    public static int hashTimeWith(ZonedDateTime time, int base, int mul) {
        return (mul * (base + time.hashCode()));
    }
    
    public static StringBuilder newBuilderWithIntAndString(String prefix, int value, String suffix) {
        return (new StringBuilder(prefix)).append(value).append(suffix);
    }
    
    public static String concatStrings(String a, String b) {
        return a + b;
    }
}
