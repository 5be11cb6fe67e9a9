/*
 * Feeds a RecyclerView a fixed list of ten section titles, each shown in a NativeReyclerViewHolder
 * wrapped by ViewWrapper. Tapping a row's title or icon opens DetailActivity with the 1-based
 * position as "key". The adapter owns one interstitial ad that it loads on creation and reloads
 * after each close. Once more than two taps have built up since the last shown ad, each tap tries
 * to show it.
 */
package com.lannotro.pramukalengkap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.ViewWrapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class NativeReyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Taps since the interstitial was last shown; it is reset only when an ad is actually shown.
     */
    private int count;

    /**
     * Order matters: index i opens asset file i+1, so "SANDI" at index 6 opens 7.html.
     */
    String[] name = new String[]{
            "SIMPUL",
            "PERKEMAHAN",
            "MATERI PRAMUKA",
            "PANCASILA UUD PROKLAMASI",
            "P3K (PERTOLONGAN PERTAMA KECELAKAAN)",
            "SATUAN KARYA PRAMUKA (SAKA)", "SANDI",
            "SGP",
            "YEL YEL PRAMUKA", "SERBA SERBI PRAMUKA"
    };

    private InterstitialAd mInterstitialAd;
    private AdRequest adRequest;

    LayoutInflater inflater;

    public NativeReyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        // Interstitial
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));

        adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        // Reloading on close keeps an ad ready for the next time the tap threshold is reached.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load ads lagi
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }
    @Override public ViewWrapper<NativeReyclerViewHolder> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewWrapper<>(new NativeReyclerViewHolder(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always wraps a NativeReyclerViewHolder, which
        // becomes the holder's itemView.
        NativeReyclerViewHolder itemView = (NativeReyclerViewHolder) holder.itemView;
        String item = getItem(position);
        itemView.getText().setText(item);

        itemView.getText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title and icon share one handler, so either one opens the same page.
                OnClick(position);
            }
        });

        itemView.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClick(position);
            }
        });
    }

    private void OnClick(int position) {
        Bundle b = new Bundle();
        // Position 4 becomes key "5".
        b.putString("key", (position+1) + "");

        count++;
        Intent i = new Intent(context, DetailActivity.class);
        i.putExtras(b);
        context.startActivity(i);

        // Taps 1 and 2 only open pages. Tap 3 shows the ad if it is loaded and resets count to 0.
        // Otherwise it requests a new load and count keeps growing, so every later tap tries
        // again.
        if (count>2){
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
                count = 0;
            } else {
                mInterstitialAd.loadAd(adRequest);
            }
        }
    }


    @Override
    public int getItemCount() {
        return name.length;
    }

    public String getItem(int position) {
        return name[position];
    }
}
