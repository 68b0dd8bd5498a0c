/*
 * Checks that the generated bindings for the app's layouts inflate, rebind and route clicks to
 * their handlers, and that DataBinderMapperImpl maps tags and BR ids as expected. Each binding is
 * inflated against a plain AppCompatActivity built for the test instance. Variable changes reach
 * the views only after the main looper is idled, so every test idles between setting a value and
 * reading a view.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldatec.databinding.ActivityPreviewCreateVideoBinding;
import com.aldatec.databinding.RowMessagelistadapter2Binding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Data binding through the stand-in runtime and DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit builds a fresh instance for each test, so every test gets its own set-up activity.
     */
    private final AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private <T extends ViewDataBinding> T inflate(int layout) {
        // Inflates with no parent and without attaching. The generic return type lets each test
        // assign the concrete binding class.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    /**
     * Depth-first search for a TextView whose text equals the given string. contentEquals compares
     * against the view's CharSequence directly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void everyLayoutInflatesToItsBindingWithEveryView() throws Exception {
        int[] layouts = {R.layout.activity_preview_create_video, R.layout.exo_playback_control_view_create_and_export,
                R.layout.exo_playback_control_view_create_and_export2, R.layout.row_dashlistadapter1,
                R.layout.row_dashlistadapter2, R.layout.row_dashlistadapter3, R.layout.row_messagelistadapter2};
        for (int layout : layouts) {
            ViewDataBinding binding = inflate(layout);
            // The expected class name comes from the resource name with underscores removed,
            // compared ignoring case. For example, row_dashlistadapter1 must give
            // RowDashlistadapter1BindingImpl.
            String name = context.getResources().getResourceEntryName(layout).replace("_", "");
            assertTrue(binding.getClass().getSimpleName().equalsIgnoreCase(name + "BindingImpl"));
            // The public View fields are declared on the abstract binding that the Impl class
            // extends, and every one must be non-null after inflation.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            // bind on the root must return the same object, so the binding kept on the root is
            // reused and not rebuilt.
            assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        }
    }

    @Test
    public void songnameShowsAfterThePendingBindingsRunAndTheHandlerWiresCancel() {
        RowMessagelistadapter2Binding row = inflate(R.layout.row_messagelistadapter2);
        row.setSongname("Priya");
        // The name is not shown yet, because setSongname only schedules the rebind; idling runs
        // it.
        assertFalse(shows(row.getRoot(), "Priya"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(row.getRoot(), "Priya"));

        List<String> calls = new ArrayList<>();
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).get();
        // HandlerCreateVideo is an inner class, so it needs an outer SecondActivity instance. That
        // activity is only built, never set up.
        row.setHandler(second.new HandlerCreateVideo() {
            @Override
            public void onCancelClose(View view) {
                calls.add("cancel");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // After the rebind, a click on the cancel view reaches onCancelClose exactly once. Setting
        // a null handler and rebinding removes the click listener.
        row.txtPreviewStatusCancel.performClick();
        assertEquals(List.of("cancel"), calls);
        row.setHandler(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row.txtPreviewStatusCancel.hasOnClickListeners());
    }

    @Test
    public void previewHandlerGetsEveryClickUntilRemoved() {
        ActivityPreviewCreateVideoBinding b = inflate(R.layout.activity_preview_create_video);
        List<String> calls = new ArrayList<>();
        PreviewCreateVideoActivity preview = Robolectric.buildActivity(PreviewCreateVideoActivity.class).get();
        // Overrides all eight callbacks, each recording its own name, so the list shows which
        // callback each view reached.
        b.setHandler(preview.new HandlerCreateVideo() {
            @Override public void onBack(View view) { calls.add("back"); }
            @Override public void onShare(View view) { calls.add("share"); }
            @Override public void onInsta(View view) { calls.add("insta"); }
            @Override public void onFb(View view) { calls.add("fb"); }
            @Override public void onWhatsApp(View view) { calls.add("whatsapp"); }
            @Override public void onNext(View view) { calls.add("next"); }
            @Override public void onPrevious(View view) { calls.add("previous"); }
            @Override public void onCancelClose(View view) { calls.add("cancel"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The views are in the same order as the expected names, so each click must land on its
        // own callback.
        View[] views = {b.onback, b.more, b.instashare, b.fbshare, b.whatshare, b.next, b.previoous, b.txtPreviewStatusCancel};
        for (View v : views) v.performClick();
        assertEquals(List.of("back", "share", "insta", "fb", "whatsapp", "next", "previous", "cancel"), calls);

        b.setHandler(null);
        shadowOf(Looper.getMainLooper()).idle();
        for (View v : views) v.performClick();
        // With the handler cleared, the second round of eight clicks adds nothing and the list
        // stays at 8.
        assertEquals(8, calls.size());
    }

    @Test
    public void theMapperRefusesUntaggedRootsAndAnswersFromItsTables() {
        Context app = context.getApplicationContext();
        try {
            // A root with no tag fails with a RuntimeException. A root tagged for another layout
            // fails with an IllegalArgumentException that names the layout the binding expected.
            RowMessagelistadapter2Binding.bind(new FrameLayout(app));
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        FrameLayout other = new FrameLayout(app);
        other.setTag("layout/row_dashlistadapter1_0");
        try {
            RowMessagelistadapter2Binding.bind(other);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("The tag for row_messagelistadapter2 is invalid"));
        }
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // getLayoutId answers 0 for an unknown tag. BR id 21 must convert to songname, 8 to
        // handler, and 99 to null.
        assertEquals(R.layout.row_dashlistadapter1, mapper.getLayoutId("layout/row_dashlistadapter1_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("songname", DataBindingUtil.convertBrIdToString(21));
        assertEquals("handler", DataBindingUtil.convertBrIdToString(8));
        assertNull(DataBindingUtil.convertBrIdToString(99));
    }
}
