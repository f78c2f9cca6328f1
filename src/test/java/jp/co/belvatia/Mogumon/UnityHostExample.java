/*
 * Prints, rather than asserts, the plug-in's state after each step: two starts, a stop, mannerMode
 * under each ringer mode, and mannerMode after the activity is destroyed.
 */
package jp.co.belvatia.Mogumon;

import static android.media.AudioManager.*;
import static jp.co.belvatia.Mogumon.LocalMogumonExtActivity.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The start: Android launches the activity, then the game's scripts make their static calls.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		ActivityController<LocalMogumonExtActivity> controller =
				Robolectric.buildActivity(LocalMogumonExtActivity.class).setup();
		LocalMogumonExtActivity activity = controller.get();
		startAds();
		startAds();
		// One idle runs the posted work of both starts; a single banner with gravity 81
		// (CENTER_HORIZONTAL 1 | BOTTOM 80) is expected.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("startAds() twice: banners " + activity.layout.getChildCount() + ", gravity "
				+ activity.layout.getGravity() + ", test devices " + activity.adsRequest.getTestDevices());
		stopAds();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("stopAds(): banners " + activity.layout.getChildCount());
		// Android numbers silent, normal and vibrate 0, 2 and 1, so the expected lines read 0: 1,
		// then 2: 0, then 1: 2.
		for (int ringer : new int[] {RINGER_MODE_SILENT, RINGER_MODE_NORMAL, RINGER_MODE_VIBRATE}) {
			activity.getSystemService(AudioManager.class).setRingerMode(ringer);
			System.out.println("ringer " + ringer + ": mannerMode() " + mannerMode());
		}
		controller.destroy();
		// The ringer is still vibrate here, yet 0 is expected.
		System.out.println("closed: mannerMode() " + mannerMode());
	}
}
