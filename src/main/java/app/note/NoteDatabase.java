/*
 * Declares the Room database type for the notes: the file name the app opens and the two DAO
 * accessors that NoteDatabase_Impl supplies.
 */
package app.note;

import androidx.room.RoomDatabase;

import app.note.dao.NoteInfoDao;
import app.note.dao.NoteProviderDao;

/**
 * The notes database. Written by hand, as no Room annotation processor runs:
 * Room.databaseBuilder finds NoteDatabase_Impl by name.
 */
public abstract class NoteDatabase extends RoomDatabase {

    public static final String NAME = "note.db";

    public abstract NoteInfoDao noteInfoDao();

    public abstract NoteProviderDao noteProviderDao();
}
