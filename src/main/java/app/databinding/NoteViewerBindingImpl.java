/*
 * Concrete binding for the NoteViewerFragment screen. mapBindings gathers twelve views, and the
 * array constructor casts them into the superclass fields, builds four click listeners and calls
 * invalidateAll. The following executeBindings pass installs the listeners and attaches the scroll
 * arrow to the RecyclerView. Taps come back through onClick, which forwards each one to the
 * fragment held at that moment. setFragment schedules a rebind that changes no views, and
 * setViewModel only stores the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blackstar.apps.simplenotepad.R;
import com.blackstar.apps.simplenotepad.custom.toolbar.CustomToolbar;
import com.blackstar.apps.simplenotepad.ui.main.note.NoteViewerFragment;
import com.blackstar.apps.simplenotepad.view.ScrollArrowView;

import callback.BindingClickListener;
import common.utils.BindingAdapters;
import viewmodel.AppViewModel;

public class NoteViewerBindingImpl extends NoteViewerBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Slots 6 to 11 come from view ids; slots 0 to 5 are tagged views, and the constructor clears
     * their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.root, 11);
    }

    public long mDirtyFlags = -1L;

    public NoteViewerBindingImpl(DataBindingComponent component, View root) {
        // 12 is the array length, one more than the highest slot, 11 for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variable, Object object) {
        // Id 2 selects the fragment and 6 the view model, the same numbers the other screens here
        // use; unknown ids return false.
        if (2 == variable) {
            setFragment((NoteViewerFragment) object);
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
            // Replaces the flags rather than OR-ing, so a pending 0x1 from setFragment is absorbed
            // into the full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Sets bit 0x1, notifies property id 2 and requests a rebind. executeBindings ignores 0x1, so
     * a new fragment takes effect only because onClick reads the field at tap time.
     */
    public void setFragment(NoteViewerFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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

        // Wiring runs only after invalidateAll; a pass caused by setFragment alone skips it.
        if ((dirtyFlags & 0x4L) != 0L) {
            // imageButton takes callbackAdd, id 2, and addButton takes callbackEdit, id 3. Every
            // id reaches the fragment's onClick with the tapped view, so the fragment receives the
            // same view whichever listener a button holds.
            this.imageButton.setOnClickListener(this.callbackAdd);
            this.addButton.setOnClickListener(this.callbackEdit);
            this.menuButton.setOnClickListener(this.callbackMenu);

            // Uses the RecyclerView variant of the scroll-arrow adapter, while the note input
            // screen ties its arrow to a NestedScrollView.
            BindingAdapters.bindScrollArrowToRecyclerView(this.scrollArrow, this.recyclerView);

            this.refreshButton.setOnClickListener(this.callbackRefresh);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setFragment or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    // ===== Click =====
    @Override
    public final void onClick(int sourceId, View view) {
        // Ids: 1 refresh, 2 imageButton, 3 addButton, 4 menu. All four call the fragment's onClick
        // with the tapped view, so that method must tell the buttons apart by the view. The local
        // copy keeps the null check and the call on the same reference.
        switch (sourceId) {
            case 1:
                final NoteViewerFragment fragment = this.fragment;
                if (fragment != null)
                    fragment.onClick(view);
                return;
            case 2:
                final NoteViewerFragment fragment2 = this.fragment;
                if (fragment2 != null)
                    fragment2.onClick(view);
                return;
            case 3:
                final NoteViewerFragment fragment3 = this.fragment;
                if (fragment3 != null)
                    fragment3.onClick(view);
                return;
            case 4:
                final NoteViewerFragment fragment4 = this.fragment;
                if (fragment4 != null)
                    fragment4.onClick(view);
                return;
        }
    }

    public final android.view.View.OnClickListener callbackMenu;
    public final android.view.View.OnClickListener callbackAdd;
    public final android.view.View.OnClickListener callbackEdit;
    public final android.view.View.OnClickListener callbackRefresh;

    /**
     * The casts depend on slot positions: emptyLayout is tagged slot 0 and the refresh button
     * tagged slot 1, while recyclerView is slot 8 from its id. A view of the wrong class at a slot
     * throws ClassCastException.
     */
    public NoteViewerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component,
                root,
                0,
                (RelativeLayout) bindings[11], // app root
                (CoordinatorLayout) bindings[6],
                (ImageButton) bindings[2],
                (AppCompatImageButton) bindings[3],
                (AppCompatImageButton) bindings[4], // menu button
                (RecyclerView) bindings[8], // recyclerView
                (ConstraintLayout) bindings[0],
                (ScrollArrowView) bindings[5], // scrollArrow
                (AppCompatImageButton) bindings[1], // refresh button
                (SwipeRefreshLayout) bindings[7],
                (CustomToolbar) bindings[9],
                (TextView) bindings[10] // titleText
        );

        // Clears the tags on the six tagged views, slots 0 to 5, after mapBindings has read them.
        this.imageButton.setTag(null);
        this.addButton.setTag(null); // addButton
        this.menuButton.setTag(null); // menuButton

        this.emptyLayout.setTag(null);
        this.scrollArrow.setTag(null);

        this.refreshButton.setTag(null);

        setRootTag(root);

        // These must be assigned before invalidateAll so the first pass installs non-null
        // listeners. Ids must match onClick.
        callbackMenu = new BindingClickListener(this, 4);
        callbackAdd = new BindingClickListener(this, 2);
        callbackEdit = new BindingClickListener(this, 3);
        callbackRefresh = new BindingClickListener(this, 1);

        // Sets bit 0x4 and schedules the first pass, which installs the four listeners assigned
        // just above.
        invalidateAll();
    }

}
