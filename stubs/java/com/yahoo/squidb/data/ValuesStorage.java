// Stand-in for squidb 3.x com.yahoo.squidb.data.ValuesStorage (library not served): column values of
// a model, keyed by column name.
package com.yahoo.squidb.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Column name to value; a key present with a null value means the column is NULL.
 */
public class ValuesStorage {

    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public void putAll(ValuesStorage other) {
        values.putAll(other.values);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public int size() {
        return values.size();
    }

    public void clear() {
        values.clear();
    }
}
