/*
 * Holds fourteen consecutive int values in ascending order.
 */
package app.ui.attrs;

public final class AttrIds {
    /**
     * Public and static, so every user shares this one array.
     */
    public static final int[] attrIds = new int[]{
            2130969661,
            2130969662,
            2130969663,
            2130969664,
            2130969665,
            2130969666,
            2130969667,
            2130969668,
            2130969669,
            2130969670,
            2130969671,
            2130969672,
            2130969673,
            2130969674
    };
}
