/*
 * Abstract subclass of lr.g_2 that declares no members of its own.
 */
package mr;

public abstract class b_2 extends lr.g_2 {
}
