/*
 * Feeds the activity's appDetails list to a ListView as two-line rows. The count and each item are
 * read from the activity's list on every call rather than from a copy, and the position is also
 * used as the item id.
 */
package com.elrerel.ufo.theme.go.locker.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrerel.ufo.theme.go.locker.MainActivity;
import com.elrerel.ufo.theme.go.locker.types.AppDetails;

public class AppsAdapter extends BaseAdapter {

    MainActivity mainActivity;

    public AppsAdapter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public int getCount() {
        return mainActivity.appDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return mainActivity.appDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the ListView offers no recycled view; both text fields are
        // overwritten below, so a reused row keeps no old text.
        if (convertView == null) {
            convertView = LayoutInflater.from(mainActivity).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        AppDetails appDetails = mainActivity.appDetails.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(appDetails.getAppName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(appDetails.getPrice() + " - " + appDetails.getDesc());
        return convertView;
    }
}
