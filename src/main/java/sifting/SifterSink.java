package sifting;

/**
 * Generic marker interface with no members.
 */
public interface SifterSink<E> {
}
