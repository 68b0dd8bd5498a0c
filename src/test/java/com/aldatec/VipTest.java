/*
 * Robolectric tests of the VIP plan page, its Cashfree payment result, the image pager and the
 * full-screen picture fragment. setUp clears the static plan and perk flags in Constants and opens
 * the "your_prefs" store, and the tests then read back both the flags and the stored booleans. The
 * payment test calls onActivityResult directly with a built result bundle instead of going through
 * the payment service. The full-screen test loads its picture from TestServer's media path and
 * polls the main looper until the bitmap arrives.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cashfree.pg.CFPaymentService;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The VIP page and its Cashfree result, OpenedImages, Full_Screen. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private SharedPreferences sp;

    @Before
    public void setUp() {
        // Constants fields are static, so they keep their values between tests in the same JVM;
        // clearing them here stops one test's plan or perks from leaking into the next.
        Constants.freemsg = Constants.noads = Constants.vipuser = false;
        Constants.basicvip = Constants.provip = Constants.ultimatevip = false;
        // The tests read the preference file the code under test is expected to write, opened by
        // the same name and mode.
        sp = RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void vipPageShowsThePlansConfirmsAndOpensViewedProfiles() {
        // setup() takes the activity through create, start and resume, so the layout and its pager
        // exist before they are queried.
        VIpmember vip = Robolectric.buildActivity(VIpmember.class).setup().get();
        ViewPager pager = vip.findViewById(R.id.icongame1);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager is expected to open on the middle one of its three plan pages, index 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, vip.findViewById(R.id.noprofile).getVisibility());
        vip.findViewById(R.id.tv_confirm).performClick();
        // The first button must grant free messages and no ads without VIP status, and it must
        // store both in preferences, not only in the static flags.
        assertTrue(Constants.freemsg && Constants.noads && !Constants.vipuser);
        assertTrue(sp.getBoolean("freemsg", false) && sp.getBoolean("noads", false));
        vip.findViewById(R.id.tv_confirm2).performClick();
        // Robolectric records started activities instead of launching them, so the second button
        // is checked through the component class of the next recorded intent.
        assertEquals(ViewedProfile.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Feeds onActivityResult a result under the Cashfree request code and RESULT_OK whose only
     * extra is txStatus, so the tests vary just the status.
     */
    private static void pay(VIpmember vip, String status) {
        Bundle result = new Bundle();
        result.putString("txStatus", status);
        vip.onActivityResult(CFPaymentService.REQ_CODE, Activity.RESULT_OK, new Intent().putExtras(result));
    }

    @Test
    public void cashfreeSuccessGivesThePlanUntilItsEndDateAndOtherStatusesNothing() {
        VIpmember vip = Robolectric.buildActivity(VIpmember.class).setup().get();
        // A plan is chosen before the failed payment, so the empty preferences and false flags
        // show that a non-success status grants nothing even when a plan is selected.
        Constants.basicvip = true;
        pay(vip, "FAILED");
        assertTrue(sp.getAll().isEmpty());
        assertFalse(Constants.vipuser || Constants.noads || Constants.freemsg);

        LocalDate today = LocalDate.now();
        String[] keys = {"basic_date", "pro_date", "ultimate_date"};
        // Expected end dates by plan index: basic lasts 3 days, pro 1 month and ultimate 3 months
        // from today; LocalDate.toString gives the ISO yyyy-MM-dd form that the stored string must
        // match.
        LocalDate[] ends = {today.plusDays(3), today.plusMonths(1), today.plusMonths(3)};
        for (int plan = 0; plan < 3; plan++) {
            // Each plan runs against empty preferences and cleared perks, so only keys written by
            // this success are seen, and exactly one plan flag is set.
            sp.edit().clear().commit();
            Constants.freemsg = Constants.noads = Constants.vipuser = false;
            Constants.basicvip = plan == 0;
            Constants.provip = plan == 1;
            Constants.ultimatevip = plan == 2;
            pay(vip, "SUCCESS");
            assertTrue(Constants.vipuser && Constants.noads && Constants.freemsg);
            assertTrue(sp.getBoolean("vipuser", false) && sp.getBoolean("noads", false) && sp.getBoolean("freemsg", false));
            assertEquals(ends[plan].toString(), sp.getString(keys[plan], null));
            // After a success every plan flag must be reset, so the chosen plan cannot carry over
            // to a later payment.
            assertFalse(Constants.basicvip || Constants.provip || Constants.ultimatevip);
        }
    }

    /**
     * Opens OpenedImages with the given preference key as the "naming" extra and returns how many
     * pages its pager holds.
     */
    private static int pages(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenedImages.class).putExtra("naming", key);
        ViewPager pager = Robolectric.buildActivity(OpenedImages.class, intent).setup().get().findViewById(R.id.icongame1);
        return pager.getAdapter().getCount();
    }

    @Test
    public void openedImagesShowsTheSavedListOrOnePath() {
        // One key holds a JSON array of two paths and another holds a single plain path; an array
        // must give one page per entry, a plain string one page, and a missing key none.
        sp.edit().putString("pics", "[\"/sdcard/a.jpg\",\"/sdcard/b.jpg\"]").putString("one", "/sdcard/c.jpg").commit();
        assertEquals(2, pages("pics"));
        assertEquals(1, pages("one"));
        assertEquals(0, pages("none"));
    }

    /** Width of the bitmap shown: c1.jpg is 64 px wide, the dummy placeholder 48. */
    private static int width(ImageView image) {
        // A drawable that is not a bitmap, or no drawable at all, gives -1, so the wait loop keeps
        // going until a real bitmap is set.
        Drawable d = image.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
    }

    @Test
    public void fullScreenShowsTheProfilePicture() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Full_Screen full = new Full_Screen();
        Bundle args = new Bundle();
        args.putString("profilepic", TestServer.start() + "media/c1.jpg");
        full.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view exists when it is looked up
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, full).commitNow();
        ImageView image = full.getView().findViewById(R.id.full_image);
        // Each round runs main-looper tasks for 100 ms of fake time and then sleeps 50 ms of real
        // time, so both delayed posts and work from other threads get a chance to finish. The loop
        // stops once the 64 px picture shows; the 48 px placeholder keeps it waiting. It gives up
        // after 100 rounds, about 5 s of sleeping.
        for (int i = 0; i < 100 && width(image) != 64; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(64, width(image));
    }
}
