/*
 * Reads a streamed OkHttp response line by line and reports the accumulated text to an
 * IResponseCallback after each line. A single MessageTextStream, held in one Data and one Result,
 * is reused for every report. Its isExit flag tells the callback whether more reports follow. The
 * data: prefix and server markers are stripped from each line, and escaped breaks become real line
 * breaks. The end markers id:length, event:end, END and id:stop finish the stream. Transport
 * failures, non-200 statuses and read errors go to onFail with isExit set.
 */
package com.gt.library.net.Imp;

import com.gt.library.net.base.Data;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.MessageTextStream;
import com.gt.library.net.base.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpStreamResponseImp<T> implements Callback {
    private String tag;
    private IResponseCallback<T> iResponseCallback;

    public HttpStreamResponseImp(String tag, IResponseCallback<T> iResponseCallback) {
        this.iResponseCallback = iResponseCallback;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Result<T> result = new Result<>();
        final Data data = new Data();
        MessageTextStream messageBean = new MessageTextStream();
        // isExit true marks that no further reports follow this one.
        messageBean.isExit = true;
        data.setData(messageBean);
        data.setSuccess(false);
        // Appending "" turns a null message into the text "null" rather than a null field.
        data.setMsg(e.getMessage()+"");
        result.setResult(data);
        iResponseCallback.onFail(tag,result);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Result<T> result = new Result<>();
        final Data data = new Data();
        MessageTextStream messageBean = new MessageTextStream();
        data.setData(messageBean);
        try {
            messageBean.isExit = false;
            StringBuilder resBuilder = new StringBuilder();
            // Any status other than 200 is reported through onFail.
            if(response.code() == 200){
                data.setSuccess(true);
                String eachLine;
                String temp = null;
                // readUtf8Line returns null at the end of the body, which ends the loop even if no
                // end marker came.
                while ((eachLine = response.body().source().readUtf8Line()) != null) {
                    //此处去掉服务端返回后所带的前缀data:
                    eachLine = eachLine.replace("data:", "");
                    if (eachLine.contains("id:error")){
                        //当异常发生的时候,此时清空此前已拼接的消息,否则与异常报错拼接在一起,显示不友好
                        resBuilder.setLength(0);
                        //标记流式输出发生异常
                        messageBean.exceptionError = true;
                    }
                    // 去掉服务端返回的标记并转换换行和空白字符
                    temp = eachLine.replace("event:error","")
                            .replace("id:error","")
                            .replace("\\n\\t","\n    ")
                            .replace("\\n","\n")
                            .replace("<br/>","\n")
                            .replaceAll("\u2002\u2002","\n")
                            .replaceAll("\u2002\u2002\u2002","\n")
                            .replaceAll("\u2002", " ");

                    // id:length, event:end and END close the text with "。", while id:stop adds
                    // nothing; these checks run on temp, after the error markers were removed.
                    if (temp.contains("id:length") || temp.contains("event:end") || temp.trim().equals("END")  ){
                        resBuilder.append("。");
                    }else if(temp.contains("id:stop")){
                        //停止输出,不拼接内容
                    }else{
                        resBuilder.append(temp);
                    }
                    // The full accumulated text is stored each time, so every report carries
                    // everything so far, not just the new line.
                    messageBean.typSuccessContent = resBuilder.toString();
                    if(temp.contains("event:end") || temp.contains("id:length") || temp.contains("id:stop") || temp.trim().equals("END")){
                        messageBean.isExit = true;
                        messageBean.isMsg = "循环已结束";
                        data.setData(messageBean);
                        result.setResult(data);
                        // Returning here skips the post-loop report, but the finally block still
                        // closes the response.
                        iResponseCallback.onSuccess(tag,result);
                        return;
                    }else{
                        data.setData(messageBean);
                        result.setResult(data);
                        iResponseCallback.onSuccess(tag,result);
                    }
                }
                // Reached when the body ends without a marker, so one last report with isExit true
                // is sent.
                messageBean.isExit = true;
                data.setData(messageBean);
                result.setResult(data);
                iResponseCallback.onSuccess(tag,result);
            }else{
                messageBean.isExit = true;
                data.setSuccess(false);
                // The status code becomes the message, for example "404".
                data.setMsg(response.code()+"");
                result.setResult(data);
                iResponseCallback.onFail(tag,result);
            }

        }catch (IOException e){
            e.printStackTrace();
            messageBean.isExit = true;
            data.setSuccess(false);
            data.setMsg(e.getMessage()+"");
            result.setResult(data);
            iResponseCallback.onFail(tag,result);
        }finally {
            // Runs on every path, including the early return, releasing the response body.
            response.close();
        }
     }
}
