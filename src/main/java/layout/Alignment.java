/*
 * Four alignment choices, with NONE meaning no alignment is applied.
 */
package layout;

public enum Alignment {
    START,
    CENTER,
    END,
    NONE
}
