// Stand-in for the Google Play services ad SDK: it shows no ads and requests none.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
