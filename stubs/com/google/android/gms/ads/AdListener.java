package com.google.android.gms.ads;

/** Stand-in for the mobile ads SDK's ad listener: callbacks to override, empty by default. */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
