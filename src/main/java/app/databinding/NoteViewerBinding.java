/*
 * Abstract binding for the screen driven by NoteViewerFragment. It holds twelve final view
 * references: the app root, a coordinator, a SwipeRefreshLayout, a RecyclerView, emptyLayout, a
 * scroll arrow, a toolbar with its title text, and four buttons. It also holds mutable fragment
 * and viewModel variables. The constructor only copies the views into fields;
 * NoteViewerBindingImpl assigns the variables and wires the clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blackstar.apps.simplenotepad.ui.main.note.NoteViewerFragment;
import com.blackstar.apps.simplenotepad.view.ScrollArrowView;

import viewmodel.AppViewModel;

public abstract class NoteViewerBinding extends ViewDataBinding {

    // ===== Variables =====
    public AppViewModel viewModel;
    /**
     * In the subclass, all four clickable buttons forward their taps to this fragment; while it is
     * null, those taps do nothing.
     */
    public NoteViewerFragment fragment;

    // ===== Views =====
    public final RelativeLayout appRoot;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * imageButton is declared as a plain ImageButton, unlike the three AppCompatImageButton
     * fields; the subclass gives it the listener named callbackAdd.
     */
    public final ImageButton imageButton;
    public final AppCompatImageButton addButton;
    public final AppCompatImageButton menuButton;

    public final RecyclerView recyclerView;
    public final ConstraintLayout emptyLayout;
    public final ScrollArrowView scrollArrow;

    public final AppCompatImageButton refreshButton;

    public final SwipeRefreshLayout swipeRefresh;

    public final com.blackstar.apps.simplenotepad.custom.toolbar.CustomToolbar toolbar;

    public final TextView titleText;

    // ===== Constructor =====
    public NoteViewerBinding(Object component,
                                View root,
                                int localFieldCount,
                                RelativeLayout appRoot,
                                CoordinatorLayout coordinatorLayout,
                                ImageButton imageButton,
                                AppCompatImageButton addButton,
                                AppCompatImageButton menuButton,
                                RecyclerView recyclerView,
                                ConstraintLayout emptyLayout,
                                ScrollArrowView scrollArrow,
                                AppCompatImageButton refreshButton,
                                SwipeRefreshLayout swipeRefresh,
                                com.blackstar.apps.simplenotepad.custom.toolbar.CustomToolbar toolbar,
                                TextView titleText) {
        // Parameters map to fields by position. addButton, menuButton and refreshButton share a
        // type, so a caller that swaps them still compiles but wires the wrong view.
        super(component, root, localFieldCount);


        this.appRoot = appRoot;
        this.coordinatorLayout = coordinatorLayout;

        this.imageButton = imageButton;
        this.addButton = addButton;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.scrollArrow = scrollArrow;

        this.refreshButton = refreshButton;

        this.swipeRefresh = swipeRefresh;

        this.toolbar = toolbar;

        this.titleText = titleText;
    }
}
