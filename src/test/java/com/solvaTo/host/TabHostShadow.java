package com.solvaTo.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Replaces Robolectric's own shadow so that the real TabHost starts each tab's content. */
@Implements(TabHost.class)
public class TabHostShadow extends ShadowViewGroup {
}
