// Stand-in for the Google Play services SDK: it shows no ads and talks to no service.
package com.google.android.gms.common;

public class ConnectionResult {
	public static final int SUCCESS = 0;
}
