/*
 * Builds the swatch grid in code: a vertical layout holding horizontal rows of square swatches,
 * where a tap passes that swatch's colour string to the caller's listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.draritix.beentogether.R;

/**
 * Offers the colours of R.array.picker_colors as swatches, four a row. A tap hands the colour to
 * the listener as "#RRGGBB" and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface ColorPickerListener {
        void onColorSelected(String color);
    }

    public ColorPickerDialog(Context context, final ColorPickerListener listener) {
        super(context);
        setTitle(R.string.home_pick_color);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        // 48 dp in pixels; at density 2.0 each swatch is 96 px square.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        String[] colors = context.getResources().getStringArray(R.array.picker_colors);
        LinearLayout row = null;
        for (int i = 0; i < colors.length; i++) {
            // A new row opens at indices 0, 4, 8 and so on, so 10 colours give rows of 4, 4 and 2,
            // and row is set before its first use.
            if (i % 4 == 0) {
                row = new LinearLayout(context);
                grid.addView(row);
            }
            // A final local, so each click handler keeps its own colour.
            final String color = colors[i];
            View swatch = new View(context);
            swatch.setBackgroundColor(Color.parseColor(color));
            swatch.setContentDescription(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onColorSelected(color);
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // One eighth of the size on every side, 12 px at 96 px.
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            row.addView(swatch, params);
        }
        setContentView(grid);
    }
}
