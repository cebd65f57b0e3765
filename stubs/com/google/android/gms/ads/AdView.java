// Stand-in for the Google Play services ad SDK: a plain empty view that shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public AdListener getAdListener() {
		return adListener;
	}

	// There is no ad to serve here: each request ends later in a failed load.
	public void loadAd(AdRequest adRequest) {
		post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null)
					adListener.onAdFailedToLoad(0);
			}
		});
	}

	/**
	 * These three are empty here; the SDK's AdView pauses, resumes and releases its ad loading in
	 * them.
	 */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
