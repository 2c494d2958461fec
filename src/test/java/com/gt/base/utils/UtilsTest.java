package com.gt.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.callback.GtWebviewCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {
    private final List<String> errors = new ArrayList<>();
    private final GtWebviewCallback callback = new GtWebviewCallback() {
        @Override
        public void ok(Object data) {
        }

        @Override
        public void error(Object data) {
            errors.add((String) data);
        }
    };

    @Test
    public void emptyRequiredShareParameterIsAnsweredAsAnError() {
        JSONObject params = JSONObject.parseObject("{\"text\":\"\",\"url\":\"u\"}");
        JSONObject answer = new JSONObject();
        assertFalse(Utils.isValidateParamsIsEmpty(params, "text", answer, callback));
        assertEquals(10012, answer.getIntValue("code"));
        assertEquals(1, errors.size());
        assertTrue(Utils.isValidateParamsIsEmpty(params, "url", new JSONObject(), callback));
        assertTrue(Utils.isValidateMultipleParamsIsEmpty(params, "thumbUrl", "url", new JSONObject(), callback));
        assertFalse(Utils.isValidateMultipleParamsIsEmpty(params, "thumbUrl", "thumbBase64", new JSONObject(), callback));
        assertEquals(2, errors.size());
    }

    @Test
    public void chineseCharactersCountTwiceTowardsTheLimit() {
        assertTrue(Utils.validateChineseTextLength("abcd", 4, new JSONObject(), callback));
        assertFalse(Utils.validateChineseTextLength("分享a", 4, new JSONObject(), callback));
        assertTrue(Utils.validateChineseTextLength(null, 0, new JSONObject(), callback));
    }
}
