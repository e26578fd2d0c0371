/*
 * Holds the sort mode in one instance per activity, as the screens fetch it through
 * ViewModelProvider on the activity.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * State that the screens share: the order of the notes list and of the search results, as the
 * DAO's sortMode (0 newest created first, 1 oldest created first, 2 latest updated first,
 * 3 earliest updated first).
 */
public class AppViewModel extends ViewModel {

    /**
     * Starts at 0, newest created first.
     */
    private int sortMode;

    public int getSortMode() {
        return sortMode;
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }
}
