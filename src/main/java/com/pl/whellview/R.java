package com.pl.whellview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int isCyclic = 2130969316;
        public static final int isEnable = 2130969317;
        public static final int itemNumber = 2130969350;
        public static final int lineColor = 2130969489;
        public static final int lineHeight = 2130969490;
        public static final int maskDarkColor = 2130969531;
        public static final int maskLightColor = 2130969532;
        public static final int noEmpty = 2130969732;
        public static final int normalTextColor = 2130969735;
        public static final int normalTextSize = 2130969736;
        public static final int selectedTextColor = 2130970445;
        public static final int selectedTextSize = 2130970446;
        public static final int unitHeight = 2130970875;

        private attr() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165267;
        public static final int activity_vertical_margin = 2131165268;
        public static final int dimen_10 = 2131165393;
        public static final int dimen_12 = 2131165394;
        public static final int dimen_20 = 2131165395;
        public static final int dimen_40 = 2131165396;
        public static final int dimen_44 = 2131165397;

        private dimen() {}
    }

    public static final class id {
        public static final int timePicker = 2131302420;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_time = 2131493402;

        private layout() {}
    }

    public static final class styleable {
        public static final int WheelView_isCyclic = 0;
        public static final int WheelView_isEnable = 1;
        public static final int WheelView_isLoop = 2;
        public static final int WheelView_itemNumber = 3;
        public static final int WheelView_itemVisibleNum = 4;
        public static final int WheelView_lineColor = 5;
        public static final int WheelView_lineHeight = 6;
        public static final int WheelView_lineSpaceingDimens = 7;
        public static final int WheelView_maskDarkColor = 8;
        public static final int WheelView_maskLightColor = 9;
        public static final int WheelView_noEmpty = 10;
        public static final int WheelView_normalTextColor = 11;
        public static final int WheelView_normalTextSize = 12;
        public static final int WheelView_selectedTextColor = 13;
        public static final int WheelView_selectedTextSize = 14;
        public static final int WheelView_textColorCenter = 15;
        public static final int WheelView_textColorOuter = 16;
        public static final int WheelView_textSizeCenter = 17;
        public static final int WheelView_textSizeOuter = 18;
        public static final int WheelView_unitHeight = 19;
        public static final int WheelView_wheelGravity = 20;
        public static final int WheelView_wheel_atmosphericEnabled = 21;
        public static final int WheelView_wheel_curtainColor = 22;
        public static final int WheelView_wheel_curtainCorner = 23;
        public static final int WheelView_wheel_curtainEnabled = 24;
        public static final int WheelView_wheel_curtainRadius = 25;
        public static final int WheelView_wheel_curvedEnabled = 26;
        public static final int WheelView_wheel_curvedIndicatorSpace = 27;
        public static final int WheelView_wheel_curvedMaxAngle = 28;
        public static final int WheelView_wheel_cyclicEnabled = 29;
        public static final int WheelView_wheel_indicatorColor = 30;
        public static final int WheelView_wheel_indicatorEnabled = 31;
        public static final int WheelView_wheel_indicatorSize = 32;
        public static final int WheelView_wheel_itemSpace = 33;
        public static final int WheelView_wheel_itemTextAlign = 34;
        public static final int WheelView_wheel_itemTextBoldSelected = 35;
        public static final int WheelView_wheel_itemTextColor = 36;
        public static final int WheelView_wheel_itemTextColorSelected = 37;
        public static final int WheelView_wheel_itemTextSize = 38;
        public static final int WheelView_wheel_itemTextSizeSelected = 39;
        public static final int WheelView_wheel_maxWidthText = 40;
        public static final int WheelView_wheel_sameWidthEnabled = 41;
        public static final int WheelView_wheel_visibleItemCount = 42;
        public static final int[] WheelView = {
            2130969316, 2130969317, 2130969322, 2130969350,
            2130969368, 2130969489, 2130969490, 2130969493,
            2130969531, 2130969532, 2130969732, 2130969735,
            2130969736, 2130970445, 2130970446,
            2130970713, 2130970714, 2130970721,
            2130970722, 2130970875, 2130970926,
            2130970928, 2130970930, 2130970931,
            2130970932, 2130970933, 2130970936,
            2130970937, 2130970938, 2130970940,
            2130970948, 2130970949, 2130970950,
            2130970954, 2130970955, 2130970956,
            2130970957, 2130970958, 2130970959,
            2130970960, 2130970967, 2130970973,
            2130970982
        };

        private styleable() {}
    }
}
