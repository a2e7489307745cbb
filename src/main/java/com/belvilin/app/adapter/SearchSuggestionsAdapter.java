/*
 * Supplies search suggestions from a string array resource, filtered as the user types. On each
 * query the adapter builds a SuggestionsCursor over either suggest_item_nice or suggest_item,
 * chosen by the flag given at construction. The cursor drops entries whose lowercase form does not
 * start with the lowercase query. It exposes only an _id column equal to the row position and a
 * result column, which SimpleCursorAdapter binds to text1.
 */
package com.belvilin.app.adapter;

import android.content.Context;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.TextUtils;

import com.belvilin.app.activity.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class SearchSuggestionsAdapter extends SimpleCursorAdapter {

    private Context mContext;

    /**
     * Column 0 is the _id that CursorAdapter requires and column 1 holds the text; getLong and
     * getString answer only for these indices.
     */
    private static final String[] mFields = {"_id", "result"};
    private static final String[] mVisible = {"result"};
    private static final int[] mViewIds = {android.R.id.text1};
    private boolean isNicePhoto;


    public SearchSuggestionsAdapter(Context context, boolean isNicePhoto) {
        // The adapter starts with no cursor, so the list stays empty until the first query runs.
        super(context, R.layout.simple_list_item_1, null, mVisible, mViewIds, 0);
        mContext = context;
        this.isNicePhoto = isNicePhoto;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // Each query rereads the resource array and builds a fresh cursor, so no state is carried
        // between queries.
        return new SuggestionsCursor(mContext, constraint, isNicePhoto);
    }

    private static class SuggestionsCursor extends AbstractCursor {

        private ArrayList<String> mResults;

        public SuggestionsCursor(Context context, CharSequence constraint, boolean isNicePhoto) {
            // 100 is only the starting capacity; the list grows to fit any array size.
            mResults = new ArrayList<String>(100);
            String[] suggest;

            if (isNicePhoto) {
                suggest = context.getResources().getStringArray(R.array.suggest_item_nice);
            } else {
                suggest = context.getResources().getStringArray(R.array.suggest_item);
            }

            for (int i = 0, count = suggest.length; i < count; i++) {
                mResults.add(suggest[i]);
            }

            // A null or empty constraint keeps every suggestion.
            if (!TextUtils.isEmpty(constraint)) {
                // Locale.ROOT keeps case folding independent of the device language. For example,
                // the query "Fl" becomes "fl", which keeps "Flowers" but removes "Sunflower".
                String prefix = constraint.toString().toLowerCase(Locale.ROOT);
                Iterator<String> iter = mResults.iterator();
                while (iter.hasNext()) {
                    if (!iter.next().toLowerCase(Locale.ROOT).startsWith(prefix)) {
                        iter.remove();
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return mResults.size();
        }

        @Override
        public String[] getColumnNames() {
            return mFields;
        }

        @Override
        public long getLong(int column) {
            if (column == 0) {
                // mPos is the row AbstractCursor has moved to, so the third row's id is 2.
                return mPos;
            }
            // Any other column, and every other typed getter, throws
            // UnsupportedOperationException.
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public String getString(int column) {
            if (column == 1) {
                return mResults.get(mPos);
            }
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public short getShort(int column) {
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public int getInt(int column) {
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public float getFloat(int column) {
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public double getDouble(int column) {
            throw new UnsupportedOperationException("unimplemented");
        }

        @Override
        public boolean isNull(int column) {
            // Every row holds a position and a resource string, so this reports no value as null.
            return false;
        }
    }
}
