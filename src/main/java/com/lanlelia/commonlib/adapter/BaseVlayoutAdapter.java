/*
 * Base for one section of a vlayout DelegateAdapter: it owns the section's item list, a single row
 * layout and the LayoutHelper that places the rows. onCreateViewHolder inflates layoutResId with
 * the parent's context, kept in context for subclasses; each bind copies the shared layout params
 * onto the row, then onBindViewHolderWithOffset looks up the item and hands it to the abstract
 * bindItem. Item clicks go to one itemClickListener; child clicks wired by bindChildClick go to
 * every listener in childClickListeners.
 */
package com.lanlelia.commonlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVlayoutAdapter<T> extends DelegateAdapter.Adapter {
    public List<ItemChildClickListener> childClickListeners = new ArrayList<>();
    public LayoutHelper layoutHelper;
    public ItemClickListener itemClickListener;
    public List<T> items;
    public int layoutResId;
    public Context context;
    public VirtualLayoutManager.LayoutParams layoutParams;


    public interface ItemClickListener {
        void onItemClick(BaseVlayoutAdapter parent, View view, int position);
    }

    public interface ItemChildClickListener {
        void onItemChildClick(BaseVlayoutAdapter parent, View view, int position);
    }


    public abstract void bindItem(BaseViewHolder holder, T item, int position, int viewTypePos);


    /**
     * Makes the view clickable if needed and reports viewTypePos, not an adapter position, to each
     * child listener in list order; the list is read at click time, so listeners added later are
     * still called.
     */
    public void bindChildClick(final BaseViewHolder holder, @IdRes int idRes, final int viewTypePos) {
        View view = holder.getView(idRes);
        if (!view.isClickable()) {
            view.setClickable(true);
        }
        view.setOnClickListener((v) -> {
            for (ItemChildClickListener listener : childClickListeners) {
                listener.onItemChildClick(this, v, viewTypePos);
            }
        });
    }


    public BaseVlayoutAdapter(LayoutHelper layoutHelper, @LayoutRes int itemResId, List<T> items) {
        // Rows default to full width and content height; this instance is the template copied onto
        // every row.
        final VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //默认一样宽度
        this.layoutHelper = layoutHelper;
        // The given list is kept by reference, not copied; null becomes an empty list.
        this.items = items == null ? new ArrayList<>() : items;
        this.layoutResId = itemResId;
        this.layoutParams = layoutParams;
    }


    @NonNull
    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // Null appends nothing; entries are added in place to the current list, which must
        // therefore be mutable.
        items = items == null ? new ArrayList<>() : items;
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Nullable
    public T getItem(@IntRange(from = 0) int possion) {
        // Out of range gives null instead of throwing: with 3 items, getItem(3) and getItem(-1)
        // both return null.
        if (possion < 0 || possion >= items.size()) {
            return null;
        }
        return items.get(possion);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void applyLayoutParams(@NonNull BaseViewHolder holder) {
        // Each row gets its own copy, so changing one row's params does not touch the template or
        // other rows.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        applyLayoutParams(viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public BaseViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // context stays null until the first holder is created, and binds are skipped while it is
        // null.
        if (context == null)
            context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(itemView);
        return baseViewHolder;
    }

    /**
     * The helper given to the constructor lays out this adapter's section.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, final int position, int abResult) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        T item = null;
        try {
            // An index outside the list leaves item null, and a null item or missing context skips
            // binding entirely.
            item = items.get(position);
        } catch (Exception e) {
        }
        if (context == null || item == null) {
            return;
        }
        bindItem(viewHolder, item, position, abResult);
        // The click listener is attached only if itemClickListener is set at bind time; one set
        // later applies to rows bound afterwards.
        if (viewHolder != null && itemClickListener != null) {
            viewHolder.itemView.setOnClickListener((v) -> {
                dispatchItemClick(v, position);
            });
        }
    }

    public void dispatchItemClick(View view, int position) {
        itemClickListener.onItemClick(this, view, position);

    }


}
