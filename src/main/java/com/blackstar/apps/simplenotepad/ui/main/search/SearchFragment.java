/*
 * Re-runs the keyword search on every edit of the search box and replaces the result rows, using
 * the list screen's sort mode. A tapped result opens that note through MainActivity. Rows come
 * fresh from the DAO each time, so no result list is kept here.
 */
package com.blackstar.apps.simplenotepad.ui.main.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blackstar.apps.simplenotepad.NoteApplication;
import com.blackstar.apps.simplenotepad.R;
import com.blackstar.apps.simplenotepad.ui.main.MainActivity;

import app.databinding.SearchBindingImpl;
import list.NoteAdapter;
import viewmodel.AppViewModel;

/**
 * Shows the notes whose text holds what is typed in the search box, in the list's order.
 */
public class SearchFragment extends Fragment {

    private SearchBindingImpl binding;
    private NoteAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new SearchBindingImpl(null, inflater.inflate(R.layout.search, container, false));
        binding.setFragment(this);
        // This is the same activity-scoped instance as the list's, so results follow the order
        // chosen there.
        binding.setViewModel(new ViewModelProvider(requireActivity()).get(AppViewModel.class));
        binding.executePendingBindings();
        adapter = new NoteAdapter(binding.recyclerView,
                note -> ((MainActivity) requireActivity()).showNote(note.getId()));
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Fires after every change, deletions included, so the rows track the box's
                // current text.
                search(text.toString());
            }
        });
        // Fills the rows for the box's current text before any edit fires the watcher.
        search(binding.searchView.getText().toString());
        return binding.getRoot();
    }

    /**
     * Queries on the UI thread and hands the whole result to the adapter, which replaces its rows.
     */
    private void search(String keyword) {
        adapter.setNotes(NoteApplication.noteInfoDao(requireContext())
                .searchNoteInfos(keyword, binding.viewModel.getSortMode()));
    }
}
