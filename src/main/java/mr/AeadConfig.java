package mr;

import java.security.GeneralSecurityException;

import torrevo.j0_2;

/** Registration for crypto schemes. */
public final class AeadConfig {

  static {
    // Load the key manager classes before registering them.
    new e_2().getKeyType();
    new l_2().getKeyType();
    new q_2().getKeyType();
    new h_2().getKeyType();
    new x_2().getKeyType();
    new z_2().getKeyType();
    new u_2().getKeyType();
    new b0_2().getKeyType();
    j0_2.getDefaultInstance();
    // A failure here makes class loading fail with ExceptionInInitializerError.
    try {
      init();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Only forwards to register().
   */
  @Deprecated
  public static void init() throws GeneralSecurityException {
    register();
  }

  public static void register() throws GeneralSecurityException {
    d_2.register();
    tr.k_2.register();

    // These two are registered in FIPS-only mode as well.
    e_2.register(true);
    l_2.register(true);
    // In FIPS-only mode the remaining key managers are left unregistered.
    if (pr.a_2.useOnlyFips()) {
      return;
    }
    h_2.register(true);
    q_2.register(true);
    u_2.register(true);
    x_2.register(true);
    z_2.register(true);
    b0_2.register(true);
  }
}
