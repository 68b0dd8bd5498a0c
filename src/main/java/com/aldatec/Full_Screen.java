package com.aldatec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

/**
 * Shows the image at the "profilepic" argument, with the dummy drawable shown while it loads.
 */
public class Full_Screen extends Fragment {
    String  imageUrl;
    private ImageView fullimg;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.showfull_image, container, false);
        fullimg= view.findViewById(R.id.full_image);

        // getArguments() must be non-null here. A missing key yields null, which loads nothing and
        // shows the placeholder.
        imageUrl=getArguments().getString("profilepic");
        Picasso.with(getContext()).load(imageUrl).placeholder(R.drawable.dummy).into(fullimg);

        return view;
    }
}
