/*
 * Generic RecyclerView adapter over one list and one row layout. onCreateViewHolder inflates the
 * layout into a ViewHolder, and onBindViewHolder casts the holder and passes the item at that
 * position to the subclass's bindItem. The list is kept by reference, so the add, remove, replace
 * and clear methods also change the list the caller passed in. Each of them then calls
 * notifyDataSetChanged to redraw every row.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;
    private final int layoutId;

    public BaseRecyclerAdapter(Context context, List<T> items, int layout) {
        this.layoutId = layout;
        this.context = context;
        // A null list becomes a new empty ArrayList, so items is never null after construction;
        // setItems keeps the same rule.
        if (items == null) {
            this.items = new ArrayList<T>();
        } else {
            this.items = items;
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder type.
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        T item = items.get(position);
        bindItem(holder, item, position);
    }

    public abstract void bindItem(ViewHolder holder, T item, int position);

    public void replaceItem(T newItem, int index) {
        // Only the upper bound is checked: a null item or an index past the end is ignored, while
        // a negative index reaches List.set and throws.
        if (newItem == null || index >= items.size()) return;
        items.set(index, newItem);
        notifyDataSetChanged();
    }

    public void addItems(List<T> list) {
        if (list != null) {
            // Appends in place, so a caller holding the original list sees the new items too.
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        if(items == null) {
            this.items = new ArrayList<T>();
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public List<T> getItems(){
        return items;
    }

    public void removeItem(int position) {
        // An index past the end is ignored; a negative index reaches List.remove and throws.
        if (position >= items.size()) return;
        items.remove(position);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }
}
