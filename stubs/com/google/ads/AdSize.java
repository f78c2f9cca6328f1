// Stand-in for the AdMob SDK, which is not rebuilt here: an ad's size in dp.
package com.google.ads;

public class AdSize {
	/**
	 * The only size here; the SDK also has others, such as IAB_MRECT.
	 */
	public static final AdSize BANNER = new AdSize(320, 50);

	public final int width;
	public final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
