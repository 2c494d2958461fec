// Stand-in for the skin loader cn.feng.skin (an unpublished library, on no Maven repository): the progress of loading a skin package.
package cn.feng.skin.manager.listener;

public interface ILoaderListener {
    void onStart();

    void onSuccess();

    void onFailed();
}
