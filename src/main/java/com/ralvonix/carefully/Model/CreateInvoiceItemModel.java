/*
 * Holds one typed invoice line, an item name with a price and a quantity, and works out the line's
 * amount from them.
 */
package com.ralvonix.carefully.Model;

/**
 * A typed line of a local invoice.
 */
public class CreateInvoiceItemModel {

    private final String itemName;
    private final double price;
    private final double qty;

    public CreateInvoiceItemModel(String itemName, double price, double qty) {
        this.itemName = itemName;
        this.price = price;
        this.qty = qty;
    }

    public String getItemName() {
        return itemName;
    }

    public double getPrice() {
        return price;
    }

    public double getQty() {
        return qty;
    }

    /**
     * Recomputed on each call, with no rounding: price 12.5 and qty 2 give 25.0.
     */
    public double getAmount() {
        return price * qty;
    }
}
