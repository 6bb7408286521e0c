/*
 * Abstract subclass of lr.v_2 that declares no members of its own.
 */
package mr;

public abstract class c_2 extends lr.v_2 {
}
