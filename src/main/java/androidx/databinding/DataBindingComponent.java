package androidx.databinding;

/**
 * The binding component a data-binding build writes. The app's layouts use no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
