package androidx.databinding;

/**
 * Holds the app's binding adapters; the app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
