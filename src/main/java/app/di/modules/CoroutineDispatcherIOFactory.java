package app.di.modules;

public final class CoroutineDispatcherIOFactory implements e30.a_2 {
  /**
   * Provides the module's IO dispatcher; the result is not-null checked.
   */
  public static m60.j0_2 provideCoroutineDispatcherIO(AppProvidersModule instance) {
    return yz.b_2.checkNotNullFromProvides(instance.provideCoroutineDispatcherIO());
  }
}
