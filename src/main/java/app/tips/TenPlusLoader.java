package app.tips;

import android.os.Handler;

import com.jalnotia.bettingtips.TenPlus;

public class TenPlusLoader implements Runnable {
    public final TenPlus activity;

    public TenPlusLoader(TenPlus activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final StringBuilder stringDate = new StringBuilder();
        final StringBuilder stringTips = new StringBuilder();
        try {
            l3.h_2 basketBallVip = ((j3.c_2) i3.d_2.a("http://www.feedsource.example/freeviptips/basketballvip.html")).b();

            n3.c_2 basketBallVipTables = com.jalnotia.bettingtips.R("table");

            l3.h_2 tenPlusVip = ((j3.c_2) i3.d_2.a("http://www.feedsource.example/freeviptips/10oddsvip.html")).b();

            n3.c_2 tenPlusVipTables = com.jalnotia.bettingtips.R("table");

            com.jalnotia.bettingtips.R("br").i("vs");

           n3.c_2 date_iterator;
            date_iterator = basketBallVipTables;
            int i = 1;
            for (l3.h_2 tableElement : date_iterator) {
                if(i == 1) {
                    stringDate.append(tableElement.S());
                }
                i++;
            }

        int y  = 1;

         for (l3.h_2 tableElement : tenPlusVipTables) {
                if (y >= 3) {
                    stringTips.append(tableElement);
                }
                y++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.webView.loadDataWithBaseURL(null, String.valueOf(stringTips), "text/html", "encoding", null);
                activity.dateText.setText(stringDate);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {

                        String str = activity.dateText.getText().toString().replaceAll("BASKETBALL VIP TIPS", "");
                        activity.dateText.setText(str);
                        activity.setTitle("10+ ODDS VIP" + " " + "( " +str+ ")");
                    }
                }, 2000L);
            }
        });
    }
}
