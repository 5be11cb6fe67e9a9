// Stand-in for android.arch.lifecycle:viewmodel (not served here); the app keeps no view models.
package android.arch.lifecycle;

public class ViewModelStore {
    /**
     * Empty here; the real store clears every view model it holds.
     */
    public final void clear() {
    }
}
