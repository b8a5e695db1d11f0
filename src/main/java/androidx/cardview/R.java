package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130968596;
        public static final int cardCornerRadius = 2130968597;
        public static final int cardElevation = 2130968598;
        public static final int cardMaxElevation = 2130968600;
        public static final int cardPreventCornerOverlap = 2130968601;
        public static final int cardUseCompatPadding = 2130968603;
        public static final int cardViewStyle = 2130968604;
        public static final int contentPadding = 2130968613;
        public static final int contentPaddingBottom = 2130968614;
        public static final int contentPaddingLeft = 2130968615;
        public static final int contentPaddingRight = 2130968616;
        public static final int contentPaddingTop = 2130968617;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034131;
        public static final int cardview_light_background = 2131034132;
        public static final int cardview_shadow_end_color = 2131034133;
        public static final int cardview_shadow_start_color = 2131034134;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099648;
        public static final int cardview_default_elevation = 2131099649;
        public static final int cardview_default_radius = 2131099650;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131689473;
        public static final int CardView = 2131689475;
        public static final int CardView_Dark = 2131689476;
        public static final int CardView_Light = 2131689477;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CardView = new int[] {16843071, 16843072, 2130968596, 2130968597, 2130968598, 2130968600, 2130968601, 2130968603, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}
    }
}
