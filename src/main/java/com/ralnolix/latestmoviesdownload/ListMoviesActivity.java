/*
 * Shows a banner ad and a list of movie titles, and tapping a title opens the link at the same
 * index through an ACTION_VIEW intent. If an interstitial ad has loaded, the tap shows the ad
 * first and opens the link after the ad closes; otherwise the link opens at once. The names and
 * links arrays are matched only by position, so they must keep the same order.
 */
package com.ralnolix.latestmoviesdownload;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ListMoviesActivity extends AppCompatActivity {

    private ListView lv_search;
    private InterstitialAd mInterstitialAd;

    /**
     * Titles shown in the list; entry i pairs with links[i].
     */
    String[] names = {
            "Avengrs: Endgame",
            "Toy Story 4",
            "Joker",
            "Aladdin",
            "Avengers: Infinity War",
            "Veonm",
            "Deadpool 2",
            "Mission: Impossibl",
            "padmavat",
            "Simba",
            "Baghi 2",
    };

    /**
     * Links opened on tap, indexed by list position; keep the count and order in step with names.
     */
    String[] links = {
        "https://www.youtube.com/watch?v=X7G1soqzaRA",
        "https://www.youtube.com/watch?v=Uy9ww4rDrZk",
        "https://www.youtube.com/watch?v=2_I-dNVCLOE",
        "https://www.youtube.com/watch?v=2_I-dNVCLOE",
        "https://www.youtube.com/watch?v=7fd982WMw1o",
        "https://www.youtube.com/watch?v=ruYtmNoLwmA",
        "https://www.youtube.com/watch?v=6fdwkD9G8v8",
        "https://www.youtube.com/watch?v=M8hpGb__9sw",
        "https://www.youtube.com/watch?v=H2d_Dz8CUqI",
        "https://www.youtube.com/watch?v=inz2m5tqwW0",
        "https://www.youtube.com/watch?v=nH9qrQoiz6E",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_movies);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Loaded once here; the click handler checks whether it has loaded on every tap.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Each string becomes one row, so a list position equals its array index.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_list_item_1, names
        );

        lv_search = findViewById(R.id.lv_search);
        lv_search.setAdapter(adapter);


        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
                    // Guards a title with no matching link: if names grew to 12 entries while
                    // links stayed at 11, tapping position 11 would do nothing instead of
                    // throwing.
                    if(position < links.length){
                        Uri uri = Uri.parse(links[position]);
                        Intent browseIntent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(browseIntent);
                    }
                }


                // Set on every tap and replacing the earlier listener, so closing the ad opens the
                // link for the latest tap's position.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        if(position < links.length){
                            Uri uri = Uri.parse(links[position]);
                            Intent browseIntent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(browseIntent);
                        }
                    }
                });





            }
        });

    }
}
