package com.welbefen.kit.internal.person.upgrade.http;

/**
 * Request paths sent through ICustomNetHttpParamProxy, each with the class its response is parsed
 * into. The template is a java.util.Formatter pattern; insertParam formats it and keeps the result
 * on the constant, like MXInterface.
 */
public enum Interface {

    CONVERSATION_REPLY("/api/v1/conversations/%d/messages", Object.class),//发送消息
    UPGRADE("/api/v1/mobile/update_info", Object.class);//检查客户端更新

    private final String mInterface;

    private final Class<?> mClazz;

    private String formatFace;

    Interface(String ins, Class<?> clazz) {
        mInterface = ins;
        formatFace = ins;
        mClazz = clazz;
    }

    public String getFormatFace() {
        return formatFace;
    }

    public Class<?> getClazz() {
        return mClazz;
    }

    public Interface insertParam(Object... args) {
        if (args != null)
            formatFace = String.format(mInterface, args);
        else
            formatFace = mInterface;
        return this;
    }
}
