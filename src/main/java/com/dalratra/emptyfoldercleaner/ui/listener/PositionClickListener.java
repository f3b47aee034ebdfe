/*
 * Click listener bound to one fixed position; each click forwards that position and the clicked
 * view to an ItemClickListener.
 */
package com.dalratra.emptyfoldercleaner.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ItemClickListener listener;
    final int position;

    public interface ItemClickListener {
        abstract void onItemClick(int position, View view);
    }


    public PositionClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        // The position is captured once; if the item moves, this listener still reports the old
        // value.
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null listener passed to the constructor throws here, on click.
        listener.onItemClick(this.position, view);
    }
}
