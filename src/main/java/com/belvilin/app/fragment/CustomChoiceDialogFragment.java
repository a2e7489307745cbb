/*
 * Dialog for choosing between a fix mode and a wide mode, with the result passed to the host
 * activity's setwallpaperByType. Tapping a row or its radio button goes through modeFixSeleted or
 * modeWideSeleted, which keep the two radio buttons opposite and update isFixChecked. Set passes
 * isFixChecked to the host's ISetwallpaperCallBack and dismisses, and Close dismisses without
 * calling back. The host is captured in onAttach, which runs before the view is created.
 */
package com.belvilin.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belvilin.app.activity.R;
import com.belvilin.app.callback.ISetwallpaperCallBack;

public class CustomChoiceDialogFragment extends DialogFragment {

    private RadioButton rdoFix, rdoWide;
    private ImageView btnFix, btnWide;
    private LinearLayout viewFix, viewWide;
    private ISetwallpaperCallBack callBack;
    public static String IS_FIX_CHECKED = "is_fix_checked";
    /**
     * Starts true, so pressing Set without touching a choice reports the fix mode; the radio
     * buttons' starting look comes from the layout, not from this field.
     */
    private boolean isFixChecked = true;

    public CustomChoiceDialogFragment() {}

    public static CustomChoiceDialogFragment newInstance() {
        Bundle args = new Bundle();
        CustomChoiceDialogFragment fragment = new CustomChoiceDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_choice, container, false);

        viewFix = (LinearLayout) rootView.findViewById(R.id.viewFix);
        viewWide = (LinearLayout) rootView.findViewById(R.id.viewWide);

        TextView btnClose = (TextView) rootView.findViewById(R.id.btnClose);
        // Looked up as a Button and held as a TextView, which works because Button extends
        // TextView.
        TextView btnSet = (Button) rootView.findViewById(R.id.btnSet);

        rdoFix = (RadioButton) rootView.findViewById(R.id.rdoFix);
        rdoWide = (RadioButton) rootView.findViewById(R.id.rdoWide);
        btnFix = (ImageView) rootView.findViewById(R.id.btnFix);
        btnWide = (ImageView) rootView.findViewById(R.id.btnWide);

        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack was set in onAttach, which runs before this view is created, so it is
                // assigned by the time Set can be tapped.
                callBack.setwallpaperByType(isFixChecked);
                dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

        // The whole row is clickable as well as its radio button, and both routes call the same
        // helper.
        viewFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeFixSeleted();
            }
        });
        viewWide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeWideSeleted();
            }
        });
        rdoFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeFixSeleted();
            }
        });
        rdoWide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeWideSeleted();
            }
        });

        return rootView;
    }

    /**
     * Sets both buttons explicitly so exactly one stays checked, whichever view was tapped.
     */
    private void modeFixSeleted(){
        rdoFix.setChecked(true);
        rdoWide.setChecked(false);
        isFixChecked = true;
    }

    private void modeWideSeleted(){
        rdoFix.setChecked(false);
        rdoWide.setChecked(true);
        isFixChecked = false;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the callback fails here with a ClassCastException, so
            // the dialog can be shown only from an activity that implements it.
            callBack = (ISetwallpaperCallBack) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement EditNameDialogListener");
        }
    }

}
