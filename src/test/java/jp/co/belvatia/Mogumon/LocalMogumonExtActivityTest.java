/*
 * Checks under Robolectric that LocalMogumonExtActivity overlays the game view, keeps one
 * bottom-centred banner through its static calls, maps the ringer to mannerMode, and does nothing
 * once destroyed. Those calls name no activity, yet the asserts read the fields of the activity
 * launched before each test.
 */
package jp.co.belvatia.Mogumon;

import static jp.co.belvatia.Mogumon.LocalMogumonExtActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LocalMogumonExtActivityTest {
	private ActivityController<LocalMogumonExtActivity> controller;
	private LocalMogumonExtActivity activity;

	@Before
	public void launch() {
		// setup() runs the activity from create through resume, so its views exist before each
		// test.
		controller = Robolectric.buildActivity(LocalMogumonExtActivity.class).setup();
		activity = controller.get();
	}

	private static void idle() {
		// Runs every task already posted to the main looper, so queued view changes happen before
		// the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchLaysOverlayOverGame() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(2, content.getChildCount());
		// Child 0 is the stub's blank game view; the overlay is expected on top of it as child 1.
		assertSame(activity.layout, content.getChildAt(1));
		assertEquals(LinearLayout.VERTICAL, activity.layout.getOrientation());
		assertEquals(LayoutParams.MATCH_PARENT, activity.layout.getLayoutParams().width);
		assertEquals(LayoutParams.MATCH_PARENT, activity.layout.getLayoutParams().height);
	}

	@Test
	public void startAdsShowsOneBanner() {
		startAds();
		idle();
		AdView banner = activity.adView;
		startAds();
		idle();
		assertEquals(1, activity.layout.getChildCount());
		assertSame(banner, activity.layout.getChildAt(0));
		// CENTER_HORIZONTAL (1) | BOTTOM (80) gives gravity 81.
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, activity.layout.getGravity());
		assertEquals(Arrays.asList(AdRequest.TEST_EMULATOR, "YOUR_TEST_DEVICE_ID"),
				activity.adsRequest.getTestDevices());
	}

	@Test
	public void stopAdsRemovesBanner() {
		// With no banner shown, stopping is harmless.
		stopAds();
		startAds();
		// Start and stop are queued back to back; once idled, no banner may remain.
		stopAds();
		idle();
		assertNull(activity.adView);
		setShowAds(true);
		idle();
		assertEquals(1, activity.layout.getChildCount());
		setShowAds(false);
		idle();
		assertEquals(0, activity.layout.getChildCount());
		assertNull(activity.adView);
	}

	@Test
	public void mannerModeFollowsRinger() {
		AudioManager audio = activity.getSystemService(AudioManager.class);
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		// Silent maps to 1, normal to 0 and vibrate to 2, each checked without idling.
		assertEquals(1, mannerMode());
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		assertEquals(0, mannerMode());
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		assertEquals(2, mannerMode());
	}

	@Test
	public void closeRemovesBannerAndEndsCalls() {
		activity.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		startAds();
		idle();
		// After destroy, startAds must add nothing and mannerMode must give 0 even though the
		// ringer is still silent.
		controller.destroy();
		startAds();
		idle();
		assertEquals(0, activity.layout.getChildCount());
		assertNull(activity.adView);
		assertEquals(0, mannerMode());
	}
}
