/*
 * Moves NoteInfo objects in and out of the note_info table. The constructor builds insert, update
 * and delete adapters, and the insert and update adapters bind the thirteen columns in one fixed
 * order, with create_at and update_at passed through the shared Converters instance. Each public
 * method hands its work to DBUtil.performBlocking: reads ask for a read-only connection without a
 * transaction, and writes ask for a writable one inside a transaction. The three read queries turn
 * rows back into NoteInfo objects in the same way. They look up column positions by name, step
 * through the rows, and keep SQL NULL as Java null for text and date columns.
 */
package app.note.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import converter.Converters;

import entity.NoteInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Room implementation of {@link NoteInfoDao}.
 * This class handles all direct interactions with the database.
 */
public final class NoteInfoDaoImpl implements NoteInfoDao {
    /**
     * Single shared instance; its getRequiredConverters reports an empty list, so nothing beyond
     * the converters field below is declared as needed.
     */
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
     * Every public method passes this database to performBlocking, which supplies the connection
     * its lambda runs on.
     */
    public final RoomDatabase database;

    /**
     * Used only by insertNoteInfo.
     */
    public final EntityInsertAdapter<NoteInfo> insertAdapter;

    /**
     * Matches rows by _id alone, so only the entity's id matters when deleting.
     */
    public final EntityDeleteOrUpdateAdapter<NoteInfo> deleteAdapter;

    /**
     * Shared by updateNoteInfo and updateNoteInfos; rewrites every column of the row whose _id
     * equals the entity's id.
     */
    public final EntityDeleteOrUpdateAdapter<NoteInfo> updateAdapter;

    // General helper for handling date-time conversions
    public final Converters converters = new Converters();

