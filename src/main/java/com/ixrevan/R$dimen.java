/*
 * Declares one fixed int constant, which javac inlines wherever it is used.
 */
package com.ixrevan;

public final class R$dimen {
    public static final int sns_frame_stroke_width = 2131166095;
}
