/*
 * ArrayAdapter that shows each Country as its code text beside a flag image loaded with Glide. The
 * closed view and the drop-down list use the same row layout. The constructor also reads a
 * language value from the pref1 shared preferences.
 */
package com.velleren.poolbhrowner.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.network.models.Country;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<Country> {
    private static final String FILE = "pref1";
    String lang;
    List<Country> objects;
    String client_type, estraha_id, estraha_name;
    Typeface typeface;
    public CountryAdapter(Context context, List<Country> countries) {
        super(context, 0, countries);
        objects = countries;
        SharedPreferences preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        // "en" is used when no lang value has been saved.
        lang = preferences.getString("lang", "en");

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so rows are never
        // reused.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_country, parent, false);

        TextView text = view.findViewById(R.id.txt);
        ImageView img = view.findViewById(R.id.img);

        Country country = getItem(position);
        // A null country, or one without a code or image, keeps the layout's default text or image
        // for that part of the row.
        if (country != null && country.getCode() != null)
            text.setText(country.getCode());
            text.setTypeface(typeface);
        if (country != null) {
            if (country.getImage() != null)
                Glide.with(getContext()).load(country.getImage()).into(img);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows are built exactly like getView, so the open list and the closed selection
        // look the same.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_country, parent, false);


        TextView text = view.findViewById(R.id.txt);
        ImageView img = view.findViewById(R.id.img);

        Country country = getItem(position);
        if (country != null && country.getCode() != null)
            text.setText(country.getCode());
            text.setTypeface(typeface);
        if (country != null) {
            if (country.getImage() != null)
                Glide.with(getContext()).load(country.getImage()).into(img);
        }
        return view;
    }

}
