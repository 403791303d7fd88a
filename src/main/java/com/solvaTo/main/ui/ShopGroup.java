/*
 * Hosts the shop tab; when the group is created, its TabGroupActivity stack starts with
 * ShoppingActivity.
 */
package com.solvaTo.main.ui;

import android.content.Intent;
import android.os.Bundle;

import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.shop.ui.ShoppingActivity;

public class ShopGroup extends TabGroupActivity {

    /** Called when the activity is first created. */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(ShopGroup.this, ShoppingActivity.class);
        openTab("ShoppingActivity",intent);
    }
    
}
