// Stand-in for the data binding runtime's component interface (generated per app by Android's data binding
// compiler, which this build does not run): the app's binding adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
