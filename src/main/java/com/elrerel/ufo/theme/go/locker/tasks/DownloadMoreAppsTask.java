/*
 * Fetches a JSON string for the first parameter in the background through the activity's
 * commonFunctions, and may cache it as moreapp.json in a folder under external storage. Back on
 * the main thread, onPostExecute reads the string as a JSON array and appends one AppDetails per
 * element to the activity's appDetails list. It then hides the progress bar and shows the list
 * view with a new AppsAdapter. Tapping a row opens a market details link for that row's package.
 * Any exception while parsing or building the list hides the progress bar and shows an error toast
 * instead.
 */
package com.elrerel.ufo.theme.go.locker.tasks;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.elrerel.ufo.theme.go.locker.MainActivity;
import com.elrerel.ufo.theme.go.locker.R;
import com.elrerel.ufo.theme.go.locker.adapters.AppsAdapter;
import com.elrerel.ufo.theme.go.locker.types.AppDetails;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMoreAppsTask extends AsyncTask<String, Integer, String> {

    MainActivity mainActivity;

    public DownloadMoreAppsTask(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    protected String doInBackground(String... params) {

        String result = null;
        try {
            // Only params[0] is read. Calling execute with no arguments throws here, the catch
            // swallows it, and result stays null.
            result = mainActivity.commonFunctions.getJsonString(params[0]);

            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/"
                    + mainActivity.getString(R.string.cache_folder_name) + "/";

            File file;
            boolean folderCreated = false;
            boolean fileCreated = false;
            file = new File(path);
            if (!file.exists()) {
                // mkdir creates only the last folder level. folderCreated stays false when the
                // folder already exists.
                folderCreated = file.mkdir();
            }

            file = new File(path + "moreapp.json");

            // the response is cached only when both folder and file were newly created
            if (!file.exists()) {
                if (folderCreated) {
                    fileCreated = file.createNewFile();
                }
            }
            if (fileCreated) {
                // The file is opened in append mode, but it was just created, so it holds a single
                // copy of result. A null result throws NullPointerException on getBytes, which the
                // outer catch absorbs.
                try (FileOutputStream fos = new FileOutputStream(path + "moreapp.json", true)) {
                    fos.write(result.getBytes());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The fetched string is returned even when caching failed or was skipped, so parsing never
        // depends on the file.
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {

            // A null or malformed result throws here; the catch hides the progress bar and says so.
            JSONArray appsArray = new JSONArray(result);
            for (int i = 0; i < appsArray.length(); i++) {
                JSONObject appObject = appsArray.getJSONObject(i);

                AppDetails appDetails = new AppDetails();
                // getString throws JSONException for a missing key. That ends the loop, and
                // elements already added stay in the activity list while the error toast is shown.
                appDetails.setAppName(appObject.getString("appName"));
                appDetails.setPackageName(appObject.getString("packageName"));
                appDetails.setIconImageName(appObject.getString("iconImageName"));
                appDetails.setPrice(appObject.getString("price"));
                appDetails.setDesc(appObject.getString("desc"));
                // Items are appended and the list is never cleared here, so a second run on the
                // same activity adds every app again.
                mainActivity.appDetails.add(appDetails);
            }

            mainActivity.progressBar1.setVisibility(View.GONE);
            AppsAdapter adapter = new AppsAdapter(mainActivity);
            mainActivity.listView.setAdapter(adapter);
            mainActivity.listView.setVisibility(View.VISIBLE);

            mainActivity.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + mainActivity.appDetails.get(position).getPackageName()));
                    mainActivity.startActivity(browserIntent);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mainActivity.progressBar1.setVisibility(View.GONE);
            Toast.makeText(mainActivity, R.string.more_apps_error, Toast.LENGTH_LONG).show();
        }
    }
}
