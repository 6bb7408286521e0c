/*
 * Holds two lists of CoverStateItem, both empty until assigned.
 */
package app.cover

class CoverLists {
    var coverCheckList: List<CoverStateItem> = emptyList<CoverStateItem>()
    var coverBulletList: List<CoverStateItem> = emptyList<CoverStateItem>()
}
