// Stand-in for the androidx.databinding runtime, which no registry serves: the type of the
// component handed to binding constructors. The app defines no binding adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}
