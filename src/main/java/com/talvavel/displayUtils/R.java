package com.talvavel.displayUtils;

public final class R {

    public static final class style {

        public static final int AppBaseTheme = 2130903040;

        public static final int AppTheme = 2130903041;

        public static final int MasterTheme = 2130903042;
    }


    public static final class string {

        public static final int app_name = 2130837504;
    }


    public static final class drawable {

        public static final int ic_launcher_foreground = 2130771969;
    }


    public static final class xml {

        public static final int network_security_config = 2130968576;

        public static final int time_zones_by_country = 2130968577;
    }
}
