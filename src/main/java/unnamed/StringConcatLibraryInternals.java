package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The member of StringConcat that R8 merged in from RecyclerView's internals: it calls the
 * minified RecyclerView.v() (exceptionLabel), which no served RecyclerView exposes. No project file
 * calls it; it stays out of the build (out-list.txt).
 */
public final class StringConcatLibraryInternals {
    public static String appendViewText(RecyclerView view, StringBuilder b) {
        b.append(view.v()); return b.toString();
    }
}
