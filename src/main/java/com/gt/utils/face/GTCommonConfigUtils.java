/*
 * Turns a JSON options object into Intent extras for a face liveness screen, and runs a two-step
 * face comparison against a backend. getFaceIntent copies each known key from the JSON onto the
 * Intent under the same name, and fills in a random action list and a default license when they
 * are absent. sendHttpFace first asks the backend for an RSA public key and encrypts the image
 * string with encryptByPublicKey. It then hands the key id and the ciphertext to
 * sendHttpFaceCompare, whose outcome reaches the listener as a JSON string built by
 * setJsonObjectFace. The key string fields serve both as JSON field names and as Intent extra
 * names.
 */
package com.gt.utils.face;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.gt.base.utils.APP;
import com.gt.base.utils.NetworkUtil;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.base.Data;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.listenter.OnFaceRecognitionListener;
import com.gt.model.person.FaceModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.Cipher;

import org.json.JSONObject;

public class GTCommonConfigUtils {
    // 实现RSA加密
    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    /**
     * Key algorithm passed to KeyFactory when the public key is rebuilt; ECB_PKCS1_PADDING above
     * is the full cipher transformation handed to Cipher.
     */
    private static final String ALGORITHMS = "RSA";
    public static final int FACE_REQUEST_CODE = 0X12;
    public static final int FLOATING_WINDOW = 0x13;
    /**
     * Runtime permissions the face capture needs; only the camera is listed.
     */
    public static final String[] permissions = new String[]{
            Manifest.permission.CAMERA
    };
    //活体检测动作列表，为空或未传时随机生成
    public static String actionList = "actionList";
    /**
     * Key for the license string; getFaceIntent falls back to the face app key from
     * BuildConfigLocal when the JSON lacks it.
     */
    public static String license = "license";
    //是否开启语音提示 示例false：关 true：开
    public static String openSound = "openSound";
    //表示是否开启摄像头切换的信号。false：开启前置摄像头，true：开启后置摄像头
    public static String isCameraBack = "isCameraBack";
    //每个动作超时时间
    public static String actionTimeout = "actionTimeout";
    //最小能检测到的人脸
    public static String minFaceSize = "minFaceSize";
    //最大能检测到的人脸的值
    public static String maxFaceSize = "maxFaceSize";
    //是否检测人脸遮挡 true：开 false：关
    public static String checkOcclusion = "checkOcclusion";
    //是否检测口罩 true：开 false：关
    public static String checkMaskWear = "checkMaskWear";
    //闭嘴的采集质量 true：开 false：关
    public static String closeMouthQuality = "closeMouthQuality";
    //多个人脸识别 true：开 false：关
    public static String checkMultiFace = "checkMultiFace";
    //活体检测打开lightLive活体检测 true：开 false：关
    public static String openLightLive = "openLightLive";
    //屏幕亮度
    public static String screenBright = "screenBright";
    //采集高质量图片
    public static String highQualityPixel = "highQualityPixel";
    //采用老版本布局
    public static String preVersionLayout = "preVersionLayout";
    //使用英文
    public static String useEnglish = "useEnglish";
    public static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block, so 117 is the plaintext limit for a
     * 128-byte (1024-bit) key; with a larger key each block still carries no more than 117 bytes.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;// RSA最大加密明文大小

    /**
     * Shuffles the digits of action and returns the first i of them in their shuffled order.
     * action must hold at least one digit and nothing but digits and spaces, and i must not exceed
     * the digit count, or parsing or indexing throws. Example: randomActions("234", 1) may shuffle
     * to [3, 4, 2] and return "3".
     */
    public static StringBuilder randomActions(String action, int i) {

        int[] arr = StringUtils.stringToInts(action);
        Random rand = new Random();
        // Fisher-Yates shuffle run from the end: each position j swaps with a random index in
        // 0..j, so every ordering is equally likely.
        for (int j = arr.length - 1; j >= 0; j--) {
            int randIndex = rand.nextInt(j + 1);
            int temp = arr[randIndex];
            arr[randIndex] = arr[j];
            arr[j] = temp;
        }
        StringBuilder actionString = new StringBuilder();
        for (int j = 0; j < i; j++) {
            actionString.append(arr[j]);
        }
        return actionString;
    }

