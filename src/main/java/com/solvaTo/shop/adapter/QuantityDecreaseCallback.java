/*
 * Callback given to AppState.removeCount by QuantityDecreaseListener; when invoked it only calls
 * AppState.refreshViews.
 */
package com.solvaTo.shop.adapter;

import com.solvaTo.main.tool.AppState;
import com.solvaTo.main.tool.CountListener;

final class QuantityDecreaseCallback implements CountListener {
    QuantityDecreaseCallback(QuantityDecreaseListener parent) {
        this.parent = parent;
    }

    final QuantityDecreaseListener parent;

    @Override
    public final void onCountChanged() {
        AppState.refreshViews();
    }
}
