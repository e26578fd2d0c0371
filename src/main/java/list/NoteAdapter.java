/*
 * Keeps its own copy of the notes and binds each to a one-line text row. The note of a tapped row
 * goes to the listener. The constructor attaches a vertical linear layout and this adapter to the
 * given list, and setNotes swaps the whole content.
 */
package list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import entity.NoteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the notes list and of the search results: one a note, showing its text; a tap on a
 * row hands its note to the listener.
 */
public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.Row> {

    public interface OnNoteClickListener {
        void onNoteClick(NoteInfo note);
    }

    static final class Row extends RecyclerView.ViewHolder {
        Row(View view) {
            super(view);
        }
    }

    /**
     * Copied in setNotes, so later changes to the caller's list don't show until the next call.
     */
    private final List<NoteInfo> notes = new ArrayList<>();
    private final OnNoteClickListener listener;

    /** Shows its rows in list, one under another. */
    public NoteAdapter(RecyclerView list, OnNoteClickListener listener) {
        this.listener = listener;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(this);
    }

    public void setNotes(List<NoteInfo> notes) {
        this.notes.clear();
        this.notes.addAll(notes);
        // Every row is rebound, as no per-item changes are computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        NoteInfo note = notes.get(position);
        ((TextView) row.itemView).setText(note.getContent());
        // Set on each bind so that a recycled row's click reaches the note now shown in it.
        row.itemView.setOnClickListener(view -> listener.onNoteClick(note));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }
}
