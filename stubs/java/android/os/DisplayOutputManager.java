/*
 * Stand-in for the TV box's display-output service (a device API that android-all does not
 * hold): two outputs, output 0 HDMI, and their margins as percentages of the screen (kept within
 * 0..100). The device's display is one for all screens, so the margins last for the process.
 */
package android.os;

public class DisplayOutputManager {
    private static final int OUTPUT_TYPE_NONE = 0;
    private static final int OUTPUT_TYPE_HDMI = 4;
    private static final int[] TYPES = {OUTPUT_TYPE_HDMI, OUTPUT_TYPE_NONE};
    private static final int[][] MARGINS = {{100, 100}, {100, 100}};

    public int getDisplayOutputType(int display) {
        return valid(display) ? TYPES[display] : OUTPUT_TYPE_NONE;
    }

    /**
     * {horizontal, horizontal, vertical, vertical} percent of the display; zeros for no display.
     */
    public int[] getDisplayMargin(int display) {
        if (!valid(display)) {
            return new int[4];
        }
        synchronized (MARGINS) {
            int[] margin = MARGINS[display];
            return new int[]{margin[0], margin[0], margin[1], margin[1]};
        }
    }

    /**
     * 0 when set, -1 for no display.
     */
    public int setDisplayMargin(int display, int horizontal, int vertical) {
        if (!valid(display)) {
            return -1;
        }
        synchronized (MARGINS) {
            MARGINS[display][0] = Math.max(0, Math.min(100, horizontal));
            MARGINS[display][1] = Math.max(0, Math.min(100, vertical));
        }
        return 0;
    }

    private static boolean valid(int display) {
        return display >= 0 && display < TYPES.length;
    }
}
