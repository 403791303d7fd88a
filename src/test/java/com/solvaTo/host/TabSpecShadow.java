package com.solvaTo.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's own shadow so that the real TabSpec keeps indicator and content. */
@Implements(TabHost.TabSpec.class)
public class TabSpecShadow {
}
