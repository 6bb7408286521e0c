/*
 * Defines two constants, EndOfRow and EndOfGrid, with no attached data.
 */
package calendar.model

enum class GridEnd {
    EndOfRow,
    EndOfGrid
}
