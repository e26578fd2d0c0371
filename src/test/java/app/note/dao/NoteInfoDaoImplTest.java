/*
 * Exercises NoteInfoDao against the app's own Room database under Robolectric, reaching it through
 * NoteApplication as the screens do. save inserts a note with the given content and times and
 * keeps the returned key. contents reduces a result to its texts, so an order can be compared as
 * one list. The assertions count every row, so each test expects to start on an empty table.
 */
package app.note.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.blackstar.apps.simplenotepad.NoteApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import entity.NoteInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoteInfoDaoImplTest {

    private final NoteInfoDao dao = NoteApplication.noteInfoDao(RuntimeEnvironment.getApplication());

    private NoteInfo save(String content, long createdAt, long updatedAt) {
        NoteInfo note = new NoteInfo();
        note.setContent(content);
        note.setCreateAt(new Date(createdAt));
        note.setUpdateAt(new Date(updatedAt));
        note.setId(dao.insertNoteInfo(note));
        return note;
    }

    private static List<String> contents(List<NoteInfo> notes) {
        List<String> texts = new ArrayList<>();
        for (NoteInfo note : notes) {
            texts.add(note.getContent());
        }
        return texts;
    }

    @Test
    public void insertGivesNewKeysAndEveryFieldReadsBack() {
        NoteInfo note = new NoteInfo();
        note.setContent("text");
        note.setFont("serif");
        note.setFontSize(14.5f);
        note.setFontColor(0xFF112233);
        note.setBgColor(0xFFFFFFFF);
        note.setUnderLineColor(0x80FF0000);
        note.setSort(3);
        note.setCreateAt(new Date(1000));
        note.setMode("mode");
        note.setEtc("etc");
        // The note still has key 0 after the first insert, so the second insert must give a
        // different key.
        long id = dao.insertNoteInfo(note);
        assertNotEquals(id, (long) dao.insertNoteInfo(note));

        NoteInfo read = dao.getById(id);
        assertEquals(id, read.getId());
        assertEquals("text", read.getContent());
        assertEquals("serif", read.getFont());
        assertEquals(14.5f, read.getFontSize(), 0f);
        assertEquals(0xFF112233, read.getFontColor());
        assertEquals(0xFFFFFFFF, read.getBgColor());
        assertEquals(0x80FF0000, read.getUnderLineColor());
        assertEquals(3, read.getSort());
        assertEquals(new Date(1000), read.getCreateAt());
        // updateAt was never set, and it reads back null.
        assertNull(read.getUpdateAt());
        assertEquals("mode", read.getMode());
        assertEquals("etc", read.getEtc());
        // An unused key gives null rather than an exception.
        assertNull(dao.getById(id + 100));
    }

    @Test
    public void insertingASavedIdAgainFails() {
        NoteInfo note = save("once", 1, 1);
        // note now carries its stored key, so this insert collides with the existing primary key.
        assertThrows(RuntimeException.class, () -> dao.insertNoteInfo(note));
    }

    @Test
    public void updatesChangeOnlyTheirOwnRows() {
        NoteInfo first = save("first", 1, 1);
        NoteInfo second = save("second", 2, 2);
        NoteInfo third = save("third", 3, 3);

        first.setContent("first edited");
        dao.updateNoteInfo(first);
        second.setContent("second edited");
        third.setContent("third edited");
        dao.updateNoteInfos(List.of(second, third));

        // Each row reads back its own edit, so neither update touched another row.
        assertEquals("first edited", dao.getById(first.getId()).getContent());
        assertEquals("second edited", dao.getById(second.getId()).getContent());
        assertEquals("third edited", dao.getById(third.getId()).getContent());
    }

    @Test
    public void eachSortModeOrdersByItsTimeAfterFavoriteAndSort() {
        // Create and update times run in opposite orders, so each mode shows which time and
        // direction it uses. Modes 0 and 3 put the 2000/3000 note first; modes 1 and 2 put the
        // 1000/4000 note first.
        save("created early, updated late", 1000, 4000);
        save("created late, updated early", 2000, 3000);
        assertEquals(List.of("created late, updated early", "created early, updated late"),
                contents(dao.getAllNoteInfos(0)));
        assertEquals(List.of("created early, updated late", "created late, updated early"),
                contents(dao.getAllNoteInfos(1)));
        assertEquals(List.of("created early, updated late", "created late, updated early"),
                contents(dao.getAllNoteInfos(2)));
        assertEquals(List.of("created late, updated early", "created early, updated late"),
                contents(dao.getAllNoteInfos(3)));

        // Two more rows at time 0, one given sort 1 and one marked favorite; mode 1 must list the
        // favorite first, then the sorted one.
        NoteInfo sorted = save("sorted", 0, 0);
        sorted.setSort(1);
        dao.updateNoteInfo(sorted);
        NoteInfo favorite = save("favorite", 0, 0);
        dao.updateFavorite(favorite.getId(), 1);
        assertEquals(List.of("favorite", "sorted"), contents(dao.getAllNoteInfos(1)).subList(0, 2));
    }

    @Test
    public void searchMatchesTheKeywordInsideContentInSortOrder() {
        save("buy milk", 1000, 1000);
        save("call mom", 2000, 2000);
        save("milkshake recipe", 3000, 3000);
        // milk matches inside both buy milk and milkshake recipe. Mode 0 lists the 3000 note
        // before the 1000 one, and mode 1 the reverse.
        assertEquals(List.of("milkshake recipe", "buy milk"), contents(dao.searchNoteInfos("milk", 0)));
        assertEquals(List.of("buy milk", "milkshake recipe"), contents(dao.searchNoteInfos("milk", 1)));
        // No match gives an empty list, not null.
        assertTrue(dao.searchNoteInfos("bread", 0).isEmpty());
    }

    @Test
    public void favoriteAndDeletesChangeTheStoredNotes() {
        NoteInfo kept = save("kept", 1, 1);
        NoteInfo deleted = save("deleted", 2, 2);

        dao.updateFavorite(kept.getId(), 1);
        assertEquals(1, dao.getById(kept.getId()).getFavorite());

        // Only the in-memory copy changes; the delete still removes the stored row, whose content
        // is still deleted.
        deleted.setContent("stale copy");
        dao.deleteNoteInfo(deleted);
        assertNull(dao.getById(deleted.getId()));
        assertEquals(List.of("kept"), contents(dao.getAllNoteInfos(0)));

        dao.deleteAll();
        assertTrue(dao.getAllNoteInfos(0).isEmpty());
    }
}
