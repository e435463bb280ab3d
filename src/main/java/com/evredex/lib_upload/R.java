package com.evredex.lib_upload;

public final class R {

    public static final class color {
        public static final int black = 2131099681;
        public static final int purple_200 = 2131100432;
        public static final int purple_500 = 2131100433;
        public static final int purple_700 = 2131100434;
        public static final int teal_200 = 2131100452;
        public static final int teal_700 = 2131100453;
        public static final int white = 2131100491;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231071;

        private drawable() {
        }
    }

    public static final class id {
        public static final int delTopLine = 2131362014;
        public static final int tvCancel = 2131362867;
        public static final int tvDelete = 2131362890;
        public static final int tvSelectPhoto = 2131362982;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_upload_bottom = 2131558507;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int upload_select_photo = 2131886661;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AI = 2131952180;

        private style() {
        }
    }

    private R() {
    }
}
