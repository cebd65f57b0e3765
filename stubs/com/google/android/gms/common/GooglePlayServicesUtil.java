// Stand-in for the Google Play services SDK: it shows no ads and talks to no service.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {

	// the stand-in is always there, so each screen sets up its (empty) ad view
	public static int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SUCCESS;
	}
}
