/*
 * Fluent builder for the details category model, taking an id and a label.
 */
package selbetia;

public interface SelbeTiaDetailsCategoryBuilder
    {
    SelbeTiaDetailsCategoryBuilder idFromSequence(CharSequence id);
    SelbeTiaDetailsCategoryBuilder label(String label);
    }
