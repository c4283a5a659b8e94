/*
 * Robolectric tests that start the app from its manifest launcher and check the home screen's
 * twelve pose entries, the double back-press exit, the status bar tint, each pose's detail screen,
 * the banner on both screens and the full-screen ad on every third Sarvangasana tap. The parallel
 * arrays below tie each entry to its name and picture. The launch helper builds the home screen. A
 * click followed by openNext moves to the pose screen that the click started.
 */
package com.alvovel.yoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YogaAppTest {

	/**
	 * ENTRIES, NAMES and PICTURES are parallel, so index i is one pose in all three and i + 1 is
	 * its number in the desc_ and descbenefits_ string names; for example, i = 7 is txt_hala,
	 * halaasana, hala and desc_8. All three must keep the same length and order.
	 */
	private static final int[] ENTRIES = { R.id.txt_suryanamaskar, R.id.txt_akarnadhanur,
			R.id.txt_ardhachandr, R.id.txt_baddhakona, R.id.txt_balaasan, R.id.txt_chakraasan,
			R.id.txt_dhanura, R.id.txt_hala, R.id.txt_natraj, R.id.txt_padmaasan,
			R.id.txt_pavanmukta, R.id.txt_sarvanga };
	private static final int[] NAMES = { R.string.suryanamaskar, R.string.akarnadhanur,
			R.string.ardhachandr, R.string.badhakona, R.string.balaashan, R.string.chakraasana,
			R.string.dhanurasana, R.string.halaasana, R.string.natarajaasana, R.string.padmaasan,
			R.string.pavanmuktaasan, R.string.sarvagna };
	private static final int[] PICTURES = { R.drawable.suryanamaskar, R.drawable.akarna,
			R.drawable.ardhchandra, R.drawable.baddah, R.drawable.balla, R.drawable.chakra,
			R.drawable.dhanurra, R.drawable.hala, R.drawable.nataraja, R.drawable.padmasana,
			R.drawable.pavana, R.drawable.sarvanga };

	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the app as Android does: the manifest's launcher activity. */
	private Activity launch() throws Exception {
		// Resolving the class from the launch intent's component keeps the test from naming the
		// home activity. asSubclass throws ClassCastException if that class is not an Activity.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs the activity through create, start and resume, so its views exist and are
		// laid out before any assertion.
		return Robolectric.buildActivity(main, launcher).setup().get();
	}

	/**
	 * Throws ClassCastException if the view for id is not a TextView.
	 */
	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Each call consumes one intent started by from, so it must follow exactly one click.
	 */
	private ShowYogaActivity openNext(Activity from) {
		return Robolectric.buildActivity(ShowYogaActivity.class,
				shadowOf(from).getNextStartedActivity()).setup().get();
	}

	@Test
	public void launcherOpensHomeWithTwelvePoses() throws Exception {
		Activity home = launch();
		assertTrue(app instanceof MyApplication);
		assertTrue(home instanceof HomeActivity);
		System.out.println("Home screen:");
		for (int i = 0; i < ENTRIES.length; i++) {
			assertTrue(home.findViewById(ENTRIES[i]).isShown());
			assertEquals(home.getString(NAMES[i]), text(home, ENTRIES[i]));
			System.out.println("  " + text(home, ENTRIES[i]));
		}
		// Child 0 of add_layout is read as a TextView, which the banner AdView extends, so this
		// prints its text.
		ViewGroup adLayout = home.findViewById(R.id.add_layout);
		System.out.println("  [" + ((TextView) adLayout.getChildAt(0)).getText() + "]");
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() throws Exception {
		Activity home = launch();
		// Both presses happen at once, well inside the two-second window, so the second press
		// finishes the activity.
		home.onBackPressed();
		assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void statusBarTintStandsAtTopInBgColor() throws Exception {
		Activity home = launch();
		ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
		// Relies on the tint view being the last child added to the decor view.
		View tint = decor.getChildAt(decor.getChildCount() - 1);
		assertTrue(tint.isShown());
		assertEquals(0, tint.getTop());
		assertTrue(tint.getHeight() > 0);
		assertEquals(home.getColor(R.color.bg_color), ((ColorDrawable) tint.getBackground()).getColor());
	}

	@Test
	public void eachEntryOpensItsPose() throws Exception {
		Activity home = launch();
		for (int i = 0; i < ENTRIES.length; i++) {
			home.findViewById(ENTRIES[i]).performClick();
			ShowYogaActivity pose = openNext(home);
			String number = String.valueOf(i + 1);
			assertEquals(home.getString(NAMES[i]), text(pose, R.id.text_item));
			assertEquals(string("desc_" + number), text(pose, R.id.text_itemdesc));
			assertEquals(string("descbenefits_" + number), text(pose, R.id.text_itembenefit));
			ImageView picture = pose.findViewById(R.id.img_item);
			// Compares the resource id the image's drawable was created from, not its pixels.
			assertEquals(PICTURES[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
		}
	}

	private String string(String name) {
		// getIdentifier returns 0 for an unknown name, and getString then throws
		// Resources.NotFoundException, so a missing desc_ or benefit string fails the test.
		return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
	}

	@Test
	public void poseWithoutIndexLeavesViewsUnset() {
		// The intent carries no "index" extra, so the texts are expected to stay empty and the
		// image to have no drawable.
		Intent intent = new Intent(app, ShowYogaActivity.class).putExtra("other", 1);
		ShowYogaActivity pose = Robolectric.buildActivity(ShowYogaActivity.class, intent).setup().get();
		assertEquals("", text(pose, R.id.text_item));
		assertEquals("", text(pose, R.id.text_itemdesc));
		assertEquals("", text(pose, R.id.text_itembenefit));
		assertNull(((ImageView) pose.findViewById(R.id.img_item)).getDrawable());
	}

	@Test
	public void bannerStandsOnBothScreens() throws Exception {
		Activity home = launch();
		home.findViewById(R.id.txt_hala).performClick();
		for (Activity screen : new Activity[] { home, openNext(home) }) {
			ViewGroup adLayout = screen.findViewById(R.id.add_layout);
			AdView banner = (AdView) adLayout.getChildAt(0);
			assertEquals("Ad", banner.getText().toString());
			// The height is positive only once loadAd has set the banner's text, because onMeasure
			// gives 0 by 0 before that.
			assertTrue(banner.isShown() && banner.getHeight() > 0);
		}
	}

	@Test
	public void everyThirdSarvangasanaTapAlsoShowsFullScreenAd() throws Exception {
		// adscount is static, so it is reset to zero to let this test's own taps decide that the
		// third one shows the ad.
		HomeActivity.adscount = 0;
		Activity home = launch();
		ShadowActivity started = shadowOf(home);
		for (int tap = 1; tap <= 3; tap++) {
			home.findViewById(R.id.txt_sarvanga).performClick();
			// Running the main looper's queued tasks lets InterstitialAd's posted load mark the ad
			// as loaded, so show() can start AdActivity.
			shadowOf(Looper.getMainLooper()).idle();
			// Robolectric hands started activities back newest first.
			Intent latest = started.getNextStartedActivity();
			if (tap == 3) {
				assertEquals(AdActivity.class.getName(), latest.getComponent().getClassName());
				latest = started.getNextStartedActivity();
			}
			// Sarvangasana is pose 12. getIntExtra returns 0 if the extra is missing.
			assertEquals(12, latest.getIntExtra("index", 0));
			// A null here shows that the tap started no further activity.
			assertNull(started.getNextStartedActivity());
		}
	}
}
