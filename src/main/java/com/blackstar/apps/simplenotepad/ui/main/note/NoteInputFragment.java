/*
 * Edits one note, chosen by the key in its arguments. onCreateView loads that row into the text
 * box and the favorite button; key 0 loads nothing. onClick routes each button. Saving inserts or
 * updates the row, deleting removes it, and both then pop back. Every action works on the note
 * field.
 */
package com.blackstar.apps.simplenotepad.ui.main.note;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blackstar.apps.simplenotepad.NoteApplication;
import com.blackstar.apps.simplenotepad.R;

import app.databinding.NoteInputBindingImpl;
import app.note.dao.NoteInfoDao;
import entity.NoteInfo;
import viewmodel.AppViewModel;

import java.util.Date;

/**
 * Writes a new note, or edits, deletes, shares and favorites a saved one.
 */
public class NoteInputFragment extends Fragment {

    private static final String ARG_NOTE_ID = "note_id";

    private NoteInputBindingImpl binding;
    private NoteInfoDao noteInfoDao;
    /** The saved note, or null while the note is new. */
    private NoteInfo note;

    /** A noteId of 0 opens a new note. */
    public static NoteInputFragment newInstance(long noteId) {
        NoteInputFragment fragment = new NoteInputFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_NOTE_ID, noteId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        noteInfoDao = NoteApplication.noteInfoDao(requireContext());
        binding = new NoteInputBindingImpl(null, inflater.inflate(R.layout.note_input, container, false));
        binding.setFragment(this);
        // The view model is scoped to the activity, so this is the same instance the list and
        // search screens use.
        binding.setViewModel(new ViewModelProvider(requireActivity()).get(AppViewModel.class));
        binding.executePendingBindings();
        // Key 0 has no row, since SQLite AUTOINCREMENT keys start at 1. getById therefore gives
        // null and the box stays empty.
        note = noteInfoDao.getById(requireArguments().getLong(ARG_NOTE_ID));
        if (note != null) {
            binding.titleInput.setText(note.getContent());
            // The more button's selected state shows whether the note is a favorite.
            binding.moreButton.setSelected(note.getFavorite() != 0);
        }
        return binding.getRoot();
    }

    /** The menu button shows or hides the bar of note actions. */
    public void onMenuClick(View view) {
        binding.scrollContainer.setVisibility(
                binding.scrollContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The note's buttons, told apart by the view. */
    public void onClick(View view) {
        // save writes before close pops the screen, so the list rebuilds with the change.
        if (view == binding.saveButton) {
            save();
            close();
        } else if (view == binding.deleteButton) {
            // A new note has no row to delete, so the screen just closes.
            if (note != null) {
                noteInfoDao.deleteNoteInfo(note);
            }
            close();
        } else if (view == binding.shareButton) {
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, binding.titleInput.getText().toString());
            startActivity(Intent.createChooser(send, null));
        } else if (view == binding.moreButton) {
            // Only a saved note can be a favorite; for a new note the button does nothing.
            if (note != null) {
                // Turns 0 into 1 and any other value into 0, then writes only that column.
                note.setFavorite(note.getFavorite() == 0 ? 1 : 0);
                noteInfoDao.updateFavorite(note.getId(), note.getFavorite());
                binding.moreButton.setSelected(note.getFavorite() != 0);
            }
        } else if (view == binding.backButton || view == binding.closeButton) {
            close();
        }
    }

    private void save() {
        Date now = new Date();
        // createAt is set only when the note is first made; later saves change updateAt alone.
        if (note == null) {
            note = new NoteInfo();
            note.setCreateAt(now);
        }
        note.setContent(binding.titleInput.getText().toString());
        note.setUpdateAt(now);
        // Key 0 means there is no row yet. The note is inserted and the returned key kept, so any
        // later save updates that row instead of adding another.
        if (note.getId() == 0) {
            note.setId(noteInfoDao.insertNoteInfo(note));
        } else {
            noteInfoDao.updateNoteInfo(note);
        }
    }

    private void close() {
        // Pops the back stack, returning to whichever screen opened this one.
        getParentFragmentManager().popBackStack();
    }
}
