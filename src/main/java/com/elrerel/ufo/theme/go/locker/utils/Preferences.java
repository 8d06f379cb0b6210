/*
 * Stores and reads back one API response string in a private SharedPreferences file named master.
 * The constructor creates one editor, and every write reuses it.
 */
package com.elrerel.ufo.theme.go.locker.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    Context context;
    String master = "master";
    SharedPreferences pref;
    SharedPreferences.Editor prefEditor;

    String apiResponsePref = "apiResponsePref";

    public Preferences(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(master, Context.MODE_PRIVATE);
        prefEditor = pref.edit();
    }

    public String getApiResponse() {
        // Returns null when no response has been stored yet.
        return pref.getString(apiResponsePref, null);
    }

    public void setApiResponse(String val) {
        prefEditor.putString(apiResponsePref, val);
        // commit saves synchronously on the calling thread before this method returns.
        prefEditor.commit();
    }
}
