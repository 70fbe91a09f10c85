/*
 * Shows server-hosted images in a list with Glide and reports the tapped image's file name to
 * OnImageClickListener. Each ImageModel supplies only a file name, which is appended to a fixed
 * chat image folder under VolleySingleton.BASE_URL.
 */
package com.ralvonix.carefully.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.ImageModel;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.databinding.ItemServerImageBinding;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    Context context;
    ArrayList<ImageModel> list;
    /**
     * The folder prefix is fixed when the adapter is created; an image named "x.png" loads from
     * BASE_URL + "chat/images2/x.png".
     */
    String BASE_URL = VolleySingleton.BASE_URL + "chat/images2/";
    OnImageClickListener listener;

    public ImageAdapter(Context c, ArrayList<ImageModel> l, OnImageClickListener lis) {
        context = c;
        list = l;
        listener = lis;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int vt) {
        ItemServerImageBinding b = ItemServerImageBinding.inflate(
                LayoutInflater.from(context), p, false);
        return new ViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int pos) {

        ImageModel m = list.get(pos);

        Glide.with(context)
                .load(BASE_URL + m.getImage())
                .into(h.binding.imgServer);

        h.binding.imgServer.setOnClickListener(v -> {
            // The listener gets the bare file name, not the full URL, so a receiver that needs the
            // URL would have to rebuild it.
            listener.onImageClick(m.getImage());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnImageClickListener {
        void onImageClick(String imageName);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemServerImageBinding binding;

        public ViewHolder(ItemServerImageBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
