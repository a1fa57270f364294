package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for each app. The app declares
 * no binding adapters of its own, so it has no members; the bindings only pass it through.
 */
public interface DataBindingComponent {
}
