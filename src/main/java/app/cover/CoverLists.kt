package app.cover

class CoverLists {
    var coverCheckList: List<CoverStateItem2> = emptyList<CoverStateItem2>()
    var coverBulletList: List<CoverStateItem2> = emptyList<CoverStateItem2>()
}
