/*
 * Hosts the inquiry tab and starts its stack with InquiryActivity. The overrides below only pass
 * through to TabGroupActivity. Declaring getTabStack and goBack final keeps subclasses from
 * changing them, and key handling stays as the base class does it.
 */
package com.solvaTo.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.solvaTo.inquiry.ui.InquiryActivity;
import com.solvaTo.main.tool.TabGroupActivity;

import java.util.ArrayList;

public class InquiryGroup extends TabGroupActivity {

    /** Called when the activity is first created. */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(InquiryGroup.this, InquiryActivity.class);
        openTab("InquiryActivity",intent);
    }

	@Override
	public final ArrayList getTabStack() {
		return super.getTabStack();
	}

	@Override
	public final void goBack() {
		super.goBack();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}


    
}
