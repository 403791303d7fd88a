package com.solvaTo.host;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's own shadow so that ActivityGroup's real methods run. */
@Implements(ActivityGroup.class)
public class ActivityGroupShadow extends EmbeddedActivityShadow {
}
