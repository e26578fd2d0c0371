/*
 * Covers the search screen, opened from the list's addButton. Typing into searchView filters the
 * notes, matches are shown newest first, and tapping one opens NoteInputFragment with the note's
 * id in its arguments. A second test inflates list_item directly and checks that the
 * ListItemBindingImpl constructor maps its views and accepts its variables.
 */
package com.blackstar.apps.simplenotepad.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.blackstar.apps.simplenotepad.R;
import com.blackstar.apps.simplenotepad.ui.main.note.NoteInputFragment;

import org.junit.Test;

import app.databinding.ListItemBindingImpl;
import app.databinding.SearchBindingImpl;
import list.ListItem;
import viewmodel.AppViewModel;

import java.util.List;

public class SearchScreenTest extends ScreenTest {

    @Test
    public void typingAWordShowsTheMatchingNotesInOrderAndATapOpensOne() {
        saveNote("buy milk", 1000);
        saveNote("call mom", 2000);
        // "buy milk" (1000) and "milkshake recipe" (3000) contain "milk" and "call mom" does not,
        // so the expected list is the two matches, newest first.
        long shake = saveNote("milkshake recipe", 3000);
        MainActivity activity = start();
        listBinding(activity).addButton.performClick();
        SearchBindingImpl search = binding(activity);

        search.searchView.setText("milk");
        // The filtered result is posted, so the looper must run before the rows are read.
        idle();
        assertEquals(List.of("milkshake recipe", "buy milk"), rows(search.recyclerView));

        search.recyclerView.getChildAt(0).performClick();
        NoteInputFragment input = (NoteInputFragment) screen(activity);
        // The opened note is identified only by the "note_id" argument of the fragment.
        assertEquals(shake, input.requireArguments().getLong("note_id"));
    }

    @Test
    public void theListItemLayoutBindsItsViewsAndVariables() {
        MainActivity activity = start();
        View root = LayoutInflater.from(activity).inflate(R.layout.list_item, null);
        // The constructor runs mapBindings over root with no component, filling the binding's view
        // fields.
        ListItemBindingImpl binding = new ListItemBindingImpl(null, root);

        // The root itself fills rootLayout, through its layout/ tag.
        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.recycler_view), binding.recyclerView);
        ListItem item = new ListItem();
        AppViewModel viewModel = new AppViewModel();
        // Each setVariable call returns whether the binding took the variable, and && skips the
        // second call if the first is refused.
        assertEquals(true, binding.setVariable(4, item) && binding.setVariable(6, viewModel));
        assertSame(item, binding.item);
        assertSame(viewModel, binding.viewModel);
    }
}
