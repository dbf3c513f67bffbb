/*
 * Keeps an app-wide map of named integer counters, read from the private "counters"
 * SharedPreferences file when the process starts.
 */
package com.jalnotia.bettingtips;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public class CounterApplication extends Application {

    /**
     * Filled in onCreate. A name that appears more than once keeps only its last value.
     */
    public LinkedHashMap<String, Integer> counters;
    /**
     * Kept open so other code can write counters back to the same file.
     */
    public SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();

        counters = new LinkedHashMap<String, Integer>();

        prefs = getBaseContext().getSharedPreferences("counters", MODE_PRIVATE);
        Map<String,?> keys = prefs.getAll();

        // With no stored entries, the map starts with a single counter under the default name, set
        // to 0.
        if(keys.isEmpty()) {
            counters.put((String) getResources().getText(R.string.default_counter_name), 0);
        }
        else {
            for (Map.Entry<String,?> entry : keys.entrySet()) {
                // Each stored value is cast to Integer. A value saved as any other type throws
                // ClassCastException here.
                counters.put(entry.getKey(), (Integer) entry.getValue());
            }
        }
    }
}
