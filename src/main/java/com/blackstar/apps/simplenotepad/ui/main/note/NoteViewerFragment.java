/*
 * Shows every note in the shared sort mode and routes the toolbar buttons. reload queries the DAO
 * and fills the adapter. It runs on first display, on pull-to-refresh, on the refresh button and
 * after a sort choice. Opening another screen replaces this one, so onCreateView runs again on
 * return and the list picks up any saved or deleted note.
 */
package com.blackstar.apps.simplenotepad.ui.main.note;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blackstar.apps.simplenotepad.NoteApplication;
import com.blackstar.apps.simplenotepad.R;
import com.blackstar.apps.simplenotepad.ui.main.MainActivity;
import com.blackstar.apps.simplenotepad.ui.main.search.SearchFragment;

import app.databinding.NoteViewerBindingImpl;
import entity.NoteInfo;
import list.NoteAdapter;
import viewmodel.AppViewModel;

import java.util.List;

/**
 * The notes list, the first screen: the notes in the chosen order, a tap on one opening it.
 */
public class NoteViewerFragment extends Fragment {

    private NoteViewerBindingImpl binding;
    private NoteAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new NoteViewerBindingImpl(null, inflater.inflate(R.layout.note_viewer, container, false));
        binding.setFragment(this);
        // The view model is scoped to the activity, so the sort mode chosen here is the one the
        // search screen reads.
        binding.setViewModel(new ViewModelProvider(requireActivity()).get(AppViewModel.class));
        binding.executePendingBindings();
        adapter = new NoteAdapter(binding.recyclerView,
                note -> ((MainActivity) requireActivity()).showNote(note.getId()));
        binding.swipeRefresh.setOnRefreshListener(this::reload);
        reload();
        return binding.getRoot();
    }

    /** The toolbar's buttons, told apart by the view. */
    public void onClick(View view) {
        MainActivity activity = (MainActivity) requireActivity();
        if (view == binding.refreshButton) {
            reload();
        } else if (view == binding.imageButton) {
            // Key 0 opens an empty note.
            activity.showNote(0);
        } else if (view == binding.addButton) {
            activity.show(new SearchFragment());
        } else if (view == binding.menuButton) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.sort_title)
                    .setSingleChoiceItems(R.array.sort_modes, binding.viewModel.getSortMode(),
                            (dialog, sortMode) -> {
                                binding.viewModel.setSortMode(sortMode);
                                dialog.dismiss();
                                reload();
                            })
                    .show();
        }
    }

    private void reload() {
        List<NoteInfo> notes = NoteApplication.noteInfoDao(requireContext())
                .getAllNoteInfos(binding.viewModel.getSortMode());
        adapter.setNotes(notes);
        // The empty view shows only when the query returns no rows.
        binding.emptyLayout.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
        // Ends the spinner a pull started; when none is running it changes nothing.
        binding.swipeRefresh.setRefreshing(false);
    }
}
