package app.note.dao;

/**
 * The provider's DAO; it defines no queries.
 */
public interface NoteProviderDao {
}
