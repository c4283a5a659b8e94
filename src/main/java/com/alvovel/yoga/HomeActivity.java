/*
 * Home screen listing twelve poses as tappable text views; each tap starts ShowYogaActivity with
 * an int extra "index" from 1 to 12 that picks which pose it shows. A banner ad is added to
 * add_layout when the screen is created. Taps on the twelfth pose also feed a static counter that
 * loads a full-screen ad on every third such tap. Back must be pressed twice within two seconds to
 * leave.
 */
package com.alvovel.yoga;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomeActivity extends BaseActivity implements View.OnClickListener {
	private TextView txt_suryanamaskar;
	private TextView txt_akarnadhanur;
	private TextView txt_ardhachandr;
	private TextView txt_baddhakona;
	private TextView txt_balaasan;
	private TextView txt_chakraasan;
	private TextView txt_dhanura;
	private TextView txt_hala;
	private TextView txt_natraj;
	private TextView txt_padmaasan;
	private TextView txt_pavanmukta;
	private TextView txt_sarvanga;
	/**
	 * Read by the ad listeners before showing an interstitial; it starts false and the shown code
	 * never sets it.
	 */
	private boolean interstitialCanceled = false;
	Intent intent;
	/**
	 * Static, so the count is kept across HomeActivity instances for as long as the process lives;
	 * only taps on the twelfth pose change it.
	 */
	public static int adscount = 0;

	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		// statusBarManager is already set here because BaseActivity.onCreate ran in the super call
		// above.
		statusBarManager.setStatusBarTintResource(R.color.bg_color);
		// Must follow setContentView, because findViewById only finds views in the inflated
		// layout.
		initView();

		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.Bannerads));

		// activity_home must contain add_layout as a LinearLayout, or this assignment fails.
		LinearLayout layout = findViewById(R.id.add_layout);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad.
		adView.loadAd(adRequest);

	}

	private void initView() {

		txt_suryanamaskar = findViewById(R.id.txt_suryanamaskar);
		txt_akarnadhanur = findViewById(R.id.txt_akarnadhanur);
		txt_ardhachandr = findViewById(R.id.txt_ardhachandr);
		txt_baddhakona = findViewById(R.id.txt_baddhakona);
		txt_balaasan = findViewById(R.id.txt_balaasan);
		txt_chakraasan = findViewById(R.id.txt_chakraasan);
		txt_dhanura = findViewById(R.id.txt_dhanura);
		txt_hala = findViewById(R.id.txt_hala);
		txt_natraj = findViewById(R.id.txt_natraj);
		txt_padmaasan = findViewById(R.id.txt_padmaasan);
		txt_pavanmukta = findViewById(R.id.txt_pavanmukta);
		txt_sarvanga = findViewById(R.id.txt_sarvanga);

		txt_suryanamaskar.setOnClickListener(this);
		txt_akarnadhanur.setOnClickListener(this);
		txt_ardhachandr.setOnClickListener(this);
		txt_baddhakona.setOnClickListener(this);
		txt_balaasan.setOnClickListener(this);
		txt_chakraasan.setOnClickListener(this);
		txt_dhanura.setOnClickListener(this);
		txt_hala.setOnClickListener(this);
		txt_natraj.setOnClickListener(this);
		txt_padmaasan.setOnClickListener(this);
		txt_pavanmukta.setOnClickListener(this);
		txt_sarvanga.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each case builds a new Intent in the shared field; the index value is what
		// ShowYogaActivity switches on, so changing a number here changes which pose opens.
		switch (v.getId()) {
		case R.id.txt_suryanamaskar:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 1);
			startActivity(intent);
			break;
		case R.id.txt_akarnadhanur:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 2);
			startActivity(intent);
			break;
		case R.id.txt_ardhachandr:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 3);
			startActivity(intent);
			break;
		case R.id.txt_baddhakona:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 4);
			startActivity(intent);
			break;
		case R.id.txt_balaasan:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 5);
			startActivity(intent);
			break;
		case R.id.txt_chakraasan:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 6);
			startActivity(intent);
			break;
		case R.id.txt_dhanura:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 7);
			startActivity(intent);
			break;
		case R.id.txt_hala:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 8);
			startActivity(intent);
			break;
		case R.id.txt_natraj:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 9);
			startActivity(intent);
			break;
		case R.id.txt_padmaasan:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 10);
			startActivity(intent);
			break;
		case R.id.txt_pavanmukta:
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 11);
			startActivity(intent);
			break;
		case R.id.txt_sarvanga:
			// The ad only starts loading here and shows later in its listener, so ShowYogaActivity
			// starts at once and the interstitial can appear over it after it loads.
			callFulladd_onClick();
			intent = new Intent(HomeActivity.this, ShowYogaActivity.class);
			intent.putExtra("index", 12);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	private InterstitialAd interstitial;

	/**
	 * Loads an interstitial on every call and shows it as soon as it loads, unlike
	 * callFulladd_onClick, which uses the tap counter.
	 */
	private void callFulladd() {
		// Create the interstitial.

		interstitial = new InterstitialAd(HomeActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.fullads));
		// Create the listener to handle ad events.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (!interstitialCanceled) {
					interstitial.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	// Shows a full-screen ad on every third call.
	private void callFulladd_onClick() {
		++adscount;

		// Trace: taps one and two only raise the count to 1 and 2; tap three reaches 3, loads the
		// ad and resets to 0, so taps 3, 6, 9 and so on trigger it.
		if (adscount == 3) {
			// Create the interstitial.
			interstitial = new InterstitialAd(HomeActivity.this);
			// Writes to standard output when the third tap is reached.
			System.out.println("111 call full ad");
			interstitial.setAdUnitId(getResources().getString(R.string.fullads));
			// Create the listener to handle ad events.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					if (!interstitialCanceled) {
						interstitial.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {

				}
			});
			interstitial.loadAd(new AdRequest.Builder().build());

			// Reset right after loadAd is called, whether or not the ad later loads.
			adscount = 0;
		}

	}

	/**
	 * Static and starting at 0, so the first press always fails the time check and shows the
	 * toast.
	 */
	private static long back_pressed;
	@Override
	public void onBackPressed() {
	    // Example: a press at 10,000 ms stores that time; a press at 11,500 passes because 12,000
	    // > 11,500 and the screen closes, but a press at 12,500 shows the toast again and stores
	    // the new time.
	    if (back_pressed + 2000 > System.currentTimeMillis()) {
	        super.onBackPressed();
	    } else {
	        Toast.makeText(getBaseContext(), "Press once again to exit!",
	                Toast.LENGTH_SHORT).show();
	        back_pressed = System.currentTimeMillis();
	    }
	}
}
