/*
 * Shows a list of apps downloaded from the URL in a string resource. onCreate looks up the
 * progress bar and list view, then starts DownloadMoreAppsTask, which fills the public appDetails
 * list and swaps the progress bar for the list.
 */
package com.elrerel.ufo.theme.go.locker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.elrerel.ufo.theme.go.locker.tasks.DownloadMoreAppsTask;
import com.elrerel.ufo.theme.go.locker.types.AppDetails;
import com.elrerel.ufo.theme.go.locker.utils.CommonFunctions;

import java.util.ArrayList;

public class MainActivity extends Activity {

    public CommonFunctions commonFunctions = new CommonFunctions();
    public ArrayList<AppDetails> appDetails = new ArrayList<AppDetails>();
    public ProgressBar progressBar1;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar1 = findViewById(R.id.progressBar1);
        listView = findViewById(R.id.listView);
        // The views must be assigned before the task starts, because its onPostExecute reads
        // progressBar1 and listView.
        new DownloadMoreAppsTask(this).execute(getString(R.string.more_apps_url));
    }
}
