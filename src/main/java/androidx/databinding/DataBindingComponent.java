package androidx.databinding;

/**
 * Empty, because every binding adapter in this project is static.
 */
public interface DataBindingComponent {
}
