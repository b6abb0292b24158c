package azim.ansari.spinner;

public final class R {
    private R() {}

    public static final class attr {
        public static final int defaultText = 2130903149;
        public static final int invalidTextColor = 2130903224;

        private attr() {}
    }

    public static final class drawable {
        public static final int background = 2131165270;
        public static final int ic_drop_down = 2131165302;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131558427;

        private string() {}
    }

    public static final class styleable {
        public static final int[] SearchableSpinner = { 2130903149, 2130903224 };
        public static final int SearchableSpinner_defaultText = 0;
        public static final int SearchableSpinner_invalidTextColor = 1;

        private styleable() {}
    }
}
