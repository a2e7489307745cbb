/*
 * Stand-in for the FancyButtons library: a rounded button showing one line of text. In the ghost
 * style it has a transparent fill with a border in the text colour; otherwise it is filled.
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {

    private static final int DEFAULT_FILL = Color.parseColor("#1565C0");

    private final TextView textView;
    private int textColor = Color.WHITE;
    private boolean ghost;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        // The custom XML attributes in attrs are ignored in this stub, unlike FancyButtons, which
        // reads its own attributes for text, colours and corner radius from the layout.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int padH = Math.round(12 * density);
        int padV = Math.round(6 * density);
        setGravity(Gravity.CENTER);
        setPadding(padH, padV, padH, padV);
        setClickable(true);
        textView = new TextView(context);
        textView.setSingleLine(true);
        addView(textView);
        updateStyle();
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textColor = color;
        updateStyle();
    }

    public void setGhost(boolean ghost) {
        this.ghost = ghost;
        updateStyle();
    }

    private void updateStyle() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        if (ghost) {
            background.setColor(Color.TRANSPARENT);
            background.setStroke(Math.max(1, Math.round(density)), textColor);
        } else {
            background.setColor(DEFAULT_FILL);
        }
        setBackground(background);
        textView.setTextColor(textColor);
    }
}
