package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the mobile ads SDK's full-screen ad: no ad is fetched; loading finishes on the
 * main thread's next turn, and show opens AdActivity, a plain placeholder.
 */
public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (adUnitId == null) {
			throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
		}
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (adListener != null) {
				adListener.onAdLoaded();
			}
		});
	}

	/** Does nothing until an ad has loaded; each loaded ad shows once. */
	public void show() {
		if (loaded) {
			loaded = false;
			context.startActivity(new Intent(context, AdActivity.class));
		}
	}
}
