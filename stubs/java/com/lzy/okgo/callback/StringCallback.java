// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: a callback that gets the body as text.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.StringConvert;

public abstract class StringCallback extends AbsCallback<String> {
    private final StringConvert convert = new StringConvert();

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return convert.convertResponse(response);
    }
}
