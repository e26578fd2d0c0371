package app.note.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import entity.NoteInfo;

/**
 * Delete adapter
 */
public final class NoteInfoDeleteAdapter extends EntityDeleteOrUpdateAdapter<NoteInfo> {
    @Override
    public String createQuery() {
        // The SQL statement to delete a record by ID
        return "DELETE FROM `note_info` WHERE `_id` = ?";
    }

    /**
     * Only the id is bound; other entity fields are ignored, so a stale copy still deletes the
     * row.
     */
    @Override
    public void bind(final SQLiteStatement statement,
            final NoteInfo entity) {
        // Bind the primary key (_id) to the statement parameter
        statement.bindLong(1, entity.getId());
    }
}
