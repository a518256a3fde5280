// Stands in for androidx.databinding.DataBindingComponent (data binding runtime, not served by Maven).
// The app declares no instance binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
