// Stand-in for the chat UI kit's EaseChatExtendMenu: the grid of extra actions under the chat input
// (picture, location, ...), made in code; an item registered again with the same id replaces the first.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EaseChatExtendMenu extends GridView {

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private static final class Item {
        String name;
        int drawableRes;
        int id;
        EaseChatExtendMenuItemClickListener listener;
    }

    private final List<Item> items = new ArrayList<>();
    private final ItemAdapter adapter = new ItemAdapter();

    public EaseChatExtendMenu(Context context) {
        this(context, null);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setVerticalSpacing(dp(8));
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Item item = items.get(position);
                if (item.listener != null) {
                    item.listener.onClick(item.id, view);
                }
            }
        });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** nameRes 0 gives an item without a label. */
    public void registerMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        // An id that is already registered updates that item in place, while the kit adds another
        // item for it.
        Item item = null;
        for (Item existing : items) {
            if (existing.id == itemId) {
                item = existing;
            }
        }
        if (item == null) {
            item = new Item();
            item.id = itemId;
            items.add(item);
        }
        item.name = nameRes != 0 ? getContext().getString(nameRes) : "";
        item.drawableRes = drawableRes;
        item.listener = listener;
        adapter.notifyDataSetChanged();
    }

    private final class ItemAdapter extends BaseAdapter {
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
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout cell = (LinearLayout) convertView;
            if (cell == null) {
                cell = new LinearLayout(getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                ImageView icon = new ImageView(getContext());
                cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
                TextView label = new TextView(getContext());
                label.setTextColor(Color.DKGRAY);
                label.setGravity(Gravity.CENTER);
                cell.addView(label);
            }
            Item item = items.get(position);
            ((ImageView) cell.getChildAt(0)).setImageResource(item.drawableRes);
            ((TextView) cell.getChildAt(1)).setText(item.name);
            return cell;
        }
    }
}