    /**
     * The converters field initializer has already run before this body, and the anonymous
     * adapters read it each time they bind, not when they are created.
     */
    public NoteInfoDaoImpl(final RoomDatabase __db) {
        // Initialize the INSERT adapter
        this.database = __db;
        this.insertAdapter = new EntityInsertAdapter<NoteInfo>() {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL and passes any other id through
                // unchanged; for example, id 0 inserts NULL into _id and id 42 inserts 42. OR
                // ABORT makes a constraint violation, such as a duplicate _id, abort the statement
                // with an exception instead of replacing the row.
                return "INSERT OR ABORT INTO `note_info` (`_id`,`content`,`font`,`font_size`,`font_color`,`bg_color`,`under_line_color`,`favorite`,`sort`,`create_at`,`update_at`,`mode`,`etc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, NoteInfo entity) {
                // Placeholder positions 1 to 13 follow the column list in createQuery exactly, so
                // reordering or adding a column means changing both places together.
                statement.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getContent());
                }
                if (entity.getFont() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getFont());
                }
                // Font size is stored as a double, and readers cast it back to float.
                statement.bindDouble(4, entity.getFontSize());
                statement.bindLong(5, entity.getFontColor());
                statement.bindLong(6, entity.getBgColor());
                statement.bindLong(7, entity.getUnderLineColor());
                statement.bindLong(8, entity.getFavorite());
                statement.bindLong(9, entity.getSort());
                // dateToTimestamp may return null, and it is checked before binding because
                // passing a null Long to bindLong would unbox it and throw NullPointerException.
                final Long createAtTimestamp = converters.dateToTimestamp(entity.getCreateAt());
                if (createAtTimestamp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, createAtTimestamp);
                }
                final Long updateAtTimestamp = converters.dateToTimestamp(entity.getUpdateAt());
                if (updateAtTimestamp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, updateAtTimestamp);
                }
                if (entity.getMode() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getMode());
                }
                if (entity.getEtc() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getEtc());
                }
            }
        };

        // Initialize the DELETE adapter
        this.deleteAdapter = new NoteInfoDeleteAdapter();

        // Initialize the UPDATE adapter
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<NoteInfo>() {
            @Override
            public String createQuery() {
                // _id is set from placeholder 1 and matched by placeholder 14, and both get the
                // same entity id, so the key itself never changes; OR ABORT aborts on a constraint
                // violation just as the insert does.
                return "UPDATE OR ABORT `note_info` SET `_id` = ?,`content` = ?,`font` = ?,`font_size` = ?,`font_color` = ?,`bg_color` = ?,`under_line_color` = ?,`favorite` = ?,`sort` = ?,`create_at` = ?,`update_at` = ?,`mode` = ?,`etc` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, NoteInfo entity) {
                // Positions 1 to 13 repeat the insert binding order; position 14 exists only here.
                statement.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getContent());
                }
                if (entity.getFont() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getFont());
                }
                statement.bindDouble(4, entity.getFontSize());
                statement.bindLong(5, entity.getFontColor());
                statement.bindLong(6, entity.getBgColor());
                statement.bindLong(7, entity.getUnderLineColor());
                statement.bindLong(8, entity.getFavorite());
                statement.bindLong(9, entity.getSort());
                final Long createAtTimestamp = converters.dateToTimestamp(entity.getCreateAt());
                if (createAtTimestamp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, createAtTimestamp);
                }
                final Long updateAtTimestamp = converters.dateToTimestamp(entity.getUpdateAt());
                if (updateAtTimestamp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, updateAtTimestamp);
                }
                if (entity.getMode() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getMode());
                }
                if (entity.getEtc() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getEtc());
                }
                // The WHERE clause binds the ID of the item to update
                statement.bindLong(14, entity.getId());
            }
        };
    }

    /**
     * insertAndReturnId returns the row id the database assigned. The call runs writable and
     * inside a transaction, so a failed insert leaves no partial row.
     */
    @Override
    public Long insertNoteInfo(final NoteInfo noteInfo) {
        // Implementing the insert operation using InsertAdapter
        return DBUtil.performBlocking(database, false, true, (SQLiteConnection __con) ->      insertAdapter.insertAndReturnId(__con, noteInfo));
    }

    /**
     * The keyword is put between '%' wildcards by SQL concatenation. So "ab" matches "xaby", and %
     * or _ typed by the user act as wildcards too. If content is null, the concatenation yields
     * NULL, LIKE never matches, and the result is an empty list. Ordering works as in
     * getAllNoteInfos.
     */
    @Override
    public List<NoteInfo> searchNoteInfos(final String content, final int sortMode) {
        // Search for records containing the keyword and return a list of matching entries

        // The content parameter is wrapped with % to perform LIKE matching
        // The implementation applies the same nested ORDER BY rules
        final String sql = "select * from note_info where content LIKE '%' || ? || '%' order by favorite desc, sort desc, case when ? = 0 then create_at end desc, case when ? = 1 then create_at end asc, case when ? = 2 then update_at end desc, case when ? = 3 then update_at end asc";
        // The flags request a read-only connection with no transaction.
        return DBUtil.performBlocking(database, true, false, (SQLiteConnection __con) -> {
            final SQLiteStatement statement = __con.prepare(sql);
            try {
                // Placeholder 1 is the keyword, and 2 to 5 all receive sortMode because each CASE
                // expression in ORDER BY has its own placeholder.
                int _argIndex = 1;
                if (content == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindText(_argIndex, content);
                }
                _argIndex++;
                statement.bindLong(_argIndex, sortMode);
                _argIndex++;
                statement.bindLong(_argIndex, sortMode);
                _argIndex++;
                statement.bindLong(_argIndex, sortMode);
                _argIndex++;
                statement.bindLong(_argIndex, sortMode);
                // Column positions are resolved once, before the loop, from the result columns of
                // select *; a missing column throws here instead of producing a wrong value later.
                final int _cursor__id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                final int _cursor_content = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                final int _cursor_font = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "font");
                final int _cursor_fontSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "font_size");
                final int _cursor_fontColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "font_color");
                final int _cursor_bgColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bg_color");
                final int _cursor_underLineColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "under_line_color");
                final int _cursor_favorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                final int _cursor_sort = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                final int _cursor_createAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                final int _cursor_updateAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                final int _cursor_mode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mode");
                final int _cursor_etc = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etc");
                // The list starts empty and is returned even when no row matches, so callers get
                // an empty list rather than null.
                final java.util.ArrayList<NoteInfo> _result = new java.util.ArrayList<NoteInfo>();
                // step advances one row and returns false after the last one, ending the loop.
                while (statement.step()) {
                    final NoteInfo _item;
                    _item = new NoteInfo();
                    _item.setId(statement.getLong(_cursor__id));
                    if (statement.isNull(_cursor_content)) {
                        _item.setContent(null);
                    } else {
                        _item.setContent(statement.getText(_cursor_content));
                    }
                    if (statement.isNull(_cursor_font)) {
                        _item.setFont(null);
                    } else {
                        _item.setFont(statement.getText(_cursor_font));
                    }
                    // Colour columns are read as long and narrowed to int, which round-trips
                    // values that were written from int getters.
                    _item.setFontSize((float) (statement.getDouble(_cursor_fontSize)));
                    _item.setFontColor((int) (statement.getLong(_cursor_fontColor)));
                    _item.setBgColor((int) (statement.getLong(_cursor_bgColor)));
                    _item.setUnderLineColor((int) (statement.getLong(_cursor_underLineColor)));
                    _item.setFavorite(statement.getLong(_cursor_favorite));
                    _item.setSort(statement.getLong(_cursor_sort));
                    // A boxed Long keeps SQL NULL distinct from 0 before fromTimestamp converts it
                    // back into a date.
                    final Long createAtTimestamp;
                    if (statement.isNull(_cursor_createAt)) {
                        createAtTimestamp = null;
                    } else {
                        createAtTimestamp = statement.getLong(_cursor_createAt);
                    }
                    _item.setCreateAt(converters.fromTimestamp(createAtTimestamp));
                    final Long updateAtTimestamp;
                    if (statement.isNull(_cursor_updateAt)) {
                        updateAtTimestamp = null;
                    } else {
                        updateAtTimestamp = statement.getLong(_cursor_updateAt);
                    }
                    _item.setUpdateAt(converters.fromTimestamp(updateAtTimestamp));
                    if (statement.isNull(_cursor_mode)) {
                        _item.setMode(null);
                    } else {
                        _item.setMode(statement.getText(_cursor_mode));
                    }
                    if (statement.isNull(_cursor_etc)) {
                        _item.setEtc(null);
                    } else {
                        _item.setEtc(statement.getText(_cursor_etc));
                    }
                    _result.add(_item);
                }
                return _result;
            } finally {
                // The finally block closes the statement even if binding or mapping throws partway
                // through.
                statement.close();
            }
        });
    }

    /**
     * Returns the matching note, or null when no row has this id; only the first row is read.
     */
    @Override
    public NoteInfo getById(final long id) {
        final String sql = "select * from note_info where _id = ?";
        // Read-only, with no transaction, as in the other lookups.
        return DBUtil.performBlocking(database, true, false, (SQLiteConnection __con) -> {
            final SQLiteStatement statement = __con.prepare(sql);
            try {
                int _argIndex = 1;
                statement.bindLong(_argIndex, id);
                final int _cursor__id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                final int _cursor_content = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                final int _cursor_font = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "font");
                final int _cursor_fontSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "font_size");
                final int _cursor_fontColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "font_color");
                final int _cursor_bgColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bg_color");
                final int _cursor_underLineColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "under_line_color");
                final int _cursor_favorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                final int _cursor_sort = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                final int _cursor_createAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                final int _cursor_updateAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                final int _cursor_mode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mode");
                final int _cursor_etc = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etc");
                final NoteInfo _result;
                // A single step decides whether the id exists; no second step is taken.
                if (statement.step()) {
                    _result = new NoteInfo();
                    _result.setId(statement.getLong(_cursor__id));
                    if (statement.isNull(_cursor_content)) {
                        _result.setContent(null);
                    } else {
                        _result.setContent(statement.getText(_cursor_content));
                    }
                    if (statement.isNull(_cursor_font)) {
                        _result.setFont(null);
                    } else {
                        _result.setFont(statement.getText(_cursor_font));
                    }
                    _result.setFontSize((float) (statement.getDouble(_cursor_fontSize)));
                    _result.setFontColor((int) (statement.getLong(_cursor_fontColor)));
                    _result.setBgColor((int) (statement.getLong(_cursor_bgColor)));
                    _result.setUnderLineColor((int) (statement.getLong(_cursor_underLineColor)));
                    _result.setFavorite(statement.getLong(_cursor_favorite));
                    _result.setSort(statement.getLong(_cursor_sort));
                    final Long createAtTimestamp;
                    if (statement.isNull(_cursor_createAt)) {
                        createAtTimestamp = null;
                    } else {
                        createAtTimestamp = statement.getLong(_cursor_createAt);
                    }
                    _result.setCreateAt(converters.fromTimestamp(createAtTimestamp));
                    final Long updateAtTimestamp;
                    if (statement.isNull(_cursor_updateAt)) {
                        updateAtTimestamp = null;
                    } else {
                        updateAtTimestamp = statement.getLong(_cursor_updateAt);
                    }
                    _result.setUpdateAt(converters.fromTimestamp(updateAtTimestamp));
                    if (statement.isNull(_cursor_mode)) {
                        _result.setMode(null);
                    } else {
                        _result.setMode(statement.getText(_cursor_mode));
                    }
                    if (statement.isNull(_cursor_etc)) {
                        _result.setEtc(null);
                    } else {
                        _result.setEtc(statement.getText(_cursor_etc));
                    }
                } else {
                    // A missing row gives null here rather than an exception.
                    _result = null;
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * The list is raw and is handed to handleMultiple as given. All the updates run in one
     * transaction, so an exception from any of them also undoes the earlier ones. Notes whose id
     * matches no row change nothing.
     */
    @Override
    public void updateNoteInfos(final List notes) {
        // Update all records in the list using the update adapter
        DBUtil.performBlocking(database, false, true, (SQLiteConnection __con) -> {
            updateAdapter.handleMultiple(__con, notes);
            // performBlocking needs a value from the lambda, so Unit.INSTANCE stands in for "no
            // result".
            return Unit.INSTANCE;
        });
    }

    /**
     * The update is matched by the entity's id; if no row has that id, the call completes without
     * changing anything.
     */
    @Override
    public void updateNoteInfo(final NoteInfo noteInfo) {
        // Update a single record using the update adapter
        DBUtil.performBlocking(database, false, true, (SQLiteConnection __con) -> {
            updateAdapter.handle(__con, noteInfo);
            return Unit.INSTANCE;
        });
    }

    /**
     * ORDER BY sorts favorite highest first, then sort highest first, then one of four CASE
     * clauses picked by sortMode. Each CASE that does not match gives NULL for every row and has
     * no effect. Example: sortMode 2 leaves only update_at descending active; sortMode 1 gives
     * create_at ascending. A value outside 0 to 3 leaves ties after favorite and sort in no
     * defined order.
     */
    @Override
    public List<NoteInfo> getAllNoteInfos(final int sortMode) {
        // Sorting: favorited records first, then by sort, then by creation time or update time depending on sortMode
        final String sql = "select * from note_info order by favorite desc, sort desc, case when ? = 0 then create_at end desc, case when ? = 1 then create_at end asc, case when ? = 2 then update_at end desc, case when ? = 3 then update_at end asc";
        return DBUtil.performBlocking(database, true, false, (SQLiteConnection __con) -> {
            final SQLiteStatement statement = __con.prepare(sql);
            try {
                // Four placeholders, one per CASE, all bound to the same sortMode.
                int _argIndex = 1;
                statement.bindLong(_argIndex, sortMode);
                _argIndex++;
                statement.bindLong(_argIndex, sortMode);
                _argIndex++;
                statement.bindLong(_argIndex, sortMode);
                _argIndex++;
                statement.bindLong(_argIndex, sortMode);
                final int _cursor__id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                final int _cursor_content = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                final int _cursor_font = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "font");
                final int _cursor_fontSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "font_size");
                final int _cursor_fontColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "font_color");
                final int _cursor_bgColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bg_color");
                final int _cursor_underLineColor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "under_line_color");
                final int _cursor_favorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                final int _cursor_sort = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                final int _cursor_createAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                final int _cursor_updateAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                final int _cursor_mode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mode");
                final int _cursor_etc = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etc");
                // Rows are appended in query order, so the list keeps the ORDER BY result.
                final java.util.ArrayList<NoteInfo> _result = new java.util.ArrayList<NoteInfo>();
                while (statement.step()) {
                    final NoteInfo _item;
                    _item = new NoteInfo();
                    _item.setId(statement.getLong(_cursor__id));
                    if (statement.isNull(_cursor_content)) {
                        _item.setContent(null);
                    } else {
                        _item.setContent(statement.getText(_cursor_content));
                    }
                    if (statement.isNull(_cursor_font)) {
                        _item.setFont(null);
                    } else {
                        _item.setFont(statement.getText(_cursor_font));
                    }
                    _item.setFontSize((float) (statement.getDouble(_cursor_fontSize)));
                    _item.setFontColor((int) (statement.getLong(_cursor_fontColor)));
                    _item.setBgColor((int) (statement.getLong(_cursor_bgColor)));
                    _item.setUnderLineColor((int) (statement.getLong(_cursor_underLineColor)));
                    _item.setFavorite(statement.getLong(_cursor_favorite));
                    _item.setSort(statement.getLong(_cursor_sort));
                    final Long createAtTimestamp;
                    if (statement.isNull(_cursor_createAt)) {
                        createAtTimestamp = null;
                    } else {
                        createAtTimestamp = statement.getLong(_cursor_createAt);
                    }
                    _item.setCreateAt(converters.fromTimestamp(createAtTimestamp));
                    final Long updateAtTimestamp;
                    if (statement.isNull(_cursor_updateAt)) {
                        updateAtTimestamp = null;
                    } else {
                        updateAtTimestamp = statement.getLong(_cursor_updateAt);
                    }
                    _item.setUpdateAt(converters.fromTimestamp(updateAtTimestamp));
                    if (statement.isNull(_cursor_mode)) {
                        _item.setMode(null);
                    } else {
                        _item.setMode(statement.getText(_cursor_mode));
                    }
                    if (statement.isNull(_cursor_etc)) {
                        _item.setEtc(null);
                    } else {
                        _item.setEtc(statement.getText(_cursor_etc));
                    }
                    _result.add(_item);
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void deleteAll() {
        // Removes every row without a WHERE clause.
        final String SQL = "DELETE FROM note_info";
        DBUtil.performBlocking(database, false, true, (SQLiteConnection __con) -> {
            final SQLiteStatement statement = __con.prepare(SQL);
            try {
                // One step executes the DELETE; it returns no rows, so there is nothing to loop
                // over.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs the delete adapter in a write transaction; only the entity's id is bound, and an
     * unknown id deletes nothing.
     */
    @Override
    public void deleteNoteInfo(final NoteInfo noteInfo) {
        DBUtil.performBlocking(database, false, true, (SQLiteConnection __con) -> {
            deleteAdapter.handle(__con, noteInfo);
            return Unit.INSTANCE;
        });
    }

    /**
     * Changes the favorite column only, leaving the other columns as they are.
     */
    @Override
    public void updateFavorite(final Long noteId, final long favorite) {
        final String sql = "update note_info set favorite = ? where _id = ?";
        DBUtil.performBlocking(database, false, true, (SQLiteConnection __con) -> {
            final SQLiteStatement statement = __con.prepare(sql);
            try {
                // favorite is bound first and the id second, following the placeholder order in
                // the SQL.
                int _argIndex = 1;
                statement.bindLong(_argIndex, favorite);
                _argIndex++;
                // A null noteId binds SQL NULL, and because _id = NULL is never true, no row is
                // updated.
                if (noteId == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindLong(_argIndex, noteId);
                }
                // A single step executes the UPDATE; the number of changed rows is not checked.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
