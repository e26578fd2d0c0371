/*
 * Wires a ScrollArrowView to a RecyclerView or a NestedScrollView. Each binder hides the arrow and
 * adds a scroll listener that calls showWhenScrolled. It also makes a click on the arrow scroll
 * back to the top.
 */
package common.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blackstar.apps.simplenotepad.view.ScrollArrowView;

/**
 * Ties a scroll arrow to the view it scrolls: the arrow shows while that view is scrolled away
 * from the top, hides at the top, and a tap on it scrolls back to the top.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void bindScrollArrowToRecyclerView(ScrollArrowView arrow, RecyclerView recyclerView) {
        // Stays hidden until the first scroll event.
        arrow.setVisibility(View.GONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // canScrollVertically(-1) is true while rows lie above the view. The arrow
                // therefore follows the position rather than dy, which is 0 for jumps such as
                // scrollToPosition.
                showWhenScrolled(arrow, view.canScrollVertically(-1));
            }
        });
        arrow.setOnClickListener(view -> recyclerView.scrollToPosition(0));
    }

    public static void bindScrollArrowToNestedScrollView(ScrollArrowView arrow, NestedScrollView scrollView) {
        arrow.setVisibility(View.GONE);
        // The cast picks NestedScrollView's listener type over View's for the lambda.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (view, scrollX, scrollY, oldScrollX, oldScrollY) -> showWhenScrolled(arrow, scrollY > 0));
        // scrollTo jumps at once, with no animation.
        arrow.setOnClickListener(view -> scrollView.scrollTo(0, 0));
    }

    private static void showWhenScrolled(ScrollArrowView arrow, boolean scrolled) {
        arrow.setVisibility(scrolled ? View.VISIBLE : View.GONE);
    }
}
