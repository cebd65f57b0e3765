// Stand-in for the Google Play services ad SDK: a request that carries nothing, since no ad is served.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
