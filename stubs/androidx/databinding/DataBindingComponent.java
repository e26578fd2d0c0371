// Stand-in for the data-binding library's DataBindingComponent, which no reachable registry serves.
// The bindings only pass it through; no binding adapter instance is looked up on it.
package androidx.databinding;

public interface DataBindingComponent {
}
