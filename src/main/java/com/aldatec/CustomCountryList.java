/*
 * List adapter whose item count and items come from the image URL list handed to ArrayAdapter.
 * Each row shows the capital name at the same index, or empty text when that list is shorter, and
 * loads the image URL with Picasso into the flag view.
 */
package com.aldatec;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomCountryList extends ArrayAdapter<String> {

    private Activity context;
    private String[] countryNames;
    private ArrayList<String> imageid =  new ArrayList<>();
    private ArrayList<String> capitalNames;

    public CustomCountryList(Activity context, String[] countryNames, ArrayList<String> capitalNames, ArrayList<String> imageid) {
        super(context, R.layout.row_item, imageid);

        this.context = context;
        this.countryNames = countryNames;
        this.capitalNames = capitalNames;
        this.imageid =  imageid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = context.getLayoutInflater();
        View listItemView = convertView;
        if(null == convertView) {
            // A recycled row is reused as it is, and the text and image below overwrite its old
            // content.
            listItemView = layoutInflater.inflate(R.layout.row_item, null, true);
        }

        TextView textViewCapital = listItemView.findViewById(R.id.textViewCapital);
        ImageView imageViewFlag = listItemView.findViewById(R.id.imageViewFlag);
        try {
            textViewCapital.setText(capitalNames.get(position));
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
            textViewCapital.setText("");
        }

       // Because the count follows imageid, position always lies within imageid whenever it is
       // non-empty.
       if(!imageid.isEmpty() ){
           Picasso.with(getContext()).load(imageid.get(position)).placeholder(R.drawable.dummy).into(imageViewFlag);
       }
        return listItemView;
    }
}
