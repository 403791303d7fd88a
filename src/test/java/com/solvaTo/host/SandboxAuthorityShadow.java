/*
 * Shadows a hidden platform class named by string, since it is outside the SDK, so that every
 * intent, for any context, counts as not an SDK sandbox activity intent.
 */
package com.solvaTo.host;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** No activity of this app is an SDK sandbox activity; the real check asks an unsupported service. */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class SandboxAuthorityShadow {

	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		return false;
	}
}
