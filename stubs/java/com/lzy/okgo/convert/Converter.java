// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: turns an OkHttp response into T.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
