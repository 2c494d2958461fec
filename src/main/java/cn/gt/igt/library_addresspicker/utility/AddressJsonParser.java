package cn.gt.igt.library_addresspicker.utility;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.gt.igt.library_addresspicker.entity.CityEntity;
import cn.gt.igt.library_addresspicker.entity.CountyEntity;
import cn.gt.igt.library_addresspicker.entity.ProvinceEntity;

/**
 * Reads a province / city / county tree from JSON, with the field names the caller gives.
 */
public class AddressJsonParser {

    private final Builder builder;

    private AddressJsonParser(Builder builder) {
        this.builder = builder;
    }

    public List<ProvinceEntity> parseData(String json) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        JSONArray array = JSON.parseArray(json);
        for (int i = 0; array != null && i < array.size(); i++) {
            JSONObject p = array.getJSONObject(i);
            ProvinceEntity province = new ProvinceEntity(p.getString(builder.provinceCodeField), p.getString(builder.provinceNameField));
            JSONArray cities = p.getJSONArray(builder.provinceChildField);
            for (int j = 0; cities != null && j < cities.size(); j++) {
                JSONObject c = cities.getJSONObject(j);
                CityEntity city = new CityEntity(c.getString(builder.cityCodeField), c.getString(builder.cityNameField));
                JSONArray counties = c.getJSONArray(builder.cityChildField);
                for (int k = 0; counties != null && k < counties.size(); k++) {
                    JSONObject a = counties.getJSONObject(k);
                    city.getCountyList().add(new CountyEntity(a.getString(builder.countyCodeField), a.getString(builder.countyNameField)));
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
        return provinces;
    }

    public static class Builder {
        private String provinceCodeField = "code";
        private String provinceNameField = "name";
        private String provinceChildField = "city";
        private String cityCodeField = "code";
        private String cityNameField = "name";
        private String cityChildField = "area";
        private String countyCodeField = "code";
        private String countyNameField = "name";

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            countyCodeField = field;
            return this;
        }

        public Builder countyNameField(String field) {
            countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
