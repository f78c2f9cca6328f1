/*
 * Adds a full-screen vertical layout on top of the Unity player view and exposes static calls that
 * show or hide a bottom-centred AdMob banner and report the ringer mode. The static methods reach
 * the activity through an instance field that is set in onCreate and cleared in onDestroy. Without
 * a live instance, the ad calls do nothing and mannerMode returns 0. Showing builds the request
 * first, then attaches the view and loads it.
 */
package jp.co.belvatia.Mogumon;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayerActivity;

public class LocalMogumonExtActivity extends UnityPlayerActivity {

	// インスタンス
	private static LocalMogumonExtActivity instance;

	// アドレイアウト
	protected LinearLayout layout;

	// admob広告
	protected AdView adView;

	// 広告リクエスト
	protected AdRequest adsRequest;

	/*
	 * インスタンスを保持し広告バーレイアウトへ差し込み
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// インスタンスを保持
		instance = this;
		super.onCreate(savedInstanceState);
		// レイアウトを生成
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Because the layout fills the screen, the bottom gravity set in setupAds places the
		// banner at the screen's bottom edge.
		addContentView(layout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.FILL_PARENT));
	}

	/*
	 * アクティビティ破棄
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 広告を開放
		setShowAds(false);
		// インスタンスを破棄
		instance = null;
	}

	/*
	 * 広告ビューを生成
	 */
	private void createAdView() {
		// This null check means repeated startAds calls keep the existing banner instead of
		// stacking a second one.
		if (adView == null) {
			// 広告を生成
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			// リクエストを設定する
			setupRequest();
			// 広告を配置する
			setupAds();
		}
	}

	/*
	 * 広告ビューを配置
	 */
	private void setupAds() {
		// 広告バーのアライメントを設定
		layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		// 広告バーを追加
		layout.addView(adView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// デリゲートを設定
		adView.setAdListener(new AdListener() {
			@Override
			public void onReceiveAd(Ad ad) {
			}

			@Override
			public void onLeaveApplication(Ad ad) {
			}

			@Override
			public void onDismissScreen(Ad ad) {
			}

			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
			}

			@Override
			public void onPresentScreen(Ad ad) {
			}
		});
		// リクエストを開始
		adView.loadAd(adsRequest);
		// 広告を表示
        final WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        final Display disp = wm.getDefaultDisplay();
		// Gives the banner an initial bound of full display width by 50 pixels before the layout
		// pass measures it.
		adView.layout(0, 0, disp.getWidth(), 50);
	}

	/*
	 * リクエストを設定
	 */
	private void setupRequest() {
		// 広告リクエストを生成
		adsRequest = new AdRequest();
		// デバッグ用設定
		if (BuildConfig.DEBUG ) {
			adsRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		}

		adsRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
	}

	/*
	 * 広告を表示
	 */
	private void showAdMob(boolean show) {
		if (show) {
			// View changes are posted to the layout's queue so they run on the UI thread, whatever
			// thread the static caller uses.
			layout.post(new Runnable() {
				public void run() {
					createAdView();
				}
			});
		} else {
			layout.post(new Runnable() {
				public void run() {
					// 既にレイアウトに配置されていたら
					if (adView != null) {
						// 広告バーを破棄
						layout.removeView(adView);
						// 広告バーを燃やす
						adView.destroy();
						// Clearing the field lets a later show pass the null check in createAdView
						// and build a fresh banner.
						adView = null;
					}
				}
			});
		}
	}

	/*
	 * 広告の表示設定を更新
	 */
	public static void setShowAds(boolean show) {
		if (instance != null) {
			instance.showAdMob(show);
		}
	}

	/*
	 * 広告の表示
	 */
	public static void startAds() {
		setShowAds(true);
	}

	/*
	 * 広告の非表示
	 */
	public static void stopAds() {
		setShowAds(false);
	}

	/*
	 * マナーモード値の取得
	 */
	public static int mannerMode() {
		// With no activity this returns 0, the same value as normal ringer mode.
		if (instance == null) return 0;
		return instance.mannerChk();
	}

	/*
	 * マナーモード検査関数
	 * @return	int	-1 NG/0 通常/1 マナーモード/2 バイブレーション
	 */
	private int mannerChk() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The value -1 survives only if the ringer mode matches none of the three cases.
		int mode = -1;
		switch (audioManager.getRingerMode()) {
		case AudioManager.RINGER_MODE_SILENT:
			mode = 1;
			break;
		case AudioManager.RINGER_MODE_NORMAL:
			mode = 0;
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			mode = 2;
			break;
		}

		return mode;
	}
}
