/*
 * Fluent builder for the details description model, taking an id and the description text.
 */
package selbetia;

public interface SelbeTiaDetailsDescriptionBuilder
    {
    SelbeTiaDetailsDescriptionBuilder idFromSequence(CharSequence id);
    SelbeTiaDetailsDescriptionBuilder description(String description);
    }
