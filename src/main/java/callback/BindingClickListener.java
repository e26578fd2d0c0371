/*
 * Forwards a view's click to a shared handler together with a fixed source id. One handler method
 * can then serve many views and tell them apart by that number.
 */
package callback;

import android.view.View;

/**
 * Hands each click to the binding's handler with the source id that the binding gave this
 * listener.
 */
public final class BindingClickListener implements View.OnClickListener {

    public interface BindingClickHandler {
        void onClick(int sourceId, View view);
    }

    private final BindingClickHandler handler;
    private final int sourceId;

    public BindingClickListener(BindingClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }
}
