/*
 * Concrete binding for the search screen. mapBindings gathers nine views, and the array
 * constructor casts them into the superclass fields and calls invalidateAll. The resulting
 * executeBindings pass ties the scroll arrow to the recycler view. There is no click handling, and
 * setFragment and setViewModel only store their values without marking anything dirty, so changing
 * them never triggers a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blackstar.apps.simplenotepad.R;
import com.blackstar.apps.simplenotepad.custom.recyclerview.KRecyclerView;
import com.blackstar.apps.simplenotepad.custom.toolbar.CustomToolbar;
import com.blackstar.apps.simplenotepad.ui.main.search.SearchFragment;
import com.blackstar.apps.simplenotepad.view.ScrollArrowView;
import com.blackstar.apps.simplenotepad.view.SearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import common.utils.BindingAdapters;
import viewmodel.AppViewModel;

public class SearchBindingImpl extends SearchBinding {

    /**
     * Slots 2 to 8 come from view ids; slots 0 and 1, contentLayout and scrollArrow, are tagged
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.root, 8);
    }

    public long mDirtyFlags = -1L;

    public SearchBindingImpl(DataBindingComponent component, View root) {
        // 9 is the array length, one past the root's slot 8.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variable, Object object) {
        // Id 2 is the fragment and 6 the view model; other ids return false, and a value of the
        // wrong class throws ClassCastException.
        if (2 == variable) {
            setFragment((SearchFragment) object);
            return true;
        }
        if (6 == variable) {
            setViewModel((AppViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Unlike setFragment on the note screens, this one sets no dirty bit and requests no rebind.
     */
    public void setFragment(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public void setViewModel(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            // Runs only on a pass after invalidateAll, so the arrow is attached to this
            // recyclerView once per dirty cycle.
            BindingAdapters.bindScrollArrowToRecyclerView(this.scrollArrow, this.recyclerView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction, true only between an invalidateAll and the next executeBindings,
            // since no setter marks a bit.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with localFieldCount 0 there are no observable fields to react to.
        return false;
    }

    public SearchBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // contentLayout comes from tagged slot 0 and scrollArrow from tagged slot 1; the other
        // seven views come from their ids, with the root at slot 8.
        super(component,
                root,
                0,
                (RelativeLayout) bindings[8],
                (AppBarLayout) bindings[4],
                (CollapsingToolbarLayout) bindings[5],
                (CoordinatorLayout) bindings[2],
                (KRecyclerView) bindings[3],
                (ConstraintLayout) bindings[0],
                (ScrollArrowView) bindings[1],
                (SearchView) bindings[7],
                (CustomToolbar) bindings[6]
        );

        this.contentLayout.setTag(null);
        this.scrollArrow.setTag(null);

        setRootTag(root);

        // Sets bit 0x4 and schedules the pass that attaches the scroll arrow.
        invalidateAll();
    }

}
