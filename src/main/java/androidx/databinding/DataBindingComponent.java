package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (not in databinding-runtime). The app's binding
 * adapters are all static, so the component has no getters.
 */
public interface DataBindingComponent {
}
