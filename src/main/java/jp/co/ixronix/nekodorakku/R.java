package jp.co.ixronix.nekodorakku;

public final class R {

    private R() {
    }

    public static final class mipmap {
        public static final int app_icon = 0x7f0a0000;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static final int app_banner = 0x7f06005b;
        public static final int unity_static_splash = 0x7f0600a7;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0b0035;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseUnityTheme = 0x7f0c00a1;
        public static final int UnityThemeSelector = 0x7f0c011b;
        public static final int UnityThemeSelector_Translucent = 0x7f0c011c;

        private style() {
        }
    }
}
