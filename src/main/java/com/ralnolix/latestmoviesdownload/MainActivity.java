/*
 * Home screen with a banner ad and a button that opens the movie list. If an interstitial has
 * loaded, the button shows it and opens the list once the ad is dismissed; otherwise it opens the
 * list directly.
 */
package com.ralnolix.latestmoviesdownload;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    Button get_movies;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        get_movies = findViewById(R.id.get_movies);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Requested once at creation, so only taps made after loading finishes can show it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        get_movies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap before the ad has loaded skips the ad and goes straight to the list.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(MainActivity.this.getApplicationContext(), ListMoviesActivity.class);
                    startActivity(intent);
                }

                // Replaced on every tap; it opens the list after the user dismisses the ad shown
                // above.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Open the movie list once the ad is dismissed.
                        Intent intent = new Intent(MainActivity.this.getApplicationContext(), ListMoviesActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
