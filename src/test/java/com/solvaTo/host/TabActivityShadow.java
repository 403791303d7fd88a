package com.solvaTo.host;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's own shadow so that TabActivity's real methods run. */
@Implements(TabActivity.class)
public class TabActivityShadow extends EmbeddedActivityShadow {
}
