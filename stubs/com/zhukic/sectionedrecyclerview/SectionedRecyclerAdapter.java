/*
 * Stand-in for the sectioned-recyclerview library (not served): a RecyclerView adapter that puts
 * a subheader before the first item and between two items wherever the subclass asks for one.
 * Only the members that the app's adapters use.
 */
package com.zhukic.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionedRecyclerAdapter<SH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SUBHEADER = -1;

    /** Per adapter position: an item's data position, or -1 - the first data position under a subheader. */
    private final List<Integer> positions = new ArrayList<>();

    public abstract boolean onPlaceSubheaderBetweenItems(int position, int nextItemPosition);

    public abstract SH onCreateSubheaderViewHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindSubheaderViewHolder(SH subheaderHolder, int nextItemPosition);

    public abstract void onBindItemViewHolder(VH itemHolder, int position);

    public abstract int getCount();

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        positions.clear();
        for (int i = 0; i < getCount(); i++) {
            if (i == 0 || onPlaceSubheaderBetweenItems(i - 1, i)) {
                positions.add(-1 - i);
            }
            positions.add(i);
        }
        return positions.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataPosition = positions.get(position);
        return dataPosition < 0 ? TYPE_SUBHEADER : getViewType(dataPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_SUBHEADER ? onCreateSubheaderViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int dataPosition = positions.get(position);
        if (dataPosition < 0) {
            onBindSubheaderViewHolder((SH) holder, -1 - dataPosition);
        } else {
            onBindItemViewHolder((VH) holder, dataPosition);
        }
    }
}
