/*
 * Concrete list-row binding. The short constructor has mapBindings collect two views into an
 * array, and the long one casts them into the superclass fields and calls invalidateAll.
 * setVariable routes variable ids to the two setters, which only store the value, and
 * executeBindings just clears the dirty flags, so no view is updated from item or viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blackstar.apps.simplenotepad.R;

import list.ListItem;
import viewmodel.AppViewModel;

public class ListItemBindingImpl extends ListItemBinding {

    /**
     * Maps the recycler_view id to slot 1; slot 0, the root layout, is not in this map and is
     * found by mapBindings through the layout's tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4;
     * executeBindings resets it to 0 without checking any bit.
     */
    public long mDirtyFlags = -1L;

    public ListItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variable, Object object) {
        // Id 4 is item and 6 is viewModel; other ids return false, and an object of the wrong
        // class throws ClassCastException at the cast.
        if (4 == variable) {
            setItem((ListItem) object);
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
     * Only stores the value: no dirty bit is set and no rebind is requested, as with setViewModel.
     */
    public void setItem(ListItem item) {
        this.item = item;
    }

    public void setViewModel(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ListItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component,
                root,
                0,
                (RecyclerView) bindings[1],
                (RelativeLayout) bindings[0]);

        // Clears the tag that mapBindings read on the root layout; setRootTag then stores this
        // binding on the root view so it can be looked up from it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

}
