/*
 * Lets the user type a search term, with category names from AllCatagories offered as suggestions,
 * and returns that term to the calling activity. The text goes back in the "txtForSearch" extra of
 * the intent that started this screen, with RESULT_OK. It is sent either by the keyboard search
 * action or by SearchByCriteriaEventHandler. The screen stays on while this activity is visible.
 */
package com.belvilin.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.belvilin.app.catagories.AllCatagories;

public class WallpaperSearchPage extends Activity {
	private Intent resultIntent;
	private AutoCompleteTextView txtSearch;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.lay_wallpaper_search);

		// retrieve the intent
		resultIntent = getIntent();
		txtSearch = (AutoCompleteTextView) findViewById(R.id.txt_search_find);

		// set adapter
		try {
			String[] txtForSearch;
			// If the category list is empty or reading it throws, the field gets no suggestion
			// adapter and works as plain text input.
			if (AllCatagories.getData() != null
					&& AllCatagories.getData().size() > 0) {
				txtForSearch = new String[AllCatagories.getData().size()];

				for (int nList = 0; nList < AllCatagories.getData().size(); nList++) {
					// Each source name is trimmed and its %20 and %27 escapes are turned back into
					// a space and an apostrophe, e.g. " Sunset%20Beach " becomes "Sunset Beach".
					txtForSearch[nList] = AllCatagories
							.getData().get(nList).getSource().trim()
							.replace("%20", " ").replace("%27", "'");

				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						R.layout.lay_list_item, txtForSearch);

				if (txtForSearch != null && txtForSearch.length > 0) {
					txtSearch.setAdapter(adapter);
				}
			}
		} catch (Exception ex) {
		}

		// select all text on click
		txtSearch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				txtSearch.selectAll();
			}
		});

		txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				// Only the search action is consumed; returning false for any other action leaves
				// it to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					InputMethodManager imm = (InputMethodManager) v
							.getContext().getSystemService(
									Context.INPUT_METHOD_SERVICE);
					// Hides the soft keyboard before the result is set and the activity closes.
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					resultIntent.putExtra("txtForSearch", txtSearch.getText()
							.toString());
					setResult(RESULT_OK, resultIntent);
					finish();
					handled = true;
				}
				return handled;
			}
		});

	}

	/**
	 * Gives the same result as the keyboard search action but leaves the keyboard alone; the text
	 * is sent as typed, even when it is empty.
	 */
	public void SearchByCriteriaEventHandler(View v) {
		resultIntent.putExtra("txtForSearch", txtSearch.getText().toString());
		setResult(RESULT_OK, resultIntent);
		finish();
	}
}
