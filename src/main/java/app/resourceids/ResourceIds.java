/*
 * Holds twelve int constants in a public static array, each one greater than the one before.
 */
package app.resourceids;

public final class ResourceIds {
  public static final int[] ids = {
      0x7f0405a8,
      0x7f0405a9,
      0x7f0405aa,
      0x7f0405ab,
      0x7f0405ac,
      0x7f0405ad,
      0x7f0405ae,
      0x7f0405af,
      0x7f0405b0,
      0x7f0405b1,
      0x7f0405b2,
      0x7f0405b3
    };
}
