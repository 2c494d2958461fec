/*
 * Plain data holder for a streamed message's exit flag, stage text, id, error flag and
 * integer-keyed strings.
 */
package com.gt.library.net.base;

import java.util.HashMap;

public class MessageTextStream {
	public boolean isExit; //是否退出
	public String isMsg; //是否聊天
	public String typSuccessContent; //三个阶段，等待-聊天-退出
    public String messageId;
    public boolean exceptionError=false;

	public HashMap<Integer, String> typePlayHashMap;
}
