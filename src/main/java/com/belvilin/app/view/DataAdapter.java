/*
 * Feeds a spinner with SpinnerNavItem rows. getView and getDropDownView both go through bindTitle,
 * which inflates the platform's spinner layout only when no view is handed in for reuse, then
 * writes the item's title into its text1 view.
 */
package com.belvilin.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner adapter for the action bar list navigation: one row per SpinnerNavItem, showing its
 * title. The item id is the item's time in milliseconds.
 */
public class DataAdapter extends BaseAdapter {
	private ArrayList<SpinnerNavItem> items;
	private LayoutInflater inflate;

	public DataAdapter(Context context, ArrayList<SpinnerNavItem> items) {
		this.items = items;
		inflate = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the item's time in milliseconds, so two items with the same time share an id.
		return items.get(position).getTimeInMillis();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return bindTitle(android.R.layout.simple_spinner_item, position, convertView, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return bindTitle(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
	}

	private View bindTitle(int layout, int position, View convertView, ViewGroup parent) {
		// Only a new view is inflated; a handed-in view is expected to carry android.R.id.text1,
		// which both platform spinner layouts have.
		if (convertView == null) {
			convertView = inflate.inflate(layout, parent, false);
		}
		TextView txtTitle = (TextView) convertView.findViewById(android.R.id.text1);
		txtTitle.setText(items.get(position).getTitle());
		return convertView;
	}
}
