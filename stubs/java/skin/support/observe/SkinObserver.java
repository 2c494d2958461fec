// Stand-in for skin-support (skin.support:skin-support): not served by the registry.
package skin.support.observe;

/** Told when the skin changed. */
public interface SkinObserver {
    void updateSkin(SkinObservable observable, Object o);
}
