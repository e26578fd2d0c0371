/*
 * Hosts one screen at a time as a fragment in the content area. The notes list starts there, and
 * show replaces it with another screen pushed on the back stack. Back then returns to the previous
 * screen.
 */
package com.blackstar.apps.simplenotepad.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blackstar.apps.simplenotepad.ui.main.note.NoteInputFragment;
import com.blackstar.apps.simplenotepad.ui.main.note.NoteViewerFragment;

/**
 * The launcher activity: it starts on the notes list, and the other screens open over it.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the screens itself; adding the list
        // again would stack a duplicate over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new NoteViewerFragment())
                    .commit();
        }
    }

    /** Opens a screen; back returns to the one before. */
    public void show(Fragment screen) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, screen)
                .addToBackStack(null)
                .commit();
    }

    /** Opens a saved note, or a new one for a noteId of 0. */
    public void showNote(long noteId) {
        show(NoteInputFragment.newInstance(noteId));
    }
}
