package cn.gt.igt.library_addresspicker.entity;

import cn.gt.igt.library_addresspicker.wheelview.TextProvider;

/** A county (district) of the address picker. */
public class CountyEntity implements TextProvider {
    private String code;
    private String name;

    public CountyEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String provideText() {
        return name;
    }
}
