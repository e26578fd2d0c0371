/*
 * Abstract binding for the screen driven by NoteInputFragment. It holds twenty-one final view
 * references, from the root RelativeLayout and toolbar buttons to the title input, the nested
 * scroll area and its scroll arrow. It also holds two mutable variables, the fragment and an
 * AppViewModel. The constructor only copies the views it receives into fields; setting the
 * variables, wiring click listeners and attaching the scroll arrow happen in NoteInputBindingImpl.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.blackstar.apps.simplenotepad.view.ScrollArrowView;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.AppViewModel;

public abstract class NoteInputBinding extends ViewDataBinding {

    // ===== Variables =====
    public AppViewModel viewModel;
    /**
     * In NoteInputBindingImpl, every wired button's tap is forwarded to this fragment; while it is
     * null, those taps do nothing.
     */
    public com.blackstar.apps.simplenotepad.ui.main.note.NoteInputFragment fragment;

    // ===== Views =====
    public final RelativeLayout rootLayout;
    public final AppCompatImageView backButton;
    public final LinearLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView deleteButton;
    public final AppCompatImageView moreButton;

    public final View divider;
    public final HorizontalScrollView scrollContainer;
    public final com.blackstar.apps.simplenotepad.custom.edittextview.UnderLineEditTextView titleInput;
    public final TextInputLayout titleInputLayout;
    public final LinearLayout toolbarLayout;
    public final AppCompatImageButton menuButton;

    public final ConstraintLayout bodyLayout;
    /**
     * In the subclass's full binding pass, scrollArrow is attached to nestedScroll rather than to
     * a RecyclerView.
     */
    public final ScrollArrowView scrollArrow;
    public final NestedScrollView nestedScroll;
    public final CardView cardView;
    public final AppCompatImageView closeButton;

    /**
     * toolbar and titleText arrive as separate constructor arguments, and neither is looked up
     * from the other.
     */
    public final com.blackstar.apps.simplenotepad.custom.toolbar.CustomToolbar toolbar;

    public final TextView titleText;
    public final AppCompatImageView saveButton;

    // ===== Constructor =====
    public NoteInputBinding(Object component,
                               View root,
                               int localFieldCount,
                               RelativeLayout rootLayout,
                               AppCompatImageView backButton,
                               LinearLayout contentLayout,
                               CoordinatorLayout coordinatorLayout,
                               AppCompatImageView shareButton,
                               AppCompatImageView deleteButton,
                               AppCompatImageView moreButton,
                               View divider,
                               HorizontalScrollView scrollContainer,
                               com.blackstar.apps.simplenotepad.custom.edittextview.UnderLineEditTextView titleInput,
                               TextInputLayout titleInputLayout,
                               LinearLayout toolbarLayout,
                               AppCompatImageButton menuButton,
                               ConstraintLayout bodyLayout,
                               ScrollArrowView scrollArrow,
                               NestedScrollView nestedScroll,
                               CardView cardView,
                               AppCompatImageView closeButton,
                               com.blackstar.apps.simplenotepad.custom.toolbar.CustomToolbar toolbar,
                               TextView titleText,
                               AppCompatImageView saveButton) {
        // localFieldCount tells the superclass how many observable fields it tracks, and the
        // subclass passes 0. Each parameter goes to the field of the same name in order. Many
        // parameters share a type, such as the six AppCompatImageView buttons, so the caller's
        // argument order must match this signature exactly or the wrong view lands in a field
        // without any compile error.
        super(component, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
        this.moreButton = moreButton;
        this.divider = divider;
        this.scrollContainer = scrollContainer;
        this.titleInput = titleInput;
        this.titleInputLayout = titleInputLayout;
        this.toolbarLayout = toolbarLayout;
        this.menuButton = menuButton;
        this.bodyLayout = bodyLayout;
        this.scrollArrow = scrollArrow;
        this.nestedScroll = nestedScroll;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.saveButton = saveButton;
    }
}
