/*
 * Inflates the item_list layout into itself. It exposes the title TextView and icon ImageView that
 * the adapter fills with text and gives click handlers.
 */
package com.lannotro.pramukalengkap;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeReyclerViewHolder extends FrameLayout {

    TextView tv1;
    TextView tv2;
    ImageView imageView;

    public NativeReyclerViewHolder(Context context) {
        super(context);
        inflate(context, R.layout.item_list, this);

        // findViewById returns null if item_list lacks these ids, which would make the getters
        // return null.
        tv1 = findViewById(R.id.daftar_judul);
        imageView = findViewById(R.id.daftar_icon);
    }

    public TextView getText() {
        return tv1;
    }

    public ImageView getImage() {
        return imageView;
    }
}