    /**
     * Reads a whole asset into memory, sizing the buffer from available(); returns null for an
     * empty asset or when opening or reading throws.
     */
    public static byte[] readFromAssets(Context context, String assetName) {
        try {
            InputStream ins = context.getAssets().open(assetName);
            int size = ins.available();
            if (size > 0) {
                byte[] buffer = new byte[size];
                ins.read(buffer);
                ins.close();
                return buffer;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills intent with face screen options from json and returns the same intent. Keys absent
     * from json are left unset, except the action list and the license, which always receive a
     * value.
     */
    public static Intent getFaceIntent(JSONObject json, Intent intent) {
        if (json.has(actionList)) {
            // An empty or missing action list is replaced by one random digit from 2, 3 or 4
            // followed by 1, e.g. "41"; both default branches build the same value.
            if (TextUtils.isEmpty(json.optString(actionList))) {
                StringBuilder stringBuilder = randomActions("234", 1);
                stringBuilder.append("1");
                intent.putExtra(actionList, stringBuilder.toString());
            } else {
                intent.putExtra(actionList, json.optString(actionList));
            }
        } else {
            StringBuilder stringBuilder = randomActions("234", 1);
            stringBuilder.append("1");
            intent.putExtra(actionList, stringBuilder.toString());
        }
        if (json.has(license)) {
            intent.putExtra(license, json.optString(license));
        } else {
            intent.putExtra(license, BuildConfigLocal.getInstance().getFace_appkey());
        }
        // The remaining options are copied only when present. optBoolean, optInt and optDouble
        // yield false, 0 or NaN when a value cannot be converted, so a malformed value still sets
        // the extra.
        if (json.has(openSound)) {
            intent.putExtra(openSound, json.optBoolean(openSound));
        }
        if (json.has(isCameraBack)) {
            intent.putExtra(isCameraBack, json.optBoolean(isCameraBack));
        }
        if (json.has(actionTimeout)) {
            intent.putExtra(actionTimeout, json.optInt(actionTimeout));
        }
        if (json.has(minFaceSize)) {
            intent.putExtra(minFaceSize, json.optInt(minFaceSize));
        }
        if (json.has(maxFaceSize)) {
            intent.putExtra(maxFaceSize, json.optInt(maxFaceSize));
        }
        if (json.has(checkOcclusion)) {
            intent.putExtra(checkOcclusion, json.optBoolean(checkOcclusion));
        }
        if (json.has(checkMaskWear)) {
            intent.putExtra(checkMaskWear, json.optBoolean(checkMaskWear));
        }
        if (json.has(closeMouthQuality)) {
            intent.putExtra(closeMouthQuality, json.optBoolean(closeMouthQuality));
        }
        if (json.has(checkMultiFace)) {
            intent.putExtra(checkMultiFace, json.optBoolean(checkMultiFace));
        }
        if (json.has(openLightLive)) {
            intent.putExtra(openLightLive, json.optBoolean(openLightLive));
        }
        if (json.has(screenBright)) {
            // screenBright goes on as a double extra, so the receiving screen has to read it as a
            // double.
            intent.putExtra(screenBright, json.optDouble(screenBright));
        }
        if (json.has(highQualityPixel)) {
            intent.putExtra(highQualityPixel, json.optBoolean(highQualityPixel));
        }
        if (json.has(preVersionLayout)) {
            intent.putExtra(preVersionLayout, json.optBoolean(preVersionLayout));
        }
        if (json.has(useEnglish)) {
            intent.putExtra(useEnglish, json.optBoolean(useEnglish));
        }
        return intent;
    }

    // 获取加密公钥，加密图片数据后发起人脸比对
    public static String sendHttpFace(String appId, String
            jpegData, OnFaceRecognitionListener onFaceRecognitionListener) {
        // Returns an empty string at once; the real outcome arrives later through the listener,
        // either from sendHttpFaceCompare or as a 4001 failure here. The key request is sent with
        // an empty parameter map.
        FaceModel faceModel = new FaceModel();
        HashMap<String, Object> map = new HashMap<>();
        faceModel.setApiRequest2("API_CODE_GT_APP_FACE_REP_BACKEND_FACECOMPARE_LIVEBODYIMAGEENCRYPTPK", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String s, Result<String> result) {
                try {
                    HashMap<String, Object> map = new HashMap<>();
                    // The response data is parsed as JSON: key is forwarded as pkKey, and value is
                    // the Base64 public key used to encrypt jpegData. A missing value leaves out
                    // the image field, but the compare request is still sent.
                    JSONObject object = new JSONObject(result.getData().toString());
                    if (object.has("key")) {
                        map.put("pkKey", object.optString("key"));
                    }
                    if (object.has("value")) {
                        map.put("base64ImageFromCapture", encryptByPublicKey(jpegData, object.optString("value")));
                    }
                    // appId is only sent when it is non-empty.
                    if (!TextUtils.isEmpty(appId)) {
                        map.put("appId", appId);
                    }
                    sendHttpFaceCompare(map, onFaceRecognitionListener);
                } catch (Exception e) {
                    // Any exception from parsing, encryption setup or the nested call becomes a
                    // 4001 failure carrying the exception message.
                    onFaceRecognitionListener.onFaceRecognitionFail(setJsonObjectFace("4001", e.getMessage(), "").toString());
                }
            }

            @Override
            public void onFail(String s, Result<String> result) {
                onFaceRecognitionListener.onFaceRecognitionFail(setJsonObjectFace("4001", "加密公钥获取失败，请检查网络后重试。", "").toString());
            }
        });
        return "";
    }

    /**
     * Sends the encrypted payload for comparison, and fails fast with 4001 without making a
     * request when no network is available.
     */
    private static void sendHttpFaceCompare(HashMap<String, Object> map, OnFaceRecognitionListener onFaceRecognitionListener) {
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            //{"msg":"人脸对比失败，请检查网络后重试","code":"4001"}
            onFaceRecognitionListener.onFaceRecognitionFail(setJsonObjectFace("4001", "人脸对比失败，请检查网络后重试", "").toString());
        } else {
            FaceModel faceModel = new FaceModel();
            faceModel.setApiRequest2("API_CODE_GT_APP_FACE_REP_BACKEND_FACECOMPARE_LIVEBODYDETECTION", map, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String s, Result<String> result) {
                    // Success needs a non-null result body with code 200 and non-null data; the
                    // listener then gets code "0" with the server message and the data. A non-200
                    // code is passed through with the server message, and a missing body or
                    // missing data gives 4002.
                    Data data = result.getResult();
                    if (data != null) {
                        if (data.getCode() == 200) {
                            if (result == null) {
                                //返回的数据出错
                                onFaceRecognitionListener.onFaceRecognitionFail(setJsonObjectFace("4001", "人脸对比失败，请稍后重试", "").toString());
                            } else if (result.getData() != null) {
                                onFaceRecognitionListener.onFaceRecognitionSuccess(setJsonObjectFace("0", data.getMsg(), result.getData()).toString());
                            } else {
                                //返回的数据出错
                                onFaceRecognitionListener.onFaceRecognitionFail(setJsonObjectFace("4002", "人脸对比失败，请稍后重试", "").toString());
                            }
                        } else {
                            onFaceRecognitionListener.onFaceRecognitionFail(setJsonObjectFace(data.getCode() + "", data.getMsg(), "").toString());
                        }
                    } else {
                        //返回的数据出错
                        onFaceRecognitionListener.onFaceRecognitionFail(setJsonObjectFace("4002", "人脸对比失败，请稍后重试", "").toString());
                    }
                }

                @Override
                public void onFail(String s, Result<String> result) {
                    //{"msg":"人脸对比失败，请检查网络后重试","code":"4001"}
                    onFaceRecognitionListener.onFaceRecognitionFail(setJsonObjectFace("4001", "人脸对比失败，请检查网络后重试", "").toString());
                }
            });
        }
    }

    /**
     * 公钥加密函数
     *
     * @param data         原字符串
     * @param publicKeyStr 公钥字符串
     * @return 加密后的字符串
     */
    public static String encryptByPublicKey(String data, String publicKeyStr) {
        // Encrypts the UTF-8 bytes of data in blocks of at most MAX_ENCRYPT_BLOCK, joins the
        // cipher blocks and returns them Base64 encoded. publicKeyStr must be Base64 of an X.509
        // SubjectPublicKeyInfo key. Any failure, such as a bad key string, returns an empty string
        // instead of throwing.
        try {
            Cipher cipher = Cipher
                    .getInstance(ECB_PKCS1_PADDING);

            // 公钥
            byte[] decodedKey = Base64.decode(publicKeyStr,
                    Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHMS);
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory
                    .generatePublic(new X509EncodedKeySpec(decodedKey));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] inputArray = data.getBytes("UTF-8");
            int inputLength = inputArray.length;
            // 最大加密字节数，超出最大字节数需要分组加密

            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 加密字节数组
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // 对数据分段加密
            while (inputLength - offSet > 0) {
                // Each doFinal call encrypts one block independently. Example: 300 input bytes
                // give blocks of 117, 117 and 66 bytes, and with a 1024-bit key the output is 3 ×
                // 128 = 384 bytes. An empty input skips the loop and yields an empty string.
                if (inputLength - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(inputArray, offSet,
                            MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(inputArray, offSet, inputLength
                            - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                // offSet is recomputed from the block count rather than added to, so it lands on
                // 0, 117, 234 and so on.
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            byte[] encryptedData = out.toByteArray();
            out.close();
            // Base64.DEFAULT inserts a line break every 76 characters, so the receiving side has
            // to accept wrapped Base64.
            String encryptedString = Base64.encodeToString(
                    encryptedData, Base64.DEFAULT);
            return encryptedString;
        } catch (Exception e) {
            return new String();
        }
    }

    /**
     * Builds the listener payload with "code" set to error and "msg" set to msg, and adds "data"
     * only when data is non-empty. JSON errors are swallowed, and the object is returned with
     * whatever was put so far.
     */
    public static JSONObject setJsonObjectFace(String error, String msg, String data) {
        JSONObject object = new JSONObject();
        try {
            if (!TextUtils.isEmpty(data)) {
                object.put("data", data);
            }
            object.put("code", error);
            object.put("msg", msg);
        } catch (Exception e) {

        }
        return object;
    }
}
