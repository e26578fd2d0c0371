/*
 * Abstract binding for the SearchFragment screen. It holds nine final view references, among them
 * an AppBarLayout with a CollapsingToolbarLayout, a coordinator, a KRecyclerView, a SearchView and
 * a scroll arrow. It also holds mutable fragment and viewModel variables. The constructor only
 * copies the views into fields and registers no listeners; SearchBindingImpl ties the scroll arrow
 * to the recycler view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.blackstar.apps.simplenotepad.custom.recyclerview.KRecyclerView;
import com.blackstar.apps.simplenotepad.view.ScrollArrowView;
import com.blackstar.apps.simplenotepad.view.SearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import viewmodel.AppViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    // ===== Variables =====
    public AppViewModel viewModel;
    public com.blackstar.apps.simplenotepad.ui.main.search.SearchFragment fragment;

    // ===== Views =====
    public final RelativeLayout rootLayout;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The subclass passes this KRecyclerView, together with scrollArrow, to
     * bindScrollArrowToRecyclerView.
     */
    public final KRecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final ScrollArrowView scrollArrow;
    public final SearchView searchView;

    public final com.blackstar.apps.simplenotepad.custom.toolbar.CustomToolbar toolbar;

    // ===== Constructor =====
    public SearchBinding(Object component,
                            View root,
                            int localFieldCount,
                            RelativeLayout rootLayout,
                            AppBarLayout appBar,
                            CollapsingToolbarLayout collapsingToolbar,
                            CoordinatorLayout coordinatorLayout,
                            KRecyclerView recyclerView,
                            ConstraintLayout contentLayout,
                            ScrollArrowView scrollArrow,
                            SearchView searchView,
                            com.blackstar.apps.simplenotepad.custom.toolbar.CustomToolbar toolbar) {
        // Parameters map to fields by position, so the caller's order must match this signature;
        // localFieldCount goes to the superclass unchanged.
        super(component, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.scrollArrow = scrollArrow;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}
