/*
 * Declares the callback that receives the order result after a successful submission.
 */
package com.solvaTo.shop.order;

import com.solvaTo.shop.model.Result;

public interface OrderCallback {
	void onOrderSuccess(Result orderResult);
}
