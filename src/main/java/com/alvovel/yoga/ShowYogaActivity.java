/*
 * Detail screen for one pose: it reads the int extra "index" from the launching intent, which
 * HomeActivity sets from 1 to 12, and fills the image, title, description and benefits text from
 * drawable and string resources picked by that number. A banner ad is added to add_layout as on
 * the home screen. It also holds an interstitial loader built the same way as HomeActivity's.
 */
package com.alvovel.yoga;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ShowYogaActivity extends BaseActivity {

	private ImageView img_item;
	private TextView text_itembenefit;
	private TextView text_itemdesc;
	private TextView text_item;
	/**
	 * Checked before showing the interstitial; it starts false and nothing shown sets it.
	 */
	private boolean interstitialCanceled = false;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets the static statusBarManager used two lines below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showyoga);
		statusBarManager.setStatusBarTintResource(R.color.bg_color);
		// Must follow setContentView; initView also reads the intent and fills the views, so the
		// lookups always come before setImage_Text.
		initView();
		
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.Bannerads));

		// activity_showyoga must contain add_layout as a LinearLayout, or this assignment fails.
		LinearLayout layout = findViewById(R.id.add_layout);
		layout.addView(adView);


		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad.
		adView.loadAd(adRequest);
	}

	private void initView() {
		img_item = findViewById(R.id.img_item);
		text_itembenefit = findViewById(R.id.text_itembenefit);
		text_itemdesc = findViewById(R.id.text_itemdesc);
		text_item = findViewById(R.id.text_item);
		getIntentData();
	}

	private void getIntentData() {
		Intent intent = getIntent();
		// If the bundle has no "index" key, getInt returns 0, which matches no case in
		// setImage_Text, so the views keep what the layout gives them.
		int index = intent.getExtras().getInt("index");
		setImage_Text(index);
	}

	private void setImage_Text(int index) {
		// Case n uses descbenefits_n and desc_n, plus a per-pose drawable and title string; for
		// example, index 7 shows dhanurra with descbenefits_7, desc_7 and dhanurasana.
		switch (index) {
		case 1:
			img_item.setImageResource(R.drawable.suryanamaskar);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_1));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_1));
			text_item.setText(this.getResources().getString(R.string.suryanamaskar));			
			break;
		case 2:
			img_item.setImageResource(R.drawable.akarna);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_2));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_2));
			text_item.setText(this.getResources().getString(R.string.akarnadhanur));
			break;
		case 3:
			img_item.setImageResource(R.drawable.ardhchandra);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_3));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_3));
			text_item.setText(this.getResources().getString(R.string.ardhachandr));	
			break;
		case 4:
			img_item.setImageResource(R.drawable.baddah);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_4));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_4));
			text_item.setText(this.getResources().getString(R.string.badhakona));	
			break;
		case 5:
			img_item.setImageResource(R.drawable.balla);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_5));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_5));
			text_item.setText(this.getResources().getString(R.string.balaashan));	
			break;
		case 6:
			img_item.setImageResource(R.drawable.chakra);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_6));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_6));
			text_item.setText(this.getResources().getString(R.string.chakraasana));	
			break;
		case 7:
			img_item.setImageResource(R.drawable.dhanurra);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_7));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_7));
			text_item.setText(this.getResources().getString(R.string.dhanurasana));	
			break;
		case 8:
			img_item.setImageResource(R.drawable.hala);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_8));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_8));
			text_item.setText(this.getResources().getString(R.string.halaasana));	
			break;
		case 9:
			img_item.setImageResource(R.drawable.nataraja);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_9));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_9));
			text_item.setText(this.getResources().getString(R.string.natarajaasana));	
			break;
		case 10:
			img_item.setImageResource(R.drawable.padmasana);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_10));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_10));
			text_item.setText(this.getResources().getString(R.string.padmaasan));	
			break;
		case 11:
			img_item.setImageResource(R.drawable.pavana);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_11));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_11));
			text_item.setText(this.getResources().getString(R.string.pavanmuktaasan));	
			break;
		case 12:
			img_item.setImageResource(R.drawable.sarvanga);
			text_itembenefit.setText(this.getResources().getString(
					R.string.descbenefits_12));
			text_itemdesc.setText(this.getResources().getString(R.string.desc_12));
			text_item.setText(this.getResources().getString(R.string.sarvagna));	
			break;
		// Any index outside 1 to 12 leaves all four views unchanged.
		default:
			break;
		}
	}

	private InterstitialAd interstitial;

	/**
	 * Builds a new interstitial each call and shows it once loaded unless interstitialCanceled is
	 * set; no shown code calls it.
	 */
	private void callFulladd() {
		// Create the interstitial.

		interstitial = new InterstitialAd(ShowYogaActivity.this);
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

}
