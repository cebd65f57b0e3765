// Stand-in for the Google Play services ad SDK: AdView reports each request here as a failed load.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
