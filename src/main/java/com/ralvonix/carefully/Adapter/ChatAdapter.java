/*
 * Lists invoice rows with id, date, number, amount, running amount, a serial number and a bill
 * image loaded through Glide; tapping a row opens FullImageActivity with the row's id and image. A
 * payment dialog helper builds a form prefilled with the invoice amount and a fixed list of
 * payment modes, and on SAVE passes the entered values to savePayment.
 */
package com.ralvonix.carefully.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.Message_Model;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.ShopKeeper.FullImageActivity;
import com.ralvonix.carefully.databinding.InvoiceDetailShowRowBinding;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    private final Context context;
    /**
     * Held by reference, so the caller's later changes to this list show up once the adapter is
     * notified.
     */
    private final ArrayList<Message_Model> models;

    // ================= CONSTRUCTOR =================
    public ChatAdapter(Context context, ArrayList<Message_Model> models) {
        this.context = context;
        this.models = models;
    }

    // ================= VIEW HOLDER =================
    public static class ChatViewHolder extends RecyclerView.ViewHolder {

        InvoiceDetailShowRowBinding binding;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = InvoiceDetailShowRowBinding.bind(itemView);
        }
    }

    // ================= CREATE VIEW =================
    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.invoice_detail_show_row, parent, false);

        return new ChatViewHolder(view);
    }

    // ================= BIND DATA =================
    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {

        Message_Model model = models.get(position); // final for lambda

        holder.binding.invoiceID.setText(model.getId());
        holder.binding.invoiceDate.setText(model.getInv_dt());
        holder.binding.invoiceNo.setText(model.getInv_no());
        holder.binding.invoiceAmount.setText(model.getAmt());
        holder.binding.runAmount.setText(model.getRun());
        // The serial number is the position offset by 100, so the first row shows 100 and the
        // sixth shows 105; it follows the row's place in the list, not the invoice.
        holder.binding.invoiceSn.setText(String.valueOf(position + 100));

        // Load image
        Glide.with(context)
                .load(model.item_image)
                .placeholder(R.drawable.avatar)
                .into(holder.binding.billImage);

        // ================= SIMPLE CLICK =================
        holder.itemView.setOnClickListener(v -> {

            // Each bind attaches a fresh listener capturing this row's model, so recycled holders
            // open the image of the row they now show.
            Intent intent = new Intent(context, FullImageActivity.class);

            intent.putExtra("id", model.getId());
            intent.putExtra("image", model.getItem_image());

            context.startActivity(intent);
        });
    }

    // ================= ITEM COUNT =================
    @Override
    public int getItemCount() {
        return models.size();
    }

    // ================= PAYMENT DIALOG =================
    private void showPaymentDialog(Message_Model model) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Inflated with a null parent because the dialog supplies the container once setView
        // attaches it.
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_payment, null);

        builder.setView(dialogView);

        EditText edtAmount = dialogView.findViewById(R.id.edtAmount);
        EditText edtTxn = dialogView.findViewById(R.id.edtTxn);
        Spinner spMode = dialogView.findViewById(R.id.spPaymentMode);

        edtAmount.setText(model.getAmt());

        // Spinner entries appear in this order, and the first one, Cash, is selected until the
        // user picks another.
        String[] payments = {
                "Cash", "UPI", "PhonePe",
                "GooglePay", "Paytm", "BankTransfer"
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                payments
        );

        spMode.setAdapter(adapter);

        // Values are read when SAVE is pressed, not when the dialog opens, so the user's edits to
        // the prefilled amount are passed on as plain text with no parsing or checks.
        builder.setPositiveButton("SAVE", (dialog, which) -> {

            String amount = edtAmount.getText().toString();
            String mode = spMode.getSelectedItem().toString();
            String txn = edtTxn.getText().toString();

            savePayment(model, amount, mode, txn);
        });

        // A null listener still closes the dialog, since AlertDialog buttons dismiss it on click.
        builder.setNegativeButton("Cancel", null);

        builder.show();
    }

    // ================= SAVE PAYMENT =================
    private void savePayment(Message_Model model,
                             String amount,
                             String mode,
                             String txn) {

    }
}
