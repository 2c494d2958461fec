/*
 * Six constants, each carrying an int code equal to its suffix (1 to 6), read through getType.
 */
package com.gt.module_video.view;

public enum OptionType
{
    optionType_1(1),
    optionType_2(2),
    optionType_3(3),
    optionType_4(4),
    optionType_5(5),
    optionType_6(6);

    private int type;

    public int getType() {
        return type;
    }

    OptionType(int type) {
        this.type = type;
    }

}
