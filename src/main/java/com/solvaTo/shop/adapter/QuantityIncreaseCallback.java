/*
 * Callback given to AppState.addCount by QuantityIncreaseListener; when invoked it only calls
 * AppState.refreshViews and keeps nothing but its parent.
 */
package com.solvaTo.shop.adapter;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.CountListener;

final class QuantityIncreaseCallback implements CountListener {
    QuantityIncreaseCallback(QuantityIncreaseListener parent) {
        this.parent = parent;
    }

    final QuantityIncreaseListener parent;

    @Override
    public final void onCountChanged() {
        AppState.refreshViews();
    }
}
