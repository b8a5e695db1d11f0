/*
 * Picks a display output by type and nudges or sets its margin percentages through
 * DisplayOutputManager. Call updateDisplayDevice first: it sets the index that every other method
 * passes on, which stays 0 until then.
 */
package com.talvavel.displayUtils;

import android.content.Context;
import android.os.DisplayOutputManager;

public class DisplayUtils {
    private static final String TAG = "DisplayUtils";
    private DisplayOutputManager mDisplayManager;
    private int mDisplay;

    public DisplayUtils(Context mContext) {
        mDisplayManager = new DisplayOutputManager();
    }
    public void updateDisplayDevice(int deviceType) {
        // Only outputs 0 and 1 are checked; with no match the index stays -1 and later calls pass
        // -1 along.
        mDisplay = -1;
        for (int i = 0; i < 2; i++) {
            if (mDisplayManager.getDisplayOutputType(i) == deviceType) {
                mDisplay = i;
                break;
            }
        }
    }

    /**
     * Reads both margins and writes each back plus one, so 90 and 92 become 91 and 93.
     */
    public void zoomIn() {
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
        return mDisplayManager.getDisplayMargin(mDisplay)[0];
    }

    public int getDisplayVerticalPercent() {
        return mDisplayManager.getDisplayMargin(mDisplay)[2];
    }
}
