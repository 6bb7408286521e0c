/*
 * Fluent builder for the details item model. It takes an id, an int icon, a label, a value and a
 * flag for the bottom separator line.
 */
package selbetia;

public interface SelbeTiaItemBuilder
    {
    SelbeTiaItemBuilder idFromSequence(CharSequence id);
    SelbeTiaItemBuilder icon(int icon);
    SelbeTiaItemBuilder label(String label);
    SelbeTiaItemBuilder value(String value);
    SelbeTiaItemBuilder showBottomLineSeparator(boolean showBottomLineSeparator);
    }
