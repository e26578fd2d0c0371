/*
 * Shared harness for the screen tests, run under Robolectric. It seeds notes through the app's DAO
 * with fixed timestamps, starts MainActivity, and drains the main looper. It also finds the
 * fragment on show and reads the binding that its root view carries as a tag. Every test seeds its
 * notes before calling start().
 */
package com.blackstar.apps.simplenotepad.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blackstar.apps.simplenotepad.NoteApplication;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.NoteViewerBindingImpl;
import app.note.dao.NoteInfoDao;
import entity.NoteInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Starts the app as a user would and reads its screens. */
@RunWith(RobolectricTestRunner.class)
abstract class ScreenTest {

    static NoteInfoDao dao() {
        return NoteApplication.noteInfoDao(RuntimeEnvironment.getApplication());
    }

    /**
     * Creation and update are set to the same instant, so a later save shows up as updateAt moving
     * away from createAt. Returns the id that insertNoteInfo assigns.
     */
    static long saveNote(String content, long createdAt) {
        NoteInfo note = new NoteInfo();
        note.setContent(content);
        note.setCreateAt(new Date(createdAt));
        note.setUpdateAt(new Date(createdAt));
        return dao().insertNoteInfo(note);
    }

    static MainActivity start() {
        // setup() takes the activity through create, start and resume, and idle then runs whatever
        // those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task already due on the main looper, so posted UI work happens before the
        // test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment screen(MainActivity activity) {
        // Fragment commits are queued, so without this the lookup could still find the screen that
        // was being replaced.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Assumes every list child is itself a TextView and reads only the children currently
            // laid out.
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    static NoteViewerBindingImpl listBinding(MainActivity activity) {
        // Only fixes the type of the generic binding call.
        return binding(activity);
    }

    /** The binding of the screen on show, which setRootTag left on its root view. */
    @SuppressWarnings("unchecked")
    static <T> T binding(MainActivity activity) {
        // Reads the plain view tag, which the stub's setRootTag sets; the unchecked cast fails
        // only at the caller's assignment.
        return (T) screen(activity).getView().getTag();
    }
}
