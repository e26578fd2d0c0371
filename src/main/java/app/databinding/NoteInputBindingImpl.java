/*
 * Concrete binding for the note-editing screen. The two-argument constructor has mapBindings
 * collect twenty-one views, and the array constructor casts them into the superclass fields,
 * creates seven click listeners and calls invalidateAll. The next executeBindings pass sees bit
 * 0x4, installs those listeners and attaches the scroll arrow. Clicks come back through onClick,
 * which forwards them to whatever fragment is set at that moment. setFragment marks bit 0x1 and
 * schedules a pass that changes no views, since listeners read the fragment only when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blackstar.apps.simplenotepad.R;
import com.blackstar.apps.simplenotepad.custom.edittextview.UnderLineEditTextView;
import com.blackstar.apps.simplenotepad.custom.toolbar.CustomToolbar;
import com.blackstar.apps.simplenotepad.ui.main.note.NoteInputFragment;
import com.blackstar.apps.simplenotepad.view.ScrollArrowView;
import com.google.android.material.textfield.TextInputLayout;

import callback.BindingClickListener;
import common.utils.BindingAdapters;
import viewmodel.AppViewModel;

public class NoteInputBindingImpl extends NoteInputBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Maps view ids to slots 9 to 20; slots 0 to 8 hold views found through layout tags, and these
     * are the nine views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator, 9);
        sViewsWithIds.put(R.id.nested_scroll, 10);
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.title_input_layout, 13);
        sViewsWithIds.put(R.id.title_input, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.title_text, 17);
        sViewsWithIds.put(R.id.toolbar_layout, 18);
        sViewsWithIds.put(R.id.scroll_container, 19);
        sViewsWithIds.put(R.id.root, 20);
    }

    /**
     * All bits set, so hasPendingBindings is true until the constructor's invalidateAll narrows the
     * flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public NoteInputBindingImpl(DataBindingComponent component, View root) {
        // 21 is the array length and must exceed the highest slot, 20 for root; a smaller value
        // would make the casts in the array constructor index past the end.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variable, Object object) {
        // Variable id 2 is the fragment and 6 the view model; other ids return false so the caller
        // knows the variable does not belong to this layout, and a value of the wrong class throws
        // ClassCastException.
        if (2 == variable) {
            setFragment((NoteInputFragment) object);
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
            // Plain assignment rather than OR, so a pending 0x1 bit is dropped; bit 0x4 alone
            // makes executeBindings do all of its work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Marks bit 0x1, notifies observers of property 2, the same id setVariable uses for the
     * fragment, and requests a rebind; because executeBindings only tests bit 0x4, that pass just
     * clears the flags.
     */
    public void setFragment(NoteInputFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Stores the view model without marking a dirty bit or requesting a rebind; executeBindings
     * never reads it.
     */
    public void setViewModel(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that marks a bit while the views
            // are being updated causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Listener and scroll-arrow wiring run only in a pass after invalidateAll. Passes caused by
        // setFragment alone skip this block.
        if ((dirtyFlags & 0x4L) != 0L) {
            backButton.setOnClickListener(callbackBack);
            shareButton.setOnClickListener(callbackShare);
            deleteButton.setOnClickListener(callbackDelete);
            moreButton.setOnClickListener(callbackMore);
            menuButton.setOnClickListener(callbackMenu);

            // Uses the NestedScrollView variant of the scroll-arrow adapter; the list and search
            // screens pass a recycler view instead.
            BindingAdapters.bindScrollArrowToNestedScrollView(scrollArrow, nestedScroll);

            closeButton.setOnClickListener(callbackClose);
            saveButton.setOnClickListener(callbackSave);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after any setFragment or invalidateAll until the next executeBindings clears
            // the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (localFieldCount is 0), so no
        // field change can call for a rebind.
        return false;
    }

    // ===== Click =====
    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids match the constructor: 1 menu, 2 close, 3 back, 4 save, 5 more, 6 share, 7
        // delete. Id 1 calls the fragment's onMenuClick, ids 2 to 7 its onClick, and unknown ids do
        // nothing. Each case copies the field to a local before the null check, so a concurrent
        // clear cannot slip in between check and call.
        switch (sourceId) {
            case 1:
                final NoteInputFragment fragment = this.fragment;
                if (fragment != null)
                    fragment.onMenuClick(view);
                return;
            case 2:
                final NoteInputFragment fragment2 = this.fragment;
                if (fragment2 != null)
                    fragment2.onClick(view);
                return;
            case 3:
                final NoteInputFragment fragment3 = this.fragment;
                if (fragment3 != null)
                    fragment3.onClick(view);
                return;
            case 4:
                final NoteInputFragment fragment4 = this.fragment;
                if (fragment4 != null)
                    fragment4.onClick(view);
                return;
            case 5:
                final NoteInputFragment fragment5 = this.fragment;
                if (fragment5 != null)
                    fragment5.onClick(view);
                return;
            case 6:
                final NoteInputFragment fragment6 = this.fragment;
                if (fragment6 != null)
                    fragment6.onClick(view);
                return;
            case 7:
                final NoteInputFragment fragment7 = this.fragment;
                if (fragment7 != null)
                    fragment7.onClick(view);
                return;
        }
    }
    /**
     * Each listener is built from this handler and a fixed source id that onClick switches on.
     */
    public final android.view.View.OnClickListener callbackMenu;
    public final android.view.View.OnClickListener callbackSave;
    public final android.view.View.OnClickListener callbackClose;
    public final android.view.View.OnClickListener callbackShare;
    public final android.view.View.OnClickListener callbackDelete;
    public final android.view.View.OnClickListener callbackMore;
    public final android.view.View.OnClickListener callbackBack;

    /**
     * Slot indexes here must agree with sViewsWithIds and the layout tags: rootLayout comes from
     * slot 20, the root id, and bodyLayout from tagged slot 0. Each cast throws ClassCastException
     * if the view at that slot is of another class.
     */
    public NoteInputBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component,
                root,
                0,
                (RelativeLayout) bindings[20], // root
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[12],
                (CoordinatorLayout) bindings[9],

                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[6],


                (View) bindings[15],

                (HorizontalScrollView) bindings[19],
                (UnderLineEditTextView) bindings[14],
                (TextInputLayout) bindings[13],
                (LinearLayout) bindings[18],
                (AppCompatImageButton) bindings[1],
                (ConstraintLayout) bindings[0],
                (ScrollArrowView) bindings[2],
                (NestedScrollView) bindings[10],
                (CardView) bindings[11],


                (AppCompatImageView) bindings[3],
                (CustomToolbar) bindings[16],
                (TextView) bindings[17],
                (AppCompatImageView) bindings[5]


        );

        // Clears the tags on the views found through tags, slots 0 to 8, now that mapBindings has
        // read them.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.deleteButton.setTag(null);
        this.moreButton.setTag(null);

        this.menuButton.setTag(null);
        this.bodyLayout.setTag(null);
        this.scrollArrow.setTag(null);
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);

        setRootTag(root);

        // Final fields must be assigned before the constructor ends, and before invalidateAll,
        // because executeBindings installs them. Each id here must have a matching case in onClick.
        callbackSave = new BindingClickListener(this, 4);
        callbackClose = new BindingClickListener(this, 2);
        callbackShare = new BindingClickListener(this, 6);
        callbackDelete = new BindingClickListener(this, 7);
        callbackMore = new BindingClickListener(this, 5);
        callbackBack = new BindingClickListener(this, 3);
        callbackMenu = new BindingClickListener(this, 1);

        // Sets bit 0x4 and schedules the first pass, which installs the seven listeners created
        // just above.
        invalidateAll();
    }

}
