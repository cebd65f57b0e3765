/*
 * Robolectric runs these empty methods in place of PackageMonitor's own, so a monitor's register
 * and unregister calls succeed and do nothing.
 */
package com.fendania.tieatie;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no package monitor service on SDK 35, and ShareActionProvider registers one when
 * the main menu is built; this shadow lets that registration pass without a service.
 */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {

	/**
	 * All three arguments are ignored, so no package change ever reaches the monitor.
	 */
	@Implementation
	protected void register(Context context, UserHandle user, Handler handler) {
	}

	@Implementation
	protected void unregister() {
	}
}
