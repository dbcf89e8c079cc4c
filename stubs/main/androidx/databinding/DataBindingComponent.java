// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, not
// served; normally generated): the app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
