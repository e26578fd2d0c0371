/*
 * Declares the note_info queries. Inserts return the new key, getById gives null for an unknown
 * key, and sortMode takes AppViewModel's values 0 to 3.
 */
package app.note.dao;

import entity.NoteInfo;

import java.util.List;

/**
 * The queries of the note_info table.
 */
public interface NoteInfoDao {

    Long insertNoteInfo(NoteInfo noteInfo);

    List<NoteInfo> searchNoteInfos(String content, int sortMode);

    NoteInfo getById(long id);

    void updateNoteInfos(List notes);

    void updateNoteInfo(NoteInfo noteInfo);

    List<NoteInfo> getAllNoteInfos(int sortMode);

    void deleteAll();

    void deleteNoteInfo(NoteInfo noteInfo);

    void updateFavorite(Long noteId, long favorite);
}
