// Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter (not served
// here): the android:text binding the generated classes call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so a rebind doesn't reset the cursor or relayout. */
    public static void setText(TextView view, CharSequence text) {
        if (TextUtils.equals(text == null ? "" : text, view.getText())) {
            return;
        }
        view.setText(text);
    }
}
