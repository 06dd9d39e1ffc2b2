/*
 * Shows a single image: it reads a URL from the "image" intent extra, loads it as a bitmap with
 * Glide, and sets the result on a zoomable view, with an on-screen back control that behaves like
 * the system back key.
 */
package com.oz.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.oz.base.AbstractActivity;
import com.oz.ioe.R;

public class ImageViewActivity extends AbstractActivity {


    ZoomableImageView imageView;
    ImageView backButton;

    @Override
    public void endActivity() {
       // Closing from the base class just finishes this screen.
       finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_view;
    }

    @Override
    public Activity getActivity() {
        return ImageViewActivity.this;
    }

    @Override
    public void initViews() {
       setupToolbar("",true);
       imageView = findViewById(R.id.image);
       backButton = findViewById(R.id.take_me_back);

       backButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               onBackPressed();
           }
       });

       // The extra key "image" must match what the launching screen puts in the intent.
       String url = getIntent().getStringExtra("image");

        // thumbnail(0.6f) also requests a copy at 60% size, so a lower-resolution bitmap can
        // arrive first; each ready bitmap replaces the last on the view.
        Glide.with(this).asBitmap().load(url).thumbnail(0.6f).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }
                });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
