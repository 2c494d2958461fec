package cn.gt.igt.library_addresspicker.entity;

import java.util.ArrayList;
import java.util.List;

import cn.gt.igt.library_addresspicker.wheelview.TextProvider;

/** A province of the address picker, with its cities. */
public class ProvinceEntity implements TextProvider {
    private String code;
    private String name;
    private final List<CityEntity> cityList = new ArrayList<>();

    public ProvinceEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    @Override
    public String provideText() {
        return name;
    }
}
