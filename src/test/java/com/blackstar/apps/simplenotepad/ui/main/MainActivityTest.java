/*
 * Drives MainActivity through its screens with the helpers of ScreenTest. The tests store notes,
 * start the activity, then press the list binding's buttons and compare the shown rows. idle is
 * called between an action and the check that depends on it.
 */
package com.blackstar.apps.simplenotepad.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blackstar.apps.simplenotepad.R;
import com.blackstar.apps.simplenotepad.ui.main.note.NoteInputFragment;
import com.blackstar.apps.simplenotepad.ui.main.search.SearchFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.NoteViewerBindingImpl;

import java.util.List;

public class MainActivityTest extends ScreenTest {

    @Test
    public void startsOnTheNotesListWithItsBoundViews() {
        MainActivity activity = start();
        NoteViewerBindingImpl binding = listBinding(activity);
        assertTrue(activity.findViewById(R.id.recycler_view).isShown());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        // An empty table shows the empty view.
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
    }

    @Test
    public void showsNotesFavoriteFirstThenNewestAndReloadsOnRefresh() {
        saveNote("old", 1000);
        long favorite = saveNote("favorite", 500);
        // The favorite was saved with the earlier time, yet it must lead the list.
        dao().updateFavorite(favorite, 1);
        MainActivity activity = start();
        NoteViewerBindingImpl binding = listBinding(activity);
        assertEquals(View.GONE, binding.emptyLayout.getVisibility());
        assertEquals(List.of("favorite", "old"), rows(binding.recyclerView));

        saveNote("new", 2000);
        // A note saved after the start appears only once refresh reloads.
        binding.refreshButton.performClick();
        idle();
        assertEquals(List.of("favorite", "new", "old"), rows(binding.recyclerView));
    }

    @Test
    public void sortMenuReloadsInTheChosenOrder() {
        saveNote("first", 1000);
        saveNote("second", 2000);
        MainActivity activity = start();
        NoteViewerBindingImpl binding = listBinding(activity);
        // The default mode 0 lists the later note first.
        assertEquals(List.of("second", "first"), rows(binding.recyclerView));

        binding.menuButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the second entry, which the dialog's listener turns into mode 1, oldest first.
        dialog.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals(List.of("first", "second"), rows(binding.recyclerView));
    }

    @Test
    public void buttonsAndRowsOpenTheOtherScreens() {
        long id = saveNote("a note", 1000);
        MainActivity activity = start();
        NoteViewerBindingImpl binding = listBinding(activity);

        binding.imageButton.performClick();
        assertTrue(screen(activity) instanceof NoteInputFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();

        // The list's view was rebuilt when it came back, so its binding is fetched again; the old
        // one holds the discarded views.
        listBinding(activity).addButton.performClick();
        assertTrue(screen(activity) instanceof SearchFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Lets the rebuilt list lay out its rows before the first child is read.
        idle();

        listBinding(activity).recyclerView.getChildAt(0).performClick();
        NoteInputFragment input = (NoteInputFragment) screen(activity);
        // The row passes its note's key as the note_id argument.
        assertEquals(id, input.requireArguments().getLong("note_id"));
    }

    @Test
    public void scrollArrowShowsOnceScrolledAndBringsTheListBack() {
        // Forty notes with times 0 to 39 give the list room to scroll; mode 0 puts note 39 on top.
        for (int i = 0; i < 40; i++) {
            saveNote("note " + i, i);
        }
        MainActivity activity = start();
        NoteViewerBindingImpl binding = listBinding(activity);
        assertEquals(View.GONE, binding.scrollArrow.getVisibility());

        binding.recyclerView.scrollToPosition(39);
        idle();
        // Jumping to the last row leaves rows above, which shows the arrow.
        assertEquals(View.VISIBLE, binding.scrollArrow.getVisibility());

        binding.scrollArrow.performClick();
        idle();
        // The click returned the list to its top: note 39 leads, and the arrow hides again.
        assertEquals("note 39", rows(binding.recyclerView).get(0));
        assertEquals(View.GONE, binding.scrollArrow.getVisibility());
    }
}
