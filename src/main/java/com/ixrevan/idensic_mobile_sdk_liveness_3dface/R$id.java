/*
 * Groups fixed int constants under distinct names for other code to use as identifiers; each is a
 * compile-time constant, so javac copies its value into callers, and changing one here means
 * recompiling them.
 */
package com.ixrevan.idensic_mobile_sdk_liveness_3dface;

public final class R$id {
    public static final int sns_camera = 2131365536;
    public static final int sns_camera_preview = 2131365537;
    public static final int sns_complete_icon = 2131365541;
    public static final int sns_container = 2131365542;
    public static final int sns_content = 2131365543;
    public static final int sns_debug = 2131365556;
    public static final int sns_face_view = 2131365581;
    public static final int sns_hint = 2131365603;
    public static final int sns_icon = 2131365604;
    public static final int sns_overlay = 2131365618;
    public static final int sns_powered = 2131365627;
    public static final int sns_primary_button = 2131365629;
    public static final int sns_subtitle = 2131365649;
    public static final int sns_title = 2131365651;
}
