/*
 * Lets ArrayAdapter inflate list_row and put each title into txt_list_simple, then sets the icon
 * in that same row from imgid at the same position.
 */
package com.velradex.secretcodesbook.Adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.velradex.secretcodesbook.R;

/**
 * Shows each title beside its icon. Titles and icons are paired by index.
 */
public class Adapter extends ArrayAdapter<String> {
    /**
     * The row count comes from the titles, so this array needs at least as many entries, or
     * getView throws for the later rows.
     */
    Integer[] imgid;

    public Adapter(Activity context, String[] subtitle, Integer[] imgid) {
        super(context, R.layout.list_row, R.id.txt_list_simple, subtitle);
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class reuses convertView when one is passed, so the icon is set again on every
        // call.
        View row = super.getView(position, convertView, parent);
        ImageView icon = row.findViewById(R.id.img_list_icon);
        icon.setImageResource(imgid[position]);
        return row;
    }
}
