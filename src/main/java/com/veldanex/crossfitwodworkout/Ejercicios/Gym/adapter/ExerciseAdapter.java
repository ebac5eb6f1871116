/*
 * Turns a list of items into RecyclerView rows, each inflated from item_ejercicio and showing one
 * image and two texts, and reports taps on a row to a listener. onBindViewHolder asks row() for
 * three resource ids per item. A subclass that overrides row() can therefore show another item
 * type while reusing the inflating, binding and tap handling here. The listener is read when a tap
 * happens, not when a holder is built, so it may be set or replaced after the adapter is attached.
 */
package com.veldanex.crossfitwodworkout.Ejercicios.Gym.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldanex.crossfitwodworkout.Ejercicios.Gym.model.Exercise;
import com.veldanex.crossfitwodworkout.R;

import java.util.List;

/**
 * Shows one row per exercise (its image, name and second value) and hands a tap on a row to the
 * listener with the row's position. The other exercise adapters, and the WOD adapters through
 * {@link #row}, build on it.
 */
public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final LayoutInflater inflater;
    /**
     * Kept as passed in, not copied, and getItemCount reads its size on every call, so changes to
     * the caller's list appear once the adapter is notified.
     */
    private final List<?> items;
    private OnItemClickListener listener;

    public ExerciseAdapter(Context context, List<?> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The row's image, name and second value, as resource ids. */
    protected int[] row(Object item) {
        // Without an override, every item must be an Exercise; any other type throws
        // ClassCastException here at bind time.
        Exercise exercise = (Exercise) item;
        // The order is fixed by onBindViewHolder: index 0 goes to the image, index 1 to the name
        // and index 2 to the second text.
        return new int[]{exercise.getImage(), exercise.getWord(), exercise.getPos()};
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are resolved.
        return new ViewHolder(inflater.inflate(R.layout.item_ejercicio, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] row = row(items.get(position));
        holder.image.setImageResource(row[0]);
        // setText(int) looks the value up as a string resource, so row[1] and row[2] must be
        // string ids, and row[0] must be a drawable id.
        holder.word.setText(row[1]);
        holder.pos.setText(row[2]);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final ImageView image;
        final TextView word;
        final TextView pos;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            word = itemView.findViewById(R.id.word);
            pos = itemView.findViewById(R.id.pos);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition returns the row's current index, or RecyclerView.NO_POSITION
                // (-1) while an update is still pending, and the listener receives it unchanged.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
