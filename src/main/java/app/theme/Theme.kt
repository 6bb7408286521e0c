/*
 * Eight theme names; ThemeUtils.setTheme stores one on an overlay pattern.
 */
package app.theme

enum class Theme {
    WHITE,
    WHITE_V2,
    WHITE_V2_TOP_ONLY,
    LIGHT,
    LIGHTER,
    DARK,
    DARK_V3_CORE,
    DARK_V3_CORE_HEADER;
}
