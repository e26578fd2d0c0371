/*
 * Abstract binding for a list row: it holds the row's RelativeLayout root and its nested
 * RecyclerView as final view fields, plus mutable viewModel and item variables that a subclass
 * fills in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import list.ListItem;
import viewmodel.AppViewModel;

public abstract class ListItemBinding extends ViewDataBinding {

    // ===== Variables =====
    public AppViewModel viewModel;
    public ListItem item;

    // ===== Views =====
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    // ===== Constructor =====
    public ListItemBinding(Object component,
                              View root,
                              int localFieldCount,
                              RecyclerView recyclerView,
                              RelativeLayout rootLayout) {
        // localFieldCount goes to the ViewDataBinding superclass unchanged; the two view
        // references are stored once here and never reassigned.
        super(component, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;

    }
}
