package app.data.composition;

import androidx.annotation.NonNull;

import app.cache.entity.CompositionEntity;

import com.yahoo.squidb.sql.Query;

/**
 * Base for repositories that look up a single composition record by its type.
 */
public class CompositionQuery {

    // Selects the stored record whose type matches the given key.
    Query query(@NonNull String type) {
        return Query.select().from(CompositionEntity.table)
                .where(CompositionEntity.typeColumn.eq(type));
    }
}
