package com.solsania.worshippad;

public final class R {

    public static final class attr {
        public static int borderWidth = 2130903161;
        public static int centerColor = 2130903217;
        public static int cornerRadius = 2130903384;
        public static int endColor = 2130903465;
        public static int startColor = 2130904044;

        private attr() {
        }
    }

    public static final class color {
        public static int backgroundColor = 2131034141;
        public static int black = 2131034146;
        public static int white = 2131034897;

        private color() {
        }
    }

    public static final class drawable {
        public static int baseline_notifications_off_24 = 2131165308;
        public static int baseline_notifications_off_active_24 = 2131165309;
        public static int btn_animation = 2131165310;
        public static int btn_bg = 2131165311;
        public static int btn_shape_front = 2131165320;
        public static int ic_launcher_background = 2131165351;
        public static int ic_launcher_foreground = 2131165352;

        private drawable() {
        }
    }

    public static final class id {
        public static int adView = 2131230790;
        public static int btnA = 2131230826;
        public static int btnASharp = 2131230827;
        public static int btnB = 2131230828;
        public static int btnC = 2131230829;
        public static int btnCSharp = 2131230830;
        public static int btnD = 2131230831;
        public static int btnDSharp = 2131230832;
        public static int btnE = 2131230833;
        public static int btnF = 2131230834;
        public static int btnFSharp = 2131230835;
        public static int btnG = 2131230836;
        public static int btnGSharp = 2131230837;
        public static int firstRow = 2131230927;
        public static int lastRow = 2131230972;
        public static int llTocando = 2131230983;
        public static int secondRow = 2131231130;
        public static int thirdRow = 2131231202;
        public static int tvTocandoNota = 2131231219;
        public static int tvWorshipPad = 2131231220;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_background = 2131558401;
        public static int ic_launcher_foreground = 2131558402;
        public static int ic_launcher_round = 2131558403;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int a = 2131689472;
        public static int a_sharp = 2131689473;
        public static int b = 2131689474;
        public static int c = 2131689475;
        public static int c_sharp = 2131689476;
        public static int d = 2131689477;
        public static int d_sharp = 2131689478;
        public static int e = 2131689479;
        public static int f = 2131689480;
        public static int f_sharp = 2131689481;
        public static int g = 2131689483;
        public static int g_sharp = 2131689484;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int gcm_defaultSenderId = 2131755075;
        public static int google_api_key = 2131755076;
        public static int google_app_id = 2131755077;
        public static int google_crash_reporting_api_key = 2131755078;
        public static int google_storage_bucket = 2131755079;
        public static int playing = 2131755201;
        public static int project_id = 2131755202;
        public static int worship_pad = 2131755218;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_WorshipPad = 2131820664;
        public static int Theme_WorshipPad = 2131821171;

        private style() {
        }
    }

    public static final class styleable {
        public static int StyledButton_borderWidth = 0;
        public static int StyledButton_centerColor = 1;
        public static int StyledButton_cornerRadius = 2;
        public static int StyledButton_endColor = 3;
        public static int StyledButton_startColor = 4;
        public static int[] StyledButton = {2130903161, 2130903217, 2130903384, 2130903465, 2130904044};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
