// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates (it does
// not run in this build). It lists the app's instance binding adapters: the app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
