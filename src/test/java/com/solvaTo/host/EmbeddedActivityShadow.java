/*
 * Shadows every Activity so that an embedded child reports the parent its group gave it and
 * finishes through that parent; ActivityGroupShadow and TabActivityShadow extend it to keep this
 * behaviour.
 */
package com.solvaTo.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Lets an activity that LocalActivityManager embeds see its group as parent, and hands its finish()
 * to the group, as on a phone.
 */
@Implements(Activity.class)
public class EmbeddedActivityShadow extends ShadowActivity {

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct
		Activity getParent();
	}

	@Implementation
	@Override
	protected Activity getParent() {
		// @Direct calls Activity's own getParent, past any shadow, so the group that embeds this
		// activity is returned.
		return reflector(ActivityReflector.class, realActivity).getParent();
	}

	@Implementation
	@Override
	protected void finish() {
		Activity parent = getParent();
		if (parent != null) {
			parent.finishFromChild(realActivity);
		} else {
			super.finish();
		}
	}
}
