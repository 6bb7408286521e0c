/*
 * Maps three Priority constants to the ints 0, 1 and 2 and back. The static block fills a HashMap
 * with the fixed pairs, then copies each pair into a SparseArray keyed by the int, so toInt and
 * valueOf are inverse lookups that throw for anything outside those pairs.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static final HashMap<Priority, Integer> valueByPriority;
    public static final SparseArray<Priority> priorityByValue;

    static {
        priorityByValue = new SparseArray<>();
        valueByPriority = new HashMap<>();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // HashMap key order is unspecified, so ints may arrive unsorted; SparseArray.append then
        // falls back to an ordered insert.
        for (Priority p : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(p), p);
        }
    }

    public static int toInt(@NonNull Priority priority) {
        Integer priorityInt = valueByPriority.get(priority);
        if (priorityInt == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return priorityInt;
    }

    @NonNull
    public static Priority valueOf(int priority) {
        // SparseArray.get returns null for an absent key, so valueOf(3) reaches the throw below.
        Priority priorityEnum = priorityByValue.get(priority);
        if (priorityEnum == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priority);
        }
        return priorityEnum;
    }
}
