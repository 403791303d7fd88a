/*
 * Shows the confirmation page after an order is placed. It reads the Result passed under
 * "OrderModel", closes the other tabs of its TabGroupActivity, and shows that Result's
 * getErrorCode value as the order number. Both the number and the title button broadcast
 * tab_change_action with pos 2, then go back.
 */
package com.solvaTo.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvaTo.main.tool.TabGroupActivity;
import com.solvaTo.shop.model.Result;

public class OrderSuccessActivity extends Activity 
{  
	
  private ImageView homeButton;  
  private TextView titleView;
  private TextView orderNumberView; 
  
  private Result orderModel;
  
  /**
   * Reassigned in onCreate; that later value is the one the click handlers use.
   */
  TabGroupActivity tabGroup = (TabGroupActivity) getParent();
  
  @Override  
  protected void onCreate(Bundle savedInstanceState) 
  {  
    super.onCreate(savedInstanceState);  
    setContentView(R.layout.c_dialog_success);  
    
    orderModel = (Result)getIntent().getSerializableExtra("OrderModel");
    
    tabGroup = (TabGroupActivity) getParent();
    tabGroup.closeOtherTabs();
    
    homeButton = (ImageView)findViewById(R.id.btn_title_info);
    titleView = (TextView)findViewById(R.id.txt_title);  
	orderNumberView = (TextView)findViewById(R.id.txt_order_number);
    
	orderNumberView.setText(orderModel.getErrorCode());
    
	titleView.setText(getResources().getString(R.string.app_name));
    
	orderNumberView.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			Intent orderIntent = new Intent();
			// The home button below sends the same intent with pos 2 and then goes back the same
			// way.
			orderIntent.putExtra("pos",2);
			orderIntent.setAction(getResources().getString(R.string.tab_change_action));
            sendBroadcast(orderIntent);
            tabGroup.goBack();
		}
		
	});
	
	homeButton.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View v) {		
			Intent orderIntent = new Intent();
			orderIntent.putExtra("pos",2);
			orderIntent.setAction(getResources().getString(R.string.tab_change_action));
            sendBroadcast(orderIntent);
            tabGroup.goBack();
		}
		
	});
  }
}
