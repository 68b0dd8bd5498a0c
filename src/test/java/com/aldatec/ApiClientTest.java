/*
 * Robolectric tests for the app's network layer, run against the local TestServer: the
 * NetworkModal helpers, a raw ServiceCall, the typed Retrofit services built from VideoApi's
 * client, and AppOpenManager's log lines. Each request reports through an Answer listener, and the
 * test waits until one of its two callbacks has fired. getVideoList2 writes the paging values into
 * static Constants fields. setUp resets those fields before every test, so the asserts see only
 * what the test's own calls wrote.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.aldatec.Api.Api;
import com.aldatec.Api.AppClass;
import com.aldatec.Api.NetworkModal;
import com.aldatec.Api.ServiceCall;
import com.aldatec.Api.ServiceCallListner;
import com.aldatec.api2.MovieService;
import com.aldatec.api2.VideoApi;
import com.aldatec.models.TopRatedMovies;
import com.aldatec.models.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Response;

/** NetworkModal through ServiceCall, the typed services on VideoApi, AppOpenManager. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Built again in setUp for each test; every NetworkModal call and ServiceCall uses it as its
     * Context.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // Constants fields are static, so they outlive a test; they are put back to known values
        // before each one.
        Constants.noads = false;
        Constants.PageCount = "0";
        Constants.CurrentPage = Constants.ToatalCount = "";
        // Must run before the calls below; its return value is also used as the base URL string
        // (see the missing-list request).
        TestServer.start();
        // setup() drives StartScreen through create, start and resume.
        activity = Robolectric.buildActivity(StartScreen.class).setup().get();
    }

    /** What a ServiceCallListner was told. */
    static class Answer implements ServiceCallListner {
        Boolean success;
        JSONObject result;
        String msg;
        /**
         * Set by showProgress and never cleared, because hideProgress records nothing.
         */
        boolean progress;

        public void onSuccess(JSONObject result, String msg) {
            success = true;
            this.result = result;
            this.msg = msg;
        }

        public void onFailuer(JSONObject result, String msg) {
            success = false;
            this.result = result;
            this.msg = msg;
        }

        public void showProgress() {
            progress = true;
        }

        public void hideProgress() {
        }
    }

    /**
     * Hands a fresh Answer to the request and blocks until onSuccess or onFailuer has set success,
     * since the answer arrives later than the call that starts it.
     */
    private static Answer call(Consumer<Answer> request) {
        Answer answer = new Answer();
        request.accept(answer);
        DashboardTest.waitFor(() -> answer.success != null);
        return answer;
    }

    /**
     * Reads "title" from each entry of the result's "list" array, keeping the server's order.
     */
    private static List<String> titles(JSONObject result) throws Exception {
        JSONArray list = result.getJSONArray("list");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) titles.add(list.getJSONObject(i).getString("title"));
        return titles;
    }

    @Test
    public void networkModalCallsReachTheServerWithTheirFields() throws Exception {
        Answer token = call(a -> NetworkModal.updateDeviceToken(activity, "asha", "tok1", "dev1", "Pixel", "android", a));
        assertTrue(token.success);
        assertEquals("Device token updated", token.msg);
        // Comparing the whole string checks the field names, their values and their order as
        // parsed from the echoed "data" object.
        assertEquals("{\"username\":\"asha\",\"device_token\":\"tok1\",\"device_id\":\"dev1\",\"device_name\":\"Pixel\",\"device_type\":\"android\"}",
                token.result.getJSONObject("data").toString());

        assertEquals("Video Calls", call(a -> NetworkModal.getCategoryList(activity, a)).result.getJSONArray("list").getJSONObject(0).getString("name"));
        assertEquals(2, call(a -> NetworkModal.getFfmpegList(activity, a)).result.getJSONArray("list").length());
        assertEquals(3, call(a -> NetworkModal.getLanguage(activity, a)).result.getJSONArray("list").length());

        // getVideoList takes search before language; both must reach their own fields.
        Answer search = call(a -> NetworkModal.getVideoList(activity, "", "Sonam", "Bhojpuri", "0", "", "", a));
        // Both a search and a language are given; only one title matching both comes back.
        assertEquals(List.of("Sonam"), titles(search.result));
        Answer offset = call(a -> NetworkModal.getVideoList(activity, "", "", "Hindi", "5", "", "", a));
        // With offset "5" the Hindi list gives six titles, and the reply's offset is "11", that is
        // 5 + 6.
        assertEquals(List.of("Shreya", "Komal", "Jyoti", "Payal", "Manpreet", "Harleen"), titles(offset.result));
        assertEquals("11", offset.result.getString("offset"));

        Answer page = call(a -> NetworkModal.getVideoList2(activity, 2, "", "", "", "", "", a));
        // getVideoList2 calls showProgress, unlike the calls above, where progress is not checked.
        assertTrue(page.progress);
        assertEquals("Sapna", titles(page.result).get(0));
        // Paging comes from the reply: 3 pages, current page 2, 24 videos in all.
        assertEquals("3", Constants.PageCount);
        assertEquals("2", Constants.CurrentPage);
        assertEquals("24", Constants.ToatalCount);

        Answer ready = call(a -> NetworkModal.getReadyVideoList(activity, "", "Hindi", "trending", "", "0", a));
        // Only the first three titles are checked, not the length of the list.
        assertEquals(List.of("Preeti", "Divya", "Manpreet"), titles(ready.result).subList(0, 3));
    }

    @Test
    public void statusFalseGoesToOnFailuerWithItsPaging() throws Exception {
        // The server answers with a false status, yet the listener still gets the parsed result,
        // and the paging fields are still written.
        Answer none = call(a -> NetworkModal.getVideoList2(activity, 1, "", "", "", "", "No such category", a));
        assertFalse(none.success);
        assertEquals("No video found", none.msg);
        assertEquals(0, none.result.getJSONArray("list").length());
        assertEquals("0", Constants.PageCount);
        assertEquals("1", Constants.CurrentPage);
        assertEquals("0", Constants.ToatalCount);

        Answer token = call(a -> NetworkModal.updateDeviceToken(activity, null, "tok1", "dev1", "Pixel", "android", a));
        assertFalse(token.success);
        assertEquals("username is required", token.msg);
        // The failed token call must leave PageCount empty, even though the list call above had
        // set it to "0".
        assertEquals("", Constants.PageCount);

        // An error status (no body to read) ends in onFailuer too, with no result.
        Answer missing = call(a -> new ServiceCall(activity, AppClass.getApi().categoryList(TestServer.start() + "noSuchList"), a));
        assertFalse(missing.success);
        assertNull(missing.result);
    }

    @Test
    public void offlineFailsAtOnceWithoutARequest() {
        // A null active network makes ServiceCall see the device as offline.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Call<ResponseBody> request = AppClass.getApi().categoryList(Api.category_url);
        Answer answer = new Answer();
        new ServiceCall(activity, request, answer);
        // Checked right after the constructor with no wait, so the failure is reported before the
        // constructor returns.
        assertFalse(answer.success);
        assertNull(answer.result);
        assertEquals(activity.getString(R.string.nonetwork), answer.msg);
        assertFalse(answer.progress);
        // The Retrofit Call object is never executed when the device is offline.
        assertFalse(request.isExecuted());
        assertEquals("Check your network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedServicesAnswerModels() throws Exception {
        // This VideoService is the one in com.aldatec; the one below is
        // com.aldatec.api2.VideoService, and both parse into Video.
        Video.Response calls = VideoApi.getClient().create(VideoService.class)
                .getdata(1, "", "", "", "", "Video Calls").execute().body().getResponse().get(0);
        // Filtered to "Video Calls", the five videos fit in one page.
        assertEquals(5, calls.getList().size());
        assertEquals("1", calls.getPage_count());
        assertEquals("5", calls.getTotal_count());
        assertTrue(calls.getList().get(0).getCrop_img().endsWith("/media/crop.png"));

        Video.Response all = VideoApi.getClient().create(com.aldatec.api2.VideoService.class)
                .getdata(3, "", "", "", "", "").execute().body().getResponse().get(0);
        assertEquals(4, all.getList().size());
        assertEquals("3", all.getPage_count());
        assertEquals("24", all.getTotal_count());

        MovieService movies = VideoApi.getClient().create(MovieService.class);
        TopRatedMovies top = movies.getTopRatedMovies("key", "en-US", 1).execute().body();
        assertEquals(1, top.getPage());
        assertEquals(12, top.getTotal_results());
        assertEquals("Quiet River", top.getResults().get(0).getTitle());
        assertEquals(8.6, top.getResults().get(0).getVote_average(), 0);
        assertEquals("Paper Lanterns", movies.getDetailsById(101, "key").execute().body().getTitle());
        // An unknown id gives 404, and Retrofit leaves body() null for a status that is not a
        // success.
        Response<?> missing = movies.getDetailsById(1, "key").execute();
        assertEquals(404, missing.code());
        assertNull(missing.body());
    }

    @Test
    public void inTheForegroundAppOpenManagerAsksForAnAdAndShowsNone() {
        // Robolectric does not install the manifest's providers itself; at process start the
        // platform creates lifecycle-process's initializer like this.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.aldatec.lifecycle-process");
        // The log is cleared so only lines from this start are read, although other observers may
        // add the same lines.
        ShadowLog.clear();
        Robolectric.buildActivity(StartScreen.class).setup();
        // Idling the main looper delivers the pending lifecycle events, so the process reaches
        // STARTED.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        List<String> said = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) said.add(item.msg);
        // Earlier tests' apps stay observers of the one process lifecycle, so each may say it too.
        assertTrue(said.toString(), said.containsAll(List.of("Can not show ad.", "onStart", "error in loading")));
        // The ad load fails, so nothing is shown and no ad stays available.
        assertFalse(said.contains("Will show ad."));
        assertFalse(((AppClass) RuntimeEnvironment.getApplication()).appOpenManager.isAdAvailable());
    }
}
