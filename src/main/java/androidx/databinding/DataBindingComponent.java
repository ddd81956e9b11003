package androidx.databinding;

/**
 * As the app's build generates it: empty, since the app declares no binding adapters.
 */
public interface DataBindingComponent {
}
