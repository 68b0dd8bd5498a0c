// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served here): the
// base of the app's binding classes. Finds the bound views and runs the pending bindings once,
// posted on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private boolean posted;

    /** The app's bindings watch no observable fields, so the count is not kept. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Posts one pass on the main looper; calls before it runs share it. */
    protected void requestRebind() {
        synchronized (this) {
            if (posted) {
                return;
            }
            posted = true;
        }
        MAIN.post(() -> {
            synchronized (this) {
                posted = false;
            }
            executePendingBindings();
        });
    }

    /** No one listens for property changes in the app. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** The binding is kept as the root's tag, where DataBindingUtil.bind(root) finds it. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * The views of the tree under root, each in its slot: the root by the number ending its
     * "layout/..._N" tag, a view tagged "binding_N" in slot N, any other by its id's slot in ids.
     * The first view found for a slot keeps it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray ids) {
        Object[] slots = new Object[numBindings];
        collect(root, slots, ids, true);
        return slots;
    }

    private static void collect(View view, Object[] slots, SparseIntArray ids, boolean top) {
        Object tag = view.getTag();
        if (tag instanceof ViewDataBinding) {
            return;
        }
        String text = tag instanceof String ? (String) tag : "";
        int slot = -1;
        if (top && text.startsWith("layout/")) {
            slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text.startsWith("binding_")) {
            slot = Integer.parseInt(text.substring(8));
        } else if (ids != null && view.getId() != View.NO_ID) {
            slot = ids.get(view.getId(), -1);
        }
        if (slot >= 0 && slots[slot] == null) {
            slots[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), slots, ids, false);
            }
        }
    }

    /** Included layouts of a binding; the app's layouts include none. */
    protected static class IncludedLayouts {
    }
}
