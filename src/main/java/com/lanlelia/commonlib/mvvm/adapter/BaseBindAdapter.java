/*
 * The list lives in items and drives getItemCount. onCreateViewHolder inflates the subclass's
 * layout into a binding held by BindViewHolder. onBindViewHolder sets the click listener, lets the
 * subclass fill the binding, and then flushes it. setNewList and setList refresh the whole list
 * with notifyDataSetChanged.
 */
package com.lanlelia.commonlib.mvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose rows are data binding layouts: subclasses name the layout of a view
 * type and fill the binding of each row, this class keeps the list and reports row clicks.
 */
public abstract class BaseBindAdapter<T> extends RecyclerView.Adapter<BaseBindAdapter.BindViewHolder> {

    public Context context;
    /**
     * Never null: a null list given to the constructor is replaced by an empty one.
     */
    public ObservableArrayList<T> items;
    public OnItemClickListener<T> itemClickListener;

    public BaseBindAdapter(Context context, List<T> items) {
        this.context = context;
        // An ObservableArrayList is kept as the same instance, so the caller's later changes to it
        // show up here and changes made here reach the caller. Any other list is copied.
        if (items instanceof ObservableArrayList) {
            this.items = (ObservableArrayList<T>) items;
        } else {
            this.items = new ObservableArrayList<>();
            if (items != null) {
                this.items.addAll(items);
            }
        }
    }

    /**
     * Layout of rows of the given view type.
     */
    public abstract int getLayoutItemId(int viewType);

    /**
     * Fills one row's binding with its item.
     */
    public abstract void onBindItem(ViewDataBinding binding, T item, int position);

    public void setItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the shown rows with the given ones (a first page).
     */
    public void setNewList(List<T> list) {
        // Clearing items first would also empty the argument when it is this same list, so the
        // same instance only triggers a redraw.
        if (list == items) {
            notifyDataSetChanged();
            return;
        }
        // Using clear and addAll keeps the items instance, so a caller holding it still sees the
        // adapter's list.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows exactly the given rows: callers hand it the whole list they keep, every page so far.
     */
    public void setList(List<T> list) {
        setNewList(list);
    }

    @NonNull
    @Override
    public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                getLayoutItemId(viewType), parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindViewHolder holder, int position) {
        // The item and position are captured for the click lambda at bind time; if rows move
        // without a rebind, a click reports the old position.
        T item = items.get(position);
        // Set before onBindItem, so a row listener the subclass sets there is the one kept.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, position);
            }
        });
        onBindItem(holder.binding, item, position);
        // Applies the bindings now rather than on the next frame, so the row already holds its
        // data when RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row click callback with the row's item and position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    /**
     * Holds the binding of one row.
     */
    public static class BindViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
