/*
 * Holds four converters between c0_2 values and their proto-serialized forms and registers them in
 * a registry. Parameters and keys each get one serializer and one parser. The static method a maps
 * output prefix types onto c0_2.a_2 variants.
 */
package mr;

import java.security.GeneralSecurityException;

import torrevo.i0_2;

/**
 * Provides registration for parsing/serialization between {@link c0_2} and its proto
 * Serialized type.
 */
public final class XChaCha20Poly1305ProtoSerialization {

  /**
   * Converted to bytes once and passed to both parsers, b and d.
   */
  private static final zr.a_2 TYPE_URL =
      com.google.crypto.tink.internal.s_2.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");

  public static final com.google.crypto.tink.internal.k_2<c0_2, com.google.crypto.tink.internal.p_2> a_5 =
      com.google.crypto.tink.internal.k_2.create(new n_2(10), c0_2.class,
          com.google.crypto.tink.internal.p_2.class);

  public static final com.google.crypto.tink.internal.j_2<com.google.crypto.tink.internal.p_2> b =
      com.google.crypto.tink.internal.j_2.create(new n_2(11), TYPE_URL,
          com.google.crypto.tink.internal.p_2.class);

  public static final com.google.crypto.tink.internal.c_2<a0_2, com.google.crypto.tink.internal.o_2> c =
      com.google.crypto.tink.internal.c_2.create(new n_2(12), a0_2.class,
          com.google.crypto.tink.internal.o_2.class);

  public static final com.google.crypto.tink.internal.b_2<com.google.crypto.tink.internal.o_2> d =
      com.google.crypto.tink.internal.b_2.create(new n_2(13), TYPE_URL,
          com.google.crypto.tink.internal.o_2.class);

  /**
   * TINK maps to variant b and RAW to d. LEGACY and CRUNCHY both map to c. Any other value throws,
   * with the enum's number in the message.
   */
  public static c0_2.a_2 a(
      i0_2 outputPrefixType) throws GeneralSecurityException {
    switch (outputPrefixType) {
      case TINK:
        return c0_2.a_2.b;
      case LEGACY:
        return c0_2.a_2.c;
      case RAW:
        return c0_2.a_2.d;
      case CRUNCHY:
        // Crunchy maps to the same variant as LEGACY
        return c0_2.a_2.c;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
            + outputPrefixType.getNumber());
    }
  }

  /** Registers serialization and parsing functions for {@link c0_2}. */
  public static void register() throws GeneralSecurityException {
    // Delegates to the overload, passing the process-wide instance returned by globalInstance.
    register(com.google.crypto.tink.internal.i_2.globalInstance());
  }

  /** Registers serialization and parsing functions for {@link c0_2}. */
  public static void register(com.google.crypto.tink.internal.i_2 registry)
      throws GeneralSecurityException {
    // Parsers b and d are keyed by TYPE_URL, while serializers a_5 and c are created with the Java
    // classes they convert between.
    registry.registerParametersSerializer(a_5);
    registry.registerParametersParser(b);
    registry.registerKeySerializer(c);
    registry.registerKeyParser(d);
  }
}
