package com.gt.config;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int gt_config;

        static {
            gt_config = 0x7f100011;
        }

        private raw() {
        }
    }
}
