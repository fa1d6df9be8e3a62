package app.data.composition;

import androidx.annotation.NonNull;

import app.news.client.core.data.database.entity.CompositionEntity;

import b.h.a.c.s;

/**
 * Base for repositories that look up a single composition record by its id.
 */
public class CompositionQuery {

    // Selects the stored record whose id matches the given key.
    s query(@NonNull String compositionId) {
        return s.q().i(CompositionEntity.TABLE_NAME)
                .E(CompositionEntity.ID.n(compositionId));
    }
}
