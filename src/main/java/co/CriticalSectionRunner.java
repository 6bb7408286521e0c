/*
 * Defines a runner that executes a caller-supplied block in a critical section and returns the
 * block's result.
 */
package co;

public interface CriticalSectionRunner {
  <S extends Object> S runCriticalSection(CriticalSectionRunner.CriticalSectionBlock<S> block);

  public interface CriticalSectionBlock<T> {
    T execute();
  }
}
