// Stand-in for the AdMob SDK, which is not rebuilt here: a request for an ad, holding its test devices.
package com.google.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/**
	 * Empty here; the SDK's ErrorCode names failures such as NO_FILL.
	 */
	public enum ErrorCode {
	}

	private final List<String> testDevices = new ArrayList<String>();

	public void addTestDevice(String testDevice) {
		testDevices.add(testDevice);
	}

	public List<String> getTestDevices() {
		return testDevices;
	}
}
