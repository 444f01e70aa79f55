/*
 * Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which is
 * not served. The app declares no binding adapters needing instances, so the component is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
