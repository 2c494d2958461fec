// Stand-in for com.mx.google.gson, a copy of Gson repackaged inside the host "MX" SDK (not published anywhere):
// hands each call on to the served Gson (com.google.code.gson).
package com.mx.google.gson;

import java.io.Reader;
import java.lang.reflect.Type;

public final class Gson {

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public <T> T fromJson(Reader json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
