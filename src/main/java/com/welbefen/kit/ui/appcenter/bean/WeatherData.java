/*
 * Holds weather data that fastjson reads from JSON: a city name, a temperature range and a weather
 * condition. The condition comes from the "cond" key, and its four fields come from short day and
 * night keys. Fields without @JSONField use the JSON key that matches their own name. Every value
 * is kept as a String, and nothing here converts or checks it.
 */
package com.welbefen.kit.ui.appcenter.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherData {

    private String city;
    private TemBorder tmp;
    /**
     * Filled from the JSON key "cond", not from a key named after the field.
     */
    @JSONField(name = "cond")
    private WeatherCondition weatherCondition;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public TemBorder getTmp() {
        return tmp;
    }

    public void setTmp(TemBorder tmp) {
        this.tmp = tmp;
    }

    public WeatherCondition getWeatherCondition() {
        return weatherCondition;
    }

    public void setWeatherCondition(WeatherCondition weatherCondition) {
        this.weatherCondition = weatherCondition;
    }

    /**
     * Keeps the day text and code next to the night text and code, each mapped from its own JSON
     * key.
     */
    public static class WeatherCondition {

        @JSONField(name = "txt_n")
        private String nightCondition;
        @JSONField(name = "txt_d")
        private String dayConCondition;
        @JSONField(name = "code_d")
        private String dayConCode;
        @JSONField(name = "code_n")
        private String nightConCode;

        public String getNightCondition() {
            return nightCondition;
        }

        public void setNightCondition(String nightCondition) {
            this.nightCondition = nightCondition;
        }

        public String getNightConCode() {
            return nightConCode;
        }

        public void setNightConCode(String nightConCode) {
            this.nightConCode = nightConCode;
        }

        public String getDayConCondition() {
            return dayConCondition;
        }

        public void setDayConCondition(String dayConCondition) {
            this.dayConCondition = dayConCondition;
        }

        public String getDayConCode() {
            return dayConCode;
        }

        public void setDayConCode(String dayConCode) {
            this.dayConCode = dayConCode;
        }
    }

    /**
     * The minimum and maximum stay as strings, so callers must parse them before comparing or
     * doing arithmetic.
     */
    public static class TemBorder {
        private String min;//最低温度
        private String max;//最高温度

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }
}
