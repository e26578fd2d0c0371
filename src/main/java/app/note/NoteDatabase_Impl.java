/*
 * Implements NoteDatabase for Room. It holds the schema of its single note_info table and the
 * hooks Room calls while creating and opening the file. It also holds an invalidation tracker and
 * a clearAllTables that cover only that table, plus the two DAO instances. Both DAOs are built
 * once with this database and returned on every call. Room takes the delegate from
 * createOpenDelegate when it opens the file: createAllTables runs for a new file, and onOpen runs
 * on every open.
 */
package app.note;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.note.dao.NoteDaoProvider;
import app.note.dao.NoteInfoDao;
import app.note.dao.NoteInfoDaoImpl;
import app.note.dao.NoteProviderDao;

public final class NoteDatabase_Impl extends NoteDatabase {

    private static final String TABLE = "note_info";
    /**
     * Passed as both the identity hash and the legacy one; Room records it in the file and
     * compares it on later opens.
     */
    private static final String IDENTITY_HASH = "note_info_1";

    /**
     * Each DAO is handed this database, so all its queries run on this database's connections.
     */
    private final NoteInfoDao noteInfoDao = new NoteInfoDaoImpl(this);
    private final NoteProviderDao noteProviderDao = new NoteDaoProvider(this);

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // _id uses AUTOINCREMENT, so keys start at 1 and a deleted key is never handed out
                // again. The create_at and update_at columns take null and hold epoch
                // milliseconds.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `note_info` ("
                        + "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `font` TEXT,"
                        + " `font_size` REAL NOT NULL, `font_color` INTEGER NOT NULL, `bg_color` INTEGER NOT NULL,"
                        + " `under_line_color` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `sort` INTEGER NOT NULL,"
                        + " `create_at` INTEGER, `update_at` INTEGER, `mode` TEXT, `etc` TEXT)");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `note_info`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Sets up the invalidation tracker's bookkeeping on each opened connection, so
                // writes to note_info are noticed.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Accepts whatever schema the file holds; no table is inspected.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLE);
    }

    @Override
    public void clearAllTables() {
        // false tells Room the table has no foreign keys to handle while clearing.
        performClear(false, TABLE);
    }

    @Override
    public NoteInfoDao noteInfoDao() {
        return noteInfoDao;
    }

    @Override
    public NoteProviderDao noteProviderDao() {
        return noteProviderDao;
    }
}
