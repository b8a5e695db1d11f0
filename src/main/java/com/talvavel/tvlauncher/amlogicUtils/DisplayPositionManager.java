package com.talvavel.tvlauncher.amlogicUtils;

import android.content.Context;

import com.talvavel.tvlauncher.utils.DisplayUtils;

/**
 * The display zoom of Amlogic boxes: the same margin steps as DisplayUtils.
 */
public class DisplayPositionManager extends DisplayUtils {

    public DisplayPositionManager(Context context) {
        super(context);
    }
}
