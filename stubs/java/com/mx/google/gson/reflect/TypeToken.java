// Stand-in for com.mx.google.gson.reflect.TypeToken (the host SDK's repackaged Gson, not published): the served
// Gson's TypeToken, which reads the type argument of the anonymous subclass the caller writes.
package com.mx.google.gson.reflect;

public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {
    protected TypeToken() {
        super();
    }
}
