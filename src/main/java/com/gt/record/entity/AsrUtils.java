/*
 * Turns one speech recognition JSON message into speaker paragraphs, and reads an audio file as
 * Base64. parseAsrParagraphsByRole ignores non-final messages and walks the rt, ws and cw arrays
 * word by word. It converts each word's offsets to milliseconds and buffers the text, cutting an
 * AsrParagraph whenever a word's non-"0" role differs from lastRole. lastRole is static, so the
 * current speaker carries over between calls and is shared by all callers. getRoleLabel turns each
 * role code into a display name from the caller's map.
 */
package com.gt.record.entity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class AsrUtils {
    // 上一个说话人角色，跨多次解析保留，"0" 表示尚无角色；根据前一个rl判断分段
    public static String lastRole = "0";

    /**
     * 语音识别后台返回的JSON结果解析，按说话人角色分段
     *
     * @param result
     */
    public static List<AsrParagraph> parseAsrParagraphsByRole(String result, String visit_id, String meeting_id,
                                                              String patient_name, String gender,
                                                              long start_bgTimeMs,
                                                              Map<String, String> speakerRoleNameMap) {
        List<AsrParagraph> resultLs = new ArrayList();
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            // If the cn or st object is missing, this chain throws, and the catch below returns an
            // empty list.
            JSONObject st = jsonObject.getJSONObject("cn").getJSONObject("st");

            // 通过type来判断是否最终结果
            if (!"0".equals(st.getString("type"))) {
                return resultLs; // 非最终结果不处理
            }

            final long bgTimeMs = st.getLongValue("bg");
            JSONArray rt = st.getJSONArray("rt");
            if (rt == null || rt.isEmpty()) {
                return resultLs; // 无识别文字结果，也不处理
            }

            StringBuilder contentSb = new StringBuilder();
            // 第一个参与的bgTimeMs
            long segStartTimeMs = -1L;
            // 最后一个参与的edTimeMs
            long segEndTimeMs = -1L;

            for (int i = 0; i < rt.size(); i++) {
                JSONArray ws = rt.getJSONObject(i).getJSONArray("ws");
                for (int j = 0; j < ws.size(); j++) {
                    JSONArray cw = ws.getJSONObject(j).getJSONArray("cw");

                    for (int k = 0; k < cw.size(); k++) {
                        JSONObject cwObj = cw.getJSONObject(k);
                        String w = cwObj.getString("w"); //识别结果

                        //角色处理，没有rl时默认"0"
                        String curRole = cwObj.containsKey("rl") ? cwObj.getString("rl") : "0";

                        //词语的起始时间、结束时间，单位：10ms
                        long wb = cwObj.containsKey("wb") ? cwObj.getLongValue("wb") : 0L;
                        long we = cwObj.containsKey("we") ? cwObj.getLongValue("we") : 0L;

                        // Word offsets arrive in 10 ms units: with bg=1000 and wb=12, wb becomes
                        // 1000 + 120 = 1120 ms.
                        wb = bgTimeMs + wb * 10;
                        we = bgTimeMs + we * 10;

                        // A word with role "0" never opens a paragraph; it joins the current one.
                        // For example, roles 1,1,0,2 starting from lastRole "0": the first word
                        // only sets lastRole to 1, and the role-2 word emits one paragraph of the
                        // first three words, labelled with role 1.
                        if (!"0".equals(curRole) && !curRole.equals(lastRole)) {
                            // 角色发生变化，上一批次句子结束，开始另一个批次句子
                            if (contentSb.length() > 0) {
                                AsrParagraph asrParagraph = new AsrParagraph();
                                asrParagraph.name = "";
                                asrParagraph.visitId = visit_id;
                                asrParagraph.meeting_id = meeting_id;
                                asrParagraph.patientName = patient_name;
                                asrParagraph.gender = gender;
                                asrParagraph.rl = getRoleLabel(lastRole, speakerRoleNameMap);
                                asrParagraph.bg = start_bgTimeMs + segStartTimeMs;
                                asrParagraph.ed = start_bgTimeMs + segEndTimeMs;
                                asrParagraph.content = contentSb.toString();
                                resultLs.add(asrParagraph);

                                //reset
                                contentSb = new StringBuilder();
                            }

                            //set
                            segStartTimeMs = wb;
                            lastRole = curRole;
                        }
                        //set
                        if (contentSb.length() == 0) segStartTimeMs = wb;
                        // Each appended word pushes the end forward, so a paragraph ends at its
                        // last word's end; the line above gives the first word of an empty buffer
                        // the start time.
                        segEndTimeMs = we;
                        contentSb.append(w);

                    }
                }
            }

            // 最后 - 剩余的句子
            if (contentSb.length() > 0 && !"0".equals(lastRole)) {
                // contentSb 为空不add
                // lastRole=='0' 不add
                AsrParagraph asrParagraph = new AsrParagraph();
                asrParagraph.name = "";
                asrParagraph.visitId = visit_id;
                asrParagraph.meeting_id = meeting_id;
                asrParagraph.patientName = patient_name;
                asrParagraph.gender = gender;
                asrParagraph.rl = getRoleLabel(lastRole, speakerRoleNameMap);
                asrParagraph.bg = start_bgTimeMs + segStartTimeMs;
                asrParagraph.ed = start_bgTimeMs + segEndTimeMs;
                asrParagraph.content = contentSb.toString();
                // Every call emits its trailing text, so a speaker who continues into the next
                // message gets a second paragraph with the same label rather than a longer one.
                resultLs.add(asrParagraph);
            }
        } catch (Exception ee) {
            // Any failure returns the paragraphs collected so far, for example malformed JSON, a
            // missing ws or cw array, or a null speakerRoleNameMap; lastRole keeps any update made
            // before the error.
            ee.printStackTrace();
        }
        return resultLs;
    }

    /**
     * Uses the map's name for the code when it is non-blank, otherwise the raw code: with
     * {"1":"Doctor"}, "1" gives "Doctor", while "2" or a blank entry gives the code itself.
     */
    private static String getRoleLabel(String rl, Map<String, String> speakerRoleNameMap) {
        final String role = rl;
        final String customRole = speakerRoleNameMap.get(role);
        if (customRole != null && !customRole.trim().isEmpty()) {
            return customRole;
        }
        return rl;
    }

    /**
     * Returns "" when the file is absent or reading throws. On API 26 and above it returns the
     * whole file as Base64; below that it returns the path unchanged. The buffer is sized from
     * file.length() and filled by a single read call.
     */
    public static String audioToBase64(String audioFilePath) {
        try {
            File file = new File(audioFilePath);
            if (!file.exists()) return "";
            byte[] buffer = new byte[(int) file.length()];
            try (FileInputStream inputFile = new FileInputStream(file);) {
                inputFile.read(buffer);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Base64.getEncoder().encodeToString(buffer);
            }
            return audioFilePath;  //传原始的音频文件路径
        } catch (Exception e) {
            return "";
        }
    }
}
