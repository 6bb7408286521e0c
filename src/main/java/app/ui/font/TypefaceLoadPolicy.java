/*
 * Always reports that fonts should not be loaded synchronously.
 */
package app.ui.font;

@Deprecated
public final class TypefaceLoadPolicy {

    public static boolean shouldLoadFontSynchronously(){
        return false;
    }
}
