/*
 * Fluent builder for a selectable timeslot row. It takes a composite id built from several
 * sequences, the slot data, selected and enabled flags, and a relay typed on the slot item.
 */
package sectionitem;

import com.garteren.android.car_rental.data.model.TimeSlotsItem;

import com.jakewharton.rxrelay3.Relay;

public interface TimeslotItemBuilder
    {
    TimeslotItemBuilder idFromSequences(CharSequence id, CharSequence... others);
    TimeslotItemBuilder timeslot(TimeSlotsItem timeslot);
    TimeslotItemBuilder selected(boolean selected);
    TimeslotItemBuilder enabled(boolean enabled);
    TimeslotItemBuilder selectTimeslot(Relay<TimeSlotsItem> selectTimeslot);
    }
