package com.garteren.android.base.data.model;

/** String joins the models and bindings use (null parts print as "null", as string concatenation does). */
public final class ModelHelpers {
    private ModelHelpers() {}

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concatStrings(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String joinStrings(Object a, Object separator, Object b) {
        return "" + a + separator + b;
    }

    public static String joinThreeStrings(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concatFour(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }
}
