/*
 * Keeps the RoomDatabase given to its constructor in a public final field, and a shared Companion
 * instance reports that no type converters are required; no queries are shown here.
 */
package app.note.dao;

import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoteDaoProvider implements NoteProviderDao {
    public static final Companion Companion = new Companion(null);

    // Companion object for handling static default values or utility methods
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public List getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Set once in the constructor and never reassigned; the same instance the caller supplies.
     */
    public final RoomDatabase database;

    public NoteDaoProvider(final RoomDatabase __db) {
        this.database = __db;
    }
}
