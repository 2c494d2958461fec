package cn.gt.igt.library_addresspicker.entity;

import java.util.ArrayList;
import java.util.List;

import cn.gt.igt.library_addresspicker.wheelview.TextProvider;

/** A city of the address picker, with its counties. */
public class CityEntity implements TextProvider {
    private String code;
    private String name;
    private final List<CountyEntity> countyList = new ArrayList<>();

    public CityEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }

    @Override
    public String provideText() {
        return name;
    }
}
