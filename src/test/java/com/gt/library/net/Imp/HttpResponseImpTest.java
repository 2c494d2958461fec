package com.gt.library.net.Imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.ParserType;
import com.gt.library.net.base.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** How a gateway answer is judged: envelope code, respCode, nested data, and the AI parser. */
@RunWith(RobolectricTestRunner.class)
public class HttpResponseImpTest {

    private Result<List<String>> ok;
    private Result<List<String>> failed;

    private HttpResponseImp<List<String>> parser() {
        return new HttpResponseImp<>("TAG", new IResponseCallback<List<String>>() {
            @Override
            public void onSuccess(String content, Result<List<String>> event) {
                ok = event;
            }

            @Override
            public void onFail(String msg, Result<List<String>> event) {
                failed = event;
            }
        });
    }

    @Test
    public void emptyRespCodeWithoutDataFails() {
        parser().onSuccess("{\"code\":0}");
        assertNull(ok);
        assertEquals(0, failed.getCode());
    }

    @Test
    public void nestedDataIsConvertedToTheCallbackType() {
        parser().onSuccess("{\"code\":0,\"respCode\":\"00000\",\"result\":{\"code\":0,\"data\":[\"a\",\"b\"]}}");
        assertTrue(ok.isSuccess());
        assertEquals(2, ok.getData().size());
        assertEquals("b", ok.getData().get(1));
    }

    @Test
    public void otherRespCodeFails() {
        parser().onSuccess("{\"code\":0,\"respCode\":\"E12345\",\"result\":{\"code\":0,\"data\":[\"a\"]}}");
        assertNull(ok);
        assertEquals("E12345", failed.getRespCode());
    }

    @Test
    public void nonJsonAnswerFailsWithMessage() {
        parser().onSuccess("<html>gateway down</html>");
        assertNull(ok);
        assertEquals("返回的数据格式有误,请检查", failed.getMsg());
    }

    @Test
    public void aiParserNeedsCode200AndData() {
        HttpResponseImp<List<String>> imp = parser();
        imp.setParse(ParserType.AI_RESPONSE);
        imp.onSuccess("{\"code\":200,\"data\":[\"x\"]}");
        assertTrue(ok.isSuccess());
        assertEquals("x", ok.getData().get(0));

        ok = null;
        HttpResponseImp<List<String>> other = parser();
        other.setParse(ParserType.AI_RESPONSE);
        other.onSuccess("{\"code\":0,\"data\":[\"x\"]}");
        assertNull(ok);
        assertEquals(0, failed.getCode());
    }
}
