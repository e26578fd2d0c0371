/*
 * Drives the note editor end to end through MainActivity. Each test seeds notes with saveNote,
 * starts the activity and opens a row or a blank note through open. It then clicks the editor's
 * buttons and checks both the rows on screen, read by savedAndBackOnTheList, and the stored notes,
 * read through dao(). The binding that open returns is looked up only after the click, and
 * screen() first runs any fragment transaction the click committed.
 */
package com.blackstar.apps.simplenotepad.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import app.databinding.NoteInputBindingImpl;
import entity.NoteInfo;

import java.util.List;

public class NoteInputScreenTest extends ScreenTest {

    /** Opens the note in row `row` of the list, or a new note when row is -1. */
    private static NoteInputBindingImpl open(MainActivity activity, int row) {
        // Any negative row takes this branch, so -1 is only a convention for a blank note.
        if (row < 0) {
            listBinding(activity).imageButton.performClick();
        } else {
            // getChildAt counts the views laid out on screen, so row must be below the list's
            // child count or this call is on null.
            listBinding(activity).recyclerView.getChildAt(row).performClick();
        }
        // The type comes from the caller's variable, so reading the wrong screen fails with a
        // ClassCastException at the assignment.
        return binding(activity);
    }

    private static List<String> savedAndBackOnTheList(MainActivity activity) {
        // Runs the main looper first so posted work, such as the rebinds that requestRebind posts,
        // reaches the list before its rows are read.
        idle();
        return rows(listBinding(activity).recyclerView);
    }

    @Test
    public void aNewNoteTypedAndSavedShowsInTheList() {
        MainActivity activity = start();
        NoteInputBindingImpl input = open(activity, -1);
        input.titleInput.setText("groceries");
        input.saveButton.performClick();

        assertEquals(List.of("groceries"), savedAndBackOnTheList(activity));
        // The new note is the only one stored, so index 0 is it, and a fresh note carries one
        // instant as both its creation and update time.
        NoteInfo saved = dao().getAllNoteInfos(0).get(0);
        assertEquals(saved.getCreateAt(), saved.getUpdateAt());
    }

    @Test
    public void anOpenedNoteEditedAndSavedShowsItsNewText() {
        // Seeded at 1000 ms, so any save that takes the current clock gives a later update time,
        // while the creation time must stay at 1000.
        long id = saveNote("draft", 1000);
        MainActivity activity = start();
        NoteInputBindingImpl input = open(activity, 0);
        assertEquals("draft", input.titleInput.getText().toString());
        input.titleInput.setText("final");
        input.saveButton.performClick();

        assertEquals(List.of("final"), savedAndBackOnTheList(activity));
        NoteInfo saved = dao().getById(id);
        assertEquals(1000, saved.getCreateAt().getTime());
        assertTrue(saved.getUpdateAt().getTime() > 1000);
    }

    @Test
    public void theMenuShowsTheActionsAndDeleteRemovesTheNote() {
        saveNote("to delete", 1000);
        MainActivity activity = start();
        NoteInputBindingImpl input = open(activity, 0);
        // The action menu starts hidden and only menuButton reveals it.
        assertEquals(View.GONE, input.scrollContainer.getVisibility());
        input.menuButton.performClick();
        assertEquals(View.VISIBLE, input.scrollContainer.getVisibility());

        input.deleteButton.performClick();
        assertTrue(savedAndBackOnTheList(activity).isEmpty());
        // Once the last note is deleted, the list screen shows its empty layout instead of rows.
        assertEquals(View.VISIBLE, listBinding(activity).emptyLayout.getVisibility());
    }

    @Test
    public void favoriteTogglesAndPutsTheNoteFirst() {
        // The list shows newer (2000) above older (1000), so row 1 is older. Favoriting it puts it
        // first: ["older", "newer"]. Row 0 is then older again, and a second click clears the flag
        // back to 0.
        long older = saveNote("older", 1000);
        saveNote("newer", 2000);
        MainActivity activity = start();
        NoteInputBindingImpl input = open(activity, 1);
        input.moreButton.performClick();
        assertTrue(input.moreButton.isSelected());
        // Leaving with back rather than save still keeps the favorite, as the reordered list
        // shows.
        input.backButton.performClick();
        assertEquals(List.of("older", "newer"), savedAndBackOnTheList(activity));

        input = open(activity, 0);
        input.moreButton.performClick();
        assertEquals(0, dao().getById(older).getFavorite());
    }

    @Test
    public void shareSendsTheTextThroughAChooser() {
        saveNote("share me", 1000);
        MainActivity activity = start();
        open(activity, 0).shareButton.performClick();

        // The shadow records the started intent: the chooser is outermost and the actual send
        // intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("share me", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAndCloseLeaveTheNoteAsItWas() {
        long id = saveNote("unchanged", 1000);
        MainActivity activity = start();
        NoteInputBindingImpl input = open(activity, 0);
        // The edit is typed but never saved, so back must drop it.
        input.titleInput.setText("edited");
        input.backButton.performClick();
        assertEquals(List.of("unchanged"), savedAndBackOnTheList(activity));

        input = open(activity, -1);
        input.titleInput.setText("never saved");
        input.closeButton.performClick();
        assertEquals(List.of("unchanged"), savedAndBackOnTheList(activity));
        assertEquals("unchanged", dao().getById(id).getContent());
        // The test takes id + 1 as where an insert of the discarded blank note would have landed,
        // so null means close stored nothing.
        assertNull(dao().getById(id + 1));
    }

    @Test
    public void theScrollArrowFollowsTheNoteAndBringsItBackToTheTop() {
        MainActivity activity = start();
        NoteInputBindingImpl input = open(activity, -1);
        // A hundred lines make the note taller than the scroll view, and idle lets layout finish
        // before the arrow is checked at scroll position 0.
        input.titleInput.setText("line\n".repeat(100));
        idle();
        assertEquals(View.GONE, input.scrollArrow.getVisibility());

        // The arrow is checked with no idle in between, so the screen has to react inside the
        // scroll call itself.
        input.nestedScroll.scrollTo(0, 500);
        assertEquals(View.VISIBLE, input.scrollArrow.getVisibility());
        input.scrollArrow.performClick();
        assertEquals(0, input.nestedScroll.getScrollY());
        assertEquals(View.GONE, input.scrollArrow.getVisibility());
    }
}
