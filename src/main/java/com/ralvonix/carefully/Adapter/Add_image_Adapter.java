/*
 * Declares a RecyclerView adapter with its own holder type that reports zero items, so a
 * RecyclerView using it never asks it to create or bind a row.
 */
package com.ralvonix.carefully.Adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Add_image_Adapter extends RecyclerView.Adapter<Add_image_Adapter.ViewHolder> {

    @NonNull
    @Override
    public Add_image_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull Add_image_Adapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holder passes the row view to the base class and looks up no child views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
