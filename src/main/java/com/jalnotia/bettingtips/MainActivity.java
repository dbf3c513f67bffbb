/*
 * Shows the main menu as a vertical RecyclerView of seven entries, each pairing a title with an
 * icon, handed to GridAdapter, together with a privacy policy link. Back needs two presses to
 * exit: the first sets exitPressed and schedules ClearFlagRunnable with this activity, and a
 * second press while the flag is still set closes the app.
 */
package com.jalnotia.bettingtips;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LifecycleActivity;

import java.util.ArrayList;
import java.util.List;

import app.tips.ClearFlagRunnable;
import app.tips.GridAdapter;

public class MainActivity extends LifecycleActivity {
    /**
     * Set in onCreate. It shows the entries through a vertical LinearLayoutManager.
     */
    public RecyclerView recyclerView;

    public GridAdapter adapter;
    /**
     * Matches iconIds by index. Entry i uses titles.get(i) with iconIds.get(i), so both lists must
     * grow together.
     */
    public List<String> titles;
    public List<Integer> iconIds;
    /**
     * Set to true by the first back press. When true, the next back press closes the app.
     */
    public boolean exitPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView linkify = findViewById(R.id.privacy_link);

        linkify.setText(Html.fromHtml("<b </b>"+"<a href=\"https://site.example/page.html\">Privacy Policy :</a> " ));
        // LinkMovementMethod makes the anchor in the HTML text respond to taps. Without it the
        // link would only display.
        linkify.setMovementMethod(LinkMovementMethod.getInstance());

        recyclerView = findViewById(R.id.dataList);
        titles = new ArrayList<>();
        iconIds = new ArrayList<>();
        // Seven title/icon pairs are added in the same order, so the two lists stay the same
        // length.
        titles.add("Special Elite");
        iconIds.add(R.drawable.diamond);
        titles.add("Under/Over");
        iconIds.add(R.drawable.over_under);
        titles.add("Basketball");
        iconIds.add(R.drawable.ic_baseline_sports_basketball_24);
        titles.add("HT/FT");
        iconIds.add(R.drawable.ht_ft);
        titles.add("Handicap");
        iconIds.add(R.drawable.ic_baseline_plus_one_24);
        titles.add("Correct Score");
        iconIds.add(R.drawable.correct_score);
        titles.add("ODDS");
        iconIds.add(R.drawable.ten_plus);

        // The adapter gets the lists themselves, so any later change to them should be followed by
        // an adapter notify call.
        adapter =new GridAdapter(this,titles,iconIds);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if(exitPressed) {
            // finishAffinity closes this task's activities, and System.exit(0) then ends the
            // process.
            finishAffinity();
            System.exit(0);
        }
        else {
            exitPressed = true;
            Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();

            final Handler handler = new Handler();
            // The Handler is bound to the main looper, so ClearFlagRunnable runs on the UI thread
            // 2000 ms after the first press.
            handler.postDelayed(new ClearFlagRunnable(this), 2000);
        }
    }
}
