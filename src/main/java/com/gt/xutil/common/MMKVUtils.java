/*
 * Thin static wrappers over the default MMKV instance. encode picks the typed overload from the
 * value's runtime type. decode picks the reader from the runtime type of the default value it is
 * given. Other types are not stored on encode and give null on decode.
 */
package com.gt.xutil.common;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    public static void encode(String key, Object object){
        MMKV kv =  MMKV.defaultMMKV();
        // A null or unsupported value matches no branch, so nothing is written.
        if(object instanceof String){
            kv.encode(key, (String)object);
        }else if(object instanceof Float){
            kv.encode(key, (Float)object);
        }else if(object instanceof Boolean){
            kv.encode(key, (Boolean)object);
        }else if(object instanceof Integer){
            kv.encode(key, (Integer)object);
        }else if(object instanceof Long){
            kv.encode(key, (Long)object);
        }else if(object instanceof Double){
            kv.encode(key, (Double)object);
        }
    }

    public static Object decode(String key,Object defaultObject){
        MMKV kv =  MMKV.defaultMMKV();
        // Only the String and Integer branches return defaultObject for a missing key. The Float,
        // Boolean, Long and Double branches use MMKV's own fallback instead.
        if(defaultObject instanceof String){
            if(kv.decodeString(key)==null){
                return defaultObject;
            }else{
                return  kv.decodeString(key);
            }
        }else if(defaultObject instanceof Float){
            return kv.decodeFloat(key);
        }else if(defaultObject instanceof Boolean){
            return  kv.decodeBool(key);
        }else if(defaultObject instanceof Integer){
            return kv.decodeInt(key,(Integer)defaultObject);
        }else if(defaultObject instanceof Long){
            return kv.decodeLong(key);
        }else if(defaultObject instanceof Double){
            return  kv.decodeDouble(key);
        }
        // Reached when defaultObject is null or of an unhandled type.
        return null;
    }
    public static boolean getBooleanData(String key,boolean dedautValue){
        MMKV kv =  MMKV.defaultMMKV();
        return kv.decodeBool(key,dedautValue);

    }
    public static int getIntData(String key,int dedautValue){
        MMKV kv =  MMKV.defaultMMKV();
        return kv.decodeInt(key,dedautValue);

    }
    public  static void removekey(String key){
        MMKV kv =  MMKV.defaultMMKV();
        kv.remove(key);
    }
    public static void removeAll(){
        MMKV kv =  MMKV.defaultMMKV();
        // Removes every key in the default instance, not just the ones this class wrote.
        kv.clearAll();
    }
}
