/*
 * Text size choices, each with a stored key, a string resource describing it and a scale factor.
 */
package jp.co.norretra.norretra_plus.presentation.model.type;

import androidx.annotation.StringRes;

import jp.co.norretra.norretra_plus.R;

public enum FontScaler {
    SMALL("small", R.string.text_size_small, 0.9f),
    MEDIUM("medium", R.string.text_size_medium, 1.0f),
    LARGE("large", R.string.text_size_large, 1.15f),
    EXTRA_LARGE("extra-large", R.string.text_size_extra_large, 1.3f),;
    String key;
    int description;
    private float scale;
    FontScaler(String key, @StringRes int description, float scale){
        this.key = key;
        this.description = description;
        this.scale = scale;
    }

    public String getKey() {
        return key;
    }

    /**
     * Linear search by key, where an unknown or null key falls back to MEDIUM. For example,
     * "large" gives scale 1.15 and "huge" gives MEDIUM at 1.0.
     */
    public static FontScaler fromKey(String key){
        for (FontScaler f: FontScaler.values()) {
            if (f.getKey().equals(key)){
                return f;
            }
        }
        return MEDIUM;
    }

    public float getScale() {
        return scale;
    }
}
