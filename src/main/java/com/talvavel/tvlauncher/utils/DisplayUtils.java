/*
 * Adjusts the margins of one display output through DisplayOutputManager. updateDisplayDevice
 * picks the output, among indexes 0 and 1, whose type matches. The zoom and getter methods then
 * act on that index.
 */
package com.talvavel.tvlauncher.utils;

import android.content.Context;
import android.os.DisplayOutputManager;

public class DisplayUtils {

	private static final String TAG = "DisplayUtils";
	private DisplayOutputManager mDisplayManager;
	/**
	 * Holds 0 until updateDisplayDevice runs, and -1 if that call finds no matching output.
	 */
	private int mDisplay;


	public DisplayUtils(Context context) {
		mDisplayManager = new DisplayOutputManager();
	}

	public void updateDisplayDevice(int deviceType) {

		mDisplay = -1;

		for (int i = 0; i < 2; i++) {
			if (mDisplayManager.getDisplayOutputType(i) == deviceType) {
				mDisplay = i;
				break;
			}
		}
	}

	public void zoomIn() {
		// Both values step from the current margins, so 90 and 90 become 91 and 91; zoomOut steps
		// down the same way.
		mDisplayManager.setDisplayMargin(mDisplay, getDisplayHorizontalPercent() + 1, getDisplayVerticalPercent() + 1);
	}

	public void zoomOut() {
		mDisplayManager.setDisplayMargin(mDisplay, getDisplayHorizontalPercent() - 1, getDisplayVerticalPercent() - 1);
	}

	public void zoomByPercent() {

		mDisplayManager.setDisplayMargin(mDisplay, 90, 90);
	}

	public int getCurrentRateValue() {

		return getDisplayVerticalPercent();
	}

	public int getDisplayHorizontalPercent() {

		int[] marginValue = mDisplayManager.getDisplayMargin(mDisplay);
		int marginHorizontal = marginValue[0];

		return marginHorizontal;
	}

	public int getDisplayVerticalPercent() {
		int[] marginValue = mDisplayManager.getDisplayMargin(mDisplay);

		int marginVertical = marginValue[2];
		return marginVertical;
	}

}
