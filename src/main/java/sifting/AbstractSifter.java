package sifting;

import j6.d_2;

import java.util.List;
import java.util.Map;

public abstract class AbstractSifter<E>
implements SifterSink<E> {
    public final List<d_2> entries;
    public final Map<String, String> variables;

    /**
     * The key argument is not stored.
     */
    public AbstractSifter(List<d_2> list, String key, Map<String, String> map) {
        // Skip the first and last entries of the list
        this.entries = list.subList(1, list.size() - 1);
        this.variables = map;
    }
}
