/*
 * Shows Message_Model invoice records as invoice_detail_show_row rows with id, date, number,
 * amount, run value, a serial number and a bill image. The list is the caller's own, stored
 * without copying, and every row reads straight from it by position. Tapping a row opens
 * FullImageActivity, passing the record's id and image as the extras "id" and "image".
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
import com.ralvonix.carefully.activities.ShopKeeper.FullImageActivity;
import com.ralvonix.carefully.databinding.InvoiceDetailShowRowBinding;

import java.util.ArrayList;

public class ReceivedAdapter  extends RecyclerView.Adapter<ReceivedAdapter.ReceivedViewHolder> {
    private final ArrayList<Message_Model> models;
    private final Context context;

    public ReceivedAdapter(Context context, ArrayList<Message_Model> models) {
        this.context = context;
        this.models = models;
    }

    @NonNull
    @Override
    public ReceivedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_detail_show_row,parent,false);
        return new ReceivedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceivedViewHolder holder, int position) {
        Message_Model model = models.get(position);

        holder.binding.invoiceID.setText(model.getId());
        holder.binding.invoiceDate.setText(model.getInv_dt());
        holder.binding.invoiceNo.setText(model.getInv_no());
        holder.binding.invoiceAmount.setText(model.getAmt());
        holder.binding.runAmount.setText(model.getRun());
        // The serial number is offset by 100, so the first row (position 0) shows "100" and the
        // third shows "102".
        holder.binding.invoiceSn.setText(String.valueOf(position + 100));

        // Glide shows the avatar drawable until item_image has loaded.
        Glide.with(context).load(model.item_image).placeholder(R.drawable.avatar).into(holder.binding.billImage);

        // The lambda captures this row's model, so a recycled holder gets a fresh listener for its
        // new record on each bind.
        holder.itemView.setOnClickListener(v->{
            Intent i = new Intent(context, FullImageActivity.class);
            i.putExtra("id",model.getId());
            i.putExtra("image",model.getItem_image());
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
       return models.size();
    }

    public class ReceivedViewHolder  extends RecyclerView.ViewHolder {
        InvoiceDetailShowRowBinding binding;
        public ReceivedViewHolder(@NonNull View itemView) {
            super(itemView);
            // Wraps the inflated row so its child views are found once per holder, not on every
            // bind.
            binding = InvoiceDetailShowRowBinding.bind(itemView);
        }
    }
}
