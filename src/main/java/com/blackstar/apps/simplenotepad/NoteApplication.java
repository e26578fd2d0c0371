/*
 * onCreate stores the built database in an instance field, and the static noteInfoDao reaches it
 * by casting the caller's application context. It therefore works only after onCreate, and only
 * when NoteApplication is the app's application class.
 */
package com.blackstar.apps.simplenotepad;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.note.NoteDatabase;
import app.note.dao.NoteInfoDao;

/**
 * Builds the notes database once, when the app starts; the screens reach it through here.
 */
public class NoteApplication extends Application {

    private NoteDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        // Lets the screens query synchronously on the UI thread, which Room otherwise rejects.
        database = Room.databaseBuilder(this, NoteDatabase.class, NoteDatabase.NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static NoteInfoDao noteInfoDao(Context context) {
        return ((NoteApplication) context.getApplicationContext()).database.noteInfoDao();
    }
}
