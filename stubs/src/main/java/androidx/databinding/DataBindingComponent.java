// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served here):
// the type the generated binding classes pass around. The app declares no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
