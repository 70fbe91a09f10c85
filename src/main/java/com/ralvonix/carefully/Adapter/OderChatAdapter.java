/*
 * Shows a list of Message_Model records as oder_detail_row rows. Each row carries the record's id,
 * invoice date, number, amount, run value, a serial number counted from one, and a bill image. The
 * adapter keeps the caller's list rather than a copy, so changes the caller makes appear only
 * after it notifies the adapter. Tapping a row opens OderImageShowActivity with the record's id
 * and image under the extras "id" and "image".
 */
package com.ralvonix.carefully.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.Message_Model;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.OderImageShowActivity;
import com.ralvonix.carefully.databinding.OderDetailRowBinding;

import java.util.ArrayList;

public class OderChatAdapter extends RecyclerView.Adapter<OderChatAdapter.OderChatViewHolder> {
    /**
     * This is the caller's own list. Its size drives getItemCount, and each bound position indexes
     * straight into it.
     */
    private final ArrayList<Message_Model> models;
    private final Context context;

    public OderChatAdapter(Context context, ArrayList<Message_Model> models) {
        this.context = context;
        this.models = models;
    }
    @NonNull
    @Override
    public OderChatAdapter.OderChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.oder_detail_row,parent,false);
        return new OderChatAdapter.OderChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OderChatAdapter.OderChatViewHolder holder, int position) {
        Message_Model model=models.get(position);

        holder.binding.oderID.setText(model.getId());
        holder.binding.oderDate.setText(model.getInv_dt());
        holder.binding.oderNo.setText(model.getInv_no());
        holder.binding.oderAmount.setText(model.getAmt());
        holder.binding.runAmount.setText(model.getRun());
        // Serial numbers start at 1, so position 0 shows "1" and position 4 shows "5".
        holder.binding.oderSn.setText(String.valueOf(position + 1));

        // Glide shows the avatar drawable until item_image has finished loading into this row's
        // image view.
        Glide.with(context).load(model.item_image).placeholder(R.drawable.avatar).into(holder.binding.billImage);

        holder.itemView.setOnClickListener(v->{
            Intent i = new Intent(context, OderImageShowActivity.class);
            i.putExtra("id",model.getId());
            i.putExtra("image",model.getItem_image());
            context.startActivity(i);
        });

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class OderChatViewHolder extends RecyclerView.ViewHolder {
        OderDetailRowBinding binding;
        public OderChatViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the view that onCreateViewHolder already inflated, so each holder looks up
            // its child views only once.
            binding=OderDetailRowBinding.bind(itemView);

        }
    }
}
