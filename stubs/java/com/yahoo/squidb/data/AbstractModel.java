// Stand-in for squidb 3.x com.yahoo.squidb.data.AbstractModel (library not served): a model's values,
// split into those read from the database and those set since.
package com.yahoo.squidb.data;

import com.yahoo.squidb.sql.Property;

/**
 * Values are looked up in the set values first, then the values read from the database, then the
 * model's default values.
 */
public abstract class AbstractModel implements Cloneable {

    /** Values read from the database or already saved. */
    protected ValuesStorage values;
    /** Values changed since the model was read or saved. */
    protected ValuesStorage setValues;

    /**
     * Defaults used for columns that were neither set nor read.
     */
    public abstract ValuesStorage getDefaultValues();

    protected ValuesStorage newValuesStorage() {
        return new ValuesStorage();
    }

    @SuppressWarnings("unchecked")
    public <TYPE> TYPE get(Property<TYPE> property) {
        String key = property.getName();
        if (setValues != null && setValues.containsKey(key)) {
            return (TYPE) setValues.get(key);
        }
        if (values != null && values.containsKey(key)) {
            return (TYPE) values.get(key);
        }
        ValuesStorage defaults = getDefaultValues();
        if (defaults != null && defaults.containsKey(key)) {
            return (TYPE) defaults.get(key);
        }
        throw new UnsupportedOperationException(key
                + " has no value: it was not set, read from a cursor, or given a default");
    }

    public <TYPE> void set(Property<TYPE> property, TYPE value) {
        if (setValues == null) {
            setValues = newValuesStorage();
        }
        setValues.put(property.getName(), value);
    }

    /**
     * Replaces this model's values with the row the cursor is on; changes not yet saved are
     * dropped.
     */
    public void readPropertiesFromCursor(SquidCursor<?> cursor) {
        values = newValuesStorage();
        setValues = null;
        for (Property<?> property : cursor.getFields()) {
            values.put(property.getName(), cursor.get(property));
        }
    }

    /**
     * Default values overlaid with the read values and then the set values.
     */
    ValuesStorage getMergedValues() {
        ValuesStorage merged = newValuesStorage();
        ValuesStorage defaults = getDefaultValues();
        if (defaults != null) {
            merged.putAll(defaults);
        }
        if (values != null) {
            merged.putAll(values);
        }
        if (setValues != null) {
            merged.putAll(setValues);
        }
        return merged;
    }

    ValuesStorage getSetValues() {
        return setValues;
    }

    /**
     * Moves the set values into the saved values once they are written.
     */
    void markSaved() {
        if (values == null) {
            values = newValuesStorage();
        }
        if (setValues != null) {
            values.putAll(setValues);
            setValues = null;
        }
    }

    @Override
    public AbstractModel clone() {
        AbstractModel copy;
        try {
            copy = (AbstractModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        if (values != null) {
            copy.values = newValuesStorage();
            copy.values.putAll(values);
        }
        if (setValues != null) {
            copy.setValues = newValuesStorage();
            copy.setValues.putAll(setValues);
        }
        return copy;
    }
}
