// Stand-in for android.arch.lifecycle:viewmodel (not served here), which the support library's
// FragmentActivity implements.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
