/*
 * Holds fixed int arrays as public static constants, with no methods that read them, so what each
 * value means lies in the code that indexes into them by position. Every non-empty array lists its
 * values in ascending order, several arrays are empty, and some values recur across arrays. The
 * final modifier fixes each array reference but not its elements.
 */
package app.attrs;

public final class StyleableAttributes {
    public static final int[] attrGroup01 = {
        2130969409, 2130969410, 2130969411
    };
    /**
     * Empty array: its length is zero, so any index into it throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrGroup02 = {

    };
    public static final int[] attrGroup03 = {
        16843072, 2130968943, 2130969291, 2130969815, 2130969823
    };
    public static final int[] attrGroup04 = {

    };
    public static final int[] attrGroup05 = {

    };
    /**
     * Eleven consecutive values with no gaps, so index n holds the first value plus n; index 3
     * gives 2130968775.
     */
    public static final int[] attrGroup06 = {
        2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778,
        2130968779, 2130968780, 2130968781, 2130968782
    };
    public static final int[] attrGroup07 = {

    };
    public static final int[] attrGroup08 = {
        2130968795, 2130968816, 2130968817, 2130968818, 2130969809, 2130969871, 2130969873
    };
    public static final int[] attrGroup09 = {
        2130968836, 2130968839
    };
    public static final int[] attrGroup10 = {
        2130968837, 2130969504, 2130969810
    };
    public static final int[] attrGroup11 = {
        2130968701, 2130968702
    };
    public static final int[] attrGroup12 = {

    };
    public static final int[] attrGroup13 = {
        2130968701
    };
    public static final int[] attrGroup14 = {
        2130969308, 2130969418
    };
    public static final int[] attrGroup15 = {
        16843017, 16843264, 2130969210
    };
    public static final int[] attrGroup16 = {
        2130968662, 2130968663, 2130968664, 2130968665, 2130968669
    };
    public static final int[] attrGroup17 = {
        16843296, 16843916, 2130969075, 2130969866, 2130969867, 2130969868, 2130969869
    };
    public static final int[] attrGroup18 = {

    };
    /**
     * Shares 2130969809 and 2130969873 with attrGroup08, but at other indices: 2 and 3 here, 4 and
     * 6 there.
     */
    public static final int[] attrGroup19 = {
        16842766, 2130968794, 2130969809, 2130969873
    };
    public static final int[] attrGroup20 = {

    };
    public static final int[] attrGroup21 = {

    };
    public static final int[] attrGroup22 = {

    };
    public static final int[] attrGroup23 = {

    };
    public static final int[] attrGroup24 = {
        2130968751, 2130970300
    };
    /**
     * Same two values, in the same order, as the last two elements of attrGroup03.
     */
    public static final int[] attrGroup25 = {
        2130969815, 2130969823
    };
    public static final int[] attrGroup26 = {
        2130970209, 2130970210, 2130970211, 2130970212, 2130970267, 2130970268, 2130970269
    };
    public static final int[] attrGroup27 = {
        16843958, 16844159, 2130969417
    };
    /**
     * Differs from attrGroup27 only in its first element; indices 1 and 2 hold the same values.
     */
    public static final int[] attrGroup28 = {
        16842804, 16844159, 2130969417
    };
    public static final int[] attrGroup29 = {
        2130968669, 2130968838, 2130969319
    };
    public static final int[] attrGroup30 = {
        2130969439, 2130969441, 2130969610, 2130970083, 2130970234
    };
    public static final int[] attrGroup31 = {
        16843093, 16843097, 16843173, 2130969465, 2130969815
    };
    public static final int[] attrGroup32 = {

    };
    public static final int[] attrGroup33 = {
        2130969504
    };
    public static final int[] attrGroup34 = {
        2130968708
    };
    /**
     * Ten values with 2130968976 absent, so from index 5 on each value is one more than the first
     * value plus its index.
     */
    public static final int[] attrGroup35 = {
        2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968977, 2130968978,
        2130968979, 2130968980, 2130968981
    };
    public static final int[] attrGroup36 = {

    };
    public static final int[] attrGroup37 = {

    };
    public static final int[] attrGroup38 = {

    };
    /**
     * 27 values with 2130970124 and 2130970127 absent, so index 22 holds 2130970125 rather than
     * the first value plus 22.
     */
    public static final int[] attrGroup39 = {
        2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108,
        2130970109, 2130970110, 2130970111, 2130970112, 2130970113, 2130970114, 2130970115,
        2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122,
        2130970123, 2130970125, 2130970126, 2130970128, 2130970129, 2130970130
    };
    public static final int[] attrGroup40 = {

    };
    public static final int[] attrGroup41 = {
        2130970186
    };
    public static final int[] attrGroup42 = {

    };
    /**
     * Its first value, 16842804, is also the first element of attrGroup28.
     */
    public static final int[] attrGroup43 = {
        16842804, 2130969105, 2130969106
    };
}
