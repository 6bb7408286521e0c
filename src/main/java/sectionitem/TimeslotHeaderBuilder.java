/*
 * Fluent builder for the timeslot header model, taking an id and the header text.
 */
package sectionitem;

public interface TimeslotHeaderBuilder
    {
    TimeslotHeaderBuilder idFromSequence(CharSequence id);
    TimeslotHeaderBuilder headerText(String headerText);
    }
