/*
 * Dialog that shows attribution text, taken from an HTML string resource and rendered as styled
 * text, under a title read from the setting_item array; its close button dismisses it.
 */
package com.belvilin.app.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belvilin.app.activity.R;

public class AttributionDialogFragment extends DialogFragment {

    public AttributionDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        String[] menus = getResources().getStringArray(R.array.setting_item);
        // Uses the array's second entry, so setting_item needs at least two items or this throws
        // ArrayIndexOutOfBoundsException.
        getDialog().setTitle(menus[1]);

        View rootView = inflater.inflate(R.layout.about_attribution, container,
                false);
        TextView txtAttributions = (TextView) rootView.findViewById(R.id.txtAttributions);

        Button btnClose = (Button) rootView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txtAttributions.setText(Html.fromHtml(getResources().getString(R.string.attribution)));

        return rootView;
    }
}
