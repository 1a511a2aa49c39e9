package com.zalvolin.android;

public final class R {

    private R() {
    }

    public static final class bool {
        public static final int weex_is_right_to_left = 2130968580;

        private bool() {
        }
    }

    public static final class drawable {
        public static final int weex_error = 2131165509;

        private drawable() {
        }
    }
}
