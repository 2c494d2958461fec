/*
 * Keeps one process-wide instance that loads a file list from a JSON asset and tracks a set of
 * strings for each WebView. setStates runs with a Context to fill stringList from
 * task_mobile/jsJson.json and reset every view's set. putData then records strings for a view
 * through getHashSet. getDataJsJson creates the instance on first use, while getJsDataJson returns
 * null until that has happened.
 */
package com.gt.base.webview;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class GTJsDataJson {

    /**
     * jsDataJson
     */
    private static GTJsDataJson jsDataJson = null;

    /**
     * stringList
     */
    private List<String> stringList;

    /**
     * hashMap
     */
    private HashMap<WebView, HashSet> hashMap = new HashMap<>();

    /**
     * 单例
     */
    private GTJsDataJson(){}

    /**
     * 获取jsDataJson
     *
     * @return jsDataJson
     */
    public static GTJsDataJson getJsDataJson(){
        // Unlike getDataJsJson, this never creates the instance, so it returns null before the
        // first getDataJsJson call.
        return jsDataJson;
    }

    /**
     * 获取HashSet
     */
    public HashSet<String> getHashSet(WebView view) {
        // Both branches create and store an empty set only when the view has no entry yet, so
        // repeated calls for one view return the same mutable set.
        if (!hashMap.isEmpty()){
            if (!hashMap.containsKey(view)){
                hashMap.put(view,new HashSet<String>());
            }
        }else {
            hashMap.put(view,new HashSet<String>());
        }
        return hashMap.get(view);
    }

    /**
     * 获取stringList
     *
     * @return stringList
     */
    public List<String> getStringList(){
        return stringList;
    }

    /**
     * 设置stringList
     *
     * @param list stringList
     */
    public void setStringList(List<String> list){
        stringList = list;
    }

    /**
     * 创建实例
     *
     * @return jsDataJson
     */
    public static GTJsDataJson getDataJsJson(){
        if (jsDataJson == null){
            jsDataJson = new GTJsDataJson();
        }
        return jsDataJson;
    }

    /**
     * 加载Json
     *
     * @param context context
     */
    public void setStates(Context context){
        // Resets every view's recorded strings before reloading, so data from an earlier load is
        // dropped.
        if (!hashMap.isEmpty()){
            hashMap.clear();
        }
        InputStream inputStream = null;
        ByteArrayOutputStream outStream = null;
        try {
            inputStream = context.getAssets().open("task_mobile/jsJson.json");
            outStream = new ByteArrayOutputStream();
            // Reads in 4096-byte chunks until read returns -1; for example, a 10000-byte asset is
            // read as 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, length);
            }
            // The bytes are decoded with the platform default charset, and fastjson fills the
            // entity through its setters.
            WebWrapEntity webWrapEntity = JSON.parseObject(new String(outStream.toByteArray()), WebWrapEntity.class);
            // If reading or parsing throws, the stack trace is printed and stringList keeps its
            // previous value.
            stringList = webWrapEntity.getFileList();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not loading succeeded, and an IOException from
            // closing is swallowed.
            try {
                if (inputStream != null){
                    inputStream.close();
                }
                if (outStream != null){
                    outStream.close();
                }
            } catch (IOException ex) {

            }
        }
    }

    /**
     * 添加数据
     */
    public void putData(WebView view, String data){
        // The set ignores a string that was already added for the same view.
        getHashSet(view).add(data);
    }
}
