// Local replacement for the ChipNavigationBar library (not served by the registries): a row of
// clickable items built from a menu resource. Each item view takes its menu item's id (so
// findViewById(itemId).performClick() selects it), shows the item's icon and title, and the selected
// one gets a tinted rounded background and bold text.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;
    private int selectedId = -1;

    public ChipNavigationBar(Context context) {
        this(context, null);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores layout attributes such as cnb_menuResource, which the library reads; the menu
        // comes only from setMenuResource.
        setOrientation(HORIZONTAL);
    }

    /** Builds one item per entry of the menu resource. */
    public void setMenuResource(int menuRes) {
        removeAllViews();
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(getContext());
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setOnClickListener(v -> setItemSelected(v.getId()));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the item and tells the listener, unless it is already the selected one. */
    public void setItemSelected(int id) {
        if (id == selectedId) {
            return;
        }
        selectedId = id;
        refresh();
        if (listener != null) {
            listener.onItemSelected(id);
        }
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            boolean selected = view.getId() == selectedId;
            view.setSelected(selected);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            view.setTextColor(selected ? Color.rgb(0, 121, 191) : Color.GRAY);
            if (selected) {
                GradientDrawable chip = new GradientDrawable();
                chip.setCornerRadius(24 * getResources().getDisplayMetrics().density);
                chip.setColor(Color.argb(40, 0, 121, 191));
                view.setBackground(chip);
            } else {
                view.setBackground(null);
            }
        }
    }
}
