package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for a module. This app declares no
 * instance binding adapters, so it has no members; DataBindingUtil and the generated bindings only pass
 * it along (null by default).
 */
public interface DataBindingComponent {
}
