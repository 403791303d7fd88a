/*
 * Receives the parsed order detail from OrderQueryTask after a successful query.
 */
package com.solvaTo.inquiry.task;

import com.solvaTo.inquiry.model.OrderResponse;

public interface OrderQueryCallback
{

    public abstract void onOrderLoaded(OrderResponse order);
}
