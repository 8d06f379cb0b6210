/*
 * Robolectric tests that serve JSON from a local HTTP server on port 8080 and check how
 * MainActivity shows it. start queues the activity's background task on a paused executor, runs
 * it, then idles the main looper so that onPostExecute has finished before any assertion, and stop
 * shuts the server after each test.
 */
package com.elrerel.ufo.theme.go.locker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    HttpServer server;

    MainActivity start(String json) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/moreapp.json", exchange -> {
            byte[] body = json.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        PausedExecutorService executor = new PausedExecutorService();
        // Overriding before setupActivity makes the task started in onCreate wait in this executor
        // until runAll.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        executor.runAll();
        // Idling the main looper delivers onPostExecute, which fills the list and sets the
        // visibilities checked below.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void showsCachesAndOpensServedApps() throws Exception {
        String app = "{\"appName\":\"A\",\"packageName\":\"a.%s\",\"iconImageName\":\"a\",\"price\":\"0\",\"desc\":\"d\"}";
        // The two entries differ only in package name, a.one and a.two, so the click on position 1
        // can be told apart.
        String json = "[" + String.format(app, "one") + "," + String.format(app, "two") + "]";
        MainActivity activity = start(json);
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(2, activity.listView.getCount());
        File cache = new File(Environment.getExternalStorageDirectory(),
                activity.getString(R.string.cache_folder_name) + "/moreapp.json");
        // The cache holds exactly the served text only if the folder and file did not exist before
        // the task ran.
        assertEquals(json, new String(Files.readAllBytes(cache.toPath()), "UTF-8"));
        activity.listView.performItemClick(null, 1, 1);
        assertEquals("market://details?id=a.two", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void entryMissingFieldLeavesListHidden() throws Exception {
        // The entry has no packageName, so getString throws inside the loop; the catch hides the
        // progress bar but never shows the list.
        MainActivity activity = start("[{\"appName\":\"A\"}]");
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        assertEquals(View.GONE, activity.listView.getVisibility());
    }
}
