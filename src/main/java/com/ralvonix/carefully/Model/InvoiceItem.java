package com.ralvonix.carefully.Model;

import java.io.Serializable;

/**
 * One invoice row. Serializable because lists of rows travel in the "invoice_list" extra.
 */
public class InvoiceItem implements Serializable {

    public String id;
    public String item_name;
    public int qty;
    public double rate;
    public String name;
    public String phone;

    public double getAmount() {
        return qty * rate;
    }
}
