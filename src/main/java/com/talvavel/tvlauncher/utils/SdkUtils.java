/*
 * Reads a firmware version number from Build.VERSION.INCREMENTAL in one of two layouts. Any
 * failure gives 0.
 */
package com.talvavel.tvlauncher.utils;

import android.os.Build;
import android.util.Log;

public class SdkUtils {
	private static final String TAG = "InstallUtils";

	public static int getFirmwareVersion() {
		return getAmlogicVersionCode();
	}

	public static int getAllWinnerVersionCode() {

		int verCode = 0;
		try {

			String v = Build.VERSION.INCREMENTAL;

			// version code sits between the second and third dot
			int bindex = v.indexOf(".");
			bindex = v.indexOf(".", bindex + 1);
			int eindex = v.indexOf(".", bindex + 1);

			String vc = v.substring(bindex + 1, eindex);

			verCode = Integer.parseInt(vc);
			Log.d(TAG, "" + verCode);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return verCode;

	}

	public static int getAmlogicVersionCode() {

		int verCode = 0;
		try {

			String v = Build.VERSION.INCREMENTAL;

			verCode = Integer.parseInt(v);
			Log.d(TAG, "" + verCode);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return verCode;
	}
}
