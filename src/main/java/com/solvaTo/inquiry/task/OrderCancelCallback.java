/*
 * Receives the parsed cancel result from OrderCancelTask once it carries a name.
 */
package com.solvaTo.inquiry.task;

import com.solvaTo.inquiry.model.ListItemInfo;

public interface OrderCancelCallback
{

    public abstract void onOrderCancelled(ListItemInfo result);
}
