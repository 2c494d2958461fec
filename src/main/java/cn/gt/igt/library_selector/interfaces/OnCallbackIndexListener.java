package cn.gt.igt.library_selector.interfaces;

public interface OnCallbackIndexListener<T> {
    void onCall(T data, int index);
}
