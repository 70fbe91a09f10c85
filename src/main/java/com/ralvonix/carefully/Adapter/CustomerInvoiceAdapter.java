/*
 * Lists a customer's invoices. It turns each invoice's source and status codes into display text
 * and a status colour, and a tap opens CustomerInvoiceDetailActivity with that invoice. The
 * adapter keeps the caller's list itself rather than a copy, so changes to that list show only
 * after the caller notifies this adapter.
 */
package com.ralvonix.carefully.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.CustomerInvoiceModel;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.CustomerInvoiceDetailActivity;

import java.util.ArrayList;

public class CustomerInvoiceAdapter extends RecyclerView.Adapter<CustomerInvoiceAdapter.InvoiceViewHolder> {

    private final Context context;
    private final ArrayList<CustomerInvoiceModel> invoiceList;

    public CustomerInvoiceAdapter(Context context, ArrayList<CustomerInvoiceModel> list) {
        this.context = context;
        this.invoiceList = list;
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_customer_invoice, parent, false);
        return new InvoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {

        CustomerInvoiceModel model = invoiceList.get(position);

        holder.txtShopName.setText(model.getShopName());
        holder.txtInvoiceNo.setText(model.getInvoiceNo());

// SOURCE
        if (model.getSource() != null && model.getSource().equalsIgnoreCase("direct")) {
            holder.txtSource.setText("Direct Invoice");
        } else {
            holder.txtSource.setText("Order Invoice");
        }

        // The amount is joined to the rupee sign as it is, with no rounding or number formatting.
        holder.txtAmount.setText("₹ " + model.getTotalAmount());

// STATUS
        String status = model.getStatus();
        // A null status becomes empty so the comparisons below cannot throw; it then shows as
        // blank text in red.
        if (status == null) status = "";

// TEXT
        if (status.equalsIgnoreCase("partially_paid")) {
            holder.txtStatus.setText("PARTIALLY PAID");
        } else {
            holder.txtStatus.setText(status.toUpperCase());
        }

// COLOR
        if (status.equalsIgnoreCase("paid")) {

            holder.txtStatus.setTextColor(Color.parseColor("#2E7D32")); // green

        } else if (status.equalsIgnoreCase("partially_paid")) {

            holder.txtStatus.setTextColor(Color.parseColor("#F57C00")); // orange

        } else if (status.equalsIgnoreCase("cancelled")) {

            holder.txtStatus.setTextColor(Color.parseColor("#757575"));

        } else {

            // Any status other than paid, partially_paid or cancelled, including an empty one,
            // gets this red.
            holder.txtStatus.setTextColor(Color.parseColor("#D32F2F")); // red
        }
        holder.txtDate.setText(model.getCreatedAt());

        holder.itemView.setOnClickListener(v -> {

            Intent intent = new Intent(context, CustomerInvoiceDetailActivity.class);
            // The whole model travels in the Intent, so CustomerInvoiceModel has to be
            // Serializable or Parcelable for this putExtra overload. The detail screen reads it
            // back under the key "invoice".
            intent.putExtra("invoice", model);
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        return invoiceList.size();
    }

    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {

        TextView txtShopName, txtInvoiceNo, txtAmount, txtStatus, txtDate,txtSource;

        public InvoiceViewHolder(@NonNull View itemView) {
            super(itemView);

            txtShopName = itemView.findViewById(R.id.txtShopName);
            txtInvoiceNo = itemView.findViewById(R.id.txtInvoiceNo);
            txtSource = itemView.findViewById(R.id.txtSource);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }
}
